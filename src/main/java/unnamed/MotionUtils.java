/*
 * Shared interpolator instances and interpolation helpers; mapRange clamps input to its range and
 * passes in-range values to lerp.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class MotionUtils {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final IndicatorSegments ACCELERATE_INTERPOLATOR = new IndicatorSegments();
    public static final FastOutSlowInEasing FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInEasing();
    public static final AnticipateEasing ANTICIPATE_INTERPOLATOR = new AnticipateEasing();
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerp(float f, float f2, float f3) {
        return JoinHelper.differenceScaledPlus(f2, f, f3, f);
    }

    public static float mapRange(float outMin, float outMax, float inMin, float inMax, float value) {
        // If inMin equals inMax, any non-NaN value returns here or at the next check, so the
        // division below never divides by zero.
        if (value <= inMin) {
            return outMin;
        }
        if (value >= inMax) {
            return outMax;
        }
        // For example, outputs 0 to 100 over inputs 10 to 20 map value 15 with progress 0.5.
        return lerp(outMin, outMax, (value - inMin) / (inMax - inMin));
    }

    public static int lerpInt(int start, int end, float progress) {
        return Math.round(progress * (end - start)) + start;
    }
}
