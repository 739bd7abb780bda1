/*
 * Caches the cover image and title views of one lesson package cell, which DetectLessonAdapter
 * fills on each bind. The views are looked up once, when the holder is created.
 */
package com.solnevik.facialyoga.page.detect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LessonPackageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;

    public LessonPackageViewHolder(View view) {
        super(view);
        this.image = (ImageView) view.findViewById(2131296694);
        this.title = (TextView) view.findViewById(2131297360);
        ConstraintLayout root = (ConstraintLayout) view.findViewById(2131296772);
    }
}
