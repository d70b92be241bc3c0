/*
 * Relays every camera device state event (opened, closed, disconnected, error) to a list of state
 * callbacks built once in the constructor. The constructor copies the given list and drops any
 * ExcludedCallback instances. Each override then walks that copy in its stored order, so later
 * changes to the caller's list do not reach the relay.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;

/**
 * A fan-out implementation of CameraDevice.StateCallback.
 * Broadcasts received state-change events to a list of CameraDevice.StateCallback objects,
 * skipping excluded callbacks.
 */
public final class CameraStateCallbackFanout extends CameraDevice.StateCallback {

    public final ArrayList callbacks;

    public CameraStateCallbackFanout(ArrayList list) {
        callbacks = new ArrayList<>();

        // The unchecked cast means any element that is not a StateCallback fails here with a
        // ClassCastException during construction.
        for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>) list) {
            if (!(callback instanceof ExcludedCallback)) {
                callbacks.add(callback);
            }
        }

    }

    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>) callbacks) {
            callback.onClosed(cameraDevice);
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>) callbacks) {
            callback.onDisconnected(cameraDevice);
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>) callbacks) {
            // The error code is passed through unchanged to each callback.
            callback.onError(cameraDevice, i);
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>) callbacks) {
            callback.onOpened(cameraDevice);
        }
    }

}
