/*
 * Wraps the dialog_vip_exit_tip2 layout, whose root is a FrameLayout, in an object holding
 * non-null typed references to nine child views. The inflate overloads build the view tree and
 * pass its root to bind. bind alone runs the constructor, after checking every id in turn, or
 * throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

/**
 * Holds the views of R.layout.dialog_vip_exit_tip2, the retention offer: close, product name, price
 * and old price, the pay button and the minute, second and tenth cells of the countdown.
 */
public final class DialogVipExitTip2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvMm;

  @NonNull
  public final TextView tvOrPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvS;

  /**
   * Reachable only from bind, which has already rejected any null view, so every public field is
   * non-null for the life of the binding.
   */
  private DialogVipExitTip2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull TextView btnPay,
      @NonNull LinearLayout llCountDown,
      @NonNull TextView tvM,
      @NonNull TextView tvMm,
      @NonNull TextView tvOrPrice,
      @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice,
      @NonNull TextView tvS) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.llCountDown = llCountDown;
    this.tvM = tvM;
    this.tvMm = tvMm;
    this.tvOrPrice = tvOrPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvS = tvS;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the root then carries no
   * layout params from the XML.
   */
  @NonNull
  public static DialogVipExitTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipExitTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root itself, which bind needs. A
    // given parent only supplies the layout params type, and the adding happens just below. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_vip_exit_tip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipExitTip2Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on break it names the first missing view; the
    // checks run in the order listed, from btnClose to tvS.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tvMm;
      TextView tvMm = ViewBindings.findChildViewById(rootView, id);
      if (tvMm == null) {
        break missingId;
      }

      id = R.id.tvOrPrice;
      TextView tvOrPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvS;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout, even when every
      // child id was found.
      return new DialogVipExitTip2Binding((FrameLayout) rootView, btnClose, btnPay, llCountDown, tvM, tvMm, tvOrPrice, tvProductName, tvProductPrice, tvS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
