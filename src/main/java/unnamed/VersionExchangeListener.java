/*
 * GATT callback used during version exchange, where connected, failed and disconnected events are
 * all treated as errors. Each event logs a message under the AssociationManager tag, then passes
 * the stored f to f.zzo. The connected and failed handlers delegate to the public methods
 * onConnected2 and onConnectionFailed2, which can also be called directly with the same effect.
 * Disconnection is handled inline.
 */
package unnamed;

import com.google.android.libraries.car.trustagent.f;

public final class VersionExchangeListener implements GattCallback {
    public final f associationManager;

    public VersionExchangeListener(f associationManager) {
        this.associationManager = associationManager;
    }

    @Override
    public final void onConnected() {
        onConnected2();
    }

    public final void onConnected2() {
        f association = this.associationManager;
        LoggerKt2.error("AssociationManager", "Received onConnected() during version exchange. Stopping association.", null);
        f.zzo(association);
    }

    @Override
    public final void onConnectionFailed() {
        onConnectionFailed2();
    }

    public final void onConnectionFailed2() {
        f association = this.associationManager;
        LoggerKt2.error("AssociationManager", "Received onConnectionFailed() during version exchange. Stopping association.", null);
        f.zzo(association);
    }

    @Override
    public final void onDisconnected() {
        f association = this.associationManager;
        LoggerKt2.error("AssociationManager", "Disconnected during version exchange.", null);
        f.zzo(association);
    }
}
