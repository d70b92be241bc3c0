/*
 * Runnable that hands a timestamp to a measurement component, choosing the action by taskType. A
 * value of 0 records the timestamp on an AdTracker. Any other value handles an activity pause on a
 * MainHandlerController, scheduling follow-up work two seconds later.
 */
package unnamed;

public final class DispatchRunnable10 implements Runnable {
    public final int taskType;
    public final MeasurementComponent component;
    public final long timestamp;

    public DispatchRunnable10(MeasurementComponent component, long timestamp, int taskType) {
        this.taskType = taskType;
        this.component = component;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        MeasurementComponent measurementComponent = this.component;
        switch (i) {
            case 0:
                ((AdTracker) measurementComponent).recordTimestamp(this.timestamp);
                break;
            default:
                // For a pause, the worker-thread and initialization checks run first, then the
                // time is logged.
                MainHandlerController mainHandlerController = (MainHandlerController) measurementComponent;
                long j = this.timestamp;
                mainHandlerController.ensureOnWorkerThread();
                mainHandlerController.ensureInitialized();
                mainHandlerController.getLogger().verbose.log(Long.valueOf(j), "Activity paused, time");
                RequestBinder requestBinder = mainHandlerController.options;
                // The delayed task goes to the handler of the controller stored in
                // requestBinder.key, which need not be this controller.
                MainHandlerController mainHandlerController2 = (MainHandlerController) requestBinder.key;
                ((SubscriptionHelper2) mainHandlerController2.getClock()).getClass();
                // The runnable is kept in requestBinder.store when posted, and it fires 2000 ms
                // later with the current wall-clock time and the pause timestamp.
                mainHandlerController2.handler.postDelayed(requestBinder.store = new ActivityPausedRunnable(requestBinder, System.currentTimeMillis(), j), 2000L);
                // When the settings flag is on, the pending stop work is cancelled; otherwise it
                // is left to run.
                if (mainHandlerController.getSettings().isFlagEnabled()) {
                    mainHandlerController.stopListener.pending.cancel();
                    break;
                }
                break;
        }
    }
}
