/*
 * Binds the fourteen required views of fragment_tuibian_two under a FrameLayout root. These are
 * image views, two LinearLayouts named for loading states, a SeekBar, six text views and a
 * container. inflate creates the tree and hands its root to bind. bind resolves each id in a fixed
 * sequence that differs from the field order. It returns a binding only when every lookup
 * succeeds, otherwise it throws naming the first id it could not find. Callers then use the public
 * final fields directly, and getRoot returns the same FrameLayout that bind received.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solnevik.facialyoga.R;

/**
 * Holds the views of R.layout.fragment_tuibian_two: the photo timeline.
 */
public final class FragmentTuibianTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageDownLoad;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageTuibian;

  @NonNull
  public final ImageView imgBack;

  /**
   * The field keeps the same name as its layout id. bind looks it up through R.id.llDownLoaidng,
   * so renaming either side alone breaks the lookup or the build.
   */
  @NonNull
  public final LinearLayout llDownLoaidng;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvDateTotal;

  @NonNull
  public final TextView tvDetailDes;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvTrainInterval;

  @NonNull
  public final TextView tvTrainTime;

  private FragmentTuibianTwoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull ImageView imageDownLoad, @NonNull ImageView imagePlay, @NonNull ImageView imageTuibian, @NonNull ImageView imgBack, @NonNull LinearLayout llDownLoaidng, @NonNull LinearLayout llLoading, @NonNull SeekBar seekBar, @NonNull TextView tvDateStart, @NonNull TextView tvDateTotal, @NonNull TextView tvDetailDes, @NonNull TextView tvEndDate, @NonNull TextView tvTrainInterval, @NonNull TextView tvTrainTime) {
    this.rootView = rootView;
    this.container = container;
    this.imageDownLoad = imageDownLoad;
    this.imagePlay = imagePlay;
    this.imageTuibian = imageTuibian;
    this.imgBack = imgBack;
    this.llDownLoaidng = llDownLoaidng;
    this.llLoading = llLoading;
    this.seekBar = seekBar;
    this.tvDateStart = tvDateStart;
    this.tvDateTotal = tvDateTotal;
    this.tvDetailDes = tvDetailDes;
    this.tvEndDate = tvEndDate;
    this.tvTrainInterval = tvTrainInterval;
    this.tvTrainTime = tvTrainTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTuibianTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuibianTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own FrameLayout root even when a
    // parent is given. The parent only contributes layout params unless attachToParent is true,
    // and then it must be non-null.
    View root = inflater.inflate(R.layout.fragment_tuibian_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuibianTwoBinding bind(@NonNull View rootView) {
    // Lookups run as container, imgBack, imageTuibian, tvTrainTime, tvTrainInterval, tvDateTotal,
    // seekBar, tvDateStart, tvEndDate, imagePlay, imageDownLoad, tvDetailDes, llLoading,
    // llDownLoaidng. id holds the current one, so it names the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imageTuibian;
      ImageView imageTuibian = ViewBindings.findChildViewById(rootView, id);
      if (imageTuibian == null) {
        break missingId;
      }

      id = R.id.tvTrainTime;
      TextView tvTrainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTime == null) {
        break missingId;
      }

      id = R.id.tvTrainInterval;
      TextView tvTrainInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainInterval == null) {
        break missingId;
      }

      id = R.id.tvDateTotal;
      TextView tvDateTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTotal == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.imagePlay;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.imageDownLoad;
      ImageView imageDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (imageDownLoad == null) {
        break missingId;
      }

      id = R.id.tvDetailDes;
      TextView tvDetailDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDes == null) {
        break missingId;
      }

      // The two LinearLayouts are checked last. If only llLoading is missing, all twelve earlier
      // lookups run first and then the error names llLoading.
      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llDownLoaidng;
      LinearLayout llDownLoaidng = ViewBindings.findChildViewById(rootView, id);
      if (llDownLoaidng == null) {
        break missingId;
      }

      // The arguments follow the constructor's declaration order, not the lookup order above.
      // Adding a view means updating the field, the constructor and this call together. The cast
      // requires a FrameLayout root.
      return new FragmentTuibianTwoBinding((FrameLayout) rootView, container, imageDownLoad, imagePlay, imageTuibian, imgBack, llDownLoaidng, llLoading, seekBar, tvDateStart, tvDateTotal, tvDetailDes, tvEndDate, tvTrainInterval, tvTrainTime);
    }
    // Reached only after a break. getResourceName turns the stored id into a "package:type/entry"
    // string for the exception message, which makes the missing view easy to spot in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
