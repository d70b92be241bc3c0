/*
 * Per-frame ValueAnimator listener whose behaviour is picked by a type fixed at construction; the
 * drawable must match that type or the casts below throw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;

public final class LottieUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Drawable drawable;

    public LottieUpdateListener(int type, Drawable drawable) {
        this.type = type;
        this.drawable = drawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = this.type;
        Drawable obj = this.drawable;
        // Type 0 drives a Lottie composition; any other type forwards the animated fraction.
        switch (i) {
            case 0:
                LottieDrawable lottieDrawable = (LottieDrawable) obj;
                // With async updates enabled, this only invalidates the drawable and returns, so
                // the layer call below is skipped.
                if (lottieDrawable.I == AsyncUpdates.ENABLED) {
                    lottieDrawable.invalidateSelf();
                    return;
                }
                com.airbnb.lottie.model.layer.b layer = lottieDrawable.p_2;
                // When the drawable has no such layer, the frame does nothing.
                if (layer != null) {
                    layer.r(lottieDrawable.b.c());
                    return;
                }
                return;
            default:
                // Type 1, 5 or -1 all land here and read the fraction from the animator passed in,
                // not from stored state.
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) obj;
                animatedDrawable.setAnimationFraction(animation.getAnimatedFraction());
                return;
        }
    }
}
