/*
 * Decides once, at construction, whether data collection is enabled by default. It checks a stored
 * preference first, then an app manifest meta-data entry, and otherwise uses true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class DataCollectionConfig {

  /**
   * Kept as given and not used when the flag is decided.
   */
  public final SettingsHolder settingsHolder;

  /** Whether firebase data collection is enabled by default. */
  public final boolean dataCollectionEnabled;

  public DataCollectionConfig(
      Context context, String persistenceKey, SettingsHolder settingsHolder) {
    Context deviceProtectedContext = ContextCompat.createDeviceProtectedStorageContext(context);
    // The preferences file name ends with persistenceKey, so each key reads its own file.
    SharedPreferences firebasePreferences =
        deviceProtectedContext.getSharedPreferences(
            "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);

    this.settingsHolder = settingsHolder;

    boolean dataCollectionEnabledValue = true;
    // A stored value wins even if the manifest says otherwise; meta-data is consulted only when no
    // preference exists.
    if (firebasePreferences.contains("firebase_data_collection_default_enabled")) {
      dataCollectionEnabledValue =
          firebasePreferences.getBoolean("firebase_data_collection_default_enabled", true);
    } else {
      try {
        PackageManager pm = deviceProtectedContext.getPackageManager();
        if (pm != null) {
          ApplicationInfo applicationInfo =
              pm.getApplicationInfo(
                  deviceProtectedContext.getPackageName(), PackageManager.GET_META_DATA);
          // Missing meta-data, or meta-data without the key, leaves the value at true.
          if (applicationInfo != null
              && applicationInfo.metaData != null
              && applicationInfo.metaData.containsKey(
                  "firebase_data_collection_default_enabled")) {
            dataCollectionEnabledValue =
                applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        // Fall through to the default value.
      }
    }

    this.dataCollectionEnabled = dataCollectionEnabledValue;
  }

}
