/*
 * Forwards onServiceBound to a delegate while holding the delegate's lock, then wakes every thread
 * waiting on that delegate.
 */
package unnamed;

import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection;
import fr.pelderio.sop.vk.internal.VirtualKeyService;

public final class SynchronizedListener implements VirtualKeyServiceConnection.ServiceCallback {
    public final VirtualKeyServiceConnection.ServiceCallback delegate;

    public SynchronizedListener(VirtualKeyServiceConnection.ServiceCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onServiceBound(VirtualKeyService.ServiceBinder binder) {
        VirtualKeyServiceConnection.ServiceCallback callback = this.delegate;
        synchronized (callback) {
            callback.onServiceBound(binder);
            // Inside the lock, so waiters wake only after the delegate has handled the binder;
            // called outside it, notifyAll would throw IllegalMonitorStateException.
            callback.notifyAll();
        }
    }
}
