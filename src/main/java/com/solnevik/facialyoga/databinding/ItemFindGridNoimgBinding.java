/*
 * Wraps the ConstraintLayout root of R.layout.item_find_grid_noimg with final references to a
 * Banner and the RectangleIndicator laid out beside it. Both inflate overloads build the tree and
 * pass it to bind, which resolves both views by id. When a view is missing, bind throws a
 * NullPointerException naming the first absent id.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class ItemFindGridNoimgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerFunction;

  @NonNull
  public final RectangleIndicator indicatorFunction;

  private ItemFindGridNoimgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerFunction, @NonNull RectangleIndicator indicatorFunction) {
    this.rootView = rootView;
    this.bannerFunction = bannerFunction;
    this.indicatorFunction = indicatorFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindGridNoimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindGridNoimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view: parent is used only for layout params. Attaching
    // happens through addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_find_grid_noimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindGridNoimgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so the break target knows which view was missing. If
    // banner_function is found but indicator_function is not, the message carries the resource
    // name of indicator_function. A view with the right id but a type other than Banner or
    // RectangleIndicator fails with ClassCastException instead.
    missingId: {
      id = R.id.banner_function;
      Banner bannerFunction = ViewBindings.findChildViewById(rootView, id);
      if (bannerFunction == null) {
        break missingId;
      }

      id = R.id.indicator_function;
      RectangleIndicator indicatorFunction = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFunction == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemFindGridNoimgBinding((ConstraintLayout) rootView, bannerFunction,
          indicatorFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
