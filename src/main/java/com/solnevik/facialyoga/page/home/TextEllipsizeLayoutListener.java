/*
 * One-shot global-layout listener. On the first layout pass after registration it unregisters
 * itself, reads the text view's screen x position, and turns on end ellipsizing if x plus width
 * passes maxRight, clearing it otherwise. Both kind branches behave identically.
 */
package com.solnevik.facialyoga.page.home;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * After the first layout, ellipsizes the text view when its right edge passes {@code maxRight}.
 */
public final class TextEllipsizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    /**
     * Screen x coordinate, in pixels, that the view's right edge may reach but not pass.
     */
    public final int maxRight;
    public final TextView textView;

    public TextEllipsizeLayoutListener(TextView textView, int i10, int i11) {
        // The constructor arguments come in the order view, maxRight, kind, so the second int is
        // kind.
        this.kind = i11;
        this.textView = textView;
        this.maxRight = i10;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                TextView view = this.textView;
                int i10 = this.maxRight;
                // Unregistering first makes the check run once. Later relayouts, including any
                // caused by setEllipsize, do not run it again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] iArr = new int[2];
                view.getLocationOnScreen(iArr);
                int i11 = iArr[0];
                // Example: at x 300 with width 500 and maxRight 720, 800 is greater than 720, so
                // the text gets an ellipsis. A width of 400 gives 700, which clears it. A right
                // edge exactly at maxRight counts as fitting.
                if (view.getWidth() + i11 > i10) {
                    view.setEllipsize(TextUtils.TruncateAt.END);
                    return;
                } else {
                    // Null removes any ellipsizing set earlier on the same view, for example by a
                    // previous listener.
                    view.setEllipsize(null);
                    return;
                }
            default:
                TextView view2 = this.textView;
                int i12 = this.maxRight;
                view2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] iArr2 = new int[2];
                view2.getLocationOnScreen(iArr2);
                int i13 = iArr2[0];
                if (view2.getWidth() + i13 > i12) {
                    view2.setEllipsize(TextUtils.TruncateAt.END);
                    return;
                } else {
                    view2.setEllipsize(null);
                    return;
                }
        }
    }
}
