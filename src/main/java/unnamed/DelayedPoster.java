/*
 * Schedules one delayed run of a fixed runnable on a main-looper Handler that all instances share.
 * postDelayed2 cancels any pending run before posting again, so each instance has at most one run
 * queued. lastScheduledTime holds the clock time of the latest post, and cancel resets it to 0.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedPoster {

    public final TaskQueue dependencies;

    public final DispatchRunnable8 postRunnable;

    public volatile long lastScheduledTime;

    public static volatile MainHandler sharedHandler;

    public DelayedPoster(TaskQueue dependencies) {
        super();

        Preconditions2.checkNotNull(dependencies);

        this.dependencies = dependencies;
        postRunnable = new DispatchRunnable8(1, this, dependencies);
    }

    public abstract void runTask();

    public final void cancel() {
        lastScheduledTime = 0;
        getHandler().removeCallbacks(postRunnable);
    }

    public final void postDelayed2(long time) {
        cancel();
        // A negative delay only cancels: nothing is posted and lastScheduledTime stays 0.
        if (time >= 0) {
            lastScheduledTime = this.dependencies.getClock().now();
            // Handler.postDelayed returns false when the looper is quitting, and the scheduled
            // time stays recorded even then.
            if (!this.getHandler().postDelayed(this.postRunnable, time)) {
                this.dependencies.getLogger().warnings.log(time, "Failed to schedule delayed post. time");
            }
        }
    }

    public final Handler getHandler() {
        if (DelayedPoster.sharedHandler != null) {
            return DelayedPoster.sharedHandler;
        }
        MainHandler mainHandler;
        // Double-checked creation: the volatile field lets the fast path skip the lock, and the
        // recheck under the class lock makes racing callers share one handler.
        synchronized (DelayedPoster.class) {
            if (DelayedPoster.sharedHandler == null) {
                DelayedPoster.sharedHandler = new MainHandler(this.dependencies.getContext().getMainLooper());
            }
            mainHandler = DelayedPoster.sharedHandler;
        }
        return mainHandler;
    }
}
