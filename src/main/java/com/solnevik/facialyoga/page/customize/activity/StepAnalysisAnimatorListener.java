/*
 * Animator listener whose end-of-animation work depends on type. Type 0 tells a
 * CustomizeStepAnalysisActivity's view model to finish the analysis. Any other type shows the
 * first person image on a DetectResultDynamicActivity, advances its step and loads the next image.
 * Start, repeat and cancel only assert that the animator is non-null. The activity given must be
 * the class that matches the type, because onAnimationEnd casts it.
 */
package com.solnevik.facialyoga.page.customize.activity;

import android.animation.Animator;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.core.BaseActivity;
import com.solnevik.facialyoga.page.detect.activity.DetectResultDynamicActivity;


public final class StepAnalysisAnimatorListener implements Animator.AnimatorListener {
    /**
     * 0 selects the customize step-analysis behaviour; every other value selects the detect-result
     * behaviour.
     */
    public final int type;
    public final BaseActivity activity;

    public StepAnalysisAnimatorListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Both branches do the same thing: a non-null check with no other effect.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            // For type 0 this listener sits on the tips fade-in set built by StepAnalysisRunnable,
            // so the analysis finishes once all three tips are visible.
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((CustomizeStepAnalysisActivity) baseActivity).getViewModel().finishAnalysis();
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // The cast throws ClassCastException if a non-zero type was built with a different
                // activity.
                DetectResultDynamicActivity detectResultDynamicActivity = (DetectResultDynamicActivity) baseActivity;
                ImageView ivPerson1 = detectResultDynamicActivity.getBinding().ivPerson1;
                Intrinsics.checkNotNullExpressionValue(ivPerson1, "ivPerson1");
                com.bumptech.glide.ViewHelpers.show(ivPerson1);
                // The step is raised before loadPersonImage runs, so any read of getStep inside
                // that call sees the new value; for example, step 2 becomes 3 first.
                detectResultDynamicActivity.setStep(detectResultDynamicActivity.getStep() + 1);
                detectResultDynamicActivity.loadPersonImage();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }
}
