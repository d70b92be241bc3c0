/*
 * Callable that, when enabled, schedules a SettingsApplier for the core and settings onto the
 * core's executor and returns null at once, without waiting for it; when disabled it does nothing.
 * The TaskCompletion created here is passed only into the TaskRunnable, so call gives its caller
 * no handle to the outcome.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SettingsLoadTask implements Callable {
    public final boolean enabled;
    public final CrashReportingCore crashlyticsCore;
    public final com.google.firebase.crashlytics.internal.settings.a_2 settingsProvider;

    public SettingsLoadTask(boolean enabled, CrashReportingCore core, com.google.firebase.crashlytics.internal.settings.a_2 settings) {
        this.enabled = enabled;
        this.crashlyticsCore = core;
        this.settingsProvider = settings;
    }

    @Override
    public final Object call() {
        if (this.enabled) {
            CrashReportingCore core = this.crashlyticsCore;
            com.google.firebase.crashlytics.internal.settings.a_2 settings = this.settingsProvider;
            SettingsApplier settingsApplier = new SettingsApplier(core, settings);
            ExecutorService executorService = ExecutorHolder.executorService;
            TaskCompletion completion = new TaskCompletion<>();
            Executor executor = core.executor;
            executor.execute(new TaskRunnable(2, settingsApplier, executor, completion));
        }
        return null;
    }
}
