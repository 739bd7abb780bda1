/*
 * Wraps item_customize_lesson: a root LinearLayout, a clContent ConstraintLayout and the views
 * imageCover, tvCourseDes, tvCourseLast and tvMasker, all required. Both inflate overloads funnel
 * into bind, which resolves clContent, imageCover, tvCourseDes, tvCourseLast and tvMasker in that
 * order before building the instance. The resource IDs here are camelCase, so the error message
 * shows them exactly as the field names read.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

/**
 * Binding for item_customize_lesson, one plan lesson card: cover, title, duration and day label.
 */
public final class ItemCustomizeLessonBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final TextView tvCourseLast;

  @NonNull
  public final TextView tvMasker;

  /**
   * Receives views that bind has already checked are non-null. The argument order is clContent,
   * imageCover, tvCourseDes, tvCourseLast, tvMasker, which matches the lookup order.
   */
  private ItemCustomizeLessonBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContent, @NonNull ImageView imageCover, @NonNull TextView tvCourseDes, @NonNull TextView tvCourseLast, @NonNull TextView tvMasker) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imageCover = imageCover;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseLast = tvCourseLast;
    this.tvMasker = tvMasker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizeLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizeLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view stays the layout's root; parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_customize_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizeLessonBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups share one exit. Whichever returns null first breaks out with id set to its
    // ID. With imageCover absent, the error names imageCover and the three later IDs are never
    // searched.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.tvCourseDes;
      TextView tvCourseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDes == null) {
        break missingId;
      }

      id = R.id.tvCourseLast;
      TextView tvCourseLast = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLast == null) {
        break missingId;
      }

      id = R.id.tvMasker;
      TextView tvMasker = ViewBindings.findChildViewById(rootView, id);
      if (tvMasker == null) {
        break missingId;
      }

      return new ItemCustomizeLessonBinding((LinearLayout) rootView, clContent, imageCover, tvCourseDes, tvCourseLast, tvMasker);
    }
    // Reached only after a break. Resolving the name needs the root's Resources, so the message
    // carries a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
