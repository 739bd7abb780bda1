/*
 * Binds the views of fragment_step_two: nine TextViews under a LinearLayout root. Seven of them
 * are labelled with face and neck areas, the others are the title and a TextView button. inflate
 * creates the tree and passes its root to bind. bind resolves every id in a fixed order and throws
 * on the first missing one, so callers either get all nine views non-null or no binding at all.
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
 * Binding for fragment_step_two, the face-part step: seven part toggles and Next.
 */
public final class FragmentStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView tvCheek;

  @NonNull
  public final TextView tvEyes;

  @NonNull
  public final TextView tvForehead;

  @NonNull
  public final TextView tvLowerJaw;

  @NonNull
  public final TextView tvMouth;

  @NonNull
  public final TextView tvNeck;

  @NonNull
  public final TextView tvNose;

  @NonNull
  public final TextView tvTitle;

  private FragmentStepTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext, @NonNull TextView tvCheek, @NonNull TextView tvEyes, @NonNull TextView tvForehead, @NonNull TextView tvLowerJaw, @NonNull TextView tvMouth, @NonNull TextView tvNeck, @NonNull TextView tvNose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvCheek = tvCheek;
    this.tvEyes = tvEyes;
    this.tvForehead = tvForehead;
    this.tvLowerJaw = tvLowerJaw;
    this.tvMouth = tvMouth;
    this.tvNeck = tvNeck;
    this.tvNose = tvNose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It is joined by addView below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepTwoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and left untouched on a failed check, so after the block
    // it names the first missing view. If tvCheek and tvEyes resolve but tvForehead is absent, id
    // is R.id.tvForehead and the four remaining lookups are skipped.
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvCheek;
      TextView tvCheek = ViewBindings.findChildViewById(rootView, id);
      if (tvCheek == null) {
        break missingId;
      }

      id = R.id.tvEyes;
      TextView tvEyes = ViewBindings.findChildViewById(rootView, id);
      if (tvEyes == null) {
        break missingId;
      }

      id = R.id.tvForehead;
      TextView tvForehead = ViewBindings.findChildViewById(rootView, id);
      if (tvForehead == null) {
        break missingId;
      }

      id = R.id.tvLowerJaw;
      TextView tvLowerJaw = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerJaw == null) {
        break missingId;
      }

      id = R.id.tvMouth;
      TextView tvMouth = ViewBindings.findChildViewById(rootView, id);
      if (tvMouth == null) {
        break missingId;
      }

      id = R.id.tvNeck;
      TextView tvNeck = ViewBindings.findChildViewById(rootView, id);
      if (tvNeck == null) {
        break missingId;
      }

      id = R.id.tvNose;
      TextView tvNose = ViewBindings.findChildViewById(rootView, id);
      if (tvNose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every one of the nine lookups succeeded by this point. The root must be a LinearLayout for
      // the cast.
      return new FragmentStepTwoBinding((LinearLayout) rootView, btnNext, tvCheek, tvEyes, tvForehead, tvLowerJaw, tvMouth, tvNeck, tvNose, tvTitle);
    }
    // Only the failure path reaches this line. The numeric id becomes a readable resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
