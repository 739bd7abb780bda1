/*
 * Binds fragment_check_home_new, a FrameLayout root with two required children, to one object with
 * typed non-null fields. inflate builds the tree and calls bind, which either returns the binding
 * or throws, naming the first missing id.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.simple.building.BuildingRecyclerView;
import com.solnevik.facialyoga.R;

/**
 * Views of R.layout.fragment_check_home_new: the content column (handed to the loader) and the list of
 * header and body rows inside it.
 */
public final class FragmentCheckHomeNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup in bind casts to BuildingRecyclerView, so any other class under check_rv throws
   * ClassCastException.
   */
  @NonNull
  public final BuildingRecyclerView checkRv;

  @NonNull
  public final LinearLayout llContent;

  private FragmentCheckHomeNewBinding(@NonNull FrameLayout rootView,
      @NonNull BuildingRecyclerView checkRv, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.checkRv = checkRv;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's root. Attaching, when asked
    // for, goes through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_check_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks check_rv before ll_content, so when both are missing the message names check_rv. A root
   * that is not a FrameLayout fails at the cast after both lookups succeed.
   */
  @NonNull
  public static FragmentCheckHomeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_rv;
      BuildingRecyclerView checkRv = ViewBindings.findChildViewById(rootView, id);
      if (checkRv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      return new FragmentCheckHomeNewBinding((FrameLayout) rootView, checkRv, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
