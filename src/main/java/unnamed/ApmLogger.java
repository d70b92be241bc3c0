/*
 * Sends APM messages to the Instabug SDK logger under the "IBG-APM" tag. Each level method first
 * runs applyLogLevel, which maps the SDK log level to the APM scale, and then logs the text.
 * Settings are read through the delegator of the PrefsHolder given to the constructor and stored
 * as host, so the cast in applyLogLevel always holds. When that delegator is null, only the SDK
 * level is fetched.
 */
package unnamed;

import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

public final class ApmLogger {

    public final ExperimentsStorage host;

    public ApmLogger(PrefsHolder prefsHolder) {
        this.host = prefsHolder;
    }

    public static void log(String str) {
        InstabugSDKLogger.p("IBG-APM", str);
    }

    // Maps the SDK log level to the APM scale and reads the configured "LOG_LEVEL" value.
    public final void applyLogLevel(int i) {
        Delegator delegator = ((PrefsHolder) this.host).delegator;
        if (delegator != null) {
            int logLevel = SettingsManager.getInstance().getLogLevel();
            int i2;
            // SDK level 0 maps to 0, 2 to 4 and 3 to 5; any other value, such as 1, keeps 2. That
            // number is the default used when "LOG_LEVEL" has no stored value.
            if (logLevel != 0) {
                i2 = 2;
                if (logLevel != 2) {
                    if (logLevel == 3) {
                        i2 = 5;
                    }
                } else {
                    i2 = 4;
                }
            } else {
                i2 = 0;
            }
            ((Integer) delegator.getOrDefault(Integer.valueOf(i2), "LOG_LEVEL")).intValue();
        } else {
            SettingsManager.getInstance().getLogLevel();
        }
    }

    public final void logException(String str, Throwable th) {
        th.toString();
        applyLogLevel(1);
        log(str + ". " + th.toString());
    }

    public final void logInfo(String str) {
        applyLogLevel(4);
        log(str);
    }

    public final void logWarning(String str) {
        applyLogLevel(1);
        log(str);
    }

    public final void logVerbose(String str) {
        applyLogLevel(2);
        log(str);
    }
}
