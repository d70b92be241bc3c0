/*
 * A DelayedTask that runs on the worker thread and closes the connector's link to the analytics
 * service if it is still open, logging the reason first.
 */
package unnamed;

public final class InactivityDisconnectTask extends DelayedTask {
    public final MeasurementServiceConnector service;

    public InactivityDisconnectTask(MeasurementServiceConnector connectionController,
                                    TrackerContext trackerContext) {
        super(trackerContext);
        this.service = connectionController;
    }

    @Override
    public final void run() {
        AnalyticsTracker3.assertWorkerThread();

        MeasurementServiceConnector connectionController = this.service;
        // If the connection is already closed, the task returns without logging or calling
        // disconnect.
        if (!connectionController.isConnected()) {
            return;
        }
        connectionController.log("Inactivity, disconnecting from device AnalyticsService");

        connectionController.disconnect();
    }
}
