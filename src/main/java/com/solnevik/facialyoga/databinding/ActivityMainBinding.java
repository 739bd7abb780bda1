/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be called directly on a tree inflated elsewhere. It finds each required
 * child by ID and hands them all to the private constructor. An instance holds the root plus
 * eleven final child references that never change, and getRoot returns that root typed as
 * ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.page.main.views.bottomtab.BottomTabSwitchView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type matches the cast in bind, so a layout
   * whose top element is not a ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final ConstraintLayout rlPreferential;

  @NonNull
  public final BottomTabSwitchView tabSwitch;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvMm;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose,
      @NonNull ImageView ivBg, @NonNull ImageView ivStart, @NonNull LinearLayout llCountDown,
      @NonNull ConstraintLayout rlPreferential, @NonNull BottomTabSwitchView tabSwitch,
      @NonNull TextView tvM, @NonNull TextView tvMm, @NonNull TextView tvS,
      @NonNull TextView tvText, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBg = ivBg;
    this.ivStart = ivStart;
    this.llCountDown = llCountDown;
    this.rlPreferential = rlPreferential;
    this.tabSwitch = tabSwitch;
    this.tvM = tvM;
    this.tvMm = tvMm;
    this.tvS = tvS;
    this.tvText = tvText;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so it can supply layout
    // params for the root. Attaching happens by hand just below, so a true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up IDs in a fixed order, and the first one not found breaks out of the labeled block
   * with id still holding it. For example, if iv_start is absent, btn_close and iv_bg succeed, the
   * break leaves id as R.id.iv_start, and the exception names that resource. No later ID is looked
   * up after a miss.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.rl_preferential;
      ConstraintLayout rlPreferential = ViewBindings.findChildViewById(rootView, id);
      if (rlPreferential == null) {
        break missingId;
      }

      id = R.id.tab_switch;
      // The lookup is typed to the app's own view class; a view of another class under this ID
      // would fail the assignment with a ClassCastException.
      BottomTabSwitchView tabSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitch == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_mm;
      TextView tvMm = ViewBindings.findChildViewById(rootView, id);
      if (tvMm == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnClose, ivBg, ivStart,
          llCountDown, rlPreferential, tabSwitch, tvM, tvMm, tvS, tvText, viewPager2);
    }
    // Turns the failing numeric ID into its resource name so the message says which view is
    // missing. This local and the label share a spelling, but Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
