/*
 * Lets a CurveBase drive Android animations by passing each fraction t to evaluate and narrowing
 * the result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EasingInterpolator implements Interpolator {
    public final CurveBase easing;

    public EasingInterpolator(CurveBase easing) {
        this.easing = easing;
    }

    @Override public float getInterpolation(float t) {
        return (float) easing.evaluate(t);
    }
}
