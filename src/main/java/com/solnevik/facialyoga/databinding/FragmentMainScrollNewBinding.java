/*
 * Wraps an inflated fragment_main_scroll_new tree and exposes its FrameLayout root plus two
 * required descendant views as final fields. Both inflate overloads end in bind, which resolves
 * each view by id in a fixed order. bind either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

/**
 * Views of fragment_main_scroll_new: the content column and the home list inside it.
 */
public final class FragmentMainScrollNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvAllCourse;

  private FragmentMainScrollNewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContent, @NonNull RecyclerView rvAllCourse) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvAllCourse = rvAllCourse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScrollNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without parent layout
    // params and stays detached from any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainScrollNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand, so the returned root is the
    // layout's own root rather than the parent. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_main_scroll_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainScrollNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_all_course;
      RecyclerView rvAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCourse == null) {
        break missingId;
      }

      // The layout's root element must be a FrameLayout, since any other root type makes this cast
      // throw ClassCastException.
      return new FragmentMainScrollNewBinding((FrameLayout) rootView, llContent, rvAllCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
