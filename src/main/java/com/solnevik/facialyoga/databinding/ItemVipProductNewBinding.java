/*
 * Binds one VIP product cell, resolving a RelativeLayout frame and four text views under a
 * ConstraintLayout root. inflate builds the cell and delegates to bind, and bind may also be given
 * an existing cell. The constructor runs only after all five lookups succeed.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

/**
 * Holds the views of R.layout.item_vip_product_new, one product of the VIP grid: title, tag, price,
 * price per day, and the frame whose selected state marks the chosen product.
 */
public final class ItemVipProductNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlOrContent;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTips;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvVipRisk;

  private ItemVipProductNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlOrContent,
      @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTips,
      @NonNull TextView tvProductTitle,
      @NonNull TextView tvVipRisk) {
    this.rootView = rootView;
    this.rlOrContent = rlOrContent;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTips = tvProductTips;
    this.tvProductTitle = tvProductTitle;
    this.tvVipRisk = tvVipRisk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters at this point. Attaching is done by
    // addView below when attachToParent is true, and a null parent there would throw.
    View root = inflater.inflate(R.layout.item_vip_product_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipProductNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched, so breaking out after a failed lookup
    // reports exactly that view. Lookups run in the order rlOrContent, tvProductPrice,
    // tvProductTips, tvProductTitle, tvVipRisk, so only the first missing one is reported.
    missingId: {
      id = R.id.rlOrContent;
      RelativeLayout rlOrContent = ViewBindings.findChildViewById(rootView, id);
      if (rlOrContent == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTips;
      TextView tvProductTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTips == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvVipRisk;
      TextView tvVipRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRisk == null) {
        break missingId;
      }

      // The four TextView arguments share a type, so their order must match the constructor's
      // parameters. A swap would still compile and put texts in the wrong fields.
      return new ItemVipProductNewBinding((ConstraintLayout) rootView, rlOrContent, tvProductPrice, tvProductTips, tvProductTitle, tvVipRisk);
    }
    // getResourceName gives the full package:id/name form of the missing id, and the error
    // surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
