package unnamed;

import fr.pelderio.sop.vk.internal.ServiceConnector;
import fr.pelderio.sop.vk.internal.VirtualKeyService;

public final class SynchronizedListener implements ServiceConnector.ServiceCallback {
    public final ServiceConnector.ServiceCallback delegate;

    public SynchronizedListener(ServiceConnector.ServiceCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onServiceBound(VirtualKeyService.ServiceBinder binder) {
        ServiceConnector.ServiceCallback callback = this.delegate;
        // notifyAll needs the delegate's monitor, and holding it around the callback means a
        // thread waiting on the delegate wakes only after the binder has been delivered.
        synchronized (callback) {
            callback.onServiceBound(binder);
            callback.notifyAll();
        }
    }
}
