/*
 * Gives typed access to the rating dialog's views. inflate inflates R.layout.dialog_rating and
 * passes the root to bind, which looks up the text, subtext, rating bar and confirm button by id.
 * A binding is built only when all four exist, and its fields never change afterwards. Otherwise
 * bind throws a NullPointerException naming the first id not found.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solnevik.facialyoga.R;

/**
 * Holds the views of R.layout.dialog_rating.
 */
public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvText;

  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull RatingBar ratingBar, @NonNull TextView tvSubtext, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ratingBar = ratingBar;
    this.tvSubtext = tvSubtext;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when supplied, is used only for layout params here. The addView below attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from tvText to btnConfirm, so when several views are absent, the first one in
      // this order is the one reported.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvSubtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The variable's type fixes the cast, so a view with this id that is not a RatingBar throws
      // ClassCastException here.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the lookup order
      // above. Swapping tvSubtext and tvText would compile but bind the wrong views.
      return new DialogRatingBinding((LinearLayout) rootView, btnConfirm, ratingBar, tvSubtext, tvText);
    }
    // Reached only through a break, with id still holding the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
