/*
 * Lets a view be dragged sideways and, on release, either slides it off by its width while fading
 * it or animates it back to rest. onTouch records the down point and turns a mostly horizontal
 * drag past the touch slop into a swipe that moves and fades the view. On release it decides
 * whether to dismiss by distance or by fling speed and direction. animateTranslation drives both
 * the dismiss and the restore animations, attaching an ExpandAnimatorListener only when
 * dismissing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A {@link View.OnTouchListener} that allows you
 * to give the user the ability to dismiss an item by swiping it
 * out of view horizontally.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {

    public final long animationDuration;
    public final View view;
    public final DismissCallbacks callbacks;
    public final Object token;

    // Cached ViewConfiguration and system-wide constant values
    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;

    // Fixed properties
    public int viewWidth = 1; // 1 and not 0 to prevent dividing by zero

    // Transient properties
    public float downX;
    public float downY;
    public float translationX = 0f;
    public boolean swiping;
    public VelocityTracker velocityTracker;
    public int swipeOffset;

    /**
     * Marker interface for the callbacks handed to {@link SwipeDismissTouchListener}.
     */
    public interface DismissCallbacks {
    }

    public SwipeDismissTouchListener(View view, SwipeDismissCallbacks callbacks) {
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        touchSlop = vc.getScaledTouchSlop();
        // The platform minimum fling speed is multiplied by 16, so a release must be far faster
        // than a normal fling to count as one.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.token = null;
        this.callbacks = callbacks;
    }

    public float getViewTranslation() {
        return view.getTranslationX();
    }

    public void setViewTranslation(float x) {
        view.setTranslationX(x);
    }

    public final void animateTranslation(final float endTranslation, final float endAlpha, final ExpandAnimatorListener listener) {
        final float startTranslation = getViewTranslation();
        final float startAlpha = view.getAlpha();

        // The animator runs a fraction from 0 to 1, and the listener receives each start value
        // plus the change to cover. For example, going from translation 40 to 0, it is given 40
        // and -40.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

        animator.setDuration(animationDuration);
        animator.addUpdateListener(new AlphaFractionListener(this, startTranslation, endTranslation - startTranslation,
                                   startAlpha, endAlpha - startAlpha));

        if (listener != null) {
            animator.addListener(listener);
        }

        animator.start();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Shift the event by the current drag so velocity is tracked relative to the dragged view
        motionEvent.offsetLocation(translationX, 0);

        // Width is read lazily because the view may not be laid out when the listener is built.
        // While it stays below 2, it is re-read on every event.
        if (viewWidth < 2) {
            viewWidth = this.view.getWidth();
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();

                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(motionEvent);

                // Returning false lets the view's own touch handling, such as clicks, still see
                // the down event.
                return false;
            }

            case MotionEvent.ACTION_CANCEL: {
                // With no tracker, no down event was seen, so there is nothing to restore or
                // release.
                if (velocityTracker == null) {
                    break;
                }

                animateTranslation(0, 1, null);
                velocityTracker.recycle();
                velocityTracker = null;
                translationX = 0f;
                downX = 0f;
                downY = 0f;
                swiping = false;
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }

                float deltaX = motionEvent.getRawX() - downX;

                velocityTracker.addMovement(motionEvent);
                // A unit of 1000 gives velocities in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;

                // Distance is checked first. With viewWidth 400 the integer half-width is 200, so
                // a swipe released at deltaX -250 dismisses to the left. Otherwise a fling counts
                // only within the speed bounds, faster horizontally than vertically, and in the
                // direction of the drag.
                if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                           && absVelocityY < absVelocityX && absVelocityY < absVelocityX && swiping) {
                    // dismiss only if flinging in the same direction as dragging
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    dismissRight = velocityTracker.getXVelocity() > 0;
                }

                // Only a dismiss gets the ExpandAnimatorListener. A release that never became a
                // swipe leaves the view untouched.
                if (dismiss) {
                    // dismiss
                    animateTranslation(dismissRight ? viewWidth : -viewWidth, 0, new ExpandAnimatorListener(this));
                } else if (swiping) {
                    // restore
                    animateTranslation(0, 1, null);
                }

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }

                // Clearing these values lets the next gesture start from zero with no event
                // offset.
                velocityTracker = null;
                translationX = 0f;
                downX = 0f;
                downY = 0f;
                swiping = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) {
                    break;
                }

                velocityTracker.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - downX;
                float deltaY = motionEvent.getRawY() - downY;

                if (Math.abs(deltaX) > touchSlop) {
                    // The drag must be mostly horizontal. With deltaX 30 past a slop of 24, deltaY
                    // must be under 15.
                    if (Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                        swiping = true;
                        // Subtracting this offset later makes the view start moving from 0 instead
                        // of jumping by the slop. At deltaX 30 it sits at 6.
                        swipeOffset = (deltaX > 0) ? touchSlop : -touchSlop;
                        // Stops the parent from intercepting later events, for example to scroll,
                        // while the swipe runs.
                        this.view.getParent().requestDisallowInterceptTouchEvent(true);

                        // Cancel the view's own touch handling
                        MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                        // A cancel copy of the event clears the view's pressed or click state now
                        // that the touch has become a swipe.
                        cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                                              (motionEvent.getActionIndex()
                                               << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                        this.view.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                }

                if (swiping) {
                    translationX = deltaX;
                    setViewTranslation(deltaX - swipeOffset);

                    // Alpha falls linearly and reaches 0 at half the width. deltaX 100 on a
                    // 400-pixel view gives 1 - 0.5 = 0.5.
                    float alpha = Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / viewWidth));
                    this.view.setAlpha(alpha);

                    // Returning true consumes the move while swiping.
                    return true;
                }

                break;
            }
        }

        return false;
    }
}
