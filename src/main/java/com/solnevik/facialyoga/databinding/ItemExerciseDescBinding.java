/*
 * Binds item_exercise_desc, a layout whose root is itself the TextView, so no child lookup
 * happens. bind casts the given view and stores the same object as both rootView and tvText.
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
import com.solnevik.facialyoga.R;

/**
 * Holds the single text row of R.layout.item_exercise_desc.
 */
public final class ItemExerciseDescBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same reference as rootView, so setting text here changes the root.
   */
  @NonNull
  public final TextView tvText;

  private ItemExerciseDescBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_exercise_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseDescBinding bind(@NonNull View rootView) {
    // There is no ID check, so this cannot throw the missing-view error. A root that is not a
    // TextView throws ClassCastException instead.
    TextView tvText = (TextView) rootView;

    return new ItemExerciseDescBinding((TextView) rootView, tvText);
  }
}
