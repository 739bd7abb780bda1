/*
 * Wraps the RelativeLayout root of R.layout.item_head with final references to two ImageViews and
 * two TextViews. constraintLayout is the root view itself, not a child. The inflate overloads
 * build the tree and pass it to bind, which finds the four children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

public final class ItemHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), because bind takes it from the root
   * rather than by id.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final ImageView imagePart;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvPartdes;

  private ItemHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintLayout, @NonNull ImageView imagePart,
      @NonNull ImageView imageStar, @NonNull TextView tvPart, @NonNull TextView tvPartdes) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imagePart = imagePart;
    this.imageStar = imageStar;
    this.tvPart = tvPart;
    this.tvPartdes = tvPartdes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: parent only provides layout params. The addView below does the
    // attaching when attachToParent is true, so a null parent in that case throws.
    View root = inflater.inflate(R.layout.item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The searches go image_part, image_star, tv_part, tv_partdes, each setting id first. If
    // image_part and image_star exist but tv_part does not, id stays R.id.tv_part, tv_partdes is
    // skipped, and the message names tv_part.
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child exists.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      id = R.id.image_part;
      ImageView imagePart = ViewBindings.findChildViewById(rootView, id);
      if (imagePart == null) {
        break missingId;
      }

      id = R.id.image_star;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.tv_part;
      TextView tvPart = ViewBindings.findChildViewById(rootView, id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tv_partdes;
      TextView tvPartdes = ViewBindings.findChildViewById(rootView, id);
      if (tvPartdes == null) {
        break missingId;
      }

      return new ItemHeadBinding((RelativeLayout) rootView, constraintLayout, imagePart, imageStar,
          tvPart, tvPartdes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
