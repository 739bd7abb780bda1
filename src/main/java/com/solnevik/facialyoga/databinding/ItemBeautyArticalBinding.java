/*
 * Inflates or wraps the item_beauty_artical layout and keeps its root FrameLayout and three child
 * views in final fields. Both inflate overloads end in bind, which alone calls the private
 * constructor, so no instance exists unless all three children were found. bind searches for
 * tv_title, tv_content and image_view_right in that order and throws on the first one that is
 * absent.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

/**
 * Views of item_beauty_artical: an article row with title, description and picture.
 */
public final class ItemBeautyArticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView imageViewRight;

  private ItemBeautyArticalBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull ImageView imageViewRight) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.imageViewRight = imageViewRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyArticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyArticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. inflate therefore returns the layout's
    // own root, and parent only lends its layout params; attaching happens by hand in the next
    // step.
    View root = inflater.inflate(R.layout.item_beauty_artical, parent, false);
    // If attachToParent is true and parent is null, this ends in a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyArticalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that was missing. With
    // tv_title found and tv_content absent, the message names tv_content and image_view_right is
    // never searched.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.image_view_right;
      ImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      return new ItemBeautyArticalBinding((FrameLayout) rootView, tvTitle, tvContent, imageViewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
