/*
 * Binds the lock overlay, exposing the unlock control and its tip text under a LinearLayout root.
 * The unlock control is typed as a TextView. inflate builds the overlay and delegates to bind,
 * which finds both children before constructing.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solnevik.facialyoga.R;

/**
 * Holds the views of R.layout.layout_exercise_vip_tips: the members-only lock over the exercise video.
 */
public final class LayoutExerciseVipTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnVipUnlock;

  @NonNull
  public final TextView tvVipTips;

  private LayoutExerciseVipTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnVipUnlock, @NonNull TextView tvVipTips) {
    this.rootView = rootView;
    this.btnVipUnlock = btnVipUnlock;
    this.tvVipTips = tvVipTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below, so the method returns the
    // overlay root even when a parent is given. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_exercise_vip_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseVipTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a missing btnVipUnlock is reported before tvVipTips is even
    // looked up. The message carries the resource name, not the raw integer.
    missingId: {
      id = R.id.btnVipUnlock;
      TextView btnVipUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnVipUnlock == null) {
        break missingId;
      }

      id = R.id.tvVipTips;
      TextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new LayoutExerciseVipTipsBinding((LinearLayout) rootView, btnVipUnlock, tvVipTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
