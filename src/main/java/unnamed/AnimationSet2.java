/*
 * Starts and cancels a list of view animations as one group, applying a shared start delay and
 * interpolator to each animation before starting it. When a group listener is set, one shared
 * callback is attached to every animation. That callback forwards only the first start and
 * forwards a single end once every animation has reported its own end; it then marks the group
 * stopped.
 */
package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class AnimationSet2 {
    public final TreatmentAdapter callback;
    public final ArrayList<ViewPropertyAnimation> animators;
    /**
     * A negative value means no delay is applied; the constructor sets -1, and only values of 0 or
     * more reach the animations.
     */
    public long startDelay;
    public AnimatorCallback listener;
    public Interpolator interpolator;
    public boolean running;

    public AnimationSet2() {
        super();
        this.startDelay = -1L;
        // One instance is shared by all the animations, so its flag and counter count across the
        // whole group.
        this.callback = new TreatmentAdapter() {
            public boolean ended;
            public int finishedCount;

            @Override
            public final void onStart() {
                // Only the first start in a run is forwarded; the flag is cleared again when the
                // group ends.
                if(this.ended) {
                    return;
                }

                this.ended = true;
                AnimatorCallback setListener = AnimationSet2.this.listener;
                if(setListener != null) {
                    setListener.onStart();
                }
            }

            @Override
            public final void onEnd() {
                // Fires the group end on the last animation to finish. With three animations, the
                // third onEnd brings the count to 3 and triggers it; the count and flag are then
                // reset for the next run.
                if(++this.finishedCount == AnimationSet2.this.animators.size()) {
                    AnimatorCallback setListener = AnimationSet2.this.listener;
                    if(setListener != null) {
                        setListener.onEnd();
                    }

                    this.finishedCount = 0;
                    this.ended = false;
                    AnimationSet2.this.running = false;
                }
            }
        };
        this.animators = new ArrayList<>();
    }

    public final void cancel() {
        // Does nothing unless the group has been started.
        if(!this.running) {
            return;
        }

        for(ViewPropertyAnimation animation: this.animators) {
            animation.cancel();
        }

        this.running = false;
    }

    public final void start() {
        // A second start while running is ignored, so animations are not restarted mid-run.
        if(this.running) {
            return;
        }

        for(ViewPropertyAnimation animation: this.animators) {
            long delay = this.startDelay;
            if(delay >= 0L) {
                animation.setStartDelay(delay);
            }

            Interpolator animationInterpolator = this.interpolator;
            if(animationInterpolator != null) {
                animation.setInterpolator(animationInterpolator);
            }

            // The callback is attached only when a listener exists at start time, and that
            // callback is what clears running after all animations have ended.
            if(this.listener != null) {
                animation.setListener(this.callback);
            }

            animation.start();
        }

        this.running = true;
    }
}
