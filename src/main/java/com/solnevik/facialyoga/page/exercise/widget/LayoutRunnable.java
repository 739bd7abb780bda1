/*
 * Carries deferred layout work that views post so it runs once they are measured. The action
 * chosen at construction decides how target is cast, so action 0 must come with a
 * DraggableAutoEdgeView and any other value with a ProgressStepView, or the cast throws
 * ClassCastException.
 */
package com.solnevik.facialyoga.page.exercise.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.R;

import app.util.ContextScope;

/** Action 0 places a DraggableAutoEdgeView, any other action rebuilds a ProgressStepView's step indicators. */
public final class LayoutRunnable implements Runnable {
    public final int action;
    public final ViewGroup target;

    public LayoutRunnable(ViewGroup target, int action) {
        this.action = action;

        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;

        ViewGroup host = this.target;
        switch (action) {
            case 0:
                DraggableAutoEdgeView draggableAutoEdgeView = (DraggableAutoEdgeView) host;
                Intrinsics.checkNotNullParameter(draggableAutoEdgeView, "this$0");
                // Starts the view at the right edge: on a 1080-wide screen a 300-wide view gets
                // translationX 780; the vertical offset is dp(130).
                draggableAutoEdgeView.setTranslationX(((float) draggableAutoEdgeView.screenWidth - draggableAutoEdgeView.getWidth()));
                draggableAutoEdgeView.setTranslationY(ContextScope.dp(130));
                return;
            default:
                ProgressStepView progressStepView = (ProgressStepView) host;
                Intrinsics.checkNotNullParameter(progressStepView, "this$0");
                // Clears the previous indicators so that repeated posts rebuild them rather than
                // append more.
                progressStepView.removeAllViews();
                int measuredWidth = progressStepView.getMeasuredWidth();
                int spacing = ContextScope.dp(16);
                int count = progressStepView.maxSteps;
                // No steps, nothing to show (and no division by zero below).
                if (count <= 0) {
                    return;
                }
                // The step width is the share left after spacing, capped at dp(38): a width of
                // 600, spacing of 48 and 5 steps give (600 - 240) / 5 = 72, and the smaller of 72
                // and dp(38) is used.
                int min = Math.min((measuredWidth - (spacing * count)) / count, ContextScope.dp(38));
                // A width of 0 before measuring, or steps that cannot fit, gives zero or less;
                // dp(38) is used instead.
                if (min <= 0) {
                    min = ContextScope.dp(38);
                }
                for (int index = 0; index < count; index++) {
                    View stepView = new View(progressStepView.getContext());
                    // -1 is MATCH_PARENT, so each indicator fills the layout's height; the 8 + 8
                    // margins match the 16 per step subtracted above.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(min, -1);
                    layoutParams.setMargins(ContextScope.dp(8), 0, ContextScope.dp(8), 0);
                    stepView.setLayoutParams(layoutParams);
                    // Steps up to and including currentStep take the checked background:
                    // currentStep 2 marks the first three.
                    stepView.setBackgroundResource(index <= progressStepView.currentStep ? R.drawable.pregress_step_check : R.drawable.pregress_step_en);
                    progressStepView.addView(stepView);
                }
                return;
        }
    }
}
