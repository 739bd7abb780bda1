/*
 * Renders the face-detection result list. Each problem row shows a title, information text, a
 * rounded image, a rating label whose background follows the rating value, a score, and a nested
 * three-column grid of lesson packages fed to DetectLessonAdapter. The last position is drawn as a
 * footer with fixed localized text, and the item count equals the size of the problems list. That
 * list is a public field set from outside; until it is set the adapter reports zero items and
 * indexOfCate cannot be called.
 */
package com.solnevik.facialyoga.page.detect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.solnevik.core.utils.ext.OnClickExtKt;
import com.solnevik.facialyoga.language.LanguageHolder;
import com.solnevik.facialyoga.page.detect.model.FaceProblemInnerData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import app.util.ContextScope;

public final class DetectResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final boolean enabled;
    public final int itemTypeFooter;
    public final int itemTypeProblem;

    /**
     * Holds the rows; null means no rows. After replacing it, the adapter must be notified for the
     * list to redraw.
     */
    public ArrayList<FaceProblemInnerData> problems;

    public DetectResultAdapter(Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.enabled = enabled;
        // The two view-type values only need to differ; getItemViewType and onCreateViewHolder
        // both compare against these fields.
        this.itemTypeProblem = 1;
        this.itemTypeFooter = 2;
    }

    // Position of the first problem whose category matches, or 0 when none does.
    public final int indexOfCate(String str) {
        // The range is 0 to size-1, so an empty list gives first > last and returns 0. The match
        // is case-sensitive, so "Acne" does not find "acne". Example: cates ["pore","acne"] with
        // "acne" returns 1, while "wrinkle" returns 0, the same result as a match at position 0.
        IntProgression indices;
        if (this.problems != null) {
            indices = new IntRange(0, this.problems.size() - 1);
        } else {
            indices = null;
        }
        // Precondition: problems must be set, since a null list leaves indices null and this check
        // throws.
        Intrinsics.checkNotNull(indices);
        int first = indices.getFirst();
        int last = indices.getLast();
        if (first > last) {
            return 0;
        }
        int index = first;
        while (true) {
            ArrayList<FaceProblemInnerData> arrayList = this.problems;
            Intrinsics.checkNotNull(arrayList);
            if (StringsKt.equals(str, arrayList.get(index).getCate(), false)) {
                return index;
            }
            if (index == last) {
                return 0;
            }
            index++;
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList<FaceProblemInnerData> arrayList = this.problems;
        int count = 0;
        if (arrayList != null) {
            count = arrayList.size();
        }
        return count;
    }

    // The last position is the footer, every other one a problem.
    @Override
    public final int getItemViewType(int position) {
        int viewType;
        // Example with 4 items: positions 0 to 2 are problems and 3 is the footer; with 1 item the
        // only position is the footer.
        if (position < getItemCount() - 1) {
            viewType = this.itemTypeProblem;
        } else {
            viewType = this.itemTypeFooter;
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ArrayList<FaceProblemInnerData> arrayList = this.problems;
        if (arrayList != null) {
            // The element is read before the view type is checked, so the footer position also
            // needs an entry in problems.
            FaceProblemInnerData faceProblemInnerData = arrayList.get(position);
            if (getItemViewType(position) == this.itemTypeProblem) {
                ProblemViewHolder problemViewHolder = (ProblemViewHolder) viewHolder;
                problemViewHolder.problemTitle.setText(faceProblemInnerData.getProblemTitile());
                problemViewHolder.information.setText(faceProblemInnerData.getInfomation());
                // The image is center-cropped first, then its corners are rounded with a 16 dp
                // radius converted to pixels.
                Glide.with(this.context).load(faceProblemInnerData.getImage()).placeholder(2131624128).transform(new CenterCrop(), new RoundedCorners(ContextScope.dpToPx(16))).into(problemViewHolder.image);
                int rating = faceProblemInnerData.getRating();
                // Rating 0 keeps this background, rating 1 uses the second one, and any other
                // value, such as 2 or -1, uses the third.
                int ratingBackground = 2131623983;
                if (rating != 0) {
                    if (rating != 1) {
                        ratingBackground = 2131623992;
                    } else {
                        ratingBackground = 2131623986;
                    }
                }
                problemViewHolder.ratingLabel.setBackgroundResource(ratingBackground);
                problemViewHolder.ratingLabel.setText(faceProblemInnerData.getRatingTitle());
                Context context = this.context;
                // A fresh grid manager and lesson adapter are set on every bind because the holder
                // may be recycled from another problem; the nested list receives this adapter's
                // enabled flag.
                problemViewHolder.lessonList.setLayoutManager(new GridLayoutManager(context, 3));
                problemViewHolder.lessonList.setAdapter(new DetectLessonAdapter(context, faceProblemInnerData.getLessonPackages(), this.enabled));
                OnClickExtKt.clickWithEffect(problemViewHolder.image, new DetectResultImageClick(this, faceProblemInnerData));
                int dividerVisibility = 0;
                if (position == getItemCount() - 1) {
                    dividerVisibility = 8;
                }
                problemViewHolder.divider.setVisibility(dividerVisibility);
                // The score is joined with a trailing space before formatting, e.g. 72 becomes "72
                // ".
                problemViewHolder.score.setText(LanguageHolder.strings.formatScore(faceProblemInnerData.getScore() + " "));
                problemViewHolder.actionText.setText(LanguageHolder.strings.detectActionText);
                // This check decides the divider's final state. The last problem row, just above
                // the footer, hides it (GONE is 8), and every other problem row shows it (VISIBLE
                // is 0).
                if (position == getItemCount() - 2) {
                    problemViewHolder.divider.setVisibility(8);
                } else {
                    problemViewHolder.divider.setVisibility(0);
                }
            } else {
                ((FooterViewHolder) viewHolder).footerText.setText(LanguageHolder.strings.detectFooterText);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates from the parent's context, whereas DetectLessonAdapter uses the context it
        // stores.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Every view type other than itemTypeProblem gets a footer holder.
        if (viewType == this.itemTypeProblem) {
            View view = inflater.inflate(2131493007, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new ProblemViewHolder(view);
        }
        View footerView = inflater.inflate(2131493008, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(footerView, "inflate(...)");
        return new FooterViewHolder(footerView);
    }
}
