package unnamed;

import fr.pelderio.sop.vk.VirtualKeyManager;
import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection;

/**
 * Posted by a listener forwarder on its handler's thread: tells the listener, if it is still
 * referenced, that all the virtual keys have been reported.
 */
public final class ContextRunnable implements Runnable {
    public final VirtualKeyServiceConnection.ListenerForwarder forwarder;
    public final int kind;

    public ContextRunnable(VirtualKeyServiceConnection.ListenerForwarder forwarder, int kind) {
        this.forwarder = forwarder;
        this.kind = kind;
    }

    @Override
    public void run() {
        VirtualKeyManager.VirtualKeyListener listener = forwarder.listenerRef.get();
        if (listener != null) {
            listener.onFetchAllVirtualKeyDone();
        }
    }
}
