/*
 * Wraps the dialog_exercise_ready layout: eight child views under a RoundedLinearLayout root.
 * These are the numbered tvReady and tvReadyDesc sets, plus tvTitle and viewDragMark. Callers go
 * through inflate or bind, and bind checks every id before the private constructor runs, so a
 * half-filled binding cannot be built.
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
import com.lihang.ShadowLayout;
import com.solnevik.facialyoga.R;

public final class DialogExerciseReadyBinding implements ViewBinding {
  @NonNull
  private final RoundedLinearLayout rootView;

  @NonNull
  public final TextView tvReady1;

  @NonNull
  public final TextView tvReady2;

  @NonNull
  public final TextView tvReady3;

  @NonNull
  public final TextView tvReadyDesc1;

  @NonNull
  public final TextView tvReadyDesc2;

  @NonNull
  public final TextView tvReadyDesc3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShadowLayout viewDragMark;

  /**
   * Private, and reached only from bind once all eight lookups have returned non-null views. The
   * fields are final, so a binding stays tied to the views it was created with.
   */
  private DialogExerciseReadyBinding(@NonNull RoundedLinearLayout rootView,
      @NonNull TextView tvReady1, @NonNull TextView tvReady2, @NonNull TextView tvReady3,
      @NonNull TextView tvReadyDesc1, @NonNull TextView tvReadyDesc2,
      @NonNull TextView tvReadyDesc3, @NonNull TextView tvTitle,
      @NonNull ShadowLayout viewDragMark) {
    this.rootView = rootView;
    this.tvReady1 = tvReady1;
    this.tvReady2 = tvReady2;
    this.tvReady3 = tvReady3;
    this.tvReadyDesc1 = tvReadyDesc1;
    this.tvReadyDesc2 = tvReadyDesc2;
    this.tvReadyDesc3 = tvReadyDesc3;
    this.tvTitle = tvTitle;
    this.viewDragMark = viewDragMark;
  }

  @Override
  @NonNull
  public RoundedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExerciseReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand afterwards. That way the value given to bind
    // is the new root whether or not attachToParent is set. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_exercise_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseReadyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run in declaration order, and id is reassigned before each so that at a
    // break it names the view just found missing. For example, a layout lacking both tvReady3 and
    // tvTitle reports tvReady3, because tvReady3 is checked first and the later lookups never run.
    missingId: {
      id = R.id.tvReady1;
      TextView tvReady1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReady1 == null) {
        break missingId;
      }

      id = R.id.tvReady2;
      TextView tvReady2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReady2 == null) {
        break missingId;
      }

      id = R.id.tvReady3;
      TextView tvReady3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReady3 == null) {
        break missingId;
      }

      id = R.id.tvReadyDesc1;
      TextView tvReadyDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyDesc1 == null) {
        break missingId;
      }

      id = R.id.tvReadyDesc2;
      TextView tvReadyDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyDesc2 == null) {
        break missingId;
      }

      id = R.id.tvReadyDesc3;
      TextView tvReadyDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyDesc3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDragMark;
      ShadowLayout viewDragMark = ViewBindings.findChildViewById(rootView, id);
      if (viewDragMark == null) {
        break missingId;
      }

      return new DialogExerciseReadyBinding((RoundedLinearLayout) rootView, tvReady1, tvReady2,
          tvReady3, tvReadyDesc1, tvReadyDesc2, tvReadyDesc3, tvTitle, viewDragMark);
    }
    // Reached only by a break from the block above. The NullPointerException carries the full
    // resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
