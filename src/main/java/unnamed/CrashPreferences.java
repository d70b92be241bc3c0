/*
 * Lazily creates one shared holder for the "instabug_crash" preferences, obtained through the
 * Instabug core service locator from the Instabug application context. Until Instabug has an
 * application context, getInstance returns null and creates nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Instabug;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;

public final class CrashPreferences {

    public static CrashPreferences INSTANCE;
    public SharedPreferences preferences;

    public static CrashPreferences getInstance() {
        // When the context is still null, INSTANCE stays null, so a later call retries the
        // creation.
        if (INSTANCE == null && Instabug.getApplicationContext() != null) {
            Context context = Instabug.getApplicationContext();
            CrashPreferences crashPreferences = new CrashPreferences();
            crashPreferences.preferences = CoreServiceLocator.getInstabugSharedPreferences(context, "instabug_crash");
            INSTANCE = crashPreferences;
        }

        return INSTANCE;
    }
}
