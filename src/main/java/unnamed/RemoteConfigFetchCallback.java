/*
 * One class serves three callback roles. owner and payload are plain Objects, and each method
 * casts them to what it needs, so an instance works only for the role whose objects it was built
 * with. c registers a CaptureCompleterCallback on a capture builder. then runs one config-update
 * connection attempt, marks the client busy for its duration, and reports success, retry or a
 * server error. onPolygonClick hands a clicked feature to a map renderer.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.maps.android.data.Layer;
import com.google.maps.android.data.Renderer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

public final class RemoteConfigFetchCallback implements CallbackToFutureAdapter.b, Continuation, MapWrapper.PolygonClickListener {
    public final Object owner;
    public final Object payload;

    public RemoteConfigFetchCallback(Object obj, Object obj2) {
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final Object c(CallbackToFutureAdapter.a_2 completer) {
        CapturePipeline.TaskSequencer taskSequencer = (CapturePipeline.TaskSequencer) this.owner;
        androidx.camera.core.impl.e.a_2 builder = (androidx.camera.core.impl.e.a_2) this.payload;
        // Throws NullPointerException before any work is done when owner is null.
        taskSequencer.getClass();
        builder.b(new CaptureCompleterCallback(completer));
        return "submitStillCapture";
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.d client = (com.google.firebase.remoteconfig.internal.d) this.owner;
        Task connectionTask = (Task) this.payload;
        HttpURLConnection connection = null;
        Integer responseCode = null;
        try {
            // A failed connection task becomes an IOException. It is caught below, so the finally
            // block sees responseCode still null.
            if (!connectionTask.o()) {
                throw new IOException(connectionTask.j());
            }
            synchronized (client) {
                client.b = true;
            }
            connection = (HttpURLConnection) connectionTask.k();
            responseCode = com.dynatrace.android.callback.a_2.e(connection);
            if (responseCode.intValue() == 200) {
                synchronized (client) {
                    client.c = 8;
                }
                client.o.d(com.google.firebase.remoteconfig.internal.c.f, 0);
                client.i(connection).c();
            }
        } catch (IOException e) {
            // A failed connection is handled below like any other unsuccessful attempt.
        } finally {
            com.google.firebase.remoteconfig.internal.d.b(connection);
            synchronized (client) {
                client.b = false;
            }
            // A missing code, for example after an IOException, always counts as retryable, so the
            // time is recorded and client.g runs.
            boolean retryable = responseCode == null || com.google.firebase.remoteconfig.internal.d.c(responseCode);
            if (retryable) {
                client.j(new Date(System.currentTimeMillis()));
            }
            // Short-circuit evaluation keeps responseCode.intValue from running when responseCode
            // is null.
            if (retryable || responseCode.intValue() == 200) {
                client.g();
            } else {
                String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                        responseCode);
                // connection is non-null here because responseCode is set only after connection is
                // assigned. For example, a 404 for which d.c returns false reports the generic
                // message ending in status code 404.
                String errorMessage = responseCode.intValue() == 403
                        ? com.google.firebase.remoteconfig.internal.d.e(connection.getErrorStream()) : message;
                client.f(new FirebaseRemoteConfigServerException(responseCode, errorMessage,
                        FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
            }
        }
        return TaskUtils.forResult(null);
    }

    @Override
    public final void onPolygonClick(MarkerHandle markerHandle) {
        Renderer.b((Renderer) this.owner, (Layer.OnFeatureClickListener) this.payload, markerHandle);
    }
}
