/*
 * Deferred task that, when run, has the session's model restore its state from the captured
 * Bundle; it always reports priority 1.
 */
package unnamed;

import android.os.Bundle;

public final class BundleTask implements Task3 {
    public final Bundle bundle;
    public final PresenterBase session;

    public BundleTask(PresenterBase session, Bundle bundle) {
        this.session = session;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        session.model.restoreState(bundle);
    }

    @Override
    public final int getPriority() {
        return 1;
    }
}
