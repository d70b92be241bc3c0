package unnamed;

import fr.pelderio.sop.vk.VirtualKey;
import fr.pelderio.sop.vk.internal.VirtualKeyService;
import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection;

/**
 * Hands a key fetched from the cloud (GetTokenWorker) to the bound virtual key service, which adds
 * it (message 501).
 */
public final class KeyEvent implements VirtualKeyServiceConnection.ServiceCallback {
    public final VirtualKey key;

    public KeyEvent(VirtualKey key) {
        this.key = key;
    }

    @Override
    public void onServiceBound(VirtualKeyService.ServiceBinder binder) {
        VirtualKeyService service = binder.getService();
        service.handler.sendMessage(service.handler.obtainMessage(501, key));
    }
}
