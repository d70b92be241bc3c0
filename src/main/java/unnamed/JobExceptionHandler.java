/*
 * Logs an uncaught exception through the tracker context's logger under a fixed message.
 */
package unnamed;

public final class JobExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final TrackerContext trackerContext;

    public JobExceptionHandler(TrackerContext trackerContext) {
        this.trackerContext = trackerContext;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        TrackerContext trackerContext = this.trackerContext;
        OneTrustLogHelper oneTrustLogHelper = trackerContext.logger;
        // With no logger the throwable is dropped without any record, and it is never rethrown.
        if (oneTrustLogHelper != null) {
            oneTrustLogHelper.logError(throwable, "Job execution failed");
        }
    }
}
