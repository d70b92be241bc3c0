/*
 * Shares state with the drawing delegate: it writes segmentIndex and restartPending there, and
 * reads the colour count from the delegate's spec.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/* Moves to the next colour segment each time the animator repeats. */
public final class RepeatAnimationListener extends AnimatorListenerAdapter {
    public final LinearIndeterminateDrawingDelegate carousel;

    public RepeatAnimationListener(LinearIndeterminateDrawingDelegate linearIndeterminateDrawingDelegate) {
        this.carousel = linearIndeterminateDrawingDelegate;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        LinearIndeterminateDrawingDelegate linearIndeterminateDrawingDelegate = this.carousel;
        // The index wraps at the colour count, so with 3 colours index 2 becomes 0. An empty
        // colour array would make this line throw ArithmeticException.
        linearIndeterminateDrawingDelegate.segmentIndex = (linearIndeterminateDrawingDelegate.segmentIndex + 1) % linearIndeterminateDrawingDelegate.spec.colors.length;
        linearIndeterminateDrawingDelegate.restartPending = true;
    }
}
