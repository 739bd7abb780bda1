/*
 * Animator listener that combines two chained steps of the dynamic result screen; only
 * onAnimationEnd acts, and the other callbacks just check for null. With kind 0, finishFlag true
 * stores the detect id, opens the static result screen and finishes the activity, while false
 * calls animatePerson(1). With any other kind, finishFlag false moves step forward by one and
 * loads the next person image, while true calls animatePerson(0).
 */
package com.solnevik.facialyoga.page.detect.activity;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.page.detect.model.DetectData;
import com.solnevik.facialyoga.utils.preference.AppPreferences;

public final class DetectResultAnimatorListener implements Animator.AnimatorListener {
    // selects which of the two merged listeners this instance acts as
    public final int kind;
    public final boolean finishFlag;
    public final DetectResultDynamicActivity activity;

    public DetectResultAnimatorListener(boolean z, DetectResultDynamicActivity detectResultDynamicActivity, int i) {
        this.kind = i;
        this.finishFlag = z;
        this.activity = detectResultDynamicActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Integer id;
        // Animator.cancel also calls onAnimationEnd after onAnimationCancel, so a cancelled
        // animation still triggers these transitions.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                if (this.finishFlag) {
                    DetectData detectData = this.activity.getDetectData();
                    if (detectData != null) {
                        id = detectData.getId();
                    } else {
                        id = null;
                    }
                    // The activity's DetectData and its id must be non-null here; otherwise
                    // checkNotNull throws NullPointerException before anything is saved or opened.
                    Intrinsics.checkNotNull(id);
                    int detectId = id.intValue();
                    AppPreferences.setDetectId(detectId);
                    DetectResultDynamicActivity detectResultDynamicActivity = this.activity;
                    String str = detectResultDynamicActivity.getAnalysisPath();
                    DetectData detectData2 = detectResultDynamicActivity.getDetectData();
                    Intrinsics.checkNotNull(detectData2);
                    // The static screen receives the same analysis path, DetectData and from path.
                    // This activity then finishes, so it does not stay on the back stack.
                    DetectResultStaticActivity.Companion.start(detectResultDynamicActivity, str, detectData2, detectResultDynamicActivity.getFromPath());
                    this.activity.finish();
                    break;
                } else {
                    this.activity.animatePerson(1);
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                if (!this.finishFlag) {
                    DetectResultDynamicActivity detectResultDynamicActivity2 = this.activity;
                    // Step is incremented before loadPersonImage runs, so that call sees the new
                    // step.
                    detectResultDynamicActivity2.setStep(detectResultDynamicActivity2.getStep() + 1);
                    detectResultDynamicActivity2.loadPersonImage();
                    break;
                } else {
                    this.activity.animatePerson(0);
                    break;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                break;
        }
    }
}
