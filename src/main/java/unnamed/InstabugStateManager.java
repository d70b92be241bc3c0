/*
 * Holds process-wide settings and state for a bug-reporting SDK in one lazily created instance.
 * The first getInstance call creates that instance. Its constructor also creates a shared
 * ReportTypeSettings the first time, with the feedback, bug and ask-a-question types all enabled.
 * Every manager keeps a reference to that shared settings object, and the remaining fields start
 * at fixed defaults.
 */
package unnamed;

import android.text.Spanned;

import com.instabug.bug.settings.AttachmentsTypesParams;
import com.instabug.library.Feature;
import com.instabug.library.OnSdkDismissCallback;

import java.util.ArrayList;
import java.util.HashMap;

public final class InstabugStateManager {
    public static InstabugStateManager instance;
    public AttachmentsTypesParams attachmentsTypesParams = new AttachmentsTypesParams();
    public final ArrayList attachments = new ArrayList<>();
    public boolean initialized = false;
    public boolean logsEnabled = true;
    public final ReportTypeSettings reportTypeSettings;
    public final HashMap featureMap;
    public OnSdkDismissCallback dismissCallback = null;
    public boolean shown = false;
    public Feature.State featureState = Feature.State.ENABLED;
    public boolean screenshotEnabled = true;
    public boolean videoEnabled = true;
    public com.instabug.bug.extendedbugreport.a_2.a_3 extendedBugReportListener = null;
    public Spanned spannedMessage = null;

    public InstabugStateManager() {
        // Lazily create the shared report type settings with every type enabled
        if (ReportTypeSettings.instance == null) {
            ReportTypeSettings settings = new ReportTypeSettings();
            Boolean enabled = Boolean.TRUE;
            (settings.enabledTypes = new HashMap<>()).put("feedback", enabled);
            settings.enabledTypes.put("bug", enabled);
            settings.enabledTypes.put("ask a question", enabled);
            ReportTypeSettings.instance = settings;
        }
        // Any later manager reuses the settings created by the first one, so all managers share
        // one map rather than each getting fresh defaults.
        this.reportTypeSettings = ReportTypeSettings.instance;
        this.featureMap = new HashMap<>();
    }

    /**
     * Both the synchronized modifier and the inner block lock InstabugStateManager.class, so at
     * most one caller at a time can test and create the instance.
     */
    public static synchronized InstabugStateManager getInstance() {
        InstabugStateManager instabugStateManager;
        synchronized (InstabugStateManager.class) {
            if (instance == null) {
                instance = new InstabugStateManager();
            }
            instabugStateManager = instance;
        }
        return instabugStateManager;
    }
}
