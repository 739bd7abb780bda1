/*
 * Shows a list of lesson packages, one cell per package, each with a cover image loaded through
 * Glide and a trimmed title. DetectResultAdapter builds one of these for each problem row and
 * hands it that problem's lesson list. The adapter keeps the list it is given and reads it on
 * every bind, so changes to that list appear only after the adapter is notified.
 */
package com.solnevik.facialyoga.page.detect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solnevik.core.utils.ext.OnClickExtKt;
import com.solnevik.facialyoga.page.main.model.LessonPackages;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DetectLessonAdapter extends RecyclerView.Adapter<LessonPackageViewHolder> {

    public final Context context;

    public final List<LessonPackages> dataList;
    public final boolean enabled;

    public DetectLessonAdapter(Context context, List<LessonPackages> dataList, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.context = context;
        this.dataList = dataList;
        this.enabled = enabled;
    }

    @Override
    public final int getItemCount() {
        return this.dataList == null ? 0 : this.dataList.size();
    }

    @Override
    public final void onBindViewHolder(LessonPackageViewHolder lessonPackageViewHolder, int position) {
        Intrinsics.checkNotNullParameter(lessonPackageViewHolder, "holder");
        if (this.dataList != null) {
            LessonPackages lessonPackages = this.dataList.get(position);
            // The cover is center-cropped into the cell's image view, and the placeholder resource
            // shows while it loads.
            Glide.with(this.context).load(lessonPackages.getCover()).centerCrop().placeholder(2131624128).into(lessonPackageViewHolder.image);
            String title = lessonPackages.getTitle();
            // A package with a null title throws here, so every bound package must carry a title;
            // surrounding whitespace is removed, e.g. "  Neck  " shows as "Neck".
            Intrinsics.checkNotNull(title);
            lessonPackageViewHolder.title.setText(StringsKt.trim(title).toString());
            // The click action is built from this adapter and the package bound at this position,
            // so a recycled cell gets an action for its new package.
            OnClickExtKt.clickWithEffect(lessonPackageViewHolder.image, new DetectLessonImageClick(this, lessonPackages));
        }
    }

    @Override
    public final LessonPackageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with the adapter's stored context and not attached (false), because
        // RecyclerView attaches the returned view itself.
        View inflate = LayoutInflater.from(this.context).inflate(2131493006, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new LessonPackageViewHolder(inflate);
    }
}
