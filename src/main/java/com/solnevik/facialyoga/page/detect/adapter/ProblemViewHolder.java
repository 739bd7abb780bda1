/*
 * Caches the eight views of one problem row in the detection result list. They are looked up once,
 * when the holder is created, so DetectResultAdapter's binds need no lookups. Each lookup passes
 * through a not-null check, so inflating a layout that lacks any of these views fails in the
 * constructor rather than at bind time.
 */
package com.solnevik.facialyoga.page.detect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ProblemViewHolder extends RecyclerView.ViewHolder {
    public final TextView actionText;
    /**
     * A plain View whose visibility is set on each bind; the last problem row above the footer
     * hides it.
     */
    public final View divider;
    public final ImageView image;
    public final TextView information;
    /**
     * Nested list; DetectResultAdapter gives it a three-column grid and a new DetectLessonAdapter
     * on every bind.
     */
    public final RecyclerView lessonList;
    public final TextView problemTitle;

    /**
     * Its background resource is chosen from the rating: 0, 1, or any other value.
     */
    public final TextView ratingLabel;

    public final TextView score;

    public ProblemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131297360);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.problemTitle = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131297362);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.score = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131297151);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.information = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131296705);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.image = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(2131296706);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.ratingLabel = (TextView) findViewById5;
        View findViewById6 = view.findViewById(2131296982);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.lessonList = (RecyclerView) findViewById6;
        View findViewById7 = view.findViewById(2131297399);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.divider = findViewById7;
        View findViewById8 = view.findViewById(2131297285);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.actionText = (TextView) findViewById8;
    }
}
