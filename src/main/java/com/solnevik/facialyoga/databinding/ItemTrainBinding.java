/*
 * Binds one lesson row, turning the inflated layout into five typed child views plus its
 * ConstraintLayout root. Callers either inflate the row, optionally adding it to a parent, or bind
 * an existing row. Both routes check every child before constructing, so a binding never holds a
 * null view.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.solnevik.facialyoga.R;

/**
 * Binding for item_train: one lesson row (cover, title, duration, 2D mark, playing animation).
 */
public final class ItemTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LottieAnimationView lottiePlaying;

  @NonNull
  public final TextView tv2d;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover,
      @NonNull LottieAnimationView lottiePlaying,
      @NonNull TextView tv2d,
      @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lottiePlaying = lottiePlaying;
    this.tv2d = tv2d;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so the returned root is the row itself rather
    // than the parent. The parent is used for layout parameters only.
    View root = inflater.inflate(R.layout.item_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order ivCover, lottiePlaying, tv2d, tvTime, tvTitle, and id is
    // updated before each search. The first absent view in that order is therefore the one named
    // in the thrown message.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lottiePlaying;
      // The generic lookup returns whatever view holds this id. If that view is not a
      // LottieAnimationView, the assignment fails with ClassCastException rather than a
      // missing-view error.
      LottieAnimationView lottiePlaying = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlaying == null) {
        break missingId;
      }

      id = R.id.tv2d;
      TextView tv2d = ViewBindings.findChildViewById(rootView, id);
      if (tv2d == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTrainBinding((ConstraintLayout) rootView, ivCover, lottiePlaying, tv2d, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
