package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Instabug;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;

/**
 * Holds the bug reporting shared preferences and an editor for them.
 */
public final class BugReportingPreferences {

    /**
     * One shared instance, replaced on every initialize call, even when it is already set.
     */
    public static BugReportingPreferences instance;
    public SharedPreferences preferences;

    public SharedPreferences.Editor editor;

    /***
     * Initializes the bug reporting preferences.
     * @param context the context used to open the preferences.
     */
    public synchronized static void initialize(Context context) {
        BugReportingPreferences bugReportingPreferences = new BugReportingPreferences();
        bugReportingPreferences.preferences = CoreServiceLocator.getInstabugSharedPreferences(
                context,
                "instabug_bug_reporting");
        // When no preferences are returned, editor stays null along with them.
        if (bugReportingPreferences.preferences != null) {
            bugReportingPreferences.editor =
                    bugReportingPreferences.preferences.edit();
        }
        instance = bugReportingPreferences;
    }

    /**
     * Gets the BugReportingPreferences instance, initializing it from Instabug's application context
     * when that is available.
     *
     * @return The current BugReportingPreferences instance, or null.
     */
    public synchronized static BugReportingPreferences getInstance() {
        // Initializes lazily, and only when Instabug has an application context. Until then this
        // returns null, and each later call tries again. Both methods lock on the class, so they
        // do not interleave.
        if (instance == null && Instabug.getApplicationContext() != null) {
            initialize(Instabug.getApplicationContext());
        }

        return instance;
    }

}
