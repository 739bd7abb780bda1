/*
 * Turns the item_beauty_plan layout into a binding whose final fields point at its root
 * FrameLayout, imageBeautyPlan, tvPlanTitle and tvLast. Callers either inflate a new tree,
 * optionally adding it to a parent, or hand an existing tree to bind; both routes reach the same
 * lookup in bind. The lookup stops at the first absent ID and turns it into a NullPointerException
 * naming that resource.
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

import com.solnevik.facialyoga.R;

/**
 * Views of item_beauty_plan: one page of the training-plan pager (badge, title, duration).
 */
public final class ItemBeautyPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBeautyPlan;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvLast;

  /**
   * The constructor is private, so bind's checks stand between any caller and an instance; each
   * field is set exactly once here.
   */
  private ItemBeautyPlanBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBeautyPlan, @NonNull TextView tvPlanTitle, @NonNull TextView tvLast) {
    this.rootView = rootView;
    this.imageBeautyPlan = imageBeautyPlan;
    this.tvPlanTitle = tvPlanTitle;
    this.tvLast = tvLast;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_beauty_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_beauty_plan;
      ImageView imageBeautyPlan = ViewBindings.findChildViewById(rootView, id);
      if (imageBeautyPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout, so bind only
      // accepts roots of this layout's root type.
      return new ItemBeautyPlanBinding((FrameLayout) rootView, imageBeautyPlan, tvPlanTitle, tvLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
