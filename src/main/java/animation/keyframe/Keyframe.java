/*
 * Describes one animated segment: a start value and an end value, the frames they sit on, and
 * either one interpolator, separate x and y interpolators, or none. Start and end frames are
 * turned into progress fractions using the composition's k and l fields. Each fraction is computed
 * on first request and cached in startProgress or endProgress. A keyframe without a composition
 * always spans progress 0 to 1.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import app.anim.keyframes.GradientColors;

import com.airbnb.lottie.i_2;

public class Keyframe
{
    public final i_2 composition;
    /**
     * Float.MIN_VALUE marks a progress that has not been computed yet; the getters fill it in once
     * and return the cached value after that.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public final Object startValue;
    /**
     * endValue and endFrame can still be assigned after construction, but endFrame must be set
     * before the first getEndProgress call, because that result is cached.
     */
    public Object endValue;
    public final float startFrame;
    public Float endFrame;
    public float cachedStartValueFloat=-3.9876458E6f; 
    public float cachedEndValueFloat=-3.9876458E6f;
    public int cachedStartValueInt=784923401;
    public int cachedEndValueInt=784923401;
    public PointF pathCp1 = null;
    public PointF pathCp2 = null;

    public Keyframe(i_2 composition, PointF startValue,
                    PointF endValue, Interpolator interpolator, Interpolator xInterpolator,
                    Interpolator yInterpolator, float startFrame, Float endFrame)
    {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(i_2 composition, Object startValue,
                    Object endValue, Interpolator interpolator, float startFrame,
                    Float endFrame)
    {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Takes separate x and y interpolators with no shared one and leaves endFrame null, so
     * getEndProgress reports 1.
     */
    public Keyframe(i_2 composition, Object startValue,
                    Object endValue, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame)
    {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Static value: start and end are the same object, and there is no composition and no
     * interpolator, so isHold is true and progress spans 0 to 1.
     */
    public Keyframe(Object value)
    {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Works the same way as the single-value form, but with distinct start and end colors.
     */
    public Keyframe(GradientColors startValue, GradientColors endValue)
    {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
    
    public final float getEndProgress()
    {
        if (this.composition == null)
        {
            return 1F;
        }
        else if (this.endProgress == Float.MIN_VALUE)
        {
            if (this.endFrame == null)
            {
                this.endProgress = 1F;
            }
            else
            {
                float f1 = this.getStartProgress();
                float f2 = this.endFrame.floatValue();
                i_2 lottiecomposition = this.composition;
                // The frame span divided by the composition span is added to the start progress.
                // For example, k=0, l=100 and frames 25 to 75 give 0.25 + 50/100 = 0.75. If l
                // equals k, the float division yields infinity or NaN instead of throwing.
                this.endProgress = (f2 - this.startFrame) / (lottiecomposition.l - lottiecomposition.k) + f1;
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress()
    {
        if (this.composition == null)
        {
            return 0F;
        }
        else
        {
            i_2 lottiecomposition = this.composition;
            if (this.startProgress == Float.MIN_VALUE)
            {
                float f = lottiecomposition.k;
                // Places startFrame within the composition range as (startFrame - k) / (l - k).
                this.startProgress = (this.startFrame - f) / (lottiecomposition.l - f);
            }
            return this.startProgress;
        }
    }

    /**
     * True only when all three interpolators are null, which both value-only constructors
     * guarantee.
     */
    public final boolean isHold()
    {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("Keyframe{startValue=")).append(this.startValue).append(", endValue=").append(this.endValue).append(", startFrame=").append(this.startFrame).append(", endFrame=").append(this.endFrame).append(", interpolator=").append(this.interpolator).append('}').toString();
    }
}
