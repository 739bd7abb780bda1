/*
 * Wraps fragment_front_load, a LinearLayout root, in an object holding its three required child
 * views. inflate creates the tree and hands its root to bind. bind checks clContent, tvContent and
 * viewTips1 in that order and throws a NullPointerException naming the first one that is absent.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

/**
 * Binding for fragment_front_load, the intro animation page: content block, text and the first
 * tip.
 */
public final class FragmentFrontLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as plain View, so bind accepts any widget under R.id.viewTips1 and cannot fail on its
   * class, unlike the other two lookups.
   */
  @NonNull
  public final View viewTips1;

  private FragmentFrontLoadBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContent, @NonNull TextView tvContent, @NonNull View viewTips1) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvContent = tvContent;
    this.viewTips1 = viewTips1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrontLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrontLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_front_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrontLoadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewTips1;
      View viewTips1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTips1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after all three
      // lookups succeed.
      return new FragmentFrontLoadBinding((LinearLayout) rootView, clContent, tvContent, viewTips1);
    }
    // id still holds the id of the lookup that broke out, for example R.id.tvContent when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
