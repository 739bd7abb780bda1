/*
 * Binds fragment_find to an object with five non-null child views beneath a FrameLayout root: two
 * LinearLayouts, a Banner and a RectangleIndicator from the com.youth.banner library, and a
 * BuildingRecyclerView. The inflate overloads and bind follow one path. They inflate the tree,
 * look up each id in turn, and either build the binding or throw a NullPointerException naming the
 * first missing id.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import me.simple.building.BuildingRecyclerView;

import com.solnevik.facialyoga.R;

/**
 * Views of fragment_find: the content column with the banner, its indicator and the section list.
 */
public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A second LinearLayout, looked up by R.id.container separately from llContent.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Banner bannerFunction;

  /**
   * Held beside bannerFunction; this binding only finds the two views and does not link the
   * indicator to the banner.
   */
  @NonNull
  public final RectangleIndicator indicatorFunction;

  @NonNull
  public final BuildingRecyclerView rvList;

  private FragmentFindBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContent, @NonNull LinearLayout container, @NonNull Banner bannerFunction, @NonNull RectangleIndicator indicatorFunction, @NonNull BuildingRecyclerView rvList) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.container = container;
    this.bannerFunction = bannerFunction;
    this.indicatorFunction = indicatorFunction;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so root is the layout's FrameLayout. addView then attaches
    // it if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.banner_function;
      Banner bannerFunction = ViewBindings.findChildViewById(rootView, id);
      if (bannerFunction == null) {
        break missingId;
      }

      id = R.id.indicator_function;
      RectangleIndicator indicatorFunction = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFunction == null) {
        break missingId;
      }

      id = R.id.rv_list;
      BuildingRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentFindBinding((FrameLayout) rootView, llContent, container, bannerFunction, indicatorFunction, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
