/*
 * Gives a view a rounded-rectangle outline covering its full current size, with dp(20) corners.
 * With clipToOutline set, as DraggableAutoEdgeView does, the content is clipped to this shape.
 */
package com.solnevik.facialyoga.page.exercise.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextScope;

public final class RoundOutlineProvider extends ViewOutlineProvider {

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // A null outline is skipped; the size is read on each call, so the outline follows the
        // view's current bounds.
        if (outline != null) {
            Intrinsics.checkNotNull(view);
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ContextScope.dp(20));
        }
    }
}
