/*
 * Wraps the ConstraintLayout root of R.layout.item_find_grid_item_img with final references to a
 * cover ImageView and a course-description TextView. The inflate overloads create the tree and
 * route it through bind. bind resolves both children by id and throws a NullPointerException that
 * names whichever id it could not find first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

public final class ItemFindGridItemImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView tvCourseDes;

  private ItemFindGridItemImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCover, @NonNull TextView tvCourseDes) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.tvCourseDes = tvCourseDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindGridItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindGridItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only supplies layout params, and the
    // explicit addView runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_grid_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindGridItemImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, with id updated just before each one. If imageCover is
    // found but tv_course_des is not, id holds R.id.tv_course_des when the block is left, and
    // getResourceName turns it into the full name used in the message.
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.tv_course_des;
      TextView tvCourseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemFindGridItemImgBinding((ConstraintLayout) rootView, imageCover, tvCourseDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
