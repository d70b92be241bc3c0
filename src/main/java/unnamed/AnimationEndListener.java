/*
 * Hides the delegate's cancel button icon when an animation ends. Animator also calls
 * onAnimationEnd after a cancel, so the icon is hidden whether the animation completes or is cut
 * short.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate delegate;

    public AnimationEndListener(ClearTextEndIconDelegate clearTextEndIconDelegate) {
        this.delegate = clearTextEndIconDelegate;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // cancelButton is read from the delegate when the animation ends, not when this listener
        // is built.
        this.delegate.cancelButton.setIconVisible(false);
    }
}
