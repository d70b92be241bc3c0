package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.os.Build;

/**
 * Tells a refused foreground start (Android 12 and later) from other failures.
 */
public final class ServiceStartChecks {
    private ServiceStartChecks() {
    }

    public static boolean isStartNotAllowed(Exception e) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e instanceof ForegroundServiceStartNotAllowedException;
    }
}
