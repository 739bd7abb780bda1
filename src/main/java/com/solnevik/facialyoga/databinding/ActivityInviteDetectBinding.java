/*
 * Wraps the view tree of the activity_invite_detect layout in one object whose public final fields
 * hold its twenty-one required child views, each typed as the code expects it. Both inflate
 * methods end in bind, and bind can also be called on a tree that already exists. bind looks up
 * every child id in a fixed order and builds the object only when all twenty-one are found. The
 * first id that comes back null ends in an exception naming it instead. Once built, the object
 * holds no other state and its references never change.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.facialyoga.R;

public final class ActivityInviteDetectBinding implements ViewBinding {
  /**
   * The top view of the tree passed to bind, reachable only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNot;

  @NonNull
  public final TextView btnPhotoAnalysis;

  @NonNull
  public final TextView btnPhotoTips;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final RelativeLayout ivCenterSpace;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInviteStart;

  @NonNull
  public final LottieAnimationView llAnim;

  @NonNull
  public final LottieAnimationView llAnimBtn;

  @NonNull
  public final RelativeLayout rlAiContent;

  @NonNull
  public final RelativeLayout rlDetect;

  @NonNull
  public final StateBarLayout titleBar;

  @NonNull
  public final TextView tvAiContent;

  @NonNull
  public final TextView tvAiTips;

  @NonNull
  public final TextView tvFaceTip1;

  @NonNull
  public final TextView tvFaceTip2;

  @NonNull
  public final TextView tvFaceTip3;

  @NonNull
  public final TextView tvFaceTip4;

  @NonNull
  public final TextView tvFaceTip5;

  @NonNull
  public final TextView tvSeeResults;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so every instance comes from bind after each view has passed its null check; the
   * arguments follow the same order as bind's lookups.
   */
  private ActivityInviteDetectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNot,
      @NonNull TextView btnPhotoAnalysis, @NonNull TextView btnPhotoTips, @NonNull ImageView ivButton,
      @NonNull RelativeLayout ivCenterSpace, @NonNull ImageView ivClose,
      @NonNull ImageView ivInviteStart, @NonNull LottieAnimationView llAnim,
      @NonNull LottieAnimationView llAnimBtn, @NonNull RelativeLayout rlAiContent,
      @NonNull RelativeLayout rlDetect, @NonNull StateBarLayout titleBar,
      @NonNull TextView tvAiContent, @NonNull TextView tvAiTips, @NonNull TextView tvFaceTip1,
      @NonNull TextView tvFaceTip2, @NonNull TextView tvFaceTip3, @NonNull TextView tvFaceTip4,
      @NonNull TextView tvFaceTip5, @NonNull TextView tvSeeResults, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnNot = btnNot;
    this.btnPhotoAnalysis = btnPhotoAnalysis;
    this.btnPhotoTips = btnPhotoTips;
    this.ivButton = ivButton;
    this.ivCenterSpace = ivCenterSpace;
    this.ivClose = ivClose;
    this.ivInviteStart = ivInviteStart;
    this.llAnim = llAnim;
    this.llAnimBtn = llAnimBtn;
    this.rlAiContent = rlAiContent;
    this.rlDetect = rlDetect;
    this.titleBar = titleBar;
    this.tvAiContent = tvAiContent;
    this.tvAiTips = tvAiTips;
    this.tvFaceTip1 = tvFaceTip1;
    this.tvFaceTip2 = tvFaceTip2;
    this.tvFaceTip3 = tvFaceTip3;
    this.tvFaceTip4 = tvFaceTip4;
    this.tvFaceTip5 = tvFaceTip5;
    this.tvSeeResults = tvSeeResults;
    this.tvTips = tvTips;
  }

  /**
   * Gives back the very view bind received, so the whole tree stays reachable through the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's own
   * layout attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static ActivityInviteDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false and done below, because attaching here would make inflate return the parent
    // instead of the layout's top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_invite_detect, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct callers share this one set of lookups and checks.
    return bind(root);
  }

  /**
   * Lookups search the views below rootView, so the root's own id is never matched; the first null
   * result stops the search.
   */
  @NonNull
  public static ActivityInviteDetectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early with its id kept for the error message.
    int id;
    // The block's last statement returns, so control can leave it early only through a break,
    // which skips straight to the throw.
    missingId: {
      // For example, if btn_not is found but btn_photo_analysis is not, id still holds the
      // btn_photo_analysis id when control reaches the throw below.
      id = R.id.btn_not;
      TextView btnNot = ViewBindings.findChildViewById(rootView, id);
      if (btnNot == null) {
        break missingId;
      }

      id = R.id.btn_photo_analysis;
      TextView btnPhotoAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoAnalysis == null) {
        break missingId;
      }

      id = R.id.btn_photo_tips;
      TextView btnPhotoTips = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoTips == null) {
        break missingId;
      }

      id = R.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.iv_center_space;
      RelativeLayout ivCenterSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterSpace == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_invite_start;
      ImageView ivInviteStart = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteStart == null) {
        break missingId;
      }

      id = R.id.ll_anim;
      LottieAnimationView llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.ll_anim_btn;
      LottieAnimationView llAnimBtn = ViewBindings.findChildViewById(rootView, id);
      if (llAnimBtn == null) {
        break missingId;
      }

      id = R.id.rl_ai_content;
      RelativeLayout rlAiContent = ViewBindings.findChildViewById(rootView, id);
      if (rlAiContent == null) {
        break missingId;
      }

      id = R.id.rl_detect;
      RelativeLayout rlDetect = ViewBindings.findChildViewById(rootView, id);
      if (rlDetect == null) {
        break missingId;
      }

      id = R.id.title_bar;
      StateBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_ai_content;
      TextView tvAiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAiContent == null) {
        break missingId;
      }

      id = R.id.tv_ai_tips;
      TextView tvAiTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTips == null) {
        break missingId;
      }

      id = R.id.tv_face_tip_1;
      TextView tvFaceTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTip1 == null) {
        break missingId;
      }

      id = R.id.tv_face_tip_2;
      TextView tvFaceTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTip2 == null) {
        break missingId;
      }

      id = R.id.tv_face_tip_3;
      TextView tvFaceTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTip3 == null) {
        break missingId;
      }

      id = R.id.tv_face_tip_4;
      TextView tvFaceTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTip4 == null) {
        break missingId;
      }

      id = R.id.tv_face_tip_5;
      TextView tvFaceTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTip5 == null) {
        break missingId;
      }

      id = R.id.tv_see_results;
      TextView tvSeeResults = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeResults == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityInviteDetectBinding((ConstraintLayout) rootView, btnNot, btnPhotoAnalysis,
          btnPhotoTips, ivButton, ivCenterSpace, ivClose, ivInviteStart, llAnim, llAnimBtn,
          rlAiContent, rlDetect, titleBar, tvAiContent, tvAiTips, tvFaceTip1, tvFaceTip2, tvFaceTip3,
          tvFaceTip4, tvFaceTip5, tvSeeResults, tvTips);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
