/*
 * Binds item_exercise_record_chart: a root LinearLayout with the llFocus container, the columnar
 * RoundedView, and the tvDate and tvTime labels. inflate creates the tree and passes it to bind,
 * the only route to the private constructor. bind looks views up in the order llFocus, tvTime,
 * columnar, tvDate, which differs from the field and constructor order.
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
import com.mivavik.fast.view.rounded.RoundedView;
import com.solnevik.facialyoga.R;

/**
 * Holds the views of R.layout.item_exercise_record_chart: one day's bar of the 30-day chart.
 */
public final class ItemExerciseRecordChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedView columnar;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments follow field order (columnar, llFocus, tvDate, tvTime), not lookup order; bind
   * reorders them in its final call.
   */
  private ItemExerciseRecordChartBinding(@NonNull LinearLayout rootView, @NonNull RoundedView columnar, @NonNull LinearLayout llFocus, @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.columnar = columnar;
    this.llFocus = llFocus;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseRecordChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseRecordChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout's root; parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_exercise_record_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseRecordChartBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID the error names. A tree missing both tvTime and tvDate reports
    // tvTime, because it is looked up earlier.
    missingId: {
      id = R.id.llFocus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.columnar;
      // Typed as RoundedView; a view of another class under this ID fails with ClassCastException
      // at this assignment.
      RoundedView columnar = ViewBindings.findChildViewById(rootView, id);
      if (columnar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemExerciseRecordChartBinding((LinearLayout) rootView, columnar, llFocus, tvDate, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
