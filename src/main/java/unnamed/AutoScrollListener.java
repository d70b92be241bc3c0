/*
 * Scrolls a ListView by itself while a touch rests near its top or bottom edge. onTouch turns each
 * down or move position into per-axis speeds with computeTargetVelocity and stores them in the
 * shared ScrollerState. If the list can move that way, it starts a ScrollRunnable at once or after
 * the tap timeout. The runnable reposts itself each animation frame and scrolls by a ramped delta
 * until the ramp-down from requestStop runs out or the list reaches its end. Subclasses must also
 * be ListViewHolder, since the runnable and canScrollInDirection cast this to it.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public abstract class AutoScrollListener implements View.OnTouchListener {
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public final int delayTimeout;
    /**
     * Per-axis arrays, index 0 for x and 1 for y, matching the direction argument of
     * computeTargetVelocity; speeds are in pixels per millisecond.
     */
    public final float[] minSpeed = {0.0f, 0.0f};
    public final float[] maxSpeed = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] relativeMinSpeed = {0.0f, 0.0f};
    public final float[] relativeMaxSpeed = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] acceleration = {0.0f, 0.0f};
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public ScrollRunnable scrollRunnable;

    public final View targetView;
    /**
     * Cleared on each down and set after the first start, so only the first start in a gesture
     * waits for delayTimeout.
     */
    public boolean alreadyDelayed;
    /**
     * Starts false and is not set in this class; until a caller sets it, onTouch ignores every
     * event.
     */
    public boolean enabled;
    /**
     * Set on down; the next scrolling frame sends one cancel event to the target view and clears
     * it.
     */
    public boolean needsCancel;
    public boolean needsStart;
    /**
     * Fixed at 1, so computeEdgeValue never takes its type 2 branch, and a touch past the edge
     * counts as full strength while scrolling.
     */
    public final int edgeType = 1;
    public final ScrollerState scrollerState;
    public boolean scrolling;

    public AutoScrollListener(View view) {
        ScrollerState state = new ScrollerState();
        state.startTime = Long.MIN_VALUE;
        state.stopTime = -1L;
        state.lastUpdateTime = 0L;
        this.scrollerState = state;
        this.targetView = view;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Example at density 2: 1575 * 2 + 0.5 truncates to 3150, giving 3.15 px/ms; the minimum
        // below gives 630, or 0.63 px/ms.
        float maxVelocity = (int) ((1575.0f * density) + 0.5f) / 1000.0f;
        maxSpeed[0] = maxVelocity;
        maxSpeed[1] = maxVelocity;
        float minVelocity = (int) ((density * 315.0f) + 0.5f) / 1000.0f;
        minSpeed[0] = minVelocity;
        minSpeed[1] = minVelocity;
        relativeMaxSpeed[0] = Float.MAX_VALUE;
        relativeMaxSpeed[1] = Float.MAX_VALUE;
        // Read as a fraction of the touched view's size: the edge zone is 20 percent of it, with
        // no cap because relativeMaxSpeed is Float.MAX_VALUE.
        relativeMinSpeed[0] = 0.2f;
        relativeMinSpeed[1] = 0.2f;
        // Multiplied by the target view's size: a 1000 px list gives a full-strength speed of 1
        // px/ms before clamping.
        acceleration[0] = 1.0E-3f;
        acceleration[1] = 1.0E-3f;
        this.delayTimeout = tapTimeout;
        state.rampUpMillis = 500;
        state.rampDownMillis = 500;
    }

    /**
     * Gives 1 at the edge, falling linearly to 0 at distance leading; e.g. leading 200 and current
     * 50 give 1 - 0.25 = 0.75. A zero zone gives 0, and a negative distance (outside the view)
     * gives 1 only while scrolling.
     */
    public final float computeEdgeValue(float current, float leading) {
        if (leading == 0.0f) {
            return 0.0f;
        }
        int type = this.edgeType;
        if (type != 0 && type != 1) {
            if (type == 2 && current < 0.0f) {
                return current / (-leading);
            }
        } else if (current < leading) {
            if (current >= 0.0f) {
                return 1.0f - (current / leading);
            }
            if (this.scrolling && type == 1) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    public static float clamp(float value, float min, float max) {
        return value > max ? max : value < min ? min : value;
    }

    /**
     * If the runnable has not reset its timing yet, clearing scrolling ends it on its next pass.
     * Otherwise the ramp-down length is recorded: 200 ms after start with a 500 ms ramp gives 200,
     * 800 ms gives 500, and a negative span gives 0.
     */
    public final void requestStop() {
        int elapsed = 0;
        if (this.needsStart) {
            this.scrolling = false;
        } else {
            ScrollerState state = this.scrollerState;
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            int sinceStart = (int) (currentAnimationTimeMillis - state.startTime);
            int rampDown = state.rampDownMillis;
            // The ramp-down lasts at most as long as the scroll has already run
            if (sinceStart > rampDown) {
                elapsed = rampDown;
            } else if (sinceStart >= 0) {
                elapsed = sinceStart;
            }
            state.elapsedMillis = elapsed;
            // Because 4x - 4x^2 is symmetric about 0.5, resuming at 1 - stopMultiplier keeps the
            // scroll weight unchanged at the stop; e.g. levels 0.3 and 0.7 both weigh 0.84.
            state.stopMultiplier = state.getInterpolatedValue(currentAnimationTimeMillis);
            state.stopTime = currentAnimationTimeMillis;
        }
    }

    public final class ScrollRunnable implements Runnable {
        public ScrollRunnable() {
        }

        @Override
        public final void run() {
            if (AutoScrollListener.this.scrolling) {
                // First pass after a start: timing restarts now with no stop pending.
                if (AutoScrollListener.this.needsStart) {
                    AutoScrollListener.this.needsStart = false;
                    ScrollerState scrollerState = AutoScrollListener.this.scrollerState;
                    scrollerState.startTime = AnimationUtils.currentAnimationTimeMillis();
                    scrollerState.stopTime = -1L;
                    scrollerState.lastUpdateTime = scrollerState.startTime;
                    scrollerState.stopMultiplier = 0.5f;
                }
                ScrollerState runningState = AutoScrollListener.this.scrollerState;
                // Ends the loop once elapsedMillis have passed since stopTime.
                if (runningState.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > runningState.stopTime + runningState.elapsedMillis) {
                    AutoScrollListener.this.scrolling = false;
                    return;
                }
                if (!AutoScrollListener.this.canScrollInDirection()) {
                    AutoScrollListener.this.scrolling = false;
                    return;
                }
                if (AutoScrollListener.this.needsCancel) {
                    AutoScrollListener.this.needsCancel = false;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL, delivered once per start to the target view.
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    AutoScrollListener.this.targetView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                ScrollerState deltaState = AutoScrollListener.this.scrollerState;
                if (deltaState.lastUpdateTime == 0) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                float interpolatedValue = deltaState.getInterpolatedValue(currentAnimationTimeMillis);
                // The delta covers only the time since the previous frame, because lastUpdateTime
                // advances right after. Example: 16 ms at level 0.5 with velocityY 1.5 gives 16 *
                // 1 * 1.5 = 24 px; at level 0.25 the weight is 0.75, giving 18 px. The int cast
                // truncates toward 0.
                long elapsed = currentAnimationTimeMillis - deltaState.lastUpdateTime;
                deltaState.lastUpdateTime = currentAnimationTimeMillis;
                // Elapsed time weighted by the ramp curve 4x - 4x^2
                int delta = (int) (elapsed * (interpolatedValue * 4.0f + -4.0f * interpolatedValue * interpolatedValue) * deltaState.velocityY);
                ListViewHolder listViewHolder = (ListViewHolder) AutoScrollListener.this;
                listViewHolder.listView.scrollListBy(delta);
                WeakHashMap<View, ViewAnimator> animators = ViewAnimatorRegistry.animators;
                // Reposting on the next frame keeps the loop going until a check above clears
                // scrolling.
                AutoScrollListener.this.targetView.postOnAnimation(this);
            }
        }
    }

    public static final class ScrollerState {
        public long lastUpdateTime;
        public int rampDownMillis;
        public int rampUpMillis;
        public long startTime;
        public long stopTime;
        public float velocityX;
        public float velocityY;
        public int elapsedMillis = 0;
        public float stopMultiplier = 0.0f;

        /**
         * Ramp level: 0 before start, rising linearly to 0.5 over rampUpMillis while running, then
         * after stop moving from 1 - stopMultiplier to 1 over elapsedMillis. Weighted by 4x -
         * 4x^2, levels 0 and 1 give 0 and 0.5 gives 1, so scrolling eases in, holds full speed,
         * then eases out.
         */
        public final float getInterpolatedValue(long time) {
            if (time < this.startTime) {
                return 0.0f;
            }
            long stop = this.stopTime;
            if (stop < 0 || time < stop) {
                return AutoScrollListener.clamp((((float) (time - this.startTime)) * 1.0f) / this.rampUpMillis, 0.0f, 1.0f) * 0.5f;
            }
            float multiplier = this.stopMultiplier;
            return (AutoScrollListener.clamp((((float) (time - stop)) * 1.0f) / this.elapsedMillis, 0.0f, 1.0f) * multiplier) + (1.0f - multiplier);
        }
    }

    /**
     * Maps a touch coordinate to a signed speed: the far-edge value minus the near-edge value
     * gives a strength in [-1, 1], squared by the default AccelerateInterpolator, scaled by
     * acceleration * dstSize and clamped in magnitude. Example: srcSize 1000 gives a 200 px zone;
     * y = 950 gives 0.75, then 0.5625; with dstSize 1000 that is 0.5625 px/ms, raised to the 0.63
     * minimum at density 2.
     */
    public final float computeTargetVelocity(float coordinate, float srcSize, float dstSize, int direction) {
        float edgeSize = clamp(relativeMinSpeed[direction] * srcSize, 0.0f, relativeMaxSpeed[direction]);
        float leadingEdge = computeEdgeValue(coordinate, edgeSize);
        float value = computeEdgeValue(srcSize - coordinate, edgeSize) - leadingEdge;
        AccelerateInterpolator accelerateInterpolator = interpolator;
        float strength;
        if (value < 0.0f) {
            strength = clamp(-accelerateInterpolator.getInterpolation(-value), -1.0f, 1.0f);
        } else if (!(value > 0.0f)) {
            strength = 0.0f;
        } else {
            strength = clamp(accelerateInterpolator.getInterpolation(value), -1.0f, 1.0f);
        }
        // Outside both zones the result is 0, not the minimum speed, so no scroll starts.
        if (strength == 0.0f) {
            return 0.0f;
        }
        float relativeVelocity = acceleration[direction];
        float minimumVelocity = minSpeed[direction];
        float maximumVelocity = maxSpeed[direction];
        float targetVelocity = relativeVelocity * dstSize;
        if (strength > 0.0f) {
            return clamp(strength * targetVelocity, minimumVelocity, maximumVelocity);
        }
        return -clamp(-strength * targetVelocity, minimumVelocity, maximumVelocity);
    }

    /**
     * Only the y speed matters. A zero speed gives 0 / 0 = NaN, which casts to 0, so the answer is
     * false, as it is for an empty list.
     */
    public final boolean canScrollInDirection() {
        ScrollerState scrollerState = this.scrollerState;
        float velocity = scrollerState.velocityY;
        int direction = (int) (velocity / Math.abs(velocity));
        Math.abs(scrollerState.velocityX);
        boolean canScroll = false;
        if (direction != 0) {
            ListViewHolder listViewHolder = (ListViewHolder) this;
            ListView listView = listViewHolder.listView;
            int count = listView.getCount();
            if (count != 0) {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                // Down needs items past the visible ones or a last child below the bottom; up
                // needs items before the first visible one or a first child above the top.
                if (direction > 0
                        ? firstVisiblePosition + childCount < count
                        || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()
                        : direction < 0 && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0)) {
                    canScroll = true;
                }
            }
        }
        return canScroll;
    }

    /**
     * Returns false, so the view still handles every event. Actions 0 (down) and 2 (move) update
     * speeds, 1 (up) and 3 (cancel) request a stop, and others are ignored.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                requestStop();
                return false;
            }
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
                requestStop();
                return false;
            }
        } else {
            this.needsCancel = true;
            this.alreadyDelayed = false;
        }
        View target = this.targetView;
        float velocityX = computeTargetVelocity(motionEvent.getX(), view.getWidth(), target.getWidth(), 0);
        float velocityY = computeTargetVelocity(motionEvent.getY(), view.getHeight(), target.getHeight(), 1);
        ScrollerState scrollerState = this.scrollerState;
        scrollerState.velocityX = velocityX;
        scrollerState.velocityY = velocityY;
        // While a scroll runs, only the speeds change, and the running loop reads them on its next
        // frame.
        if (!this.scrolling && canScrollInDirection()) {
            if (this.scrollRunnable == null) {
                this.scrollRunnable = new ScrollRunnable();
            }
            this.scrolling = true;
            this.needsStart = true;
            // The first start in a gesture waits delayTimeout on the target view; later restarts
            // in that gesture run the first frame at once.
            if (this.alreadyDelayed || this.delayTimeout <= 0) {
                this.scrollRunnable.run();
            } else {
                ScrollRunnable scrollRunnable = this.scrollRunnable;
                WeakHashMap<View, ViewAnimator> animators = ViewAnimatorRegistry.animators;
                target.postOnAnimationDelayed(scrollRunnable, this.delayTimeout);
            }
            this.alreadyDelayed = true;
        }
        return false;
    }
}
