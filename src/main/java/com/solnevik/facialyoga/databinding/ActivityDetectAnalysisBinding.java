/*
 * Binds activity_detect_analysis, whose FrameLayout root holds an ImageView, a Lottie animation
 * view and two texts. Calls flow from inflate to bind to the private constructor. bind rejects the
 * layout with a NullPointerException naming the first of the four ids it cannot find, so a built
 * binding always holds all four views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.solnevik.facialyoga.R;

/**
 * Views of R.layout.activity_detect_analysis: the photo being analysed, the scanning animation over it,
 * the tip text and the debug button that opens the walk-through directly.
 */
public final class ActivityDetectAnalysisBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to FrameLayout, so changing the root element type breaks
   * binding with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final LottieAnimationView llAnim;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTips;

  private ActivityDetectAnalysisBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPerson,
      @NonNull LottieAnimationView llAnim, @NonNull TextView tvTest, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivPerson = ivPerson;
    this.llAnim = llAnim;
    this.tvTest = tvTest;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_detect_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_person, ll_anim, tv_test, tv_tips, and id keeps the one that failed. For
    // example, a missing ll_anim ends the block before tv_test is searched.
    missingId: {
      id = R.id.iv_person;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ll_anim;
      LottieAnimationView llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityDetectAnalysisBinding((FrameLayout) rootView, ivPerson, llAnim, tvTest,
          tvTips);
    }
    // getResourceName turns the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
