/*
 * Holds typed references into activity_detect_result_dynamic: two image views, two content
 * LinearLayouts, and two RelativeLayout panels named full and halfway. It also holds paired area,
 * fraction and place texts, one quantity text and two skip texts. inflate creates the FrameLayout
 * root unattached, optionally adds it to the parent, and passes it to bind. bind searches fifteen
 * ids in a fixed order and constructs the instance only after every one is found. Callers then
 * reach the root through getRoot and the children through public final fields.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

/**
 * Views of R.layout.activity_detect_result_dynamic: the photo, the overlay image of the current step and
 * the two result panels (halfway and full), each with its texts and skip button.
 */
public final class ActivityDetectResultDynamicBinding implements ViewBinding {
  /**
   * Private FrameLayout root returned by getRoot. bind's cast fixes this type, so the layout's top
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * ivPerson and ivPerson1 come from separate ids, iv_person and iv_person1. The analysis binding
   * also uses iv_person, but each binding searches only beneath its own root.
   */
  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivPerson1;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  /**
   * Both panels are bound together. Nothing in this class changes their visibility, so choosing
   * which one shows is up to callers.
   */
  @NonNull
  public final RelativeLayout rlResultPageFull;

  @NonNull
  public final RelativeLayout rlResultPageHalfway;

  /**
   * Texts come in plain and Full-suffixed pairs (tvArea/tvAreaFull, tvFraction/tvFractionFull,
   * tvPlace/tvPlaceFull). tvQuantity has no Full partner.
   */
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaFull;

  @NonNull
  public final TextView tvFraction;

  @NonNull
  public final TextView tvFractionFull;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceFull;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSkip1;

  @NonNull
  public final TextView tvSkip2;

  /**
   * Parameters follow the same order as bind's lookups, and both must change together when a view
   * is added. Neighbouring TextView parameters share a type, so a mismatch compiles but wires the
   * wrong view to a field.
   */
  private ActivityDetectResultDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPerson, @NonNull ImageView ivPerson1, @NonNull LinearLayout llContent1,
      @NonNull LinearLayout llContent2, @NonNull RelativeLayout rlResultPageFull,
      @NonNull RelativeLayout rlResultPageHalfway, @NonNull TextView tvArea,
      @NonNull TextView tvAreaFull, @NonNull TextView tvFraction, @NonNull TextView tvFractionFull,
      @NonNull TextView tvPlace, @NonNull TextView tvPlaceFull, @NonNull TextView tvQuantity,
      @NonNull TextView tvSkip1, @NonNull TextView tvSkip2) {
    this.rootView = rootView;
    this.ivPerson = ivPerson;
    this.ivPerson1 = ivPerson1;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.rlResultPageFull = rlResultPageFull;
    this.rlResultPageHalfway = rlResultPageHalfway;
    this.tvArea = tvArea;
    this.tvAreaFull = tvAreaFull;
    this.tvFraction = tvFraction;
    this.tvFractionFull = tvFractionFull;
    this.tvPlace = tvPlace;
    this.tvPlaceFull = tvPlaceFull;
    this.tvQuantity = tvQuantity;
    this.tvSkip1 = tvSkip1;
    this.tvSkip2 = tvSkip2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectResultDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectResultDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens below rather than in the inflater, so bind always receives the layout's
    // own root. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.activity_detect_result_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectResultDynamicBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the missing view.
    // For example, if tv_fraction is absent, the eight lookups before it succeed, it fails as the
    // ninth, and the six after it are skipped.
    missingId: {
      id = R.id.iv_person;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_person1;
      ImageView ivPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson1 == null) {
        break missingId;
      }

      id = R.id.ll_content1;
      LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.rl_result_page_full;
      RelativeLayout rlResultPageFull = ViewBindings.findChildViewById(rootView, id);
      if (rlResultPageFull == null) {
        break missingId;
      }

      id = R.id.rl_result_page_halfway;
      RelativeLayout rlResultPageHalfway = ViewBindings.findChildViewById(rootView, id);
      if (rlResultPageHalfway == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_full;
      TextView tvAreaFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaFull == null) {
        break missingId;
      }

      id = R.id.tv_fraction;
      TextView tvFraction = ViewBindings.findChildViewById(rootView, id);
      if (tvFraction == null) {
        break missingId;
      }

      id = R.id.tv_fraction_full;
      TextView tvFractionFull = ViewBindings.findChildViewById(rootView, id);
      if (tvFractionFull == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_place_full;
      TextView tvPlaceFull = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceFull == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_skip1;
      TextView tvSkip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip1 == null) {
        break missingId;
      }

      id = R.id.tv_skip2;
      TextView tvSkip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityDetectResultDynamicBinding((FrameLayout) rootView, ivPerson, ivPerson1,
          llContent1, llContent2, rlResultPageFull, rlResultPageHalfway, tvArea, tvAreaFull,
          tvFraction, tvFractionFull, tvPlace, tvPlaceFull, tvQuantity, tvSkip1, tvSkip2);
    }
    // The only path after a break. The resource name makes the failing id readable in the crash
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
