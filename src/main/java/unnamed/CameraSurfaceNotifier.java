/*
 * Static helper that passes a surface-prepared event for a capture session straight to the given
 * camera2 state callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class CameraSurfaceNotifier {
    public static void notifySurfacePrepared(CameraCaptureSession.StateCallback stateCallback,
                                              CameraCaptureSession session, Surface surface) {
        stateCallback.onSurfacePrepared(session, surface);
    }
}
