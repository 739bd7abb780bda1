package animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The scanning pass of ScanningMaskView: each frame of the pass redraws the mask view.
 */
public final class ScanningAnimation extends Animation {
    public final View view;

    public ScanningAnimation(View view) {
        this.view = view;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        view.invalidate();
    }
}
