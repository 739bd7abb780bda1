/*
 * Maps an input in [0, 1] onto a table of evenly spaced sample values, and clamps inputs at or
 * beyond either end to exactly 0 or 1.
 */
package animation.interp;

import android.view.animation.Interpolator;

import androidx.room.d_2;

public abstract class ValueArrayInterpolator implements Interpolator
{
    private final float[] mValues;
    private final float mStepSize;

    public ValueArrayInterpolator(float[] values)
    {
        mValues = values;
        mStepSize = 1f / (mValues.length - 1);
    }

    @Override
    public float getInterpolation(float input)
    {
        if (input >= 1f)
        {
            return 1f;
        }
        if (input <= 0f)
        {
            return 0f;
        }
        // The segment index is capped at length - 2 so that position + 1 stays in range. For
        // example, with 5 values the step is 0.25, so input 0.6 gives position 2 and weight (0.6 -
        // 0.5) / 0.25 = 0.4.
        int position = Math.min((int) (input * (mValues.length - 1)), mValues.length - 2);
        float quantized = position * mStepSize;
        float diff = input - quantized;
        float weight = diff / mStepSize;
        return d_2.a(mValues[position + 1], mValues[position], weight, mValues[position]);
    }
}
