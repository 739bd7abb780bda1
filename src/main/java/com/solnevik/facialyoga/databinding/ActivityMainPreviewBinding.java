/*
 * Gives typed access to the activity_main_preview layout: clickView, rvAllCourse and tabSwitch
 * under a ConstraintLayout root. Inflating goes through bind, which checks the three IDs in order
 * and either builds the binding or throws naming the first missing one.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.page.main.views.bottomtab.BottomTabSwitchView;

public final class ActivityMainPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final RecyclerView rvAllCourse;

  @NonNull
  public final BottomTabSwitchView tabSwitch;

  /**
   * Only bind calls this, after every lookup has succeeded, so the three public fields are never
   * null.
   */
  private ActivityMainPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View clickView,
      @NonNull RecyclerView rvAllCourse, @NonNull BottomTabSwitchView tabSwitch) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.rvAllCourse = rvAllCourse;
    this.tabSwitch = tabSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. Parent only supplies layout params here, and
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Order is clickView, rvAllCourse, tab_switch. If rvAllCourse is missing, the break leaves id
    // as R.id.rvAllCourse and tab_switch is never searched.
    missingId: {
      id = R.id.clickView;
      // Typed as plain View, so any view class under this ID is accepted.
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.rvAllCourse;
      RecyclerView rvAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCourse == null) {
        break missingId;
      }

      id = R.id.tab_switch;
      BottomTabSwitchView tabSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityMainPreviewBinding((ConstraintLayout) rootView, clickView, rvAllCourse,
          tabSwitch);
    }
    // Reports the first missing ID by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
