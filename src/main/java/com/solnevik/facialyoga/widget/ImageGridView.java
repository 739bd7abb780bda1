/*
 * Draws drawable resources in a single row or column straight onto the canvas, each scaled into a
 * square cell, up to maxImages of them. Every onDraw decodes each image again: first its bounds
 * only, then a subsampled bitmap, which is drawn and recycled at once. Each setter changes one
 * layout input and calls invalidate, so the next draw uses it. itemWidth and itemHeight are public
 * fields with no setter and are read directly at draw time.
 */
package com.solnevik.facialyoga.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageGridView extends View {
    public List<Integer> imageResourceIds;
    public int itemHeight;
    public int itemWidth;
    public int maxImages;
    public int orientation;
    public int spacing;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint paint = new Paint(1);

    public ImageGridView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setImageResourceIds(List<Integer> list) {
        this.imageResourceIds = list;
        invalidate();
    }

    public final void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
        invalidate();
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
        invalidate();
    }

    public final void setSpacing(int spacing) {
        this.spacing = spacing;
        invalidate();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        List<Integer> list = this.imageResourceIds;
        if (list != null && !list.isEmpty()) {
            // maxImages caps the count, so its default of 0, or any negative value, draws nothing.
            int count = Math.min(list.size(), this.maxImages);
            int orientationValue = this.orientation;
            // Orientation 0 lays images left to right; any other value stacks them top to bottom.
            boolean horizontal = orientationValue == 0;
            // The cell side is taken along the main axis and used for both sides, so every cell is
            // square.
            int itemSize = horizontal ? this.itemWidth : this.itemHeight;
            Rect rect = new Rect();
            for (int index = 0; index < count; index++) {
                int resourceId = list.get(index).intValue();
                Resources resources = getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                int reqWidth = this.itemWidth;
                int reqHeight = this.itemHeight;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The bounds-only pass fills outWidth and outHeight without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(resources, resourceId, options);
                int outHeight = options.outHeight;
                int outWidth = options.outWidth;
                int sampleSize = 1;
                if (outHeight > reqHeight || outWidth > reqWidth) {
                    // largest power-of-two sample size that keeps both sides at least the item size
                    int halfHeight = outHeight / 2;
                    int halfWidth = outWidth / 2;
                    // For example, a 1000x800 image into a 100x100 cell gives halves of 500x400,
                    // and the size then goes 1 to 2 to 4 to 8. At 8, 500/8 = 62 is below 100, so
                    // the loop stops and the image decodes at 125x100.
                    while (halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth) {
                        sampleSize *= 2;
                    }
                }
                options.inSampleSize = sampleSize;
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeResource(resources, resourceId, options);
                Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(...)");
                int gap = this.spacing;
                int currentOrientation = this.orientation;
                int top = 0;
                // The offset along the main axis is index * (itemSize + spacing); for example,
                // size 100 with spacing 10 puts index 2 at 220.
                int left = currentOrientation == 0 ? (itemSize + gap) * index : 0;
                if (currentOrientation != 0) {
                    top = (itemSize + gap) * index;
                }
                int right = itemSize + left;
                int bottom = horizontal ? itemSize : itemSize + top;
                rect.set(left, top, right, bottom);
                // A null source rect draws the whole bitmap, scaled into the cell.
                canvas.drawBitmap(bitmap, (Rect) null, rect, this.paint);
                // Each draw decodes a fresh bitmap, so this one is recycled at once instead of
                // being kept.
                bitmap.recycle();
            }
        }
    }

    // mask bit 2 drops the attribute set; the style attribute always falls back to 0
    public ImageGridView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public ImageGridView(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so the attribute set is kept.
        this(context, attributeSet, 4, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ImageGridView(Context context) {
        // Mask 6 has bit 2 set, so the attribute set is replaced by null.
        this(context, null, 6, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
