/*
 * Gives callers typed, non-null references to the views of R.layout.fragment_setting. The inflate
 * overloads build the view tree and pass it to bind. Bind finds each public field's view by its
 * own id under the root and hands them, with the root cast to LinearLayout, to the private
 * constructor. Any id that cannot be found aborts binding with a NullPointerException naming that
 * id, so a returned binding has every field set. The root is reachable only through getRoot; no
 * public field refers to it.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. That cast sits in the final return, so a root of another
   * type fails with ClassCastException only after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id under the root, not the root itself. The layout must declare it
   * with a type assignable to LinearLayout, or binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout constraint;

  @NonNull
  public final ImageView imageFeedback;

  @NonNull
  public final ImageView imageLangua;

  @NonNull
  public final ImageView imageTixing;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat linearFeedback;

  @NonNull
  public final LinearLayoutCompat linearLanguage;

  @NonNull
  public final LinearLayoutCompat linearProfile;

  @NonNull
  public final LinearLayoutCompat linearRemind;

  /**
   * This field and the next two are typed as AppCompatImageView, matching what bind casts them to.
   * They take image calls such as setImageResource, not text calls.
   */
  @NonNull
  public final AppCompatImageView textView10;

  @NonNull
  public final AppCompatImageView textView12;

  @NonNull
  public final AppCompatImageView textView6;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLangua;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSelectLanguage;

  @NonNull
  public final TextView tvTixing;

  /**
   * Also an image view. Its resource id is tv_tixing_right, so the layout id and this field name
   * differ in form.
   */
  @NonNull
  public final AppCompatImageView tvTixingRight;

  /**
   * Private, so only bind creates instances. It copies arguments that bind has already checked for
   * null.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout constraint,
      @NonNull ImageView imageFeedback, @NonNull ImageView imageLangua,
      @NonNull ImageView imageTixing, @NonNull ImageView imgProfile, @NonNull View line0,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayoutCompat linearFeedback,
      @NonNull LinearLayoutCompat linearLanguage, @NonNull LinearLayoutCompat linearProfile,
      @NonNull LinearLayoutCompat linearRemind, @NonNull AppCompatImageView textView10,
      @NonNull AppCompatImageView textView12, @NonNull AppCompatImageView textView6,
      @NonNull TextView tvFeedback, @NonNull TextView tvLangua, @NonNull TextView tvProfile,
      @NonNull TextView tvRemind, @NonNull TextView tvSelectLanguage, @NonNull TextView tvTixing,
      @NonNull AppCompatImageView tvTixingRight) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imageFeedback = imageFeedback;
    this.imageLangua = imageLangua;
    this.imageTixing = imageTixing;
    this.imgProfile = imgProfile;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.linearFeedback = linearFeedback;
    this.linearLanguage = linearLanguage;
    this.linearProfile = linearProfile;
    this.linearRemind = linearRemind;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView6 = textView6;
    this.tvFeedback = tvFeedback;
    this.tvLangua = tvLangua;
    this.tvProfile = tvProfile;
    this.tvRemind = tvRemind;
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvTixing = tvTixing;
    this.tvTixingRight = tvTixingRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root handed to bind. After the one-argument inflate it has no parent until the
    // caller attaches it.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case, so the returned view is the layout root. parent is
    // used only to build matching layout params.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // unchecked. Attaching happens before bind, so a missing view leaves the root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw below. Lookups run in field order, so
    // with several missing ids, only the first in this sequence is reported.
    missingId: {
      id = R.id.constraint;
      LinearLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imageFeedback;
      ImageView imageFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imageFeedback == null) {
        break missingId;
      }

      id = R.id.imageLangua;
      ImageView imageLangua = ViewBindings.findChildViewById(rootView, id);
      if (imageLangua == null) {
        break missingId;
      }

      id = R.id.imageTixing;
      ImageView imageTixing = ViewBindings.findChildViewById(rootView, id);
      if (imageTixing == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearFeedback;
      LinearLayoutCompat linearFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linearFeedback == null) {
        break missingId;
      }

      id = R.id.linearLanguage;
      LinearLayoutCompat linearLanguage = ViewBindings.findChildViewById(rootView, id);
      if (linearLanguage == null) {
        break missingId;
      }

      id = R.id.linearProfile;
      LinearLayoutCompat linearProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearProfile == null) {
        break missingId;
      }

      id = R.id.linearRemind;
      LinearLayoutCompat linearRemind = ViewBindings.findChildViewById(rootView, id);
      if (linearRemind == null) {
        break missingId;
      }

      id = R.id.textView10;
      AppCompatImageView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      AppCompatImageView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatImageView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvLangua;
      TextView tvLangua = ViewBindings.findChildViewById(rootView, id);
      if (tvLangua == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvSelectLanguage;
      TextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tvTixing;
      TextView tvTixing = ViewBindings.findChildViewById(rootView, id);
      if (tvTixing == null) {
        break missingId;
      }

      // The lookup uses the underscored resource entry. A missing view here is reported as
      // id/tv_tixing_right, not by the field name.
      id = R.id.tv_tixing_right;
      AppCompatImageView tvTixingRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTixingRight == null) {
        break missingId;
      }

      // Runs only after every lookup found a view. The root cast happens here, so a root that is
      // not a LinearLayout is detected last.
      return new FragmentSettingBinding((LinearLayout) rootView, constraint, imageFeedback,
          imageLangua, imageTixing, imgProfile, line0, line1, line2, linearFeedback,
          linearLanguage, linearProfile, linearRemind, textView10, textView12, textView6,
          tvFeedback, tvLangua, tvProfile, tvRemind, tvSelectLanguage, tvTixing, tvTixingRight);
    }
    // Reached only through a break, so id holds the failed lookup. If line1 were absent, the
    // message would end with the resource name id/line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
