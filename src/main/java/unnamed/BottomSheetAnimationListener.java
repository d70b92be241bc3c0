/*
 * Passes each animation frame's value to the bottom sheet's SheetShapeDrawable as its
 * interpolation, reading the drawable from the behavior on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast throws.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        SheetShapeDrawable drawable = this.behavior.i;
        // Frames are dropped while there is no drawable.
        if (drawable != null) {
            drawable.setInterpolation(floatValue);
        }
    }
}
