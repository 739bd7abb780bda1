/*
 * Binds the item_beautycourse_single layout: a root FrameLayout with imageCover, tvCourseTitle and
 * tvTitleDes, kept in final fields. inflate builds the tree from R.layout.item_beautycourse_single
 * and passes it to bind, and bind can also take a tree inflated elsewhere. Children are found by
 * ID in the order image_cover, tv_course_title, tv_title_des. The first absent one aborts with an
 * exception naming it.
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
 * Views of item_beautycourse_single: a course card in the home list (cover, title, explain text).
 */
public final class ItemBeautycourseSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvTitleDes;

  private ItemBeautycourseSingleBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageCover, @NonNull TextView tvCourseTitle, @NonNull TextView tvTitleDes) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.tvCourseTitle = tvCourseTitle;
    this.tvTitleDes = tvTitleDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautycourseSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautycourseSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params sized for that
    // parent. It leaves addView to the step below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_beautycourse_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautycourseSingleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out to one shared error path below. The
    // code after the block runs only after a failed lookup, since success returns from inside it.
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_des;
      TextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      return new ItemBeautycourseSingleBinding((FrameLayout) rootView, imageCover, tvCourseTitle, tvTitleDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
