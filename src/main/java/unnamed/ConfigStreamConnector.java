/*
 * Serves two unrelated callback roles, and the three constructor arguments mean different things
 * in each. As a future resolver, it registers a capture callback on a camera info object, keeps it
 * in a caller-supplied list and returns a label. As a task continuation, it checks the
 * installation auth token and installation ID tasks and builds the Firebase Remote Config realtime
 * streaming URL for the project and namespace. It then opens an HTTP connection, lets the stream
 * object configure it, and returns it as a completed task.
 */
package unnamed;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.regex.Matcher;

public final class ConfigStreamConnector implements CallbackToFutureAdapter.Resolver, TaskContinuation {
    /**
     * The three fields are untyped because their real types depend on which entry point runs; each
     * method casts them to what it needs.
     */
    public final Object owner;
    public final Object task;
    public final Object pending;

    public ConfigStreamConnector(Object owner, Object task, Object pending) {
        this.owner = owner;
        this.task = task;
        this.pending = pending;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        androidx.camera.view.a_2 listener = (androidx.camera.view.a_2) owner;
        CameraInfoSource cameraInfo = (CameraInfoSource) task;
        List pendingCallbacks = (List) pending;
        listener.getClass();
        // The callback wraps the completer so the future can be completed from a capture result;
        // the same instance is both stored in the caller's list and registered on the camera.
        CameraCaptureCallbackImpl impl = new CameraCaptureCallbackImpl(completer, cameraInfo);
        pendingCallbacks.add(impl);
        ((CameraInfoInternal) cameraInfo).addSessionCaptureCallback(ByteCodec.getUn3Instance(), impl);
        // The returned string is only a label describing the future, not its result.
        return "waitForCaptureResult";
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.d streamer = (com.google.firebase.remoteconfig.internal.d) owner;
        Task tokenTask = (Task) this.task;
        Task idTask = (Task) pending;
        int[] codes = com.google.firebase.remoteconfig.internal.d.p;
        streamer.getClass();
        // A failed token task is reported before the ID task is checked, so when both fail the
        // error message names the token.
        if (!tokenTask.o()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.j()));
        }
        if (!idTask.o()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.j()));
        }
        try {
            URL url = null;
            try {
                String namespace = streamer.l;
                ComponentBuilder app = streamer.h;
                app.ensureInitialized();
                String projectId = app.options.projectId;
                Matcher matcher = com.google.firebase.remoteconfig.internal.d.q.matcher(projectId);
                // The project number is capture group 1 of the pattern applied to the project id;
                // when the pattern does not match it stays null and String.format writes the text
                // null into the URL path.
                String projectNumber = matcher.matches() ? matcher.group(1) : null;
                String urlString = String.format("https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations", projectNumber, namespace);
                url = new URL(urlString);
            } catch (MalformedURLException e) {
            }
            URLConnection connection = url.openConnection();
            com.dynatrace.android.callback.a_2.t(connection);
            HttpURLConnection conn = (HttpURLConnection) connection;
            // The token task's result is read through getLabel to obtain the auth token string,
            // while the ID task's result is used directly as the installation ID.
            String token = ((TimeRange) tokenTask.k()).getLabel();
            // The stream object applies the installation ID and token to the connection before it
            // is handed back as the task result.
            streamer.h(conn, (String) idTask.k(), token);
            return Tasks.forResult(conn);
        } catch (IOException e) {
            // I/O failures while opening or configuring the connection become a failed task
            // instead of a thrown exception.
            return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
        }
    }
}
