/*
 * Animation listener that copies each animated float to both the X and Y scale of a view held by
 * the delegate, so the view scales evenly on both axes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final c01 delegate;

    public ScaleUpdateListener(c01 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        rz3 iconDelegate = this.delegate;
        iconDelegate.getClass();
        // The animator must produce Float values; any other type throws ClassCastException here.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        View view = iconDelegate.d;
        view.setScaleX(floatValue);
        view.setScaleY(floatValue);
    }
}
