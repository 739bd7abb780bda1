/*
 * Holds typed references to the views of the course introduction layout. inflate builds the view
 * tree from R.layout.activity_courseintroduction_new and hands it to bind, which looks up each
 * required child by id, stops at the first one missing, and otherwise passes every found view to
 * the private constructor. ActivityViewBindingDelegate reaches the one-argument inflate through
 * reflection by name and LayoutInflater parameter, so that static signature must stay as it is.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.facialyoga.widget.ObservableScrollView;
import com.solnevik.facialyoga.widget.PullZoomCoordinatorLayout;
import com.solnevik.facialyoga.R;

/**
 * Binding for activity_courseintroduction_new, the course page: cover with pull-to-play, title,
 * description, tags, lessons, other courses, get-ready row and Start.
 */
public final class ActivityCourseintroductionNewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the view it is given to LinearLayout, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type is the cast target when bind assigns the lookup result, so if the
   * layout's view at this id is another class, bind throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Declared as TextView, so any TextView subclass in the layout, a Button for example, satisfies
   * it.
   */
  @NonNull
  public final TextView btnStartTrain;

  @NonNull
  public final ConstraintLayout cslLayout;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final LinearLayout llExerciseReady;

  /**
   * Declared as the app's own PullZoomCoordinatorLayout, so the layout must use that class here,
   * not a plain CoordinatorLayout.
   */
  @NonNull
  public final PullZoomCoordinatorLayout pullZoomLayout;

  /**
   * Three separate RecyclerViews; the binding only finds them and sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvCourseTag;

  @NonNull
  public final RecyclerView rvPart;

  @NonNull
  public final RecyclerView rvSelected;

  /**
   * Must be the app's ObservableScrollView in the layout, not a plain ScrollView, or the
   * assignment in bind fails.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final ShadowLayout slStartTrain;

  @NonNull
  public final TextView stateBarName;

  /**
   * The status bar is a StateBarLayout from the app's core widgets, distinct from the stateBarName
   * TextView above.
   */
  @NonNull
  public final StateBarLayout statusBar;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDes;

  /**
   * Three numbered TextViews, each with its own required id.
   */
  @NonNull
  public final TextView tvExerciseReady1;

  @NonNull
  public final TextView tvExerciseReady2;

  @NonNull
  public final TextView tvExerciseReady3;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvStartExercise;

  @NonNull
  public final TextView tvTitleExerciseReady;

  @NonNull
  public final TextView tvTrain;

  /**
   * Declared as plain View, so any view class at this id matches.
   */
  @NonNull
  public final View viewDragMark;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCourseintroductionNewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarLayout, @NonNull TextView btnStartTrain, @NonNull ConstraintLayout cslLayout, @NonNull FrameLayout flCover, @NonNull ImageView imageCover, @NonNull ImageView imagePlay, @NonNull LinearLayout llExerciseReady, @NonNull PullZoomCoordinatorLayout pullZoomLayout, @NonNull RecyclerView rvCourseTag, @NonNull RecyclerView rvPart, @NonNull RecyclerView rvSelected, @NonNull ObservableScrollView scrollView, @NonNull ShadowLayout slStartTrain, @NonNull TextView stateBarName, @NonNull StateBarLayout statusBar, @NonNull TextView tvCourseTitle, @NonNull TextView tvDes, @NonNull TextView tvExerciseReady1, @NonNull TextView tvExerciseReady2, @NonNull TextView tvExerciseReady3, @NonNull TextView tvSelected, @NonNull TextView tvStartExercise, @NonNull TextView tvTitleExerciseReady, @NonNull TextView tvTrain, @NonNull View viewDragMark) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnStartTrain = btnStartTrain;
    this.cslLayout = cslLayout;
    this.flCover = flCover;
    this.imageCover = imageCover;
    this.imagePlay = imagePlay;
    this.llExerciseReady = llExerciseReady;
    this.pullZoomLayout = pullZoomLayout;
    this.rvCourseTag = rvCourseTag;
    this.rvPart = rvPart;
    this.rvSelected = rvSelected;
    this.scrollView = scrollView;
    this.slStartTrain = slStartTrain;
    this.stateBarName = stateBarName;
    this.statusBar = statusBar;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDes = tvDes;
    this.tvExerciseReady1 = tvExerciseReady1;
    this.tvExerciseReady2 = tvExerciseReady2;
    this.tvExerciseReady3 = tvExerciseReady3;
    this.tvSelected = tvSelected;
    this.tvStartExercise = tvStartExercise;
    this.tvTitleExerciseReady = tvTitleExerciseReady;
    this.tvTrain = tvTrain;
    this.viewDragMark = viewDragMark;
  }

  /**
   * Returns LinearLayout rather than View, narrowing ViewBinding's getRoot so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent the inflater ignores the layout_
   * attributes of the root element.
   */
  @NonNull
  public static ActivityCourseintroductionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseintroductionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the value handed to bind
    // is the layout's own LinearLayout; passing true to the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_courseintroduction_new, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view tree holding these ids, not only one from inflate, and searches below rootView
   * for each child.
   */
  @NonNull
  public static ActivityCourseintroductionNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing view's id; reaching its end means all 25 views were found.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btnStartTrain;
      TextView btnStartTrain = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTrain == null) {
        break missingId;
      }

      id = R.id.cslLayout;
      ConstraintLayout cslLayout = ViewBindings.findChildViewById(rootView, id);
      if (cslLayout == null) {
        break missingId;
      }

      id = R.id.flCover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both imagePlay and tvDes are missing, the error
      // names imagePlay, the first one checked.
      id = R.id.imagePlay;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.llExerciseReady;
      LinearLayout llExerciseReady = ViewBindings.findChildViewById(rootView, id);
      if (llExerciseReady == null) {
        break missingId;
      }

      id = R.id.pullZoomLayout;
      PullZoomCoordinatorLayout pullZoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullZoomLayout == null) {
        break missingId;
      }

      id = R.id.rvCourseTag;
      RecyclerView rvCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseTag == null) {
        break missingId;
      }

      id = R.id.rvPart;
      RecyclerView rvPart = ViewBindings.findChildViewById(rootView, id);
      if (rvPart == null) {
        break missingId;
      }

      id = R.id.rvSelected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slStartTrain;
      ShadowLayout slStartTrain = ViewBindings.findChildViewById(rootView, id);
      if (slStartTrain == null) {
        break missingId;
      }

      id = R.id.stateBarName;
      TextView stateBarName = ViewBindings.findChildViewById(rootView, id);
      if (stateBarName == null) {
        break missingId;
      }

      // The lookup checks only for null here; the type check happens when the result is assigned
      // to the StateBarLayout variable.
      id = R.id.statusBar;
      StateBarLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvExerciseReady1;
      TextView tvExerciseReady1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseReady1 == null) {
        break missingId;
      }

      id = R.id.tvExerciseReady2;
      TextView tvExerciseReady2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseReady2 == null) {
        break missingId;
      }

      id = R.id.tvExerciseReady3;
      TextView tvExerciseReady3 = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseReady3 == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvStartExercise;
      TextView tvStartExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvStartExercise == null) {
        break missingId;
      }

      id = R.id.tvTitleExerciseReady;
      TextView tvTitleExerciseReady = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExerciseReady == null) {
        break missingId;
      }

      id = R.id.tvTrain;
      TextView tvTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTrain == null) {
        break missingId;
      }

      id = R.id.viewDragMark;
      View viewDragMark = ViewBindings.findChildViewById(rootView, id);
      if (viewDragMark == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeded, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityCourseintroductionNewBinding((LinearLayout) rootView, appbarLayout, btnStartTrain, cslLayout, flCover, imageCover, imagePlay, llExerciseReady, pullZoomLayout, rvCourseTag, rvPart, rvSelected, scrollView, slStartTrain, stateBarName, statusBar, tvCourseTitle, tvDes, tvExerciseReady1, tvExerciseReady2, tvExerciseReady3, tvSelected, tvStartExercise, tvTitleExerciseReady, tvTrain, viewDragMark);
    }
    // getResourceName turns the int id into its full "package:id/name" form, so a missing
    // description view gives a message ending in "id/tvDes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
