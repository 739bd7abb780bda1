/*
 * Gives typed access to the views of the dialog_exercise_desc layout. Both inflate overloads end
 * in bind, and bind can also be called on a root that was inflated elsewhere. bind resolves six
 * child views by id and throws if any of them is absent. Only then does it call the private
 * constructor, so each public field is set once to a non-null view.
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

import com.mivavik.fast.view.rounded.RoundedConstraintLayout;
import com.lihang.ShadowLayout;
import com.solnevik.facialyoga.R;

public final class DialogExerciseDescBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RoundedConstraintLayout only after all lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvExplain;

  @NonNull
  public final RecyclerView rvMainPoints;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvMainPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShadowLayout viewDragMark;

  private DialogExerciseDescBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull RecyclerView rvExplain, @NonNull RecyclerView rvMainPoints,
      @NonNull TextView tvExplain, @NonNull TextView tvMainPoints, @NonNull TextView tvTitle,
      @NonNull ShadowLayout viewDragMark) {
    this.rootView = rootView;
    this.rvExplain = rvExplain;
    this.rvMainPoints = rvMainPoints;
    this.tvExplain = tvExplain;
    this.tvMainPoints = tvMainPoints;
    this.tvTitle = tvTitle;
    this.viewDragMark = viewDragMark;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExerciseDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than
    // parent, and bind needs that root. Passing parent still lets the root take LayoutParams from
    // it. When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_exercise_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed. The checks run in a
    // fixed order, so the first absent view is the one reported: if rvExplain is found but
    // rvMainPoints is not, the message names rvMainPoints.
    missingId: {
      id = R.id.rvExplain;
      RecyclerView rvExplain = ViewBindings.findChildViewById(rootView, id);
      if (rvExplain == null) {
        break missingId;
      }

      id = R.id.rvMainPoints;
      RecyclerView rvMainPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvMainPoints == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvMainPoints;
      TextView tvMainPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPoints == null) {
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

      return new DialogExerciseDescBinding((RoundedConstraintLayout) rootView, rvExplain,
          rvMainPoints, tvExplain, tvMainPoints, tvTitle, viewDragMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
