/*
 * Binds the bottom_tablayout layout, whose LinearLayout root holds three required ImageViews,
 * reached through fields once bind has found them all. inflate builds the tree and calls bind.
 * bind checks image_home, image_my and image_tongji in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

public final class BottomTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageMy;

  @NonNull
  public final ImageView imageTongji;

  /**
   * Reached only from bind, so every argument is non-null.
   */
  private BottomTablayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHome,
      @NonNull ImageView imageMy, @NonNull ImageView imageTongji) {
    this.rootView = rootView;
    this.imageHome = imageHome;
    this.imageMy = imageMy;
    this.imageTongji = imageTongji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. addView attaches explicitly and
   * requires a non-null parent when attachToParent is true; if bind then throws, the root has
   * already been added.
   */
  @NonNull
  public static BottomTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTablayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_home;
      ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.image_my;
      ImageView imageMy = ViewBindings.findChildViewById(rootView, id);
      if (imageMy == null) {
        break missingId;
      }

      id = R.id.image_tongji;
      ImageView imageTongji = ViewBindings.findChildViewById(rootView, id);
      if (imageTongji == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, never the root itself. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new BottomTablayoutBinding((LinearLayout) rootView, imageHome, imageMy, imageTongji);
    }
    // id holds the lookup that failed, for example R.id.image_my when image_home was found but
    // image_my was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
