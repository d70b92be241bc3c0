/*
 * Packs a selector and three untyped slots into one Runnable so that several unrelated deferred
 * calls can share a class. run casts the slots to the types that its case expects. Cases 0 and 3
 * forward to static helpers. Case 1 requests permissions and turns a thrown exception into an
 * error callback. Case 2 writes a view hierarchy thumbnail to disk before calling a completion
 * function, and every other kind reports failure to a command callback.
 */
package unnamed;

import com.android.plugins.Permissions;
import com.instabug.bug.screenshot.viewhierarchy.utilities.ViewHierarchyDiskUtils;
import com.instabug.library.util.InstabugSDKLogger;

import fr.cynenex.scanmycar.plugin.ScanMyCarPlugin;
import fr.pelderio.sop.vk.VirtualKeyManager;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONObject;

// Runs one of several deferred actions; kind selects the action and how the three arguments are used.
public final class ActionRunnable implements Runnable {

    /**
     * Values 0 to 3 each have their own case; any other value falls to the default branch.
     */
    public final int kind;
    /**
     * None of the three slots has a type of its own, so if they do not match kind, the cast in run
     * throws ClassCastException only when the runnable executes.
     */
    public final Object target;
    public final Object arg;
    public final Object extra;

    public ActionRunnable(final int kind, final Object target, final Object arg, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ScreenLogger.deliver((ScreenLogger)this.target, (LogEntry)this.arg, (LogListener)this.extra);
                break;
            }
            case 1: {
                final Permissions target = (Permissions)this.target;
                final CallbackContext callbackContext = (CallbackContext)this.arg;
                final JSONArray data = (JSONArray)this.extra;
                try {
                    target.requestPermissionAction(callbackContext, data);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    final JSONObject result = new JSONObject();
                    Permissions.a(result, "error", "requestPermission");
                    Permissions.a(result, "message", "Request permission has been denied.");
                    callbackContext.error(result);
                    target.a = null;
                }
                break;
            }
            case 2: {
                final com.instabug.bug.screenshot.a_2 inspectorTask = (com.instabug.bug.screenshot.a_2)this.target;
                final ViewNode viewHierarchy = (ViewNode)this.arg;
                final ResultFunction0 resultFunction0 = (ResultFunction0)this.extra;
                // When the task's a flag is set, everything is skipped, including the completion
                // call.
                if (!inspectorTask.a) {
                    if (viewHierarchy.thumbnail != null) {
                        InstabugSDKLogger.v("ActivityViewInspectorTask", "Started saving image on disk, viewHierarchyId: " + viewHierarchy.key);
                        ViewHierarchyDiskUtils.saveViewHierarchyImage(viewHierarchy);
                        // The thumbnail is nulled only after the save call returns, so the uri
                        // logged next reflects that save.
                        viewHierarchy.thumbnail = null;
                        InstabugSDKLogger.v("ActivityViewInspectorTask", "view hierarchy image saved successfully, uri: " + viewHierarchy.uri);
                    }
                    // The completion function runs whether or not there was a thumbnail to save.
                    resultFunction0.invoke();
                    break;
                }
                break;
            }
            case 3: {
                ScanMyCarPlugin.fetchUserVehicle((ScanMyCarPlugin)this.target, (JSONArray)this.arg, (CallbackContext)this.extra);
                break;
            }
            // Here arg and extra are cast to strings and passed to onFailure with the reason
            // unknown.
            default: {
                ((VirtualKeyManager.CommandCallback)this.target).onFailure((String)this.arg, (String)this.extra, "unknown");
                break;
            }
        }
    }
}
