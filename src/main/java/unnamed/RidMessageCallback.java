/*
 * Once the virtual key service is bound, posts message 507 carrying the stored rid to the
 * service's handler. A null rid makes the callback throw IllegalArgumentException instead.
 */
package unnamed;

import android.os.Handler;

import fr.pelderio.sop.vk.internal.VirtualKeyService;
import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection;

public final class RidMessageCallback implements VirtualKeyServiceConnection.ServiceCallback {
    public final String rid;

    public RidMessageCallback(String str) {
        this.rid = str;
    }

    @Override
    public final void onServiceBound(VirtualKeyService.ServiceBinder serviceBinder) {
        String str = this.rid;
        if (str != null) {
            Handler handler = serviceBinder.getService().handler;
            // obtainMessage sets what to 507 and obj to the rid, and the handler's own thread
            // processes it.
            handler.sendMessage(handler.obtainMessage(507, str));
            return;
        }
        serviceBinder.getClass();
        throw new IllegalArgumentException("rid shall be defined");
    }
}
