/*
 * Binds the dialog_age_switch layout: a LinearLayout root holding a NumberPicker from the
 * com.shawnlin.numberpicker library and two TextViews, all required. inflate delegates to bind,
 * which looks up agePicker, btnSave and tvTitle in that order. bind either builds the binding or
 * throws, naming the first id it could not find.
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

import com.shawnlin.numberpicker.NumberPicker;
import com.solnevik.facialyoga.R;

public final class DialogAgeSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the library NumberPicker, not the platform android.widget.NumberPicker.
   */
  @NonNull
  public final NumberPicker agePicker;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView tvTitle;

  private DialogAgeSwitchBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker agePicker,
      @NonNull TextView btnSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agePicker = agePicker;
    this.btnSave = btnSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. It must be non-null when attachToParent
   * is true, because addView is called on it.
   */
  @NonNull
  public static DialogAgeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_age_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgeSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.agePicker;
      // The expected type comes from the local's declaration, so a view of another class under
      // this id throws ClassCastException before the null check.
      NumberPicker agePicker = ViewBindings.findChildViewById(rootView, id);
      if (agePicker == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a LinearLayout.
      return new DialogAgeSwitchBinding((LinearLayout) rootView, agePicker, btnSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
