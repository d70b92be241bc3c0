/*
 * Forwards each event's id, bundle and two strings unchanged to a remote IEventCallback.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class RemoteCallbackAdapter implements EventSink {
    public final IEventCallback callback;

    public RemoteCallbackAdapter(IEventCallback iEventCallback) {
        this.callback = iEventCallback;
    }

    @Override // unnamed.EventSink
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        try {
            this.callback.sendEvent(j, bundle, str, str2);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
