/*
 * Binds the view_exercise_ready_count_down layout, whose root FrameLayout is exposed both as
 * getRoot and as flReadyCountDown. inflate builds the tree unattached, adds it to the parent only
 * when asked, and passes it to bind, which only has to look up the countdown TextView.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

public final class ViewExerciseReadyCountDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flReadyCountDown;

  @NonNull
  public final TextView tvReadyCountDown;

  private ViewExerciseReadyCountDownBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flReadyCountDown, @NonNull TextView tvReadyCountDown) {
    this.rootView = rootView;
    this.flReadyCountDown = flReadyCountDown;
    this.tvReadyCountDown = tvReadyCountDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExerciseReadyCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExerciseReadyCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_exercise_ready_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExerciseReadyCountDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as flReadyCountDown, so no lookup is made for it and it can never
      // be the missing view; a root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout flReadyCountDown = (FrameLayout) rootView;

      id = R.id.tvReadyCountDown;
      TextView tvReadyCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyCountDown == null) {
        break missingId;
      }

      return new ViewExerciseReadyCountDownBinding((FrameLayout) rootView, flReadyCountDown,
          tvReadyCountDown);
    }
    // id can only hold R.id.tvReadyCountDown here, since that is the single lookup, so the message
    // always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
