/*
 * Gives typed access to the views of the activity_vip layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the tree from R.layout.activity_vip and hands
 * its root to bind. bind resolves twenty-two required child views by id and passes them, with the
 * root, to the private constructor. bind can also be called directly on a tree inflated elsewhere.
 * The references never change once the object exists, and if any required view is absent bind
 * throws instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solnevik.core.widget.CenterDrawableTextView;
import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.facialyoga.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor from a lookup that bind has
   * already null-checked, so callers need not null-check them.
   */
  @NonNull
  public final LottieAnimationView animScan;

  @NonNull
  public final Banner bannerFunction;

  @NonNull
  public final LinearLayout btnPay;

  @NonNull
  public final RectangleIndicator indicatorFunction;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvRating;

  @NonNull
  public final ImageView stateBarBack;

  @NonNull
  public final TextView stateBarName;

  @NonNull
  public final StateBarLayout titleGroup;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvPayText;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final CenterDrawableTextView tvSlideUpGuide;

  @NonNull
  public final TextView tvTopText;

  @NonNull
  public final TextView tvVipEquity1;

  @NonNull
  public final TextView tvVipEquity2;

  @NonNull
  public final TextView tvVipEquity3;

  @NonNull
  public final TextView tvVipEquity4;

  @NonNull
  public final TextView tvVipRetrieveTips3;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found in the tree.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animScan,
      @NonNull Banner bannerFunction, @NonNull LinearLayout btnPay,
      @NonNull RectangleIndicator indicatorFunction, @NonNull LinearLayout llDesc,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvRating, @NonNull ImageView stateBarBack,
      @NonNull TextView stateBarName, @NonNull StateBarLayout titleGroup, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc1, @NonNull TextView tvPayText, @NonNull TextView tvPoints,
      @NonNull CenterDrawableTextView tvSlideUpGuide, @NonNull TextView tvTopText,
      @NonNull TextView tvVipEquity1, @NonNull TextView tvVipEquity2, @NonNull TextView tvVipEquity3,
      @NonNull TextView tvVipEquity4, @NonNull TextView tvVipRetrieveTips3) {
    this.rootView = rootView;
    this.animScan = animScan;
    this.bannerFunction = bannerFunction;
    this.btnPay = btnPay;
    this.indicatorFunction = indicatorFunction;
    this.llDesc = llDesc;
    this.nestedScrollView = nestedScrollView;
    this.rvProduct = rvProduct;
    this.rvRating = rvRating;
    this.stateBarBack = stateBarBack;
    this.stateBarName = stateBarName;
    this.titleGroup = titleGroup;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvPayText = tvPayText;
    this.tvPoints = tvPoints;
    this.tvSlideUpGuide = tvSlideUpGuide;
    this.tvTopText = tvTopText;
    this.tvVipEquity1 = tvVipEquity1;
    this.tvVipEquity2 = tvVipEquity2;
    this.tvVipEquity3 = tvVipEquity3;
    this.tvVipEquity4 = tvVipEquity4;
    this.tvVipRetrieveTips3 = tvVipRetrieveTips3;
  }

  /**
   * Returns the exact view that bind received, as the top of the tree to put on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to LayoutInflater.inflate only so the root's layout params are built
   * for it. Attaching is done by the explicit addView, only when attachToParent is true, and then
   * parent must be non-null.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and stops at the first that is not found. Because
   * id is reassigned before every lookup, it still holds the failing id when control leaves the
   * labeled block.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps straight to the error path after this block, and the return at its
    // end is the only other way out.
    missingId: {
      id = R.id.anim_scan;
      // findChildViewById searches rootView's children and their descendants, not rootView itself.
      // It returns null when the id is absent or when rootView is not a ViewGroup.
      LottieAnimationView animScan = ViewBindings.findChildViewById(rootView, id);
      if (animScan == null) {
        break missingId;
      }

      id = R.id.banner_function;
      // The result type is inferred from the declared local, so a view under this id that is not a
      // Banner throws ClassCastException here rather than reaching the null check.
      Banner bannerFunction = ViewBindings.findChildViewById(rootView, id);
      if (bannerFunction == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      LinearLayout btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.indicator_function;
      RectangleIndicator indicatorFunction = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFunction == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // For example, if the layout lacked rvRating, the seven lookups above succeed and id is left
      // as R.id.rvRating. The break then skips the constructor call, and the exception below names
      // that id.
      id = R.id.rvRating;
      RecyclerView rvRating = ViewBindings.findChildViewById(rootView, id);
      if (rvRating == null) {
        break missingId;
      }

      id = R.id.state_bar_back;
      ImageView stateBarBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBarBack == null) {
        break missingId;
      }

      id = R.id.state_bar_name;
      TextView stateBarName = ViewBindings.findChildViewById(rootView, id);
      if (stateBarName == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      StateBarLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvPayText;
      TextView tvPayText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayText == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvSlideUpGuide;
      CenterDrawableTextView tvSlideUpGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideUpGuide == null) {
        break missingId;
      }

      id = R.id.tvTopText;
      TextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      id = R.id.tv_vip_equity_1;
      TextView tvVipEquity1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEquity1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_equity_2;
      TextView tvVipEquity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEquity2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_equity_3;
      TextView tvVipEquity3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEquity3 == null) {
        break missingId;
      }

      id = R.id.tv_vip_equity_4;
      TextView tvVipEquity4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEquity4 == null) {
        break missingId;
      }

      id = R.id.tv_vip_retrieve_tips_3;
      TextView tvVipRetrieveTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRetrieveTips3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout. It runs
      // only after all lookups succeed, so a missing view is reported before a wrong root type.
      return new ActivityVipBinding((ConstraintLayout) rootView, animScan, bannerFunction, btnPay,
          indicatorFunction, llDesc, nestedScrollView, rvProduct, rvRating, stateBarBack,
          stateBarName, titleGroup, tvDesc, tvDesc1, tvPayText, tvPoints, tvSlideUpGuide, tvTopText,
          tvVipEquity1, tvVipEquity2, tvVipEquity3, tvVipEquity4, tvVipRetrieveTips3);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/name
    // form, e.g. "com.solnevik.facialyoga:id/btn_pay", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this, so it propagates out of bind and out of both inflate overloads. When
    // attachToParent was true, parent already holds the new root by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
