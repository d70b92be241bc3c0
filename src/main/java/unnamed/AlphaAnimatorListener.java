/*
 * Animator update listener that fades a FadingView by copying each animated Float fraction into
 * the content view's alpha, scaled to 0–255, and into the view's alphaValue field.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final FadingView view;

    public AlphaAnimatorListener(FadingView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        FadingView view = this.view;
        Object animatedValue = animator.getAnimatedValue();
        float value = ((Float) animatedValue).floatValue();
        // The int cast truncates, so 0.5 becomes 127 rather than 128.
        view.contentView.setAlpha((int) (255.0F * value));
        view.alphaValue = value;
    }
}
