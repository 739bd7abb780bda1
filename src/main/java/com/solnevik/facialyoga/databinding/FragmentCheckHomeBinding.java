/*
 * Collects the twelve child views of fragment_check_home, under a FrameLayout root, into one
 * object with non-null typed fields. Callers either inflate the layout through an inflate overload
 * or pass an inflated root to bind. Either way, bind checks the ids in a fixed order and builds
 * the binding only if all of them are present. Otherwise it throws a NullPointerException carrying
 * the resource name of the first id it missed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.page.check.widget.SkinFlake;
import com.solnevik.facialyoga.R;

/**
 * Views of R.layout.fragment_check_home, the old detect tab: header texts, score bubbles, start button,
 * the selected score's text, picture and articles, and the lesson list.
 */
public final class FragmentCheckHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSkinImg;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlStartSkin;

  @NonNull
  public final RecyclerView rvCourse;

  /**
   * bind accepts this only if the view under R.id.skin is a SkinFlake, because the generic lookup
   * casts to the field type.
   */
  @NonNull
  public final SkinFlake skin;

  @NonNull
  public final TextView tvImproveTip;

  @NonNull
  public final TextView tvRightMenu;

  @NonNull
  public final TextView tvSkinDesc;

  @NonNull
  public final TextView tvSkinDetection;

  @NonNull
  public final TextView tvSkinTitle;

  /**
   * The root is typed FrameLayout here and bind casts the inflated root to it, so changing the
   * layout's root element means changing this type too.
   */
  private FragmentCheckHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSkinImg,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout llArticle,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlStartSkin,
      @NonNull RecyclerView rvCourse, @NonNull SkinFlake skin, @NonNull TextView tvImproveTip,
      @NonNull TextView tvRightMenu, @NonNull TextView tvSkinDesc,
      @NonNull TextView tvSkinDetection, @NonNull TextView tvSkinTitle) {
    this.rootView = rootView;
    this.ivSkinImg = ivSkinImg;
    this.linearContent = linearContent;
    this.llArticle = llArticle;
    this.llContent = llContent;
    this.rlStartSkin = rlStartSkin;
    this.rvCourse = rvCourse;
    this.skin = skin;
    this.tvImproveTip = tvImproveTip;
    this.tvRightMenu = tvRightMenu;
    this.tvSkinDesc = tvSkinDesc;
    this.tvSkinDetection = tvSkinDetection;
    this.tvSkinTitle = tvSkinTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no layout
    // params taken from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches through the inflater, so root is the layout's own FrameLayout and not the
    // parent. The addView below does the attaching and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_check_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and reaches the exception code with id still holding the
    // failed id; labels and locals live in separate namespaces, so the String below may reuse the
    // name.
    missingId: {
      id = R.id.iv_skin_img;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches, which is the case the break handles.
      ImageView ivSkinImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSkinImg == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.ll_article;
      LinearLayout llArticle = ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_start_skin;
      RelativeLayout rlStartSkin = ViewBindings.findChildViewById(rootView, id);
      if (rlStartSkin == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.skin;
      SkinFlake skin = ViewBindings.findChildViewById(rootView, id);
      if (skin == null) {
        break missingId;
      }

      id = R.id.tv_improve_tip;
      TextView tvImproveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImproveTip == null) {
        break missingId;
      }

      id = R.id.tv_right_menu;
      TextView tvRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMenu == null) {
        break missingId;
      }

      id = R.id.tv_skin_desc;
      TextView tvSkinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinDesc == null) {
        break missingId;
      }

      id = R.id.tv_skin_detection;
      TextView tvSkinDetection = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinDetection == null) {
        break missingId;
      }

      id = R.id.tv_skin_title;
      TextView tvSkinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinTitle == null) {
        break missingId;
      }

      return new FragmentCheckHomeBinding((FrameLayout) rootView, ivSkinImg, linearContent,
          llArticle, llContent, rlStartSkin, rvCourse, skin, tvImproveTip, tvRightMenu, tvSkinDesc,
          tvSkinDetection, tvSkinTitle);
    }
    // Example: if only tv_skin_desc is missing, the nine earlier lookups succeed, the tenth breaks
    // out, and the exception names tv_skin_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
