/*
 * Animator listener that, when an animation ends, first tells its owning transition that the
 * animation finished and then passes the transition's target to the transition's end listener, if
 * one is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final AnimatedTransition host;

    public AnimationEndListener2(AnimatedTransition host) {
        super();
        this.host = host;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        AnimatedTransition transition = this.host;
        transition.onAnimationFinished();
        // The end listener is read only after onAnimationFinished has run, so a listener set or
        // cleared during that call is the one used.
        TargetListener endListener = transition.endListener;
        if(endListener != null) {
            endListener.onTargetAnimationEnd(transition.target);
        }
    }
}
