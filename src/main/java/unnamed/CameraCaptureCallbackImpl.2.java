/*
 * A TaskListener subclass with a no-argument constructor and no state that overrides the
 * completed, failed and cancelled capture callbacks.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureFailure;

public final class CameraCaptureCallbackImpl
extends TaskListener {
    public CameraCaptureCallbackImpl() {
    }

    @Override
    public final void onCaptureCompleted(CaptureResultData captureResultData) {
        throw null;
    }

    @Override
    public final void onCaptureFailed(CameraCaptureFailure cameraCaptureFailure) {
        throw null;
    }

    @Override
    public final void onCaptureCancelled() {
        throw null;
    }
}
