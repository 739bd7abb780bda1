/*
 * Draws one drawable repeated numImages times, either as a vertical column or as a horizontal row,
 * and reads the image, the count and the orientation from XML attributes. onMeasure asks for the
 * strip's size plus padding. onDraw centers the strip across its narrow axis and moves each copy
 * along the other axis by the drawable's intrinsic size. setNumImages and setOrientation change
 * the wanted size, so they request a new layout, while setImageResource only redraws.
 */
package com.solnevik.facialyoga.page.customize.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.page.customize.model.StartDirectionType;

public final class CustomizeStartView extends View {
    // 1 stacks the images vertically, any other value lays them out horizontally
    public int orientation = 1;

    public int numImages;

    public Drawable drawable;

    public CustomizeStartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attributes are read by styleable index: 0 is the image resource, 1 is the image count,
        // which defaults to 0 so nothing is drawn, and 2 is the orientation, which defaults to 1
        // (vertical).
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomizeStartView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        int resourceId = typedArray.getResourceId(0, 0);
        this.numImages = typedArray.getInt(1, 0);
        this.orientation = typedArray.getInt(2, 1);
        typedArray.recycle();
        // A resource id of 0 means no image: drawable stays null, so onMeasure asks for padding
        // only and onDraw skips every copy.
        this.drawable = resourceId != 0 ? ContextCompat.getDrawable(context, resourceId) : null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        int intrinsicHeight = 0;
        Drawable drawable = this.drawable;
        int intrinsicWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
        Drawable drawable1 = this.drawable;
        if (drawable1 != null) {
            intrinsicHeight = drawable1.getIntrinsicHeight();
        }
        int orientation = this.orientation;
        int numImages = this.numImages;
        // Strip size example: a 40x30 drawable with 3 copies gives 40x90 when vertical and 120x30
        // when horizontal.
        int totalWidth = orientation == 1 ? intrinsicWidth : intrinsicWidth * numImages;
        int totalHeight = orientation == 1 ? numImages * intrinsicHeight : intrinsicHeight;
        // Only the cross axis is centered. When vertical, (width - stripWidth) / 2 is added to the
        // left padding, for example (300 - 40) / 2 = 130, and y starts at the top padding. When
        // horizontal, the roles of x and y swap.
        int paddingLeft = getPaddingLeft() + (this.orientation == 1 ? (getWidth() - totalWidth) / 2 : 0);
        int paddingTop = getPaddingTop() + (this.orientation == 1 ? 0 : (getHeight() - totalHeight) / 2);
        int count = this.numImages;
        for (int i = 0; i < count; i++) {
            Drawable drawable2 = this.drawable;
            if (drawable2 != null) {
                drawable2.setBounds(paddingLeft, paddingTop, intrinsicWidth + paddingLeft, intrinsicHeight + paddingTop);
                drawable2.draw(canvas);
            }
            if (this.orientation == 1) {
                paddingTop += intrinsicHeight;
            } else {
                paddingLeft += intrinsicWidth;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = this.drawable;
        int intrinsicWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
        Drawable drawable1 = this.drawable;
        int intrinsicHeight = drawable1 != null ? drawable1.getIntrinsicHeight() : 0;
        int orientation = this.orientation;
        int numImages = this.numImages;
        // resolveSize lets an EXACTLY spec override the wanted size and caps it at an AT_MOST
        // limit. Copies are still drawn at their intrinsic size, so a strip larger than the view
        // is cut off rather than scaled.
        setMeasuredDimension(View.resolveSize(getPaddingRight() + getPaddingLeft() + (orientation == 1 ? intrinsicWidth : numImages * intrinsicWidth), widthMeasureSpec), View.resolveSize(getPaddingBottom() + getPaddingTop() + (orientation == 1 ? numImages * intrinsicHeight : intrinsicHeight), heightMeasureSpec));
    }

    public final void setImageResource(int resId) {
        // Only invalidate is called, so if the new drawable has a different intrinsic size, the
        // measured size still comes from the old one until something else requests a layout.
        this.drawable = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public final void setNumImages(int numImages) {
        this.numImages = numImages;
        requestLayout();
    }

    public final void setOrientation(StartDirectionType startDirectionType) {
        Intrinsics.checkNotNullParameter(startDirectionType, "orientation");
        // The enum's id becomes the stored orientation, and only an id of 1 gives the vertical
        // layout.
        this.orientation = startDirectionType.getId();
        requestLayout();
    }
}
