/*
 * Forwards a reveal animation's start and end to the wrapped helper, calling a() when the animator
 * starts and b() when it ends. No other animator callback is overridden here.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CircularRevealListener extends AnimatorListenerAdapter {
    public final com.google.android.material.circularreveal.c revealHelper;

    public CircularRevealListener(com.google.android.material.circularreveal.c revealHelper) {
        this.revealHelper = revealHelper;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.revealHelper.b();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.revealHelper.a();
    }
}
