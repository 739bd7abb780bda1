/*
 * Wraps the RoundedRelativeLayout root of R.layout.item_fragment_record_time with final references
 * to a plain View and two TextViews. Both inflate overloads create the tree and pass it to bind.
 * bind finds the three children by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find.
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

import com.mivavik.fast.view.rounded.RoundedRelativeLayout;
import com.solnevik.facialyoga.R;

public final class ItemFragmentRecordTimeBinding implements ViewBinding {
  @NonNull
  private final RoundedRelativeLayout rootView;

  /**
   * Declared as plain View, so any view class carrying the id line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysReal;

  private ItemFragmentRecordTimeBinding(@NonNull RoundedRelativeLayout rootView,
      @NonNull View line, @NonNull TextView tvDays, @NonNull TextView tvDaysReal) {
    this.rootView = rootView;
    this.line = line;
    this.tvDays = tvDays;
    this.tvDaysReal = tvDaysReal;
  }

  @Override
  @NonNull
  public RoundedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentRecordTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentRecordTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and is never attached by the inflater. The explicit
    // addView attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fragment_record_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentRecordTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated just before each search, so a break leaves it on the missing view. If line and
    // tvDays are found but tv_days_real is not, the message ends with the resource name of
    // tv_days_real. The ids must match the layout exactly as written, tvDays in camel case and
    // tv_days_real with underscores.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_real;
      TextView tvDaysReal = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysReal == null) {
        break missingId;
      }

      // The root must be a RoundedRelativeLayout or the cast throws ClassCastException.
      return new ItemFragmentRecordTimeBinding((RoundedRelativeLayout) rootView, line, tvDays,
          tvDaysReal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
