/*
 * Binds the views of fragment_tuibian_three, including the OverlayImageView from the page.tuibian
 * package, a SeekBar, three image views, three text views and a container LinearLayout under a
 * FrameLayout root. inflate passes the inflated root to bind. bind resolves the nine ids in its
 * own order, which differs from the field and constructor order, and throws on the first one
 * missing.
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
import com.solnevik.facialyoga.page.tuibian.OverlayImageView;

/**
 * Holds the views of R.layout.fragment_tuibian_three: the before/after example.
 */
public final class FragmentTuibianThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageDownLoad;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as the app's OverlayImageView class. The generic lookup casts to it, so the layout
   * must declare this exact class, or a subclass, under overlayImageView.
   */
  @NonNull
  public final OverlayImageView overlayImageView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvDetailDes;

  @NonNull
  public final TextView tvEndDate;

  private FragmentTuibianThreeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull ImageView imageDownLoad, @NonNull ImageView imagePlay, @NonNull ImageView imgBack, @NonNull OverlayImageView overlayImageView, @NonNull SeekBar seekBar, @NonNull TextView tvDateStart, @NonNull TextView tvDetailDes, @NonNull TextView tvEndDate) {
    this.rootView = rootView;
    this.container = container;
    this.imageDownLoad = imageDownLoad;
    this.imagePlay = imagePlay;
    this.imgBack = imgBack;
    this.overlayImageView = overlayImageView;
    this.seekBar = seekBar;
    this.tvDateStart = tvDateStart;
    this.tvDetailDes = tvDetailDes;
    this.tvEndDate = tvEndDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTuibianThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuibianThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true. Because of this
    // the returned root is always the layout's FrameLayout, never the parent.
    View root = inflater.inflate(R.layout.fragment_tuibian_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuibianThreeBinding bind(@NonNull View rootView) {
    // The lookup order here is container, imgBack, overlayImageView, seekBar, tvDateStart,
    // tvEndDate, imagePlay, imageDownLoad, tvDetailDes. id keeps the one being resolved. If both
    // container and imagePlay are absent, the error names container, because it is checked first.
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

      id = R.id.overlayImageView;
      OverlayImageView overlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (overlayImageView == null) {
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

      // The constructor takes its arguments in declaration order, not lookup order, so the
      // argument list is ordered separately from the checks above. The root must be a FrameLayout
      // for the cast.
      return new FragmentTuibianThreeBinding((FrameLayout) rootView, container, imageDownLoad, imagePlay, imgBack, overlayImageView, seekBar, tvDateStart, tvDetailDes, tvEndDate);
    }
    // Converts the first missing id to its resource name so the thrown NullPointerException
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
