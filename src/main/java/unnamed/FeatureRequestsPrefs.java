/*
 * Lazily created holder for the Instabug shared preferences file instabug_feature_requests and an
 * editor on it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Instabug;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;

public final class FeatureRequestsPrefs {
    public static FeatureRequestsPrefs instance = null;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public static FeatureRequestsPrefs getInstance() {
        // Returns null while Instabug has no application context. Once a context exists, a later
        // call creates the instance, and it is reused after that.
        if (instance == null && Instabug.getApplicationContext() != null) {
            FeatureRequestsPrefs featureRequestsPrefs = new FeatureRequestsPrefs();
            featureRequestsPrefs.init(Instabug.getApplicationContext());

            instance = featureRequestsPrefs;
        }

        return instance;
    }

    private void init(Context context) {
        SharedPreferences sharedPreferences = CoreServiceLocator.getInstabugSharedPreferences(context, "instabug_feature_requests");
        this.prefs = sharedPreferences;
        // When no preferences come back, editor stays null as well, so callers must check both
        // fields.
        if (sharedPreferences != null) {
            this.editor = sharedPreferences.edit();
        }
    }
}
