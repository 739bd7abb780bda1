/*
 * Binds the view_loading layout: a RelativeLayout root holding a progress bar, a LinearLayout
 * container and a loading TextView. inflate builds the tree unattached, adds it to the parent only
 * when asked, and passes it to bind, which resolves each child by ID in turn.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar contentLoadingProgressBar;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final TextView tvLoading;

  private ViewLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar contentLoadingProgressBar, @NonNull LinearLayout layoutLoading,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.layoutLoading = layoutLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is absent the break leaves id on that
    // view and skips the later lookups.
    missingId: {
      id = R.id.contentLoadingProgressBar;
      ProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type shows up as
      // ClassCastException rather than a missing-ID error.
      return new ViewLoadingBinding((RelativeLayout) rootView, contentLoadingProgressBar,
          layoutLoading, tvLoading);
    }
    // getResourceName turns the integer ID into its resource name, for example the entry for
    // layout_loading, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
