package unnamed;

import fr.pelderio.sop.vk.VirtualKeyController;
import fr.pelderio.sop.vk.internal.VirtualKeyService;
import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection;

/**
 * Run when the virtual key service disconnects: the controller drops the binder, so commands are
 * not sent until a new controller is bound.
 */
public final class ControllerDisconnectCallback implements VirtualKeyServiceConnection.ServiceCallback {
    public final VirtualKeyController controller;

    public ControllerDisconnectCallback(VirtualKeyController controller) {
        this.controller = controller;
    }

    @Override
    public void onServiceBound(VirtualKeyService.ServiceBinder binder) {
        controller.service = null;
    }
}
