package unnamed;

import fr.pelderio.sop.vk.VirtualKeyController;
import fr.pelderio.sop.vk.internal.VirtualKeyService;
import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection;

/**
 * Run once the virtual key service is bound: hands the controller the binder and registers its
 * service listener, unless the controller was released first.
 */
public final class ControllerConnectCallback implements VirtualKeyServiceConnection.ServiceCallback {
    public final VirtualKeyController controller;

    public ControllerConnectCallback(VirtualKeyController controller) {
        this.controller = controller;
    }

    @Override
    public void onServiceBound(VirtualKeyService.ServiceBinder binder) {
        if (controller.released || binder == null) {
            return;
        }
        controller.service = binder;
        binder.getService().internalListeners.add(controller.serviceListener);
    }
}
