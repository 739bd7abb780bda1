/*
 * Gives typed access to the plan-result layout: its action texts, Lottie animation, lesson
 * RecyclerView, and tip and title texts. inflate creates the root unattached, adds it to the
 * parent on request, and hands it to bind. bind looks up nine children in field order and builds
 * the object only when all nine are found, so every public field of a built instance is non-null.
 * Callers keep the instance and use getRoot as the content view.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solnevik.facialyoga.R;

/**
 * Binding for activity_customize_result, the plan result screen: texts, animation, lesson grid,
 * try-now and give-up.
 */
public final class ActivityCustomizeResultBinding implements ViewBinding {
  /**
   * Private top LinearLayout, reachable only through getRoot, which narrows ViewBinding's View
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LottieAnimationView lavCenter;

  @NonNull
  public final RecyclerView rlLesson;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only the ids tvTips1, tvTips3 and tvTips4 are bound here, so this class has no tvTips2 field.
   */
  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomizeResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext, @NonNull LottieAnimationView lavCenter, @NonNull RecyclerView rlLesson, @NonNull TextView tvBottomTitle, @NonNull TextView tvCancel, @NonNull TextView tvTips1, @NonNull TextView tvTips3, @NonNull TextView tvTips4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.lavCenter = lavCenter;
    this.rlLesson = rlLesson;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCancel = tvCancel;
    this.tvTips1 = tvTips1;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means bind receives the same root in
    // both cases. addView on a null parent throws, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.activity_customize_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single failure exit: each null lookup breaks out with id still
    // set to that view's resource. The checks run from btnNext to tvTitle, so when two views are
    // missing the message names the earlier one.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.lavCenter;
      LottieAnimationView lavCenter = ViewBindings.findChildViewById(rootView, id);
      if (lavCenter == null) {
        break missingId;
      }

      id = R.id.rlLesson;
      RecyclerView rlLesson = ViewBindings.findChildViewById(rootView, id);
      if (rlLesson == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tvTips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityCustomizeResultBinding((LinearLayout) rootView, btnNext, lavCenter, rlLesson, tvBottomTitle, tvCancel, tvTips1, tvTips3, tvTips4, tvTitle);
    }
    // With rlLesson absent, for example, the message reads "Missing required view with ID: "
    // followed by a resource name ending in id/rlLesson. The exception is a NullPointerException,
    // and no binding object is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
