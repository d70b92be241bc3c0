/*
 * Handles GATT events for a car connection still being set up. Connect, connect-failure and
 * disconnect events all log an error, tear the pending connection down, then report its status to
 * the trust-agent callback if one is set. Even onConnected disconnects, so every event handled
 * here ends the pending attempt.
 */
package unnamed;

public final class PendingCarGattCallbacks implements GattCallback {
    public final PendingCarConnection pendingCar;

    public PendingCarGattCallbacks(PendingCarConnection pendingCarConnection) {
        this.pendingCar = pendingCarConnection;
    }

    @Override
    public final void onConnectionFailed() {
        LoggerKt.error("PendingCar", "Unexpected gatt callback: onConnectionFailed. Disconnecting.", null);
        PendingCarConnection pendingCar = this.pendingCar;
        // Disconnecting first means the status report follows the teardown.
        pendingCar.disconnect();
        TrustAgentCallback trustAgentCallback = pendingCar.getCallback();
        // With no callback registered, the teardown happens silently apart from the log.
        if (trustAgentCallback != null) {
            trustAgentCallback.onStatusChanged(pendingCar);
        }
    }

    @Override
    public final void onConnected() {
        LoggerKt.error("PendingCar", "Unexpected gatt callback: onConnected. Disconnecting.", null);
        PendingCarConnection pendingCar = this.pendingCar;
        pendingCar.disconnect();
        TrustAgentCallback trustAgentCallback = pendingCar.getCallback();
        if (trustAgentCallback != null) {
            trustAgentCallback.onStatusChanged(pendingCar);
        }
    }

    @Override
    public final void onDisconnected() {
        LoggerKt.error("PendingCar", "Disconnected while attempting to establish connection.", null);
        PendingCarConnection pendingCar = this.pendingCar;
        pendingCar.disconnect();
        TrustAgentCallback trustAgentCallback = pendingCar.getCallback();
        if (trustAgentCallback != null) {
            trustAgentCallback.onStatusChanged(pendingCar);
        }
    }
}
