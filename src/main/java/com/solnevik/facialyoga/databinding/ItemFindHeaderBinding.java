/*
 * Wraps the NestedScrollView root of R.layout.item_find_header with final references to a
 * ConstraintLayout container, two ImageViews and a TextView. llContent is the root view itself,
 * not a separate child. The inflate overloads create the tree and pass it to bind, which finds the
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

public final class ItemFindHeaderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Refers to the same object as rootView and getRoot(), because bind takes it from the root
   * itself rather than by lookup.
   */
  @NonNull
  public final NestedScrollView llContent;

  /**
   * Typed as ImageView, so the view with id tv_date must be an ImageView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvDate;

  @NonNull
  public final ImageView tvHello;

  @NonNull
  public final TextView tvLine;

  private ItemFindHeaderBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull NestedScrollView llContent,
      @NonNull ImageView tvDate, @NonNull ImageView tvHello, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.container = container;
    this.llContent = llContent;
    this.tvDate = tvDate;
    this.tvHello = tvHello;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only supplies layout params, and addView below
    // attaches the view when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The searches run in the order container, tv_date, tv_hello, tv_line, and each one sets id
    // first. For example, with container and tv_date present but tv_hello absent, the break leaves
    // id on R.id.tv_hello and tv_line is never searched.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // There is no lookup here, so this step never breaks the block. The cast throws
      // ClassCastException, before tv_date is searched, if the root is not a NestedScrollView.
      NestedScrollView llContent = (NestedScrollView) rootView;

      id = R.id.tv_date;
      ImageView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      ImageView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      return new ItemFindHeaderBinding((NestedScrollView) rootView, container, llContent, tvDate,
          tvHello, tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
