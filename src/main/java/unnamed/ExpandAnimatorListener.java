/*
 * When the first animation ends, starts a second animation that shrinks the host's view from its
 * current height to 1 over the host's animation duration. Per-frame height changes and end
 * handling are handed to HeightUpdateListener and CollapseEndListener, which share the view's
 * layout params; the end listener also gets the height measured before the collapse.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class ExpandAnimatorListener extends AnimatorListenerAdapter {

    public final SwipeDismissTouchListener host;

    public ExpandAnimatorListener(final SwipeDismissTouchListener host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        final SwipeDismissTouchListener listener = host;
        final ViewGroup.LayoutParams lp = listener.view.getLayoutParams();
        final int originalHeight = listener.view.getHeight();

        ValueAnimator animator =
                ValueAnimator.ofInt(originalHeight, 1)
                        .setDuration(listener.animationDuration);
        animator.addListener(new CollapseEndListener(listener, lp, originalHeight));
        animator.addUpdateListener(
                new HeightUpdateListener(listener, lp));
        animator.start();
    }
}
