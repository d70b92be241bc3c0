/*
 * Capture callback that turns a single capture completion into the result of a
 * CallbackToFutureAdapter future.
 */
package unnamed;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

// Completes the future once a capture finishes, then unregisters itself.
public final class CameraCaptureCallbackImpl extends DeferredEntry {

  public final CallbackToFutureAdapter.Completer completer;

  /**
   * At run time this must be a CameraInfoInternal, because onCaptureCompleted casts it to remove
   * this callback.
   */
  public final CameraInfoSource cameraInfo;

  public CameraCaptureCallbackImpl(CallbackToFutureAdapter.Completer completer, CameraInfoSource cameraInfo) {
    super();
    this.completer = completer;
    this.cameraInfo = cameraInfo;
  }

  @Override
  public final void onCaptureCompleted(CaptureResultInfo result) {
    // Completes with null, which signals only that the capture finished; removal happens after
    // completion.
    this.completer.a(null);
    ((CameraInfoInternal) this.cameraInfo).removeSessionCaptureCallback(this);
  }
}
