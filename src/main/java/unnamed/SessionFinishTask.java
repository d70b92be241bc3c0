/*
 * Deferred task that ends a session for one request at a fixed timestamp, then clears the owner's
 * finishTask slot and runs a begin, commit and dispatch sequence on the owner's diagnostics.
 */
package unnamed;

public final class SessionFinishTask implements Runnable {
    public final SessionOwner owner;
    public final SessionRequest request;
    public final long timestamp;

    public SessionFinishTask(SessionOwner sessionOwner, SessionRequest sessionRequest, long timestamp) {
        this.owner = sessionOwner;
        this.request = sessionRequest;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        SessionRequest sessionRequest = this.request;
        long timestamp = this.timestamp;
        SessionOwner sessionOwner = this.owner;
        // The timestamp captured at construction is used, not the time when the task runs.
        sessionOwner.endSession(sessionRequest, false, timestamp);
        // Cleared after the session ends, so the owner no longer holds this task once it has run.
        sessionOwner.finishTask = null;
        DataPlanDiagnostics dataPlanDiagnostics = sessionOwner.getDiagnostics();
        dataPlanDiagnostics.begin();
        dataPlanDiagnostics.commit();
        dataPlanDiagnostics.dispatch(new DispatchRunnable8(3, dataPlanDiagnostics, null));
    }
}
