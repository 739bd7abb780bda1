/*
 * Gives callers typed, non-null references to the views of R.layout.fragment_record so they need
 * no id lookups of their own. Both inflate overloads build the view tree and pass it to bind. Bind
 * finds each public field's view by its own id under the root, except llContentWraper, which is
 * the root cast to LinearLayout. It then hands all of them to the private constructor. The first
 * id that resolves to null stops binding with a NullPointerException naming that id, so any
 * instance that exists has every field set.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavik.fast.view.rounded.RoundedImageView;
import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.page.record.views.ExerciseRecordChart;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and assigned once in the constructor, so a binding never switches to a different view
 * later.
 */
public final class FragmentRecordBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; a layout whose root is another type fails with
   * a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout barChartContainer;

  @NonNull
  public final ConstraintLayout conTopHead;

  @NonNull
  public final RoundedImageView imageAvater;

  @NonNull
  public final AppCompatImageView imageRightArrow;

  @NonNull
  public final AppCompatImageView imageToviipbanner;

  @NonNull
  public final AppCompatImageView imageVip;

  @NonNull
  public final TextView ivBind;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayoutCompat llBodyTime;

  /**
   * Refers to the same object as rootView, because bind assigns the root here without an id
   * lookup; changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llContentWraper;

  @NonNull
  public final LinearLayoutCompat llTopContainer;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final ExerciseRecordChart recordChart;

  @NonNull
  public final RelativeLayout relaToUpdate;

  @NonNull
  public final RelativeLayout rlSee;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final TextView tvBreak;

  @NonNull
  public final TextView tvBreakReal;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationReal;

  @NonNull
  public final TextView tvRecentcourse;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final AppCompatTextView tvStats;

  @NonNull
  public final TextView tvStreak;

  @NonNull
  public final TextView tvStreakReal;

  @NonNull
  public final TextView tvTrainTip;

  @NonNull
  public final TextView tvTrainValue;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipBannerTips;

  /**
   * Private, so bind is the only way to build an instance. It only copies arguments, and bind has
   * already checked each lookup for null, which is what makes the NonNull annotations hold.
   */
  private FragmentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout barChartContainer, @NonNull ConstraintLayout conTopHead,
      @NonNull RoundedImageView imageAvater, @NonNull AppCompatImageView imageRightArrow,
      @NonNull AppCompatImageView imageToviipbanner, @NonNull AppCompatImageView imageVip,
      @NonNull TextView ivBind, @NonNull View lineTop, @NonNull LinearLayout linearInfo,
      @NonNull LinearLayoutCompat llBodyTime, @NonNull LinearLayout llContentWraper,
      @NonNull LinearLayoutCompat llTopContainer, @NonNull RelativeLayout llView,
      @NonNull ExerciseRecordChart recordChart, @NonNull RelativeLayout relaToUpdate,
      @NonNull RelativeLayout rlSee, @NonNull RecyclerView rvRecent, @NonNull TextView tvBreak,
      @NonNull TextView tvBreakReal, @NonNull TextView tvDuration, @NonNull TextView tvDurationReal,
      @NonNull TextView tvRecentcourse, @NonNull TextView tvRecordTip, @NonNull TextView tvSee,
      @NonNull AppCompatTextView tvStats, @NonNull TextView tvStreak, @NonNull TextView tvStreakReal,
      @NonNull TextView tvTrainTip, @NonNull TextView tvTrainValue, @NonNull TextView tvTrans,
      @NonNull TextView tvUserName, @NonNull TextView tvVipBannerTips) {
    this.rootView = rootView;
    this.barChartContainer = barChartContainer;
    this.conTopHead = conTopHead;
    this.imageAvater = imageAvater;
    this.imageRightArrow = imageRightArrow;
    this.imageToviipbanner = imageToviipbanner;
    this.imageVip = imageVip;
    this.ivBind = ivBind;
    this.lineTop = lineTop;
    this.linearInfo = linearInfo;
    this.llBodyTime = llBodyTime;
    this.llContentWraper = llContentWraper;
    this.llTopContainer = llTopContainer;
    this.llView = llView;
    this.recordChart = recordChart;
    this.relaToUpdate = relaToUpdate;
    this.rlSee = rlSee;
    this.rvRecent = rvRecent;
    this.tvBreak = tvBreak;
    this.tvBreakReal = tvBreakReal;
    this.tvDuration = tvDuration;
    this.tvDurationReal = tvDurationReal;
    this.tvRecentcourse = tvRecentcourse;
    this.tvRecordTip = tvRecordTip;
    this.tvSee = tvSee;
    this.tvStats = tvStats;
    this.tvStreak = tvStreak;
    this.tvStreakReal = tvStreakReal;
    this.tvTrainTip = tvTrainTip;
    this.tvTrainValue = tvTrainValue;
    this.tvTrans = tvTrans;
    this.tvUserName = tvUserName;
    this.tvVipBannerTips = tvVipBannerTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that llContentWraper refers to. After inflate(inflater) it has
    // no parent, so the caller must attach it itself.
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach set to false, so the root gets no layout params from a
    // parent until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so the inflated root is
    // returned instead of the parent. Passing parent still lets the inflater build layout params
    // that match it.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // Attaching is done by hand here; parent must be non-null whenever attachToParent is true,
    // because it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one produced by inflate. Lookups run
   * in the order below, so when several ids are missing, only the first in this sequence is
   * reported.
   */
  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block, skipping the return and falling through to the throw
    // below. Reaching the end of the block always returns a binding.
    missingId: {
      id = R.id.barChartContainer;
      FrameLayout barChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (barChartContainer == null) {
        break missingId;
      }

      id = R.id.conTopHead;
      ConstraintLayout conTopHead = ViewBindings.findChildViewById(rootView, id);
      if (conTopHead == null) {
        break missingId;
      }

      id = R.id.imageAvater;
      RoundedImageView imageAvater = ViewBindings.findChildViewById(rootView, id);
      if (imageAvater == null) {
        break missingId;
      }

      id = R.id.imageRightArrow;
      AppCompatImageView imageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageRightArrow == null) {
        break missingId;
      }

      id = R.id.imageToviipbanner;
      AppCompatImageView imageToviipbanner = ViewBindings.findChildViewById(rootView, id);
      if (imageToviipbanner == null) {
        break missingId;
      }

      id = R.id.imageVip;
      AppCompatImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.iv_bind;
      TextView ivBind = ViewBindings.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.linearInfo;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.llBodyTime;
      LinearLayoutCompat llBodyTime = ViewBindings.findChildViewById(rootView, id);
      if (llBodyTime == null) {
        break missingId;
      }

      // The content wrapper is the root itself, so there is no id to check. The cast throws
      // ClassCastException if rootView is not a LinearLayout, before the remaining lookups run.
      LinearLayout llContentWraper = (LinearLayout) rootView;

      id = R.id.llTopContainer;
      LinearLayoutCompat llTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.llView;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recordChart;
      // The generic lookup is cast at this assignment, so a view with this id that is not an
      // ExerciseRecordChart fails with a ClassCastException, not the missing-view exception.
      ExerciseRecordChart recordChart = ViewBindings.findChildViewById(rootView, id);
      if (recordChart == null) {
        break missingId;
      }

      id = R.id.relaToUpdate;
      RelativeLayout relaToUpdate = ViewBindings.findChildViewById(rootView, id);
      if (relaToUpdate == null) {
        break missingId;
      }

      id = R.id.rlSee;
      RelativeLayout rlSee = ViewBindings.findChildViewById(rootView, id);
      if (rlSee == null) {
        break missingId;
      }

      id = R.id.rvRecent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.tvBreak;
      TextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      id = R.id.tvBreakReal;
      TextView tvBreakReal = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakReal == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationReal;
      TextView tvDurationReal = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationReal == null) {
        break missingId;
      }

      id = R.id.tvRecentcourse;
      TextView tvRecentcourse = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentcourse == null) {
        break missingId;
      }

      id = R.id.tvRecordTip;
      TextView tvRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTip == null) {
        break missingId;
      }

      id = R.id.tvSee;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvStats;
      AppCompatTextView tvStats = ViewBindings.findChildViewById(rootView, id);
      if (tvStats == null) {
        break missingId;
      }

      id = R.id.tvStreak;
      TextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      id = R.id.tvStreakReal;
      TextView tvStreakReal = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakReal == null) {
        break missingId;
      }

      id = R.id.tvTrainTip;
      TextView tvTrainTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTip == null) {
        break missingId;
      }

      id = R.id.tvTrainValue;
      TextView tvTrainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainValue == null) {
        break missingId;
      }

      id = R.id.tvTrans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipBannerTips;
      TextView tvVipBannerTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBannerTips == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is passed twice, as rootView and as
      // llContentWraper, so both fields refer to one view.
      return new FragmentRecordBinding((LinearLayout) rootView, barChartContainer, conTopHead,
          imageAvater, imageRightArrow, imageToviipbanner, imageVip, ivBind, lineTop, linearInfo,
          llBodyTime, llContentWraper, llTopContainer, llView, recordChart, relaToUpdate, rlSee,
          rvRecent, tvBreak, tvBreakReal, tvDuration, tvDurationReal, tvRecentcourse, tvRecordTip,
          tvSee, tvStats, tvStreak, tvStreakReal, tvTrainTip, tvTrainValue, tvTrans, tvUserName,
          tvVipBannerTips);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // gives the package:type/entry form, so a missing tvStats is reported with a name ending in
    // id/tvStats.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
