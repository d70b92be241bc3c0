/*
 * Runs one small deferred job, chosen by the kind code given at construction. It casts the stored
 * target and argument to whatever that job needs. One job reports a failed virtual-key command.
 * Another installs a delegate into a once-only provider and hands it to a waiting consumer.
 * Another runs a task and reports any exception to an executor. Another stores a session's
 * experiments within a per-request limit. The rest are an API-checker call and registering a
 * preference listener. Any kind without its own case, such as 4, falls to the default virtual-key
 * branch.
 */
package unnamed;

import android.content.SharedPreferences;

import com.instabug.library.apichecker.APIChecker;
import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.diagnostics.nonfatals.NonFatals;

import fr.pelderio.sop.vk.VirtualKeyController;
import fr.pelderio.sop.vk.VirtualKeyController.VirtualKeyCallbacks;

import java.util.Iterator;
import java.util.List;

public final class TaskRunner3 implements Runnable {

    public final Object argument;

    public final Object target;

    /**
     * Selects the branch in run, which fixes the runtime types that target and argument must have;
     * a mismatch fails with a ClassCastException.
     */
    public final int kind;

    public TaskRunner3(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (this.kind) {
            // In the default branch the target is the callbacks object and the argument is the
            // failed command string; nothing is reported once the controller is stopped.
            default: final VirtualKeyCallbacks callbacks = (VirtualKeyCallbacks) this.target;
            final String command = (String) this.argument;
            final VirtualKeyController controller = callbacks.this$0;
            if (!controller.stopped) {
                controller.listener.onCommandFail(command);
                final Iterator<VirtualKeyController.CommandObserver> iterator = controller.observers.iterator();
                if (iterator.hasNext()) {
                    iterator.next().getClass();
                    throw null;
                }
            }
            break;
            // In case 1 the target is a double-check provider that must still hold its
            // uninitialized marker; a second install finds a delegate already set and throws.
            case 1: final DoubleCheckProvider2 t = (DoubleCheckProvider2) this.target;
            final Provider5 newDelegate = (Provider5) this.argument;
            if (t.delegate != DoubleCheckProvider2.UNINITIALIZED) {
                throw new IllegalStateException("provide() can be called only once.");
            } else {
                final ResultCallback c;
                // The pending consumer is read and cleared, and the delegate is stored, in one
                // hold of the provider's lock; the consumer is notified only after the lock is
                // released.
                synchronized (t) {
                    c = t.consumer;
                    t.consumer = null;
                    t.delegate = newDelegate;
                }

                c.handle(newDelegate);
            }

            break;
            // In case 2 the argument must be the executor's default worker, because the failure
            // path casts it to that type to reach its owning executor.
            case 2: final Runnable task = (Runnable) this.target;
            final FailureReportingExecutor.Worker worker = (FailureReportingExecutor.Worker) this.argument;
            try {
                task.run();
            }
            catch (Exception ex) {
                // Report the failure to the owning executor, then propagate it
                ((FailureReportingExecutor.DefaultWorker) worker).this$0.reportFailure(ex);
                // The failure is reported first, then rethrown unchanged, so whoever runs this
                // still sees the exception.
                throw ex;
            }
            break;
            case 3: ((Pool.OnPoolChangeListener) this.target).getClass();
            throw null;
            case 0: ((ExperimentsHandler) this.target).getClass();
            throw null;
            // In case 5, 1000 is the per-request limit used when the preferences object is absent
            // and the stored limit cannot be read.
            case 5: int experimentsCount = 1000;
            final ApmExperimentsManager manager = (ApmExperimentsManager) this.target;
            final String sessionId = (String) this.argument;
            Intrinsics.checkNotNullParameter(manager, "this$0");
            final ApmLogger logger = manager.policy;
            final ExperimentsStorage retry = manager.storage;
            Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
            try {
                final List<String> experiments = InstabugCore.getExperiments();
                // An empty list is treated like null, so nothing is saved, recorded or logged for
                // it.
                List<String> experiments2 = (experiments == null || experiments.isEmpty()) ? null : experiments;
                if (experiments2 != null) {
                    final SharedPreferences enabledPrefs = ((PrefsHolder) retry).preferences;
                    // Experiments are saved only when the enabled flag is true; a missing
                    // preferences object or an unset flag leads to the logger call in the else
                    // branch.
                    if (enabledPrefs != null && enabledPrefs.getBoolean("EXPERIMENTS_ENABLED", false)) {
                        // The recorded count is taken before trimming, so it can exceed the number
                        // actually saved.
                        final int size = experiments2.size();
                        final SharedPreferences retry2 = ((PrefsHolder) retry).preferences;
                        if (retry2 != null) {
                            experimentsCount = retry2.getInt("EXPERIMENTS_LIMIT_PER_REQUEST", 1000);
                        }
                        if (experiments2.size() > experimentsCount) {
                            // Keep only the most recent experiments within the limit
                            final int total = experiments2.size();
                            // For example, 1200 entries with a limit of 1000 give subList(200,
                            // 1200), which is the last 1000 entries, as a view backed by the
                            // original list.
                            experiments2 = experiments2.subList(total - experimentsCount, total);
                        }
                        manager.dataSource.saveExperiments(sessionId, experiments2);
                        manager.mapper.recordExperimentsCount(size, sessionId);
                    } else {
                        logger.applyLogLevel(4);
                    }
                }
            }
            catch (Exception ex) {
                // Any exception from reading, saving or recording is logged and reported as a
                // non-fatal, and is not propagated.
                logger.logException("Failed to store experiments", ex);
                NonFatals.reportNonFatal(ex, "Failed to store experiments");
            }
            break;
            // In case 6 the target runnable and argument string are passed straight to the API
            // checker.
            case 6: APIChecker.b((VoidRunnable) this.target, (String) this.argument);
            break;
            case 7: final PreferenceObserver observer = (PreferenceObserver) this.target;
            final SharedPreferences.OnSharedPreferenceChangeListener listener = (SharedPreferences.OnSharedPreferenceChangeListener) this.argument;
            Intrinsics.checkNotNullParameter(observer, "this$0");
            // In case 7 the listener is registered on the observer's preferences at the moment
            // this runs, on whichever thread runs it.
            observer.preferences.registerOnSharedPreferenceChangeListener(listener);
        }
    }
}
