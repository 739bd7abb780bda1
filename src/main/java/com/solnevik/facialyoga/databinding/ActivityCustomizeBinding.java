/*
 * Gives callers typed access to the back arrow, round progress bar, skip text and ViewPager2 of
 * activity_customize, so they need no repeated lookups. Both inflate overloads lead into bind.
 * bind resolves each required child in a fixed order and passes them to the private constructor.
 * Callers then show getRoot as the screen content.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.facialyoga.page.customize.view.RoundProgressBar;
import com.solnevik.facialyoga.R;

/**
 * Binding for activity_customize, the wizard host: back arrow, progress bar, skip and the step
 * pager.
 */
public final class ActivityCustomizeBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so a different root element fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final TextView tvSkipBtn;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCustomizeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull RoundProgressBar progressBar, @NonNull TextView tvSkipBtn, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvSkipBtn = tvSkipBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while the false flag leaves
    // attaching to the addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the resource last looked up, so a break leaves it naming the first missing
    // view. For example, if tvSkipBtn is absent, the block stops there and viewPager is never
    // searched.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSkipBtn;
      TextView tvSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCustomizeBinding((LinearLayout) rootView, ivBack, progressBar, tvSkipBtn, viewPager);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
