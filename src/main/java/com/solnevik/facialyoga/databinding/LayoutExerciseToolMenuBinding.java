/*
 * Gives typed access to nine child views of the tool menu, spread over two LinearLayout rows under
 * a FrameLayout root. Both inflate overloads funnel into bind, which resolves every child before
 * the private constructor runs, so callers never get a partly bound menu. The lookup order in bind
 * differs from the parameter order of the constructor, which matters when adding or removing a
 * view.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solnevik.facialyoga.R;

/**
 * Holds the views of R.layout.layout_exercise_tool_menu: the main row of four tool buttons and the sub-menu row.
 */
public final class LayoutExerciseToolMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnMenuGuide;

  @NonNull
  public final ImageView btnMenuMirror;

  @NonNull
  public final ImageView btnMenuMusic;

  @NonNull
  public final ImageView btnMenuVoice;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Parameters follow field order, not lookup order. Five of them are ImageView, so a misplaced
   * argument compiles silently and wires a view to the wrong field.
   */
  private LayoutExerciseToolMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnMenuGuide, @NonNull ImageView btnMenuMirror, @NonNull ImageView btnMenuMusic, @NonNull ImageView btnMenuVoice, @NonNull ImageView ivMenuIcon, @NonNull LinearLayout llMenu, @NonNull LinearLayout llSub, @NonNull RecyclerView rvSub, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.btnMenuGuide = btnMenuGuide;
    this.btnMenuMirror = btnMenuMirror;
    this.btnMenuMusic = btnMenuMusic;
    this.btnMenuVoice = btnMenuVoice;
    this.ivMenuIcon = ivMenuIcon;
    this.llMenu = llMenu;
    this.llSub = llSub;
    this.rvSub = rvSub;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseToolMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseToolMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the returned view as the menu root and uses the
    // parent only for layout parameters. Attaching follows when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_exercise_tool_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseToolMenuBinding bind(@NonNull View rootView) {
    int id;
    // Views are sought in the order llMenu, btnMenuMirror, btnMenuGuide, btnMenuMusic,
    // btnMenuVoice, llSub, ivMenuIcon, tvMenuName, rvSub. id changes before each search, so when
    // several views are absent only the first in this order is named.
    missingId: {
      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.btnMenuMirror;
      ImageView btnMenuMirror = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuMirror == null) {
        break missingId;
      }

      id = R.id.btnMenuGuide;
      ImageView btnMenuGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuGuide == null) {
        break missingId;
      }

      id = R.id.btnMenuMusic;
      ImageView btnMenuMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuMusic == null) {
        break missingId;
      }

      id = R.id.btnMenuVoice;
      ImageView btnMenuVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuVoice == null) {
        break missingId;
      }

      id = R.id.llSub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      // Lookups search all of rootView's descendants, so ivMenuIcon and tvMenuName are found at
      // any depth below the root.
      id = R.id.ivMenuIcon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      // Arguments are passed in constructor order, which is why they are reordered from the lookup
      // sequence above.
      return new LayoutExerciseToolMenuBinding((FrameLayout) rootView, btnMenuGuide, btnMenuMirror, btnMenuMusic, btnMenuVoice, ivMenuIcon, llMenu, llSub, rvSub, tvMenuName);
    }
    // Reaching this line means one lookup returned null. getResourceName resolves id to its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
