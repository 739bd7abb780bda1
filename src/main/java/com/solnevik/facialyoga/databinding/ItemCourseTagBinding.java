/*
 * Binds item_course_tag, whose root is a RoundedLinearLayout, and exposes its tvText child.
 * inflate produces the tree and hands it to bind, which requires tvText and casts the root to
 * RoundedLinearLayout.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivavik.fast.view.rounded.RoundedLinearLayout;
import com.solnevik.facialyoga.R;

/**
 * Binding for item_course_tag: one tag chip, whose rounded background the holder colours.
 */
public final class ItemCourseTagBinding implements ViewBinding {
  /**
   * Typed as RoundedLinearLayout, so getRoot returns it without callers needing a further cast.
   */
  @NonNull
  private final RoundedLinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ItemCourseTagBinding(@NonNull RoundedLinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RoundedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it receives the view through
    // addView below. A null parent with attachToParent true fails at that addView call.
    View root = inflater.inflate(R.layout.item_course_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root of any other class fails this cast with ClassCastException.
      return new ItemCourseTagBinding((RoundedLinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
