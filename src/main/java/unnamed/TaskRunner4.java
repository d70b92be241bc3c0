/*
 * Runs a deferred action whose inputs are fixed at construction. Kind 0 works on a camera's active
 * state and a future completer, kind 1 evaluates script text in a WebView, and any other kind
 * returns without doing anything.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Rational;
import android.webkit.WebView;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

/**
 * Runs one of two unrelated actions picked by kind (the third, CouchbaseLitePlugin's vehicle data
 * task, stands in TaskRunner4VehicleData), casting subject, first and second to the
 * types that action expects.
 */
public final class TaskRunner4 implements Runnable {
    public final int kind;
    public final Object subject;
    public final Object first;
    public final Object second;

    public TaskRunner4(int kind, Object subject, Object first, Object second) {
        this.kind = kind;
        this.subject = subject;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ActiveCameraState activeCameraState = (ActiveCameraState) this.subject;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.first;
                // In this branch second is only null-checked.
                NullChecks.checkNotNull(this.second);
                if (activeCameraState.isActive) {
                    activeCameraState.cameraControl.cropState.sensorInfo.getSensorRect();
                    if (activeCameraState.aspectRatio == null) {
                        Rect rect = activeCameraState.cameraControl.cropState.sensorInfo.getSensorRect();
                        new Rational(rect.width(), rect.height());
                    }
                    throw null;
                }
                // When the camera state is not active, the completer's future fails with
                // OperationCanceledException and run returns.
                completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                return;
            case 1:
                // first is the script text, and second is the list passed along with it to
                // WebViewScripts.evaluate.
                WebViewScripts.evaluate((WebView) this.subject, (String) this.first, (List) this.second);
                return;
        }
    }
}
