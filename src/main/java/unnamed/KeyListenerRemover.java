/*
 * Callback run once the virtual key service is bound: it removes the forwarder it was built with
 * from the service's listeners. A null forwarder is rejected with IllegalArgumentException before
 * the service is touched.
 */
package unnamed;

import fr.pelderio.sop.vk.internal.VirtualKeyService;
import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection;

public final class KeyListenerRemover implements VirtualKeyServiceConnection.ServiceCallback {
    public final VirtualKeyServiceConnection.ListenerForwarder listener;

    public KeyListenerRemover(VirtualKeyServiceConnection.ListenerForwarder listenerForwarder) {
        this.listener = listenerForwarder;
    }

    @Override
    public final void onServiceBound(VirtualKeyService.ServiceBinder serviceBinder) {
        VirtualKeyServiceConnection.ListenerForwarder listenerForwarder = this.listener;
        if (listenerForwarder == null) {
            // Throws NullPointerException for a null binder before the listener error is raised.
            serviceBinder.getClass();
            throw new IllegalArgumentException("listener shall not be null");
        }
        serviceBinder.getService().listeners.remove(listenerForwarder);
    }
}
