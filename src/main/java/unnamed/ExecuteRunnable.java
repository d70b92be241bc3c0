/*
 * Runs an UpdateSessionTerminationTask for one event id and timestamp through the exception
 * handler of the limiter's session enforcer.
 */
package unnamed;

public final class ExecuteRunnable implements Runnable {
    public final long timestamp;
    public final SessionStoreLimiter owner;
    public final String tag;
    public final int eventType;

    public ExecuteRunnable(SessionStoreLimiter limiter,
                                     String eventId, long eventTimestamp) {
        // eventType is always 1 here, so every task built in run carries type 1.
        this.eventType = 1;
        this.owner = limiter;
        this.tag = eventId;
        this.timestamp = eventTimestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final SessionCursorMapper targetService = (SessionCursorMapper) owner.sessionLimitEnforcer;
        // The enforcer must be a SessionCursorMapper, or the cast above throws; the Integer
        // returned by executeAndGet is unboxed and discarded.
        targetService.exceptionHandler.executeAndGet(new UpdateSessionTerminationTask(eventType,
                timestamp, tag), 0).intValue();
    }
}
