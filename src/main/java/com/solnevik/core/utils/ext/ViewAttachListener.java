/*
 * Cancels a ViewCoroutineScope when its view leaves the window; the listener removes itself first,
 * so the cleanup runs only once.
 */
package com.solnevik.core.utils.ext;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final ViewCoroutineScope scope;

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        this.view.removeOnAttachStateChangeListener(this);
        // setTag(int, Object) rejects keys that are not resource ids, so the view needs an id from
        // resources.
        this.view.setTag(this.view.getId(), null);
        this.scope.close();
    }

    public ViewAttachListener(LottieAnimationView view, ViewCoroutineScope scope) {
        super();
        this.view = view;
        this.scope = scope;
    }
}
