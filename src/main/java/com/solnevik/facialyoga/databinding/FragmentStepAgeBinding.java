/*
 * Binds the views of fragment_step_age so callers reach them through final fields instead of
 * repeated lookups. inflate builds the tree and passes its root straight to bind. bind looks up
 * all ten required views in a fixed order and returns a complete binding, or throws as soon as one
 * is absent. The order of the lookups, not the order of the fields, decides which id an error
 * names.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;
import com.solnevik.facialyoga.R;

/**
 * Binding for fragment_step_age, the age and gender step: age picker, three gender rows and Next.
 */
public final class FragmentStepAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the com.shawnlin.numberpicker NumberPicker, and the generic lookup in bind casts to
   * this type. A view of a different class under agePicker therefore fails with ClassCastException
   * rather than returning null.
   */
  @NonNull
  public final NumberPicker agePicker;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RelativeLayout genderFemale;

  @NonNull
  public final RelativeLayout genderMale;

  @NonNull
  public final RelativeLayout genderNoOpen;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGenderFemale;

  @NonNull
  public final TextView tvGenderMale;

  @NonNull
  public final TextView tvGenderUnknown;

  @NonNull
  public final TextView tvTitle;

  private FragmentStepAgeBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker agePicker, @NonNull TextView btnNext, @NonNull RelativeLayout genderFemale, @NonNull RelativeLayout genderMale, @NonNull RelativeLayout genderNoOpen, @NonNull TextView tvContent, @NonNull TextView tvGenderFemale, @NonNull TextView tvGenderMale, @NonNull TextView tvGenderUnknown, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agePicker = agePicker;
    this.btnNext = btnNext;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderNoOpen = genderNoOpen;
    this.tvContent = tvContent;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvGenderUnknown = tvGenderUnknown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens
    // separately below, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_step_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepAgeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. Each failed check breaks out before id is
    // reassigned, so after the block it is exactly the first missing id. For example, if agePicker
    // and btnNext resolve but genderFemale does not, id is R.id.genderFemale and the later views
    // are never looked up.
    int id;
    missingId: {
      id = R.id.agePicker;
      NumberPicker agePicker = ViewBindings.findChildViewById(rootView, id);
      if (agePicker == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.genderFemale;
      RelativeLayout genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.genderMale;
      RelativeLayout genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.genderNoOpen;
      RelativeLayout genderNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (genderNoOpen == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGenderFemale;
      TextView tvGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderFemale == null) {
        break missingId;
      }

      id = R.id.tvGenderMale;
      TextView tvGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMale == null) {
        break missingId;
      }

      id = R.id.tvGenderUnknown;
      TextView tvGenderUnknown = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderUnknown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentStepAgeBinding((LinearLayout) rootView, agePicker, btnNext, genderFemale, genderMale, genderNoOpen, tvContent, tvGenderFemale, tvGenderMale, tvGenderUnknown, tvTitle);
    }
    // This line runs only on the failure path. getResourceName turns the numeric id back into its
    // "package:type/entry" name, so the message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
