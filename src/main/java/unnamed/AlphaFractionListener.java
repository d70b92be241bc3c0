/*
 * Moves a swipe-dismiss target's view and fades it in step with an animator. On each frame the
 * same animated fraction scales both ranges, so translation and alpha change linearly and reach
 * startValue + valueRange and startAlpha + alphaRange together.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaFractionListener implements ValueAnimator.AnimatorUpdateListener {

    public final float alphaRange;
    public final float startAlpha;
    public final float valueRange;
    public final float startValue;
    public final SwipeDismissTouchListener target;

    public AlphaFractionListener(SwipeDismissTouchListener delegate, float startValue, float valueRange, float startAlpha, float alphaRange) {
        this.target = delegate;
        this.startValue = startValue;
        this.valueRange = valueRange;
        this.startAlpha = startAlpha;
        this.alphaRange = alphaRange;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        // With startValue 0, valueRange 300 and a fraction of 0.5, the translation is 150. A
        // negative range moves the view the other way.
        float value = startValue + valueRange * animation.getAnimatedFraction();
        float alpha = startAlpha + alphaRange * animation.getAnimatedFraction();
        target.setViewTranslation(value);
        target.view.setAlpha(alpha);
    }
}
