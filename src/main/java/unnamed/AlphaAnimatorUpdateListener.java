/*
 * Listens to a ValueAnimator and, on each frame, copies the current animated value onto the owning
 * delegate's end icon view as its alpha, so the icon fades as the animation runs.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExposedDropdownMenuEndIconDelegate owner;

    public AlphaAnimatorUpdateListener(ExposedDropdownMenuEndIconDelegate exposedDropdownMenuEndIconDelegate) {
        this.owner = exposedDropdownMenuEndIconDelegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ExposedDropdownMenuEndIconDelegate exposedDropdownMenuEndIconDelegate = this.owner;
        // The animator must produce Float values, or this cast fails; a value of 0.5 makes the
        // icon half transparent.
        exposedDropdownMenuEndIconDelegate.endIconView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
