/*
 * Shows or hides the tool menu's llMenu container when an expand or collapse animation is
 * cancelled or ends, choosing what to do from the type passed in. Type 0 is expand: cancelling it
 * hides the menu, and its end leaves visibility alone. Any other type is collapse: cancelling it
 * shows the menu again, and ending it hides the menu. Start and repeat only check their argument.
 */
package com.solnevik.facialyoga.page.exercise.widget.toolmenu;

import android.animation.Animator;
import android.widget.LinearLayout;

import com.bumptech.glide.ViewHelpers;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.databinding.LayoutExerciseToolMenuBinding;

public final class ToolMenuAnimatorListener implements Animator.AnimatorListener {
    /**
     * Selects the branch in every callback; only 0 is special, and every other value behaves as
     * collapse.
     */
    public final int type;
    public final LayoutExerciseToolMenuBinding binding;

    public ToolMenuAnimatorListener(LayoutExerciseToolMenuBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int type = this.type;
        LayoutExerciseToolMenuBinding binding = this.binding;
        switch (type) {
            case 0:
                {
                    //展开动画
                    Intrinsics.checkNotNullParameter(animator, "p0");
                    LinearLayout llMenu = binding.llMenu;
                    Intrinsics.checkNotNullExpressionValue(llMenu, "llMenu");
                    // A cancelled expand falls back to hidden, so the menu is not left visible
                    // after an interrupted opening.
                    ViewHelpers.gone(llMenu);
                    return;
                }
            default:
                {
                    //收起动画
                    Intrinsics.checkNotNullParameter(animator, "p0");
                    LinearLayout llMenu = binding.llMenu;
                    Intrinsics.checkNotNullExpressionValue(llMenu, "llMenu");
                    // A cancelled collapse leaves the menu visible, since it never finished
                    // closing.
                    ViewHelpers.show(llMenu);
                    return;
                }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(animator, "p0");
                    LinearLayout llMenu = binding.llMenu;
                    Intrinsics.checkNotNullExpressionValue(llMenu, "llMenu");
                    // Hiding only once the collapse completes lets the animation play on a view
                    // that is still visible.
                    ViewHelpers.gone(llMenu);
                    return;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
        }
    }
}
