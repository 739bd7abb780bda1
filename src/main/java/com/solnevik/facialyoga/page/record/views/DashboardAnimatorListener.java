/*
 * Finishes a dashboard progress animation: it records the target as the start of the next
 * animation and pulls a percent outside 0..1 back into range.
 */
package com.solnevik.facialyoga.page.record.views;

import android.animation.Animator;

public final class DashboardAnimatorListener implements Animator.AnimatorListener {
    public final DashboardView dashboard;
    public final float targetPercent;

    public DashboardAnimatorListener(DashboardView dashboard, float targetPercent) {
        super();
        this.targetPercent = targetPercent;
        this.dashboard = dashboard;
    }

    @Override
    public void onAnimationStart(Animator it) {

    }

    @Override
    public void onAnimationCancel(Animator it) {
    }

    @Override
    public void onAnimationEnd(Animator it) {
        float targetPercent = this.targetPercent;
        DashboardView dashboard = this.dashboard;
        // This also runs when the animator is cancelled, because ValueAnimator.cancel ends the
        // animation too. For a target of 1.2, percent ends at 1.2, is clamped to 1 and redrawn,
        // while oldPercent stays 1.2.
        dashboard.setOldPercent(targetPercent);
        if (dashboard.getPercent() < 0f) {
            dashboard.setPercent(0f);
            dashboard.invalidate();
        }
        if (dashboard.getPercent() > 1f) {
            dashboard.setPercent(1f);
            dashboard.invalidate();
        }
    }

    @Override
    public void onAnimationRepeat(Animator it) {

    }
}
