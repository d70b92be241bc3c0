/*
 * Animator listener that copies each animated value into the scrim alpha of a
 * CollapsingToolbarLayout.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScrimAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final CollapsingToolbarLayout layout;

    public ScrimAlphaListener(CollapsingToolbarLayout collapsingToolbarLayout) {
        layout = collapsingToolbarLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, as ofInt does; Float values make this cast
        // throw.
        int animatedValue = (int) valueAnimator.getAnimatedValue();
        layout.setScrimAlpha(animatedValue);
    }
}
