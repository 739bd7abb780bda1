package com.solnevik.facialyoga.page.exercise.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of step indicators, one for each step up to maxSteps.
 */
public final class ProgressStepView extends LinearLayout {
    private static final int UNUSED_FLAG = 0;

    public int maxSteps;
    public int currentStep;

    public ProgressStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt only when the size changes, so adding the steps does not start another layout
        // pass without end. Posted so that it reads the width just measured.
        post(new LayoutRunnable(this, 1));
    }

    public final void setMax(int steps) {
        this.maxSteps = steps;
    }

    public final void setPosition(int step) {
        // Clamps to the last step. For example, with a max of 5 a step of 9 becomes 4.
        if (step > this.maxSteps - 1) {
            this.currentStep = this.maxSteps - 1;
        } else {
            this.currentStep = step;
        }
        post(new LayoutRunnable(this, 1));
    }
}
