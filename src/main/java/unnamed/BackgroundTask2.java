/*
 * Runs one of eight unrelated jobs, picked by taskType, and casts target and payload to whatever
 * that job needs. The constructor only stores the three values, so the creator must pair each
 * taskType with matching target and payload types, or run fails with a ClassCastException. The
 * jobs are: dispatching a runnable, requesting permissions, forcing a high-priority transport
 * upload and then releasing a latch, deleting the messaging token with a success or error
 * callback, re-registering power and connectivity receivers for an activity, and two plugin calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.SQLException;
import android.util.Log;

import com.google.android.datatransport.Priority;
import com.google.firebase.messaging.FirebaseMessaging;
import com.instabug.library.core.InstabugCore;

import fr.cynenex.scanmycar.plugin.ScanMyCarPlugin;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;

public final class BackgroundTask2 implements Runnable {
    /**
     * Chooses the branch in run: values 0 to 6 each have their own case, and any other value,
     * including a negative one, runs the default branch.
     */
    public final int taskType;

    /**
     * Its type depends on taskType; for example, with taskType 3 it is a ForcedSenderTask and
     * payload is a CountDownLatch.
     */
    public final Object target;
    public final Object payload;

    public BackgroundTask2(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((TaskContainer.EmptyTask) this.target).getClass();
                throw null;
            case 1:
                Dispatcher.dispatch((Dispatcher) this.target, (Runnable) this.payload);
                return;
            case 2:
                DispatchRunnable.run((PermissionRequester) this.target, (String[]) this.payload);
                return;
            case 3: {
                ForcedSenderTask senderTask = (ForcedSenderTask) this.target;
                CountDownLatch latch = (CountDownLatch) this.payload;
                senderTask.getClass();
                try {
                    EventTransport<EventPayload> transport = senderTask.transport;
                    Priority priority = Priority.HIGHEST;
                    if (transport instanceof EventTransportImpl) {
                        // Derives a context from the transport's context and HIGHEST priority,
                        // then hands it with the value 1 to the runtime singleton's d.a.
                        com.google.android.datatransport.runtime.b transportContext = ((EventTransportImpl) transport).transportContext.e(priority);
                        com.google.android.datatransport.runtime.d.a().d.a(transportContext, 1);
                    } else if (Log.isLoggable("TRuntime.".concat("ForcedSender"), 5)) {
                        String.format("Expected instance of `TransportImpl`, got `%s`.", transport);
                    }
                } catch (SQLException e) {
                }
                // Sits after the try, so a thread waiting on the latch is released both on success
                // and when an SQLException was caught.
                latch.countDown();
                return;
            }
            case 4: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                ErrorCallback callback2 = (ErrorCallback) this.payload;
                com.google.firebase.messaging.a_2 logDefaultException = FirebaseMessaging.m;
                messaging.getClass();
                try {
                    // Deletes the token for the subtype parsed from messaging.a under the scope
                    // "FCM". Success reports null to the callback, and any Exception goes to
                    // onError instead of leaving run.
                    messaging.b.deleteToken(InstanceIdManager.parseSubtype(messaging.a), "FCM");
                    callback2.onSuccess(null);
                } catch (Exception e3) {
                    callback2.onError(e3);
                }
                return;
            }
            case 5: {
                ActivityTrace trace = (ActivityTrace) this.target;
                // The payload is cast to Activity but used only as a Context; a null one skips all
                // receiver work for both receivers.
                Context context = (Activity) this.payload;
                if (context == null) {
                    trace.getClass();
                } else {
                    // Unregisters the receiver left by an earlier run first, so the context does
                    // not keep two of them. A failure is reported rather than thrown, so the new
                    // receiver is still registered.
                    Reference weakReference = trace.powerReceiverRef;
                    if (weakReference != null && weakReference.get() != null) {
                        try {
                            context.unregisterReceiver(trace.powerReceiverRef.get());
                        } catch (Exception e) {
                            InstabugCore.reportError(e, "couldn't unregister Receiver");
                        }
                    }

                    // The new receiver is bound to trace and registered on context through a. Only
                    // a weak reference to it is stored.
                    com.instabug.apm.util.powermanagement.a_2 broadcastReceiver = new com.instabug.apm.util.powermanagement.a_2(trace);
                    broadcastReceiver.a(context);
                    trace.powerReceiverRef = new WeakReference<>(broadcastReceiver);
                }
                if (context != null) {
                    // Repeats the unregister-then-register steps for the connectivity receiver.
                    Reference connectivityRef = trace.connectivityReceiverRef;
                    if (connectivityRef != null && connectivityRef.get() != null) {
                        try {
                            context.unregisterReceiver(trace.connectivityReceiverRef.get());
                        } catch (Exception e) {
                            InstabugCore.reportError(e, "couldn't unregister Receiver");
                        }
                    }
                    com.instabug.apm.util.powermanagement.c broadcastReceiver2 = new com.instabug.apm.util.powermanagement.c(trace);
                    broadcastReceiver2.a(context);
                    trace.connectivityReceiverRef = new WeakReference<>(broadcastReceiver2);
                }
                return;
            }
            case 6:
                ScanMyCarPlugin.j((ScanMyCarPlugin) this.target, (org.apache.cordova.a_2) this.payload);
                return;
            default:
                // Reached for any taskType outside 0 to 6: the target must be a JSONArray and the
                // payload the plugin callback passed to ScanMyCarPlugin.w.
                JSONArray array = (JSONArray) this.target;
                ScanMyCarPlugin.w((org.apache.cordova.a_2) this.payload, array);
        }
    }
}
