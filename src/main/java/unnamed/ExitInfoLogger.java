/*
 * Offers one static helper that calls toString on a given ApplicationExitInfo.
 */
package unnamed;

import android.app.ApplicationExitInfo;

public final class ExitInfoLogger {

    public static void logExitInfo(ApplicationExitInfo info) {
        info.toString();
    }
}
