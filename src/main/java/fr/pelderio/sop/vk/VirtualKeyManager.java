/*
 * Creates VirtualKeyControllers that all share one context and attaches each to the shared service
 * connection. A connect callback is handed to runWhenConnected, and a disconnect callback is added
 * to pendingOnDisconnect. The static instance field is how VirtualKeyActivity reaches the manager,
 * so it must be assigned before any such activity is created.
 */
package fr.pelderio.sop.vk;

import android.content.Context;

import androidx.annotation.NonNull;

import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection;

import unnamed.ControllerConnectCallback;
import unnamed.ControllerDisconnectCallback;

public final class VirtualKeyManager {
    public static VirtualKeyManager instance;

    public final Context context;

    public VirtualKeyManager(Context context) {
        this.context = context;
    }

    public VirtualKeyController createController(VirtualKeyController.VehicleListener vehicleListener) {
        VirtualKeyController virtualKeyController = new VirtualKeyController(this.context, vehicleListener);

        VirtualKeyServiceConnection serviceCon = VirtualKeyServiceConnection.getInstance(this.context);
        // Each call registers a fresh pair of callbacks bound to its own controller. Several
        // controllers can therefore be attached to the same connection at once.
        serviceCon.runWhenConnected(new ControllerConnectCallback(virtualKeyController));
        serviceCon.pendingOnDisconnect.add(new ControllerDisconnectCallback(virtualKeyController));
        return virtualKeyController;

    }

    public interface VirtualKeyListener {
        void onFetchAllVirtualKeyDone();
        void onVirtualKeyAdded(@NonNull VirtualKey vk);
        void onVirtualKeyRemoved(@NonNull VirtualKey vk);
    }

    public interface CommandCallback {
        void onSuccess(String voId, String key);
        void onFailure(String voId, String key, String errorMessage);
    }
}
