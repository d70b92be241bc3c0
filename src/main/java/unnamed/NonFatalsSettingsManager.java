/*
 * Lazily created singleton that parses the NonFatals feature settings JSON from SettingsManager
 * into a Config2 and caches the last successful result in a volatile field.
 */
package unnamed;

import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONObject;

public final class NonFatalsSettingsManager {
    public static NonFatalsSettingsManager instance;
    public volatile Config2 nonFatalsSettings;

    public static synchronized NonFatalsSettingsManager getInstance() {
        if (instance == null) {
            instance = new NonFatalsSettingsManager();
        }
        return instance;
    }

    public final Config2 loadNonFatalsSettings() {
        try {
            String nonFatalsFeaturesStr = SettingsManager.getInstance().getNonFatalsFeatureSettings();
            if (nonFatalsFeaturesStr != null) {
                // The new Config2 is published only after fromJson succeeds. A parse failure or a
                // null string leaves the previous cached value in place, which is null until a
                // load succeeds.
                Config2 nonFatalsSettings = new Config2();
                nonFatalsSettings.fromJson(new JSONObject(nonFatalsFeaturesStr));
                this.nonFatalsSettings = nonFatalsSettings;
            }
        } catch (Exception e) {
            InstabugSDKLogger.e("IBG-Core", "Something went wrong while getting NonFatals settings", e);
        }
        return this.nonFatalsSettings;
    }
}
