/* Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless, not served): a plain consent banner that draws no UI, with only the members the app and its vendored OneTrust UI code call. */
package com.onetrust.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {
    }

    /** Logs at an android.util.Log priority (3 debug ... 6 error). */
    public static void a(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
