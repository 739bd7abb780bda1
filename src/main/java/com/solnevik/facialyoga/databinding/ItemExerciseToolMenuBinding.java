/*
 * Binds item_exercise_tool_menu and exposes the root FrameLayout and the flIcon, ivIcon and tvText
 * children as final fields. inflate builds the tree and calls bind, and bind also accepts a tree
 * inflated elsewhere. bind checks flIcon, ivIcon and tvText in that order and throws on the first
 * one that is absent, so every row must contain all three.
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
 * Holds the views of R.layout.item_exercise_tool_menu: a colour swatch (flIcon, ivIcon) or a text row.
 */
public final class ItemExerciseToolMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child distinct from rootView, which is also a FrameLayout; bind finds it by
   * R.id.flIcon, not by position.
   */
  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private ItemExerciseToolMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flIcon, @NonNull ImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseToolMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent; the root then has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseToolMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exercise_tool_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseToolMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. When ivIcon is absent, the break leaves id at
    // R.id.ivIcon and tvText is never searched.
    missingId: {
      id = R.id.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemExerciseToolMenuBinding((FrameLayout) rootView, flIcon, ivIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
