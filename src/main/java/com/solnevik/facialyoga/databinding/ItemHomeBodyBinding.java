/*
 * Wraps the LinearLayout root of R.layout.item_home_body with a final reference to a RecyclerView.
 * llContent is the root view itself. Both inflate overloads create the tree and pass it to bind,
 * which resolves the RecyclerView by id or throws a NullPointerException naming rv_course.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

public final class ItemHomeBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), because bind assigns it from the root
   * rather than by lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvCourse;

  private ItemHomeBodyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvCourse) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvCourse = rvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params and is never attached by the inflater. When
    // attachToParent is true, the explicit addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here, so this step cannot break the block. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      // This is the only search that can break the block, so a missing view always yields a
      // message naming rv_course.
      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      return new ItemHomeBodyBinding((LinearLayout) rootView, llContent, rvCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
