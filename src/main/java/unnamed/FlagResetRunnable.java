/*
 * When run, clears the tracker's serviceRequested flag and then asks its dispatcher to dispatch,
 * in that order.
 */
package unnamed;

public final class FlagResetRunnable implements Runnable {
    public final AnalyticsTracker tracker;

    public FlagResetRunnable(AnalyticsTracker analyticsTracker) {
        this.tracker = analyticsTracker;
    }

    @Override
    public final void run() {
        AnalyticsTracker tracker = this.tracker;
        tracker.serviceRequested = false;
        tracker.dispatcher.dispatch();
    }
}
