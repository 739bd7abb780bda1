/*
 * Binds the activity_obtain_face_preview layout under a ConstraintLayout root. It exposes two
 * TextView buttons, an ImageView for the photo, a back ImageView and a StateBarLayout title group.
 * inflate builds the view tree and passes its root to bind. bind resolves the five children by ID
 * in a fixed order and either builds the binding through the private constructor or throws naming
 * the first ID it could not find.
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

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.facialyoga.R;

public final class ActivityObtainFacePreviewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view that bind receives, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnRetake;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView stateBarBack;

  @NonNull
  public final StateBarLayout titleGroup;

  /**
   * Only bind calls this, so every field is set to a view that was actually found.
   */
  private ActivityObtainFacePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApply, @NonNull TextView btnRetake, @NonNull ImageView ivPhoto,
      @NonNull ImageView stateBarBack, @NonNull StateBarLayout titleGroup) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnRetake = btnRetake;
    this.ivPhoto = ivPhoto;
    this.stateBarBack = stateBarBack;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObtainFacePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtainFacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only for layout params. Attaching is done by
    // hand next, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_obtain_face_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtainFacePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_apply, btn_retake, iv_photo, state_bar_back, title_group. If iv_photo is
    // absent, the first two succeed, the break leaves id as R.id.iv_photo, and the remaining two
    // are not searched.
    missingId: {
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_retake;
      TextView btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.state_bar_back;
      ImageView stateBarBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBarBack == null) {
        break missingId;
      }

      id = R.id.title_group;
      // Typed to the StateBarLayout widget; a view of another class under this ID would fail the
      // assignment with a ClassCastException.
      StateBarLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      // A top element that is not a ConstraintLayout makes this cast throw.
      return new ActivityObtainFacePreviewBinding((ConstraintLayout) rootView, btnApply, btnRetake,
          ivPhoto, stateBarBack, titleGroup);
    }
    // id still holds the ID that failed, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
