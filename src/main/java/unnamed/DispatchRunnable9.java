/*
 * Runnable that runs one action chosen by an integer type given at construction, casting the
 * stored target to the class that branch needs. The actions include a toolbar call, a scheduled
 * task, a deferred action, closing a zip stream, a conditional Firebase messaging call, an ANR
 * polling loop and a fatal hangs plugin step. Others commit or execute deferred work, and any
 * other type shows the ScanMyCar consent preferences. A target of the wrong class throws
 * ClassCastException when run. Type 5 loops until its detector stops, so it blocks whichever
 * thread runs it.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.messaging.FirebaseMessaging;
import com.instabug.fatalhangs.FatalHangsPlugin;
import com.instabug.library.Instabug;
import com.instabug.library.d.a;
import com.instabug.library.util.InstabugSDKLogger;

import fr.cynenex.scanmycar.core.ScanMyCarManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipInputStream;

import org.json.JSONException;

public final class DispatchRunnable9 implements Runnable {

    public final int type;
    public final Object target;

    /**
     * The type selects the branch in run, and unknown types fall to the default branch. The target
     * must be an instance of the class that branch casts to.
     */
    public DispatchRunnable9(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                ((Toolbar) obj).o();
                return;
            case 1:
                ScheduledTask.execute((ScheduledTask) obj);
                return;
            case 2:
                DeferredAction.perform((DeferredAction) obj);
                return;
            case 3:
                ZipInputStream zipInputStream = (ZipInputStream) obj;
                // Reading the static cache has no effect beyond forcing ZipResources class
                // initialization.
                HashMap cache = ZipResources.cache;
                StreamUtils.close(zipInputStream);
                return;
            case 4:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj;
                // The messaging call runs only when the check on its g field passes; otherwise
                // nothing happens.
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.g();
                    return;
                }
                return;
            case 5:
                AnrDetectorThread detector = (AnrDetectorThread) obj;
                int counter = AnrDetectorThread.counter;
                // getClass serves only as a null check on the detector, throwing
                // NullPointerException if it is null.
                detector.getClass();
                // Polls every 500 ms while Instabug is enabled and the detector thread is neither
                // interrupted nor stopped.
                while (Instabug.isEnabled() && !detector.isInterrupted() && !detector.stopped) {
                    // No check is made while a debugger is attached or awaited, but the loop still
                    // sleeps.
                    if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
                        detector.stateReader.getClass();
                        Context applicationContext = Instabug.getApplicationContext();
                        ActivityManager.ProcessErrorStateInfo errorState = null;
                        if (applicationContext != null) {
                            List<ActivityManager.ProcessErrorStateInfo> processesInErrorState = ((ActivityManager) applicationContext.getSystemService("activity")).getProcessesInErrorState();
                            if (processesInErrorState != null) {
                                try {
                                    // Picks this process's entry by pid, and if several match, the
                                    // last wins. Any exception while iterating keeps whatever was
                                    // found so far.
                                    for (ActivityManager.ProcessErrorStateInfo processState : processesInErrorState) {
                                        if (processState.pid == android.os.Process.myPid()) {
                                            errorState = processState;
                                        }
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        AnrListener listener;
                        // At most one report is made per ANR episode. Once anrReported is set, no
                        // new report follows until the process is seen outside the error state.
                        if (!detector.anrReported && (listener = detector.listener) != null) {
                            // Condition 2 is ActivityManager's NOT_RESPONDING value, so crashes
                            // and other error conditions are ignored.
                            if (errorState != null && errorState.condition == 2) {
                                try {
                                    // allows catching the checked exceptions the factory can throw
                                    if (false) {
                                        throw (JSONException) null;
                                    }
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    AnrReport.Factory reportFactory = detector.reportFactory;
                                    String shortMsg = errorState.shortMsg;
                                    String longMsg = errorState.longMsg;
                                    if (longMsg != null) {
                                        int length = longMsg.length();
                                        longMsg = errorState.longMsg;
                                        // Messages of 200 characters or more are cut to their
                                        // first 199. For example, a 250-character message keeps
                                        // indices 0 to 198, and a null message becomes empty.
                                        if (length >= 200) {
                                            longMsg = longMsg.substring(0, 199);
                                        }
                                    } else {
                                        longMsg = "";
                                    }
                                    reportFactory.getClass();
                                    AnrReport report = AnrReport.Factory.create(shortMsg, longMsg);
                                    if (report != null) {
                                        listener.onAnrDetected(report);
                                    }
                                } catch (JSONException e) {
                                    InstabugSDKLogger.e("IBG-CR", "Couldn't create a new ANR object due to a JSON exception", e);
                                } catch (IOException e2) {
                                    InstabugSDKLogger.e("IBG-CR", "Couldn't create a new ANR object due to an IO exception", e2);
                                }
                                // Set even when report creation throws or returns null, so a
                                // failed attempt is not repeated during the same ANR.
                                detector.anrReported = true;
                            }
                        } else if (errorState == null) {
                            // Reset only when this process has no error state, which re-arms
                            // detection for the next ANR.
                            detector.anrReported = false;
                        }
                    }
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException interrupted) {
                        // An interrupt during sleep is only logged, and the loop condition decides
                        // whether polling goes on.
                        InstabugSDKLogger.e("IBG-CR", "Can't detect ANR because InstabugANRDetector thread was interrupted.");
                    }
                }
                return;
            case 6:
                FatalHangsPlugin.a((FatalHangsPlugin) obj);
                return;
            case 7:
                ((d$a) obj).this$0.n.a();
                return;
            case 8:
                DeferredCommit deferredCommit = (DeferredCommit) obj;
                // Fails fast on a null target before committing its pending work.
                ParamChecks.checkNotNull(deferredCommit, "this$0");
                deferredCommit.pending.commit();
                return;
            case 9:
                DeferredTask deferredTask = (DeferredTask) obj;
                int taskCounter = DeferredTask.counter;
                ParamChecks.checkNotNull(deferredTask, "this$0");
                deferredTask.execute();
                return;
            // Every type outside 0 to 9 reaches this branch and shows the consent preferences.
            default:
                ((ScanMyCarManager) obj).showConsentPreferences();
                return;
        }
    }
}
