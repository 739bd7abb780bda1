/*
 * Binds the view_error layout. inflate builds the view tree without attaching it, adds it to the
 * parent only when asked, then hands it to bind, which finds the hint TextView by ID and wraps it
 * with the root LinearLayout.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorViewHint;

  private ViewErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvErrorViewHint) {
    this.rootView = rootView;
    this.tvErrorViewHint = tvErrorViewHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach set to false and added separately, so root is the
    // inflated layout's own root and bind gets that root in both cases.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    int id;
    // When the child is absent, the break leaves this labelled block, and the code after it
    // reports the failing ID's resource name in a NullPointerException.
    missingId: {
      id = R.id.tvErrorViewHint;
      TextView tvErrorViewHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorViewHint == null) {
        break missingId;
      }

      return new ViewErrorBinding((LinearLayout) rootView, tvErrorViewHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
