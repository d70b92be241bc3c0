/*
 * Completion callback for a session-caching job. Success clears the first-session flag in
 * SettingsManager, while failure only logs the error under IBG-Core.
 */
package unnamed;

import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

public final class FirstSessionCompleteObserver extends CompletableCallback {
    public final com.instabug.library.j session;

    public FirstSessionCompleteObserver(com.instabug.library.j session) {
        this.session = session;
    }

    @Override
    public final void onError(Throwable throwable) {
        InstabugSDKLogger.e("IBG-Core", "Error while caching session", throwable);
    }

    @Override
    public final void onComplete() {
        // Dereferences session, so a null session throws here before the flag changes.
        this.session.getClass();
        SettingsManager.getInstance().setIsFirstSession(false);
    }
}
