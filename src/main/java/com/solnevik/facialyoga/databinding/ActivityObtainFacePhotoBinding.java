/*
 * Binds the activity_obtain_face_photo layout under a ConstraintLayout root. It exposes ten
 * children, including a CameraX PreviewView, the app's FaceRectView and StateBarLayout, a
 * no-permission group with its text and button, and a tips TextView. Either inflate overload
 * creates the tree and passes it to bind. bind resolves the children one ID at a time, then builds
 * the binding through the private constructor or throws naming the first missing ID. The fields
 * are final, so an instance always points at the same views.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.page.camera.widget.FaceRectView;

public final class ActivityObtainFacePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under btn_get is accepted.
   */
  @NonNull
  public final View btnGet;

  @NonNull
  public final TextView btnGetPermission;

  /**
   * Comes from the app's camera widget package; bind assigns whatever view has this ID to this
   * type.
   */
  @NonNull
  public final FaceRectView faceRectView;

  @NonNull
  public final ImageView ivDetectState;

  @NonNull
  public final LinearLayout llNoPermission;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView stateBarBack;

  @NonNull
  public final StateBarLayout titleGroup;

  @NonNull
  public final TextView tvNoPermission;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; bind calls it only after every one of the ten lookups has returned a view.
   */
  private ActivityObtainFacePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull View btnGet,
      @NonNull TextView btnGetPermission, @NonNull FaceRectView faceRectView,
      @NonNull ImageView ivDetectState, @NonNull LinearLayout llNoPermission,
      @NonNull PreviewView previewView, @NonNull ImageView stateBarBack,
      @NonNull StateBarLayout titleGroup, @NonNull TextView tvNoPermission,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnGetPermission = btnGetPermission;
    this.faceRectView = faceRectView;
    this.ivDetectState = ivDetectState;
    this.llNoPermission = llNoPermission;
    this.previewView = previewView;
    this.stateBarBack = stateBarBack;
    this.titleGroup = titleGroup;
    this.tvNoPermission = tvNoPermission;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObtainFacePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtainFacePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only supplies layout params. When
    // attachToParent is true, addView runs with it, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_obtain_face_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtainFacePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: btn_get, btn_get_permission, face_rect_view, iv_detect_state,
    // ll_no_permission, previewView, state_bar_back, title_group, tv_no_permission, tv_tips. If
    // previewView is missing, the five earlier lookups succeed, the break leaves id as
    // R.id.previewView, and the last four are never searched.
    missingId: {
      id = R.id.btn_get;
      View btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_get_permission;
      TextView btnGetPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPermission == null) {
        break missingId;
      }

      id = R.id.face_rect_view;
      FaceRectView faceRectView = ViewBindings.findChildViewById(rootView, id);
      if (faceRectView == null) {
        break missingId;
      }

      id = R.id.iv_detect_state;
      ImageView ivDetectState = ViewBindings.findChildViewById(rootView, id);
      if (ivDetectState == null) {
        break missingId;
      }

      id = R.id.ll_no_permission;
      LinearLayout llNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (llNoPermission == null) {
        break missingId;
      }

      id = R.id.previewView;
      // Typed lookup: a view of another class under this ID would fail the assignment with a
      // ClassCastException rather than returning null.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.state_bar_back;
      ImageView stateBarBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBarBack == null) {
        break missingId;
      }

      id = R.id.title_group;
      StateBarLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tv_no_permission;
      TextView tvNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPermission == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout.
      return new ActivityObtainFacePhotoBinding((ConstraintLayout) rootView, btnGet,
          btnGetPermission, faceRectView, ivDetectState, llNoPermission, previewView, stateBarBack,
          titleGroup, tvNoPermission, tvTips);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
