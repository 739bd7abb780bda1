/*
 * Binds item_find_grid_horizontal_item: the root FrameLayout plus shadowContent, imageCover and
 * tvDesc, kept in final fields. Callers go through inflate or bind. inflate uses the layout
 * resource and then calls bind, which checks shadow_content, image_cover and tv_desc in turn. The
 * first absent ID ends bind with a NullPointerException carrying that ID's resource name.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

/**
 * Views of item_find_grid_horizontal_item: one card of a horizontal discover strip.
 */
public final class ItemFindGridHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout child found by R.id.shadow_content; it is not the root, which is the
   * FrameLayout held in rootView.
   */
  @NonNull
  public final LinearLayout shadowContent;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView tvDesc;

  private ItemFindGridHorizontalItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout shadowContent, @NonNull ImageView imageCover, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.shadowContent = shadowContent;
    this.imageCover = imageCover;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindGridHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindGridHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so this returns the new root and never parent; parent only gives it
    // matching layout params.
    View root = inflater.inflate(R.layout.item_find_grid_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindGridHorizontalItemBinding bind(@NonNull View rootView) {
    int id;
    // On success, the return inside this block ends bind; the lines after the block run only after
    // a break.
    missingId: {
      id = R.id.shadow_content;
      LinearLayout shadowContent = ViewBindings.findChildViewById(rootView, id);
      if (shadowContent == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new ItemFindGridHorizontalItemBinding((FrameLayout) rootView, shadowContent, imageCover, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
