/*
 * Runs one of two animations on a CustomizeStepAnalysisActivity, chosen by type. Type 0 spins the
 * circle image without end. Any other type fades in three tip texts one after another. When that
 * fade-in ends it hands control to StepAnalysisAnimatorListener type 0, which finishes the
 * analysis.
 */
package com.solnevik.facialyoga.page.customize.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.internal.Intrinsics;


public final class StepAnalysisRunnable implements Runnable {
    public final int type;
    public final CustomizeStepAnalysisActivity activity;

    public StepAnalysisRunnable(CustomizeStepAnalysisActivity customizeStepAnalysisActivity, int i) {
        this.type = i;
        this.activity = customizeStepAnalysisActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        CustomizeStepAnalysisActivity customizeStepAnalysisActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(customizeStepAnalysisActivity, "this$0");
                // Rotation runs from 0 to 360 degrees over 2000 ms with a linear interpolator.
                // Because the end angle equals the start angle, each repeat continues without a
                // visible jump.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(customizeStepAnalysisActivity.getBinding().ivCircle, "rotation", 0.0f, 360.0f);
                ofFloat.setDuration(2000L);
                ofFloat.setInterpolator(new LinearInterpolator());
                // A repeat count of -1 is ValueAnimator.INFINITE, so the spin never ends by
                // itself.
                ofFloat.setRepeatCount(-1);
                ofFloat.start();
                return;
            default:
                Intrinsics.checkNotNullParameter(customizeStepAnalysisActivity, "this$0");
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(customizeStepAnalysisActivity.getBinding().tvTips1, "alpha", 0.0f, 1.0f);
                ofFloat2.setDuration(1000L);
                ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(customizeStepAnalysisActivity.getBinding().tvTips2, "alpha", 0.0f, 1.0f);
                ofFloat3.setDuration(1000L);
                ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(customizeStepAnalysisActivity.getBinding().tvTips3, "alpha", 0.0f, 1.0f);
                ofFloat4.setDuration(1000L);
                AnimatorSet animatorSet = new AnimatorSet();
                // Played in sequence, each 1000 ms fade waits for the previous one, so all three
                // tips are shown after about 3000 ms.
                animatorSet.playSequentially(ofFloat2, ofFloat3, ofFloat4);
                // The listener is attached to the whole set, so finishAnalysis runs once after the
                // third fade ends, not after each tip.
                animatorSet.addListener(new StepAnalysisAnimatorListener(customizeStepAnalysisActivity, 0));
                animatorSet.start();
                return;
        }
    }
}
