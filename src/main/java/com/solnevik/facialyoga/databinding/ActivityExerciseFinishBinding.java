/*
 * Gives typed access to the views of the exercise-finish screen. A caller either inflates the
 * layout with one of the inflate overloads, which end in bind, or passes an already inflated root
 * to bind directly. bind finds each of the ten child views by id and hands them, with the root, to
 * the private constructor, so every public field is set once and is non-null afterwards. If any
 * looked-up id is absent, bind throws rather than returning a partial binding.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solnevik.facialyoga.R;

/**
 * Holds the views of R.layout.activity_exercise_finish: the content panel (time trained, effect text, buttons) and the error panel with retry.
 */
public final class ActivityExerciseFinishBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the given root to FrameLayout, so a root of another
   * type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnErrorRetry;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final TextView btnTrainAgain;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvBeautyDesc;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvExerciseTime;

  @NonNull
  public final TextView tvExerciseTimeTitle;

  /**
   * Private, so bind is the only way to create an instance; by then bind has checked every
   * argument against null.
   */
  private ActivityExerciseFinishBinding(@NonNull FrameLayout rootView, @NonNull TextView btnDone, @NonNull TextView btnErrorRetry, @NonNull TextView btnRecord, @NonNull TextView btnTrainAgain, @NonNull LinearLayout llContent, @NonNull LinearLayout llError, @NonNull TextView tvBeautyDesc, @NonNull TextView tvErrorText, @NonNull TextView tvExerciseTime, @NonNull TextView tvExerciseTimeTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnErrorRetry = btnErrorRetry;
    this.btnRecord = btnRecord;
    this.btnTrainAgain = btnTrainAgain;
    this.llContent = llContent;
    this.llError = llError;
    this.tvBeautyDesc = tvBeautyDesc;
    this.tvErrorText = tvErrorText;
    this.tvExerciseTime = tvExerciseTime;
    this.tvExerciseTimeTitle = tvExerciseTimeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here. The inflater can then build layout
    // params for the parent's type, and the attach is done just below. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_exercise_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseFinishBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup. When a lookup fails and the block is left, id still
    // names that view: if tvExerciseTime is absent, id is R.id.tvExerciseTime and the views
    // already found are dropped.
    int id;
    missingId: {
      id = R.id.llContent;
      // Searches the views below rootView. Lookups run in this fixed order, so only the first
      // missing id is ever reported.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvExerciseTimeTitle;
      TextView tvExerciseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvExerciseTime;
      TextView tvExerciseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTime == null) {
        break missingId;
      }

      id = R.id.tvBeautyDesc;
      TextView tvBeautyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyDesc == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnTrainAgain;
      TextView btnTrainAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainAgain == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.btnErrorRetry;
      TextView btnErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorRetry == null) {
        break missingId;
      }

      return new ActivityExerciseFinishBinding((FrameLayout) rootView, btnDone, btnErrorRetry, btnRecord, btnTrainAgain, llContent, llError, tvBeautyDesc, tvErrorText, tvExerciseTime, tvExerciseTimeTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
