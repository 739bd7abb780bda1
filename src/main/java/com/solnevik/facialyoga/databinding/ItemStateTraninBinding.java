/*
 * Wraps the root FrameLayout of the state layout without any child lookups, so the binding offers
 * nothing beyond getRoot.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solnevik.facialyoga.R;

/**
 * Holds the root of R.layout.item_state_tranin.
 */
public final class ItemStateTraninBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemStateTraninBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateTraninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateTraninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The explicit addView that follows
    // does it only on request, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_state_tranin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateTraninBinding bind(@NonNull View rootView) {
    // With no required child ids, this never throws the missing-view error. Only a root that is
    // not a FrameLayout fails, with ClassCastException.
    return new ItemStateTraninBinding((FrameLayout) rootView);
  }
}
