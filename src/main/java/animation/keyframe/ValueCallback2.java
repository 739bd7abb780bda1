/*
 * Wraps a value for per-frame lookup. computeValue copies its frame arguments into one reused
 * FrameInfo and passes it to getValue, which returns the stored value unless a subclass overrides
 * it.
 */
package animation.keyframe;

import com.airbnb.lottie.f0_2;

public class ValueCallback2
{
    public final Object value;
    /**
     * Every computeValue call overwrites this shared object, so overrides should read it only
     * during getValue.
     */
    public final FrameInfo frameInfo = new FrameInfo();

    public ValueCallback2()
    {
        value = null;
    }

    public ValueCallback2(f0_2 value)
    {
        this.value = value;
    }

    public Object getValue(FrameInfo frameInfo)
    {
        return value;
    }

    public final Object computeValue(float startFrame, float endFrame, Object startValue, Object endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress)
    {
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearKeyframeProgress = linearKeyframeProgress;
        frameInfo.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        frameInfo.overallProgress = overallProgress;
        return getValue(frameInfo);
    }
}
