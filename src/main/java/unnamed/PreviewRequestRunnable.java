/*
 * Handles a preview request for a URI against a shared TagManagerContext while holding the owner's
 * lock. While the owner's state is 2, the request is queued to run again later. Otherwise it calls
 * the preview service only if a preview pair exists, the URI validates against it, previewReady is
 * set and the connection is up. On success it clears previewReady, sets state to 1 and calls
 * notifyReady.
 */
package unnamed;

import android.net.Uri;
import android.os.RemoteException;

public final class PreviewRequestRunnable implements Runnable {
    public final TagManagerContext owner;
    public final Uri uri;

    public PreviewRequestRunnable(TagManagerContext owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public final void run() {
        "Preview requested to uri ".concat(String.valueOf(this.uri));
        synchronized (this.owner.lock) {
            TagManagerContext owner = this.owner;
            // Still initialising: run again once the owner is ready
            if (owner.state == 2) {
                owner.pendingRunnables.add(this);
                return;
            }
            String first = (String) owner.getPreviewPair().first;
            if (first == null) {
                return;
            }
            if (!this.owner.uriValidator.isValid(this.uri, first)) {
                String.valueOf(this.uri);
                return;
            }
            if (!this.owner.previewReady) {
                String.valueOf(this.uri);
                return;
            }
            String.valueOf(this.uri);
            PreviewServiceConnection connection = this.owner.connection;
            if (!connection.isConnected()) {
                return;
            }
            try {
                connection.service.zzi();
            } catch (RemoteException e) {
                return;
            }
            this.owner.previewReady = false;
            this.owner.state = 1;
        }
        // Called outside the lock and reached only after a successful service call.
        this.owner.notifyReady();
    }
}
