/*
 * Applies an explicit crash-report collection setting to the shared collection state. It stores
 * the resolved flag, then persists the flag in shared preferences or clears it there. Last, it
 * brings the enablement task in line with the new state.
 */
package unnamed;

import android.content.SharedPreferences;

public final class DataCollectionSetter {

    public final CrashReporterCore core;

    public DataCollectionSetter(CrashReporterCore core2) {
        this.core = core2;
    }

    public final void setDataCollectionEnabled(boolean enabled) {
        CrashReporterCore core2 = this.core;
        Boolean value = enabled;
        DataCollectionState state = core2.collectionState;
        // Everything below runs while holding the state's own monitor, and state.lock is acquired
        // only inside it.
        synchronized (state) {
            if (value != null) {
                state.defaultApplied = false;
            }
            // A given value wins. With null, the flag falls back to the manifest value read
            // through the app's context, which happens only after checkActive on the app instance.
            Boolean resolved;
            if (value != null) {
                resolved = value;
            } else {
                AppInstance app = state.app;
                app.checkActive();
                resolved = state.readManifestValue(app.applicationContext);
            }
            state.collectionEnabled = resolved;
            // persist the explicit choice, or clear it to fall back to the default
            SharedPreferences.Editor editor = state.preferences.edit();
            if (value != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", value);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            editor.apply();
            synchronized (state.lock) {
                // The task is completed at most once per enable. When collection turns off, a
                // resolved task is replaced by a fresh, uncompleted one, so a later enable can
                // complete it again.
                if (state.isCollectionEnabled()) {
                    if (!state.taskResolved) {
                        state.enabledTask.complete(null);
                        state.taskResolved = true;
                    }
                } else if (state.taskResolved) {
                    state.enabledTask = new TaskCompletion<>();
                    state.taskResolved = false;
                }
            }
        }
    }
}
