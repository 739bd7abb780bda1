/*
 * Binds the views of fragment_step_analysis: two image views and seven text views under a
 * LinearLayout root. inflate creates the tree and hands its root to bind. bind resolves every view
 * by id in the order listed and stops at the first one that is absent, so a binding is either
 * complete or never created. Callers then read the views from the public final fields, and getRoot
 * returns the same LinearLayout passed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

/**
 * Binding for fragment_step_analysis, the analysis screen: chosen data, person image, spinning
 * circle and the three tips.
 */
public final class FragmentStepAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final TextView tvAges;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTitle;

  private FragmentStepAnalysisBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircle, @NonNull ImageView ivPerson, @NonNull TextView tvAges, @NonNull TextView tvGender, @NonNull TextView tvNames, @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivPerson = ivPerson;
    this.tvAges = tvAges;
    this.tvGender = tvGender;
    this.tvNames = tvNames;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. This is what
    // bind expects, because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_step_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepAnalysisBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress so the error path can name it. If ivCircle resolves
    // but ivPerson is null, control breaks out with id equal to R.id.ivPerson, and tvAges through
    // tvTitle are skipped.
    int id;
    missingId: {
      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.tvAges;
      TextView tvAges = ViewBindings.findChildViewById(rootView, id);
      if (tvAges == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvNames;
      TextView tvNames = ViewBindings.findChildViewById(rootView, id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor's parameter order matches the field declarations, which here is also the
      // lookup order. Keep the arguments aligned with the constructor if a view is added or
      // removed.
      return new FragmentStepAnalysisBinding((LinearLayout) rootView, ivCircle, ivPerson, tvAges, tvGender, tvNames, tvTips1, tvTips2, tvTips3, tvTitle);
    }
    // A NullPointerException with the resource name is thrown instead of returning a partial
    // binding. This keeps every @NonNull field truly non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
