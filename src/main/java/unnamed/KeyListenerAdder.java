package unnamed;

import android.os.Handler;

import fr.pelderio.sop.vk.VirtualKeyManager;
import fr.pelderio.sop.vk.internal.VirtualKeyService;
import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection;

/**
 * Registers a key listener with the bound service, through a forwarder that calls it on the
 * handler's thread; the forwarder is kept in VirtualKeyServiceConnection.listeners so that
 * KeyListenerRemover can take it off again.
 */
public final class KeyListenerAdder implements VirtualKeyServiceConnection.ServiceCallback {
    public final Handler handler;
    public final VirtualKeyManager.VirtualKeyListener listener;

    public KeyListenerAdder(Handler handler, VirtualKeyManager.VirtualKeyListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final void onServiceBound(VirtualKeyService.ServiceBinder serviceBinder) {
        VirtualKeyServiceConnection.ListenerForwarder forwarder =
                new VirtualKeyServiceConnection.ListenerForwarder(listener, handler);
        VirtualKeyServiceConnection.listeners.put(listener, forwarder);
        serviceBinder.getService().listeners.add(forwarder);
    }
}
