/*
 * Gives typed access to item_course_big_cover: its root LinearLayout, the imageCover picture, and
 * the tvCourseDes and tvCourseLast texts, all in final fields set once by the private constructor.
 * An instance comes only from bind, reached directly or through either inflate overload. bind
 * checks image_cover, tv_course_des and tv_course_last in turn and throws a NullPointerException
 * naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

/**
 * Views of item_course_big_cover: a course card with a big cover, its title and its duration.
 */
public final class ItemCourseBigCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final TextView tvCourseLast;

  private ItemCourseBigCoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCover, @NonNull TextView tvCourseDes, @NonNull TextView tvCourseLast) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseLast = tvCourseLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBigCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree without parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBigCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_big_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBigCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is typed by its local's declared type. A view with this ID but of another
      // class fails with ClassCastException at the assignment, not with the missing-ID error.
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.tv_course_des;
      TextView tvCourseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDes == null) {
        break missingId;
      }

      id = R.id.tv_course_last;
      TextView tvCourseLast = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLast == null) {
        break missingId;
      }

      return new ItemCourseBigCoverBinding((LinearLayout) rootView, imageCover, tvCourseDes, tvCourseLast);
    }
    // Reached only through a break, with id still holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
