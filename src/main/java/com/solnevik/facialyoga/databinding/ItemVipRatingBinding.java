/*
 * Binds one rating item: the star row, which is an ImageGridView, and two text views under a
 * LinearLayout root. Both inflate overloads end in bind, which constructs the binding only once
 * every child has been found.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.widget.ImageGridView;
import com.solnevik.facialyoga.R;

/**
 * Holds the views of R.layout.item_vip_rating, one user rating: the star row, title and text.
 */
public final class ItemVipRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageGridView ivRating;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemVipRatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageGridView ivRating,
      @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRating = ivRating;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned root as the item itself.
    // An attachToParent of true then adds the item and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_vip_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRatingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip the return. Because id is set right before
    // each search, the exception after the block names the first missing view in the order
    // ivRating, tvDesc, tvTitle.
    missingId: {
      id = R.id.ivRating;
      ImageGridView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemVipRatingBinding((LinearLayout) rootView, ivRating, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
