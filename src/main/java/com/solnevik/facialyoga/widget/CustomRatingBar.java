/*
 * Builds a horizontal row of clickable star images as child views, with star count, rating, icons
 * and size read from XML attributes when an attribute set is given. Each call to setRating
 * rebuilds every child through updateStars. Each star gets an ActionClickListener built from this
 * bar and the star's 1-based position. Without attributes, the bar shows five stars of 35 dp with
 * 9 dp side margins and a rating of 0.
 */
package com.solnevik.facialyoga.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.core.utils.ext.ActionClickListener;
import com.solnevik.facialyoga.R;

import app.util.ContextScope;

public final class CustomRatingBar extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public int emptyResId;
    public int filledResId;
    public int rating;
    public int starCount;
    public int starSize;

    public CustomRatingBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.starCount = 5;
        // Fallback icons, used when no attribute overrides them.
        this.filledResId = 2131624025;
        this.emptyResId = 2131624024;
        this.starSize = ContextScope.dpToPx(35);
        setOrientation(0);
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.CustomRatingBar);
            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
            // Indices follow the order of R.styleable.CustomRatingBar: 0 empty icon, 1 filled
            // icon, 2 rating, 3 star count, 4 size. Each one falls back to the default set above.
            this.starCount = typedArray.getInt(3, this.starCount);
            this.rating = typedArray.getInt(2, this.rating);
            this.filledResId = typedArray.getResourceId(1, this.filledResId);
            this.emptyResId = typedArray.getResourceId(0, this.emptyResId);
            this.starSize = typedArray.getDimensionPixelSize(4, this.starSize);
            // The TypedArray must be recycled once read; all values are already copied into
            // fields.
            typedArray.recycle();
        }
        // Stars are built here, so a bar inflated from XML shows its rating without a setter call.
        updateStars();
    }

    public final int getRating() {
        return this.rating;
    }

    /**
     * The rating is not clamped: a value above starCount fills every star, and zero or a negative
     * value fills none.
     */
    public final void setRating(int rating) {
        this.rating = rating;
        updateStars();
    }

    public final void updateStars() {
        // Old stars are removed first, so repeated calls don't append duplicates; a star count of
        // zero or less leaves the bar empty.
        removeAllViews();
        int count = this.starCount;
        if (1 <= count) {
            int index = 1;
            while (true) {
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.starSize, this.starSize);
                layoutParams.setMargins(ContextScope.dpToPx(9), 0, ContextScope.dpToPx(9), 0);
                imageView.setLayoutParams(layoutParams);
                // Star i is filled when i <= rating; for example, rating 3 of 5 gives three filled
                // stars, then two empty ones.
                imageView.setImageResource(index <= this.rating ? this.filledResId : this.emptyResId);
                imageView.setOnClickListener(new ActionClickListener(this, index, 2));
                addView(imageView);
                if (index == count) {
                    return;
                } else {
                    index++;
                }
            }
        }
    }

    // mask bit 2 drops the attribute set; the style attribute always falls back to 0
    public CustomRatingBar(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public CustomRatingBar(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so the attribute set is kept.
        this(context, attributeSet, 4, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CustomRatingBar(Context context) {
        // Mask 6 has bit 2 set, so the attribute set is replaced by null.
        this(context, null, 6, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
