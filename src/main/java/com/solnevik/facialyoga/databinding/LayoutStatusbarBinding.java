package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.facialyoga.R;

/**
 * Holds the views of R.layout.layout_statusbar, the title bar pages include: a StateBarLayout root
 * and its title stateBarName.
 */
public final class LayoutStatusbarBinding implements ViewBinding {
  @NonNull
  private final StateBarLayout rootView;

  @NonNull
  public final TextView stateBarName;

  private LayoutStatusbarBinding(@NonNull StateBarLayout rootView, @NonNull TextView stateBarName) {
    this.rootView = rootView;
    this.stateBarName = stateBarName;
  }

  @Override
  @NonNull
  public StateBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_statusbar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusbarBinding bind(@NonNull View rootView) {
    int id = R.id.state_bar_name;
    TextView stateBarName = ViewBindings.findChildViewById(rootView, id);
    if (stateBarName != null) {
      // The root must be a StateBarLayout, or this cast throws ClassCastException.
      return new LayoutStatusbarBinding((StateBarLayout) rootView, stateBarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
