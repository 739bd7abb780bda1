/*
 * Binds item_home_header, giving typed, final access to twenty-three required views under a root
 * LinearLayout. These are the container ConstraintLayout, three header texts, seven image-and-text
 * pairs, then tvTrainingTitle, the vp2Trainjindu ViewPager2, tvGetPlan, tvCourse and the
 * recomendCourse RecyclerView. inflate builds the tree from R.layout.item_home_header and passes
 * it to bind, the only caller of the private constructor. bind looks every view up in field order
 * and stops at the first absent one with a NullPointerException naming its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

/**
 * Views of item_home_header, the first row of the home list: date, weekday, greeting, face-part buttons, plan pager, "get plan" and recommended courses.
 */
public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout child found by R.id.container, separate from rootView. It is the first
   * lookup, so its absence is reported ahead of any other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvHello;

  /**
   * The seven face-part entries each come as an ImageView followed by its TextView, in the order
   * forehead, check, eyes, mouth, neck, jawline, nose. The fields, constructor arguments and
   * lookups all keep this order.
   */
  @NonNull
  public final ImageView imageForehead;

  @NonNull
  public final TextView tvForehead;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final ImageView imageEyes;

  @NonNull
  public final TextView tvEyes;

  @NonNull
  public final ImageView imageMouth;

  @NonNull
  public final TextView tvMouth;

  @NonNull
  public final ImageView imageNeck;

  @NonNull
  public final TextView tvNeck;

  @NonNull
  public final ImageView imageJawline;

  @NonNull
  public final TextView tvJawline;

  @NonNull
  public final ImageView imageNose;

  @NonNull
  public final TextView tvNose;

  @NonNull
  public final TextView tvTrainingTitle;

  /**
   * Found by R.id.vp2_trainjindu; this class only holds the reference and sets no adapter on it.
   */
  @NonNull
  public final ViewPager2 vp2Trainjindu;

  @NonNull
  public final TextView tvGetPlan;

  @NonNull
  public final TextView tvCourse;

  /**
   * Found by R.id.recomend_course, the last lookup in bind; like the pager, it gets no adapter or
   * layout manager here.
   */
  @NonNull
  public final RecyclerView recomendCourse;

  /**
   * Twenty-four positional parameters: the root first, then each child in lookup order. Adding a
   * view means updating the fields, this list, bind's lookups and the final call together. Many
   * parameters share the TextView type, so a misplaced argument still compiles.
   */
  private ItemHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView tvDate, @NonNull TextView tvWeek, @NonNull TextView tvHello, @NonNull ImageView imageForehead, @NonNull TextView tvForehead, @NonNull ImageView imageCheck, @NonNull TextView tvCheck, @NonNull ImageView imageEyes, @NonNull TextView tvEyes, @NonNull ImageView imageMouth, @NonNull TextView tvMouth, @NonNull ImageView imageNeck, @NonNull TextView tvNeck, @NonNull ImageView imageJawline, @NonNull TextView tvJawline, @NonNull ImageView imageNose, @NonNull TextView tvNose, @NonNull TextView tvTrainingTitle, @NonNull ViewPager2 vp2Trainjindu, @NonNull TextView tvGetPlan, @NonNull TextView tvCourse, @NonNull RecyclerView recomendCourse) {
    this.rootView = rootView;
    this.container = container;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
    this.tvHello = tvHello;
    this.imageForehead = imageForehead;
    this.tvForehead = tvForehead;
    this.imageCheck = imageCheck;
    this.tvCheck = tvCheck;
    this.imageEyes = imageEyes;
    this.tvEyes = tvEyes;
    this.imageMouth = imageMouth;
    this.tvMouth = tvMouth;
    this.imageNeck = imageNeck;
    this.tvNeck = tvNeck;
    this.imageJawline = imageJawline;
    this.tvJawline = tvJawline;
    this.imageNose = imageNose;
    this.tvNose = tvNose;
    this.tvTrainingTitle = tvTrainingTitle;
    this.vp2Trainjindu = vp2Trainjindu;
    this.tvGetPlan = tvGetPlan;
    this.tvCourse = tvCourse;
    this.recomendCourse = recomendCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached header with no parent layout params; the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent but not attached, so the result is the header root itself and the
    // parent's layout params apply. addView below runs only when requested and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-three lookups share this block: each sets id, searches, and breaks on null, so the
    // error always names the earliest missing view. With tv_week and tv_nose both absent, it
    // reports tv_week and stops before the face-part pairs.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      // From here on, each face part takes two lookups, image then text. A part whose image is
      // missing is therefore reported by its image ID, for example image_neck rather than tv_neck.
      id = R.id.image_forehead;
      ImageView imageForehead = ViewBindings.findChildViewById(rootView, id);
      if (imageForehead == null) {
        break missingId;
      }

      id = R.id.tv_forehead;
      TextView tvForehead = ViewBindings.findChildViewById(rootView, id);
      if (tvForehead == null) {
        break missingId;
      }

      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.image_eyes;
      ImageView imageEyes = ViewBindings.findChildViewById(rootView, id);
      if (imageEyes == null) {
        break missingId;
      }

      id = R.id.tv_eyes;
      TextView tvEyes = ViewBindings.findChildViewById(rootView, id);
      if (tvEyes == null) {
        break missingId;
      }

      id = R.id.image_mouth;
      ImageView imageMouth = ViewBindings.findChildViewById(rootView, id);
      if (imageMouth == null) {
        break missingId;
      }

      id = R.id.tv_mouth;
      TextView tvMouth = ViewBindings.findChildViewById(rootView, id);
      if (tvMouth == null) {
        break missingId;
      }

      id = R.id.image_neck;
      ImageView imageNeck = ViewBindings.findChildViewById(rootView, id);
      if (imageNeck == null) {
        break missingId;
      }

      id = R.id.tv_neck;
      TextView tvNeck = ViewBindings.findChildViewById(rootView, id);
      if (tvNeck == null) {
        break missingId;
      }

      id = R.id.image_jawline;
      ImageView imageJawline = ViewBindings.findChildViewById(rootView, id);
      if (imageJawline == null) {
        break missingId;
      }

      id = R.id.tv_jawline;
      TextView tvJawline = ViewBindings.findChildViewById(rootView, id);
      if (tvJawline == null) {
        break missingId;
      }

      id = R.id.image_nose;
      ImageView imageNose = ViewBindings.findChildViewById(rootView, id);
      if (imageNose == null) {
        break missingId;
      }

      id = R.id.tv_nose;
      TextView tvNose = ViewBindings.findChildViewById(rootView, id);
      if (tvNose == null) {
        break missingId;
      }

      id = R.id.tv_training_title;
      TextView tvTrainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingTitle == null) {
        break missingId;
      }

      id = R.id.vp2_trainjindu;
      // Declared as ViewPager2; a view of another class with this ID throws ClassCastException at
      // the assignment instead of the missing-view error.
      ViewPager2 vp2Trainjindu = ViewBindings.findChildViewById(rootView, id);
      if (vp2Trainjindu == null) {
        break missingId;
      }

      id = R.id.tv_get_plan;
      TextView tvGetPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPlan == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.recomend_course;
      RecyclerView recomendCourse = ViewBindings.findChildViewById(rootView, id);
      if (recomendCourse == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds. A wrong root type
      // therefore surfaces as ClassCastException only for a tree that has every child.
      return new ItemHomeHeaderBinding((LinearLayout) rootView, container, tvDate, tvWeek, tvHello, imageForehead, tvForehead, imageCheck, tvCheck, imageEyes, tvEyes, imageMouth, tvMouth, imageNeck, tvNeck, imageJawline, tvJawline, imageNose, tvNose, tvTrainingTitle, vp2Trainjindu, tvGetPlan, tvCourse, recomendCourse);
    }
    // Reached only via a break. getResourceName turns id, the last value assigned before the
    // failed lookup, into a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
