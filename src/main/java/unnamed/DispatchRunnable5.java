/*
 * Carries a kind code and two untyped values, and when run casts the values to what that kind
 * expects and performs one deferred action. The actions include ending a UI trace, persisting
 * collected non-fatals, forwarding a rollouts snapshot, cancelling a future, or passing a plugin
 * action on. Whoever builds it must pair each kind with values of the matching types, or run()
 * fails with a ClassCastException. Kinds 0 to 7 have their own branches; every other kind,
 * negative ones included, goes to the plugin branch.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.Surface;

import androidx.work.impl.utils.futures.AbstractFuture;

import com.instabug.library.InstabugNetworkJob;
import com.instabug.library.annotation.AnnotationLayout;
import com.instabug.library.diagnostics.nonfatals.NonFatals;
import com.instabug.library.diagnostics.nonfatals.cache.NonFatalCacheManager;

import fr.cynenex.scanmycar.plugin.ScanMyCarPlugin;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public final class DispatchRunnable5
implements Runnable {
    /**
     * Branch selector; it is final, so a given instance takes the same branch every time it runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable5(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The kind selects which deferred task runs with the two captured values.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ListenerHost.Listener listener = (ListenerHost.Listener)this.first;
                listener.getClass();
                throw null;
            }
            case 1: {
                ResultConsumer consumer = (ResultConsumer)this.first;
                Surface surface = (Surface)this.second;
                consumer.accept(new androidx.camera.core.d(3, surface));
                return;
            }
            case 2:
                ((LayoutCallbacks.Callback)null).dispatch((LayoutCallbacks.Callback)this.first, (WindowLayoutData)this.second);
                return;
            case 3: {
                WorkRunner runner = (WorkRunner)this.first;
                Future future = (ObservableFuture)this.second;
                // The second future is cancelled with interruption only when the runner's result
                // future holds an AbstractFuture.b value; otherwise it is left running.
                if (runner.resultFuture.a instanceof AbstractFuture.b) {
                    future.cancel(true);
                }
                return;
            }
            case 4:
                ((RolloutsListener)this.first).onRolloutsStateChanged((RolloutsSnapshot)this.second);
                return;
            case 5: {
                UiTraceManager manager = (UiTraceManager)this.first;
                Activity activity = (Activity)this.second;
                StringBuilder stringBuilder = new StringBuilder("Ui trace");
                UiTraceModel trace = manager.currentTrace;
                String message = stringBuilder.append(trace != null ? trace.name : "").append(" is ending in ").append(activity.toString()).toString();
                ApmLogger logger = manager.logger;
                ApmLogger.log(message);
                // Frame monitoring is stopped before the trace is stored; a null monitor means
                // none was attached and this step is skipped.
                FrameDropMonitor frameMonitor = manager.frameMonitor;
                if (frameMonitor != null) {
                    frameMonitor.choreographer.removeFrameCallback(frameMonitor);
                }
                try {
                    // Each power-management reference is cleared only when its referent was still
                    // reachable and has been detached from the activity; a referent that is
                    // already gone leaves the reference field set.
                    Reference powerObserverRef = manager.powerObserverRef;
                    if (powerObserverRef != null) {
                        com.instabug.apm.util.powermanagement.c observer = (com.instabug.apm.util.powermanagement.c)powerObserverRef.get();
                        if (observer != null) {
                            observer.b(activity);
                            manager.powerObserverRef = null;
                        }
                    }
                    Reference powerReceiverRef = manager.powerReceiverRef;
                    if (powerReceiverRef != null) {
                        com.instabug.apm.util.powermanagement.a_2 receiver = (com.instabug.apm.util.powermanagement.a_2)powerReceiverRef.get();
                        if (receiver != null) {
                            receiver.b(activity);
                            manager.powerReceiverRef = null;
                        }
                    }
                    manager.detachFromActivity(activity);
                    // The trace is stored only when it has a session id. An insert result of -1
                    // skips the session update, but the ended-trace summary is still logged.
                    UiTraceModel endedTrace = manager.currentTrace;
                    if (endedTrace != null && endedTrace.sessionId != null) {
                        if (((UiTraceRepository)manager.traceRepository).insertTrace(endedTrace) != -1L) {
                            SessionUpdater sessionUpdater = manager.sessionUpdater;
                            if (sessionUpdater != null) {
                                sessionUpdater.updateSession(manager.currentTrace.sessionId);
                            }
                        }
                        String traceName = manager.currentTrace.name;
                        UiTraceModel durationTrace = manager.currentTrace;
                        TimeUnit unit = TimeUnit.MICROSECONDS;
                        // Durations are held in microseconds and toSeconds truncates, so 2,500,000
                        // µs logs as 2 seconds; slow plus frozen frame time of 1,200,000 + 300,000
                        // µs logs as 1500 ms.
                        long durationSeconds = unit.toSeconds(durationTrace.duration);
                        UiTraceModel hangTrace = manager.currentTrace;
                        logger.logInfo("Custom UI Trace \"" + traceName + "\" has ended.\nTotal duration: " + durationSeconds
                                + " seconds\nTotal hang duration: " + unit.toMillis(hangTrace.slowFramesDuration + hangTrace.frozenFramesDuration) + " ms");
                    } else {
                        ApmLogger.log("uiTraceModel or currentSession is null, can't insert to DB");
                    }
                    // Clearing the current trace is the last step inside the try, so an exception
                    // anywhere above leaves the trace set and is reported as a non-fatal instead.
                    manager.currentTrace = null;
                }
                catch (Exception exception) {
                    NonFatals.reportNonFatal(exception, "Unable to end ui trace");
                }
                return;
            }
            case 6:
                InstabugNetworkJob.a((String)this.first, (Runnable)this.second);
                return;
            case 7: {
                NonFatalsCollector collector = (NonFatalsCollector)this.first;
                DelegatingListener delegatingListener = (DelegatingListener)this.second;
                // Reports and the ids returned by saveNonFatals are matched by index. Ids beyond
                // the report count are ignored, and reports without an id keep their occurrences
                // unsaved. Each occurrence is stamped with its report's id before being saved, so
                // it links to the stored row.
                List<NonFatalReport> list = collector.collectNonFatals();
                if (!list.isEmpty()) {
                    NonFatalCacheManager cacheManager = collector.cacheManager;
                    List<Long> ids = cacheManager.saveNonFatals(list);
                    for (int i = 0; i < ids.size(); ++i) {
                        if (i < list.size()) {
                            for (NonFatalOccurrence occurrence : (ArrayList<NonFatalOccurrence>)list.get(i).occurrences) {
                                occurrence.nonFatalId = ids.get(i).longValue();
                                cacheManager.saveOccurrence(occurrence);
                            }
                        }
                    }
                }
                // The listener is notified even when nothing was collected. Kind 2 hands the
                // target to AnnotationLayout.d. Every other kind treats the target as a
                // SharedPreferences.Editor and, when it is non-null, writes the non-fatals flag
                // asynchronously through apply().
                int listenerKind = delegatingListener.kind;
                Object target = delegatingListener.target;
                switch (listenerKind) {
                    case 2:
                        AnnotationLayout.d((AnnotationLayout)target);
                        break;
                    default: {
                        SharedPreferences.Editor editor = (SharedPreferences.Editor)target;
                        if (editor != null) {
                            editor.putBoolean("non-fatals", true).apply();
                        }
                        break;
                    }
                }
                return;
            }
            default: {
                // Fallback for kinds outside 0 to 7: the first value is the JSON argument array,
                // and the second is the object handed to the plugin along with it.
                JSONArray args = (JSONArray)this.first;
                ScanMyCarPlugin.handleAction((org.apache.cordova.a_2)this.second, args);
                return;
            }
        }
    }
}
