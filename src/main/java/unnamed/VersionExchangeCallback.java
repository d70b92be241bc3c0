/*
 * Watches a GATT connection while version exchange runs. A connect, a failed connect or a
 * disconnect at this stage is logged as an error under the ConnectionManager tag and then handed,
 * with the device, to p.zzi.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class VersionExchangeCallback implements GattCallback {
    /**
     * All three callbacks pass connectionManager and device together to p.zzi.
     */
    public final com.google.android.libraries.car.trustagent.p connectionManager;
    public final BluetoothDevice device;

    public VersionExchangeCallback(com.google.android.libraries.car.trustagent.p connectionManager2, BluetoothDevice bluetoothDevice) {
        this.connectionManager = connectionManager2;
        this.device = bluetoothDevice;
    }

    @Override
    public final void onConnected() {
        LoggerKt.error("ConnectionManager", "Received onConnected() during version exchange. Stopping reconnection.", null);
        com.google.android.libraries.car.trustagent.p.zzi(this.connectionManager, this.device);
    }

    @Override
    public final void onConnectionFailed() {
        LoggerKt.error("ConnectionManager", "Received onConnectionFailed() during version exchange. Stopping reconnection.", null);
        com.google.android.libraries.car.trustagent.p.zzi(this.connectionManager, this.device);
    }

    @Override
    public final void onDisconnected() {
        LoggerKt.error("ConnectionManager", "Disconnected during version exchange.", null);
        com.google.android.libraries.car.trustagent.p.zzi(this.connectionManager, this.device);
    }
}
