/*
 * Runs one of six actions, chosen by taskType, on a target and argument fixed at construction, so
 * one Runnable class can carry unrelated callbacks. The target and argument are cast only when run
 * is called, and each case expects the types its own call site supplies.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.instabug.library.PresentationManager;
import com.instabug.library.util.InstabugSDKLogger;

import fr.cynenex.scanmycar.plugin.ScanMyCarPlugin;

import java.util.Map;

import org.json.JSONArray;

public final class DispatchTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;

    public DispatchTask(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Object argument = this.argument;
        Object target = this.target;
        // Types 0 to 4 each have a case. Any other value falls to default, which treats target as
        // a JSONArray and argument as the plugin callback.
        switch (taskType) {
            case 0:
                ((CaptureCompleterHolder) target).attachCompleter((CallbackToFutureAdapter.a_2) argument);
                return;
            case 1:
                FragmentStrictMode.a((FragmentStrictMode.b) target, (Violation) argument);
                return;
            case 2:
                // target is a map entry whose key is the callback that receives the result; the
                // entry's value is not read.
                Map.Entry entry = (Map.Entry) target;
                CallbackResult result = (CallbackResult) argument;
                ((ResultCallback) entry.getKey()).onResult(result);
                return;
            case 3:
                com.instabug.survey.announcements.models.a_2 announcement = (com.instabug.survey.announcements.models.a_2) argument;
                try {
                    // Blocks the running thread for the announcement's delay in seconds, turned
                    // into milliseconds as a long; a delay of 3 sleeps 3000 ms.
                    Thread.sleep(announcement.D().l().a() * 1000L);
                    AnnouncementDisplayer displayer = AnnouncementDisplayer.getInstance();
                    AnnouncementShowTask showTask = new AnnouncementShowTask(displayer, announcement);
                    // The task is stored on the shared displayer before it is shown, so the
                    // displayer keeps a reference to what the presentation manager is running.
                    displayer.pendingTask = showTask;
                    PresentationManager.getInstance().show(displayer.pendingTask);
                    return;
                } catch (InterruptedException e) {
                    String str = "Something went wrong while scheduling update msg announcement";
                    if (announcement.F() == 101) {
                        InstabugSDKLogger.e("IBG-Surveys", str, e);
                        return;
                    } else if (announcement.F() == 100) {
                        str = "Something went wrong while scheduling what's new announcement";
                        InstabugSDKLogger.e("IBG-Surveys", str, e);
                        return;
                    } else {
                        return;
                    }
                }
            case 4:
                ScanMyCarPlugin.setEventCallback((ScanMyCarPlugin) target, (org.apache.cordova.a_2) argument);
                return;
            default:
                ScanMyCarPlugin.removeDisclaimerStatus((org.apache.cordova.a_2) argument, (JSONArray) target);
                return;
        }
    }
}
