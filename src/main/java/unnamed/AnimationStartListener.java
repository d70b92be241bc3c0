/*
 * Makes a text field's end icon visible as soon as the animation this listener is attached to
 * begins, using the field layout reached through the shared delegate.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStartListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate delegate;

    public AnimationStartListener(ClearTextEndIconDelegate clearTextEndIconDelegate) {
        this.delegate = clearTextEndIconDelegate;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.delegate.endIconLayout.setEndIconVisible(true);
    }
}
