/*
 * Gives typed access to activity_detect_result_static, whose CoordinatorLayout root holds an
 * AppBarLayout header, image views, and a RadioGroup with three RadioButtons. It also holds a
 * RecyclerView, a DashboardView, a plain View and many TextViews. inflate makes the root without
 * attaching, adds it to the parent on request, and calls bind. bind looks up twenty-nine ids in a
 * fixed order and builds the instance only when all are present; otherwise it throws, naming the
 * first missing one. Callers then read the public final fields and put getRoot on screen.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.solnevik.facialyoga.page.record.views.DashboardView;
import com.solnevik.facialyoga.R;

/**
 * Views of R.layout.activity_detect_result_static: the header (photo, category bubbles, score dial and
 * points), the risk-level buttons, the risk list, back and "customise plan for me".
 */
public final class ActivityDetectResultStaticBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout. getRoot returns that type, so callers can use
   * coordinator methods without their own cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as AppBarLayout so callers reach its own methods without casting.
   */
  @NonNull
  public final AppBarLayout ablTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImgContent;

  /**
   * The RadioGroup and each of its three buttons are found by their own ids. The search reaches
   * any depth below the root, so the binding does not depend on where the buttons sit.
   */
  @NonNull
  public final RadioGroup rgRisk;

  @NonNull
  public final RadioButton riskButton1;

  @NonNull
  public final RadioButton riskButton2;

  @NonNull
  public final RadioButton riskButton3;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RecyclerView rvRisk;

  @NonNull
  public final TextView tvBeauty;

  @NonNull
  public final TextView tvBeautyTips;

  /**
   * Seven bubble texts run tvBubble, tvBubble2 through tvBubble7. The first carries no 1 suffix,
   * so code building these names from an index must treat it separately.
   */
  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvBubble2;

  @NonNull
  public final TextView tvBubble3;

  @NonNull
  public final TextView tvBubble4;

  @NonNull
  public final TextView tvBubble5;

  @NonNull
  public final TextView tvBubble6;

  @NonNull
  public final TextView tvBubble7;

  @NonNull
  public final TextView tvCustomizeBtn;

  /**
   * Declared as an ImageView despite the tv prefix, so callers get only image methods on it.
   */
  @NonNull
  public final ImageView tvExclusiveProgram;

  /**
   * Place and point texts come in three numbered pairs, 1 to 3, alongside riskButton1 to
   * riskButton3.
   */
  @NonNull
  public final TextView tvPlace1;

  @NonNull
  public final TextView tvPlace2;

  @NonNull
  public final TextView tvPlace3;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final TextView tvPoint3;

  @NonNull
  public final TextView tvProgress;

  /**
   * DashboardView is this app's own view class. The binding only stores it and does no setup.
   */
  @NonNull
  public final DashboardView viewDashboard;

  /**
   * Typed as plain View, so only View methods such as visibility and layout params are available
   * without a cast.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * Thirty parameters in the same order as bind's lookups. Many neighbouring TextViews share a
   * type, so reordering one list but not the other still compiles yet wires the wrong view to a
   * field.
   */
  private ActivityDetectResultStaticBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablTitle, @NonNull ImageView ivBack, @NonNull ImageView ivImgContent,
      @NonNull RadioGroup rgRisk, @NonNull RadioButton riskButton1,
      @NonNull RadioButton riskButton2, @NonNull RadioButton riskButton3,
      @NonNull RelativeLayout rlTopTitle, @NonNull RecyclerView rvRisk, @NonNull TextView tvBeauty,
      @NonNull TextView tvBeautyTips, @NonNull TextView tvBubble, @NonNull TextView tvBubble2,
      @NonNull TextView tvBubble3, @NonNull TextView tvBubble4, @NonNull TextView tvBubble5,
      @NonNull TextView tvBubble6, @NonNull TextView tvBubble7, @NonNull TextView tvCustomizeBtn,
      @NonNull ImageView tvExclusiveProgram, @NonNull TextView tvPlace1, @NonNull TextView tvPlace2,
      @NonNull TextView tvPlace3, @NonNull TextView tvPoint1, @NonNull TextView tvPoint2,
      @NonNull TextView tvPoint3, @NonNull TextView tvProgress,
      @NonNull DashboardView viewDashboard, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.ablTitle = ablTitle;
    this.ivBack = ivBack;
    this.ivImgContent = ivImgContent;
    this.rgRisk = rgRisk;
    this.riskButton1 = riskButton1;
    this.riskButton2 = riskButton2;
    this.riskButton3 = riskButton3;
    this.rlTopTitle = rlTopTitle;
    this.rvRisk = rvRisk;
    this.tvBeauty = tvBeauty;
    this.tvBeautyTips = tvBeautyTips;
    this.tvBubble = tvBubble;
    this.tvBubble2 = tvBubble2;
    this.tvBubble3 = tvBubble3;
    this.tvBubble4 = tvBubble4;
    this.tvBubble5 = tvBubble5;
    this.tvBubble6 = tvBubble6;
    this.tvBubble7 = tvBubble7;
    this.tvCustomizeBtn = tvCustomizeBtn;
    this.tvExclusiveProgram = tvExclusiveProgram;
    this.tvPlace1 = tvPlace1;
    this.tvPlace2 = tvPlace2;
    this.tvPlace3 = tvPlace3;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvPoint3 = tvPoint3;
    this.tvProgress = tvProgress;
    this.viewDashboard = viewDashboard;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectResultStaticBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectResultStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here so bind receives the inflated root itself. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_detect_result_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectResultStaticBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the twenty-nine lookups, so a break leaves it on the failing
    // one. For example, with tv_customize_btn absent, eighteen lookups succeed, the nineteenth
    // breaks, and the last ten never run.
    missingId: {
      id = R.id.abl_title;
      AppBarLayout ablTitle = ViewBindings.findChildViewById(rootView, id);
      if (ablTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img_content;
      ImageView ivImgContent = ViewBindings.findChildViewById(rootView, id);
      if (ivImgContent == null) {
        break missingId;
      }

      id = R.id.rg_risk;
      RadioGroup rgRisk = ViewBindings.findChildViewById(rootView, id);
      if (rgRisk == null) {
        break missingId;
      }

      id = R.id.risk_button1;
      RadioButton riskButton1 = ViewBindings.findChildViewById(rootView, id);
      if (riskButton1 == null) {
        break missingId;
      }

      id = R.id.risk_button2;
      RadioButton riskButton2 = ViewBindings.findChildViewById(rootView, id);
      if (riskButton2 == null) {
        break missingId;
      }

      id = R.id.risk_button3;
      RadioButton riskButton3 = ViewBindings.findChildViewById(rootView, id);
      if (riskButton3 == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.rv_risk;
      RecyclerView rvRisk = ViewBindings.findChildViewById(rootView, id);
      if (rvRisk == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      TextView tvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tv_beauty_tips;
      TextView tvBeautyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyTips == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_bubble2;
      TextView tvBubble2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble2 == null) {
        break missingId;
      }

      id = R.id.tv_bubble3;
      TextView tvBubble3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble3 == null) {
        break missingId;
      }

      id = R.id.tv_bubble4;
      TextView tvBubble4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble4 == null) {
        break missingId;
      }

      id = R.id.tv_bubble5;
      TextView tvBubble5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble5 == null) {
        break missingId;
      }

      id = R.id.tv_bubble6;
      TextView tvBubble6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble6 == null) {
        break missingId;
      }

      id = R.id.tv_bubble7;
      TextView tvBubble7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble7 == null) {
        break missingId;
      }

      id = R.id.tv_customize_btn;
      TextView tvCustomizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeBtn == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_program;
      // The lookup returns whatever type the local declares. An element of another type under this
      // id therefore throws ClassCastException here, not the NullPointerException below.
      ImageView tvExclusiveProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveProgram == null) {
        break missingId;
      }

      id = R.id.tv_place1;
      TextView tvPlace1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace1 == null) {
        break missingId;
      }

      id = R.id.tv_place2;
      TextView tvPlace2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace2 == null) {
        break missingId;
      }

      id = R.id.tv_place3;
      TextView tvPlace3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace3 == null) {
        break missingId;
      }

      id = R.id.tv_point1;
      TextView tvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_point2;
      TextView tvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.tv_point3;
      TextView tvPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint3 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_dashboard;
      DashboardView viewDashboard = ViewBindings.findChildViewById(rootView, id);
      if (viewDashboard == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Runs only after all twenty-nine checks passed. The cast requires a CoordinatorLayout root.
      return new ActivityDetectResultStaticBinding((CoordinatorLayout) rootView, ablTitle, ivBack,
          ivImgContent, rgRisk, riskButton1, riskButton2, riskButton3, rlTopTitle, rvRisk, tvBeauty,
          tvBeautyTips, tvBubble, tvBubble2, tvBubble3, tvBubble4, tvBubble5, tvBubble6, tvBubble7,
          tvCustomizeBtn, tvExclusiveProgram, tvPlace1, tvPlace2, tvPlace3, tvPoint1, tvPoint2,
          tvPoint3, tvProgress, viewDashboard, viewEmpty);
    }
    // getResourceName yields the package:id/name form, ending in id/tv_customize_btn for the
    // example above, and the NullPointerException message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
