/*
 * Binds the dialog_exercise_parts layout, whose root is a RoundedLinearLayout, to three typed
 * fields: rvPart, tvTrain and viewDragMark. Construction follows one path, inflate then bind. A
 * missing child id stops construction with an exception, so an instance always has every field
 * filled.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavik.fast.view.rounded.RoundedLinearLayout;
import com.lihang.ShadowLayout;
import com.solnevik.facialyoga.R;

public final class DialogExercisePartsBinding implements ViewBinding {
  @NonNull
  private final RoundedLinearLayout rootView;

  @NonNull
  public final RecyclerView rvPart;

  @NonNull
  public final TextView tvTrain;

  @NonNull
  public final ShadowLayout viewDragMark;

  private DialogExercisePartsBinding(@NonNull RoundedLinearLayout rootView,
      @NonNull RecyclerView rvPart, @NonNull TextView tvTrain, @NonNull ShadowLayout viewDragMark) {
    this.rootView = rootView;
    this.rvPart = rvPart;
    this.tvTrain = tvTrain;
    this.viewDragMark = viewDragMark;
  }

  @Override
  @NonNull
  public RoundedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExercisePartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root's own layout attributes yield no LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExercisePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exercise_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExercisePartsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three lookups run in the order rvPart, tvTrain, viewDragMark. A null result breaks to
    // the throw below with id naming that view, and the later views are not looked up.
    missingId: {
      id = R.id.rvPart;
      RecyclerView rvPart = ViewBindings.findChildViewById(rootView, id);
      if (rvPart == null) {
        break missingId;
      }

      id = R.id.tvTrain;
      TextView tvTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTrain == null) {
        break missingId;
      }

      id = R.id.viewDragMark;
      ShadowLayout viewDragMark = ViewBindings.findChildViewById(rootView, id);
      if (viewDragMark == null) {
        break missingId;
      }

      return new DialogExercisePartsBinding((RoundedLinearLayout) rootView, rvPart, tvTrain,
          viewDragMark);
    }
    // getResourceName expands the integer id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
