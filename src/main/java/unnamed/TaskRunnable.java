/*
 * Runnable that carries one of four tasks, chosen by taskType, with a target and two arguments
 * whose types depend on that task. Type 0 hands a zoom request and its future completer to a
 * camera zoom controller, 1 logs a formatted message, 2 zips captured view-hierarchy images and
 * attaches the zip to the current bug model, and any other value sends a feature request through a
 * request executor. Callers must pass objects of the types the chosen case casts to, or run throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.instabug.bug.screenshot.viewhierarchy.utilities.ViewHierarchyDiskUtils;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.model.Attachment;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public TaskRunnable(int taskType, Object target, Object firstArg, Object secondArg) {
        this.taskType = taskType;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // The task type chosen at construction decides how the three arguments are used.
        switch (taskType) {
            case 0:
                CameraZoomController controller = (CameraZoomController) this.target;
                CallbackToFutureAdapter.Completer task = (CallbackToFutureAdapter.Completer) this.firstArg;
                controller.submitZoom((FractionProvider) this.secondArg, task);
                return;
            case 1:
                ScreenLogger.log((ScreenLogger) this.target, (String) this.firstArg, (Object[]) this.secondArg);
                return;
            case 2:
                ViewNode seedViewHierarchy = (ViewNode) this.target;
                Activity activity = (Activity) this.firstArg;
                ResultFunction0 onTaskCompletedCallback = (ResultFunction0) this.secondArg;
                NullChecks.checkParameter(seedViewHierarchy, "$seedViewHierarchy");
                NullChecks.checkParameter(activity, "$activity");
                NullChecks.checkParameter(onTaskCompletedCallback, "$onTaskCompletedCallback");
                // Zipping may return null; then nothing is logged or attached, but the images
                // directory is still cleaned and the completion callback still runs.
                Uri zippedUri = ViewHierarchyDiskUtils.zipViewHierarchyImages(seedViewHierarchy);
                if (zippedUri != null) {
                    InstabugSDKLogger.v("IBG-BR", "viewHierarchy images zipped successfully, zip file uri: " + zippedUri + ", time in MS: " + System.currentTimeMillis());
                }
                // The bug model is read again and rechecked before use instead of reusing the
                // value from this check.
                if (InstabugCoreHolder.getInstance().bugModel != null && zippedUri != null) {
                    com.instabug.bug.model.a_2 model = InstabugCoreHolder.getInstance().bugModel;
                    if (model != null) {
                        model.b(zippedUri, Attachment.Type.VIEW_HIERARCHY, false);
                    }
                }
                DiskUtils.cleanDirectory(ViewHierarchyDiskUtils.getViewHierarchyImagesDirectory(activity));
                onTaskCompletedCallback.invoke();
                return;
            default:
                FeatureRequestsService service = (FeatureRequestsService) this.target;
                com.instabug.featuresrequest.models.b featureRequest = (com.instabug.featuresrequest.models.b) this.firstArg;
                Request.Callbacks callback = (Request.Callbacks) this.secondArg;
                service.getClass();
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    Request execute = FeatureRequestsService.buildRequest(featureRequest);
                    // The caller's callback is wrapped in FeatureRequestsCallbackAdapter so the
                    // executor's response reaches it.
                    service.requestExecutor.doRequest("FEATURES_REQUEST", 1, execute, new FeatureRequestsCallbackAdapter(callback));
                    return;
                } catch (JSONException e) {
                    callback.onFailed(e);
                    return;
                }
        }
    }
}
