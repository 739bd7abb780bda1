/*
 * Gives typed access to the views of the follow-along exercise screen. Construction follows one
 * path: inflate (with or without a parent) inflates R.layout.activity_exercise_main and calls
 * bind, or a caller passes an existing root straight to bind. bind finds eighteen child views by
 * id, in a fixed order. The view found under R.id.layoutVipTips is wrapped in its own binding, so
 * one field is a nested binding rather than a view. Any missing id makes bind throw, so a returned
 * instance always has every field set, and no field changes afterwards.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.page.exercise.widget.CircleProgressBar;
import com.solnevik.facialyoga.page.exercise.widget.DraggableAutoEdgeView;
import com.solnevik.facialyoga.page.exercise.widget.ExerciseGuideView;
import com.solnevik.facialyoga.page.exercise.widget.ExerciseReadyCountDownView;
import com.solnevik.facialyoga.page.exercise.widget.LocalVideoPlayerView;
import com.solnevik.facialyoga.page.exercise.widget.ProgressStepView;
import com.solnevik.facialyoga.page.exercise.widget.toolmenu.ExerciseToolMenu;

/**
 * Holds the views of R.layout.activity_exercise_main, the follow-along exercise screen.
 */
public final class ActivityExerciseMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to FrameLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDesc;

  @NonNull
  public final TextView btnLessons;

  @NonNull
  public final CircleProgressBar circleProgress;

  @NonNull
  public final ExerciseGuideView exerciseGuideView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlayState;

  /**
   * A second binding built over the subtree found under R.id.layoutVipTips; the views inside that
   * subtree are reached through it, not through fields here.
   */
  @NonNull
  public final LayoutExerciseVipTipsBinding layoutVipTips;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final DraggableAutoEdgeView mirrorView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressStepView progressStep;

  @NonNull
  public final ExerciseReadyCountDownView readyCountDown;

  @NonNull
  public final ExerciseToolMenu toolMenu;

  @NonNull
  public final TextView tvLessonTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final LocalVideoPlayerView videoPlayer;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ActivityExerciseMainBinding(@NonNull FrameLayout rootView, @NonNull TextView btnDesc, @NonNull TextView btnLessons, @NonNull CircleProgressBar circleProgress, @NonNull ExerciseGuideView exerciseGuideView, @NonNull ImageView ivBack, @NonNull ImageView ivPlayState, @NonNull LayoutExerciseVipTipsBinding layoutVipTips, @NonNull LinearLayout llDownload, @NonNull DraggableAutoEdgeView mirrorView, @NonNull PreviewView previewView, @NonNull ProgressStepView progressStep, @NonNull ExerciseReadyCountDownView readyCountDown, @NonNull ExerciseToolMenu toolMenu, @NonNull TextView tvLessonTitle, @NonNull TextView tvProgress, @NonNull TextView tvTimeLeft, @NonNull TextView tvVideoType, @NonNull LocalVideoPlayerView videoPlayer) {
    this.rootView = rootView;
    this.btnDesc = btnDesc;
    this.btnLessons = btnLessons;
    this.circleProgress = circleProgress;
    this.exerciseGuideView = exerciseGuideView;
    this.ivBack = ivBack;
    this.ivPlayState = ivPlayState;
    this.layoutVipTips = layoutVipTips;
    this.llDownload = llDownload;
    this.mirrorView = mirrorView;
    this.previewView = previewView;
    this.progressStep = progressStep;
    this.readyCountDown = readyCountDown;
    this.toolMenu = toolMenu;
    this.tvLessonTitle = tvLessonTitle;
    this.tvProgress = tvProgress;
    this.tvTimeLeft = tvTimeLeft;
    this.tvVideoType = tvVideoType;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflate time so that a given parent supplies layout params
    // without the inflater adding the view itself. The addView below then attaches it, and that
    // call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exercise_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found. For
    // example, if mirrorView is absent, the error names R.id.mirrorView even though videoPlayer
    // was already found.
    int id;
    missingId: {
      id = R.id.videoPlayer;
      // findChildViewById is generic, and the variable's type fixes the cast. A view that has this
      // id but another class fails here with ClassCastException, not with the missing-view error.
      LocalVideoPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.mirrorView;
      DraggableAutoEdgeView mirrorView = ViewBindings.findChildViewById(rootView, id);
      if (mirrorView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.exerciseGuideView;
      ExerciseGuideView exerciseGuideView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseGuideView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvLessonTitle;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.progressStep;
      ProgressStepView progressStep = ViewBindings.findChildViewById(rootView, id);
      if (progressStep == null) {
        break missingId;
      }

      id = R.id.toolMenu;
      ExerciseToolMenu toolMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolMenu == null) {
        break missingId;
      }

      id = R.id.ivPlayState;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.btnLessons;
      TextView btnLessons = ViewBindings.findChildViewById(rootView, id);
      if (btnLessons == null) {
        break missingId;
      }

      id = R.id.btnDesc;
      TextView btnDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnDesc == null) {
        break missingId;
      }

      id = R.id.tvVideoType;
      TextView tvVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoType == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      CircleProgressBar circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.readyCountDown;
      ExerciseReadyCountDownView readyCountDown = ViewBindings.findChildViewById(rootView, id);
      if (readyCountDown == null) {
        break missingId;
      }

      id = R.id.layoutVipTips;
      // Kept as a plain View, since only its subtree is needed. A null result still breaks out
      // with id left at R.id.layoutVipTips.
      View layoutVipTips_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipTips_ == null) {
        break missingId;
      }
      // Built only after the lookup succeeds. Any exception from that class's bind passes straight
      // out of this method.
      LayoutExerciseVipTipsBinding layoutVipTips = LayoutExerciseVipTipsBinding.bind(layoutVipTips_);

      // Arguments follow the constructor's alphabetical parameter order, not the lookup order
      // above. Swapping two of the same type, such as two TextViews, would still compile but bind
      // the wrong view.
      return new ActivityExerciseMainBinding((FrameLayout) rootView, btnDesc, btnLessons, circleProgress, exerciseGuideView, ivBack, ivPlayState, layoutVipTips, llDownload, mirrorView, previewView, progressStep, readyCountDown, toolMenu, tvLessonTitle, tvProgress, tvTimeLeft, tvVideoType, videoPlayer);
    }
    // getResourceName gives the full package:type/entry name of the id held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
