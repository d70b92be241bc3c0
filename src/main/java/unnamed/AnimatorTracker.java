/*
 * Keeps an owner job's list of running animators in step with animation callbacks: each animator
 * joins the owner's list when it starts, and when it ends it leaves both that list and the shared
 * map of active animators.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorTracker extends AnimatorListenerAdapter {
    public final CancellableJob owner;
    public final ObjectMap activeAnimators;

    public AnimatorTracker(CancellableJob owner, ObjectMap activeAnimators) {
        this.owner = owner;
        this.activeAnimators = activeAnimators;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        this.owner.runningAnimators.add(animation);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        this.activeAnimators.remove(animation);
        this.owner.runningAnimators.remove(animation);
    }
}
