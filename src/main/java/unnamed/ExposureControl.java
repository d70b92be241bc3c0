/*
 * Tracks at most one pending exposure compensation request on a camera session: a completer for
 * its future and a listener registered on the session callback, both null when nothing is pending.
 */
package unnamed;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class ExposureControl {
    public final CameraCaptureSession2 camera;
    public final ExposureState exposureState;
    public final Executor executor;
    /**
     * Starts false and is never changed by the code here.
     */
    public boolean active = false;
    public CallbackToFutureAdapter.Completer<Integer> completer;
    public ExposureStateListener pendingTask;

    public ExposureControl(
            CameraCaptureSession2 camera,
            CameraCharacteristicsCache characteristicsCache,
            SequentialExecutor executor) {
        this.camera = camera;
        this.exposureState = new ExposureState(characteristicsCache);
        this.executor = executor;
    }

    /**
     * Fails the waiting future with OperationCanceledException and unregisters the pending
     * listener from the session's listeners. Each field is nulled once handled, so a second call
     * with nothing pending does nothing.
     */
    public final void cancelPending() {
        CallbackToFutureAdapter.Completer<Integer> completer = this.completer;
        if (completer != null) {
            completer.setException(new CameraControl.OperationCanceledException("Cancelled by another setExposureCompensationIndex()"));
            this.completer = null;
        }
        ExposureStateListener exposureStateListener = pendingTask;
        if (exposureStateListener != null) {
            camera.sessionCallback.listeners.remove(exposureStateListener);
            this.pendingTask = null;
        }
    }
}
