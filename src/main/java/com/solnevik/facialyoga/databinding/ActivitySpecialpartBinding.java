/*
 * Gives typed access to the face-part course list screen. inflate inflates
 * R.layout.activity_specialpart and passes the root to bind. bind finds the single RecyclerView
 * and pairs it with the LinearLayout root, or throws naming R.id.recyclerViewPart when it is
 * absent.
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

/**
 * Binding for activity_specialpart, the face-part course list.
 */
public final class ActivitySpecialpartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPart;

  private ActivitySpecialpartBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewPart) {
    this.rootView = rootView;
    this.recyclerViewPart = recyclerViewPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialpartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialpartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_specialpart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialpartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below rootView. A RecyclerView placed as the root itself would not be
      // found.
      id = R.id.recyclerViewPart;
      RecyclerView recyclerViewPart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPart == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new ActivitySpecialpartBinding((LinearLayout) rootView, recyclerViewPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
