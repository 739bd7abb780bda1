/*
 * Pairs a LottieAnimationView with an integer index, subclassing Lottie's FontAssetDelegate
 * without overriding anything.
 */
package com.solnevik.facialyoga.page.customize.activity;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimationParams extends com.airbnb.lottie.FontAssetDelegate {
    public final int index;
    public final LottieAnimationView animationView;

    public LottieAnimationParams(LottieAnimationView lottieAnimationView, int i) {
        this.index = i;
        this.animationView = lottieAnimationView;
    }
}
