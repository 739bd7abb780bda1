/*
 * Holds final references to the RelativeLayout root of R.layout.item_find_grid_img_backgground,
 * its three ImageViews and its three TextViews, so callers read them as fields instead of
 * searching the tree. Both inflate overloads build the tree and pass it to bind, which finds each
 * child by id and stops with a NullPointerException naming the first id it cannot find. bind can
 * also be called on a tree that was inflated elsewhere. The private constructor sets every field
 * once, so a binding always describes the one tree it was built from.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

public final class ItemFindGridImgBackggroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBakcGround;

  @NonNull
  public final ImageView ivCover1;

  @NonNull
  public final ImageView ivCover2;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  private ItemFindGridImgBackggroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBakcGround, @NonNull ImageView ivCover1, @NonNull ImageView ivCover2,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBakcGround = ivBakcGround;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindGridImgBackggroundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the new view detached, and the layout_ attributes of the root element
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindGridImgBackggroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: parent only supplies layout params, and
    // addView below does the attaching. A null parent with attachToParent true therefore throws at
    // addView.
    View root = inflater.inflate(R.layout.item_find_grid_img_backgground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindGridImgBackggroundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search, so a break leaves id on the missing view. For
    // example, if iv_bakc_ground is found but iv_cover1 is absent, id stays R.id.iv_cover1, the
    // later views are never searched, and the message ends with the full resource name of
    // iv_cover1.
    missingId: {
      id = R.id.iv_bakc_ground;
      ImageView ivBakcGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBakcGround == null) {
        break missingId;
      }

      id = R.id.iv_cover1;
      ImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      ImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a RelativeLayout, even
      // when every child was found.
      return new ItemFindGridImgBackggroundBinding((RelativeLayout) rootView, ivBakcGround,
          ivCover1, ivCover2, tvTip1, tvTip2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
