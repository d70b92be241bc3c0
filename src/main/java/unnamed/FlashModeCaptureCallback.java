/*
 * Capture-result listener that completes a pending flash change on a shared CameraFlashController.
 * For each result, it checks whether the request ran in torch mode and compares that with the
 * state the controller expects. Once the two agree, it invokes the controller's pending callback
 * with null and clears it.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class FlashModeCaptureCallback implements vc0.c {

    public final CameraFlashController camera;


    public FlashModeCaptureCallback(CameraFlashController cameraFlashController) {
        this.camera = cameraFlashController;
    }


    @Override
    public final boolean a(TotalCaptureResult totalCaptureResult) {
        CameraFlashController cameraFlashController = this.camera;
        // With no pending callback, the result is ignored.
        if (cameraFlashController.pendingCallback != null) {
            // Flash mode is read from the request that produced the result; a missing key counts
            // as not torch, so it still matches when expectedFlashOn is false.
            Integer num = totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
            // 2 is CameraMetadata.FLASH_MODE_TORCH.
            if ((num != null && num.intValue() == 2) == cameraFlashController.expectedFlashOn) {
                cameraFlashController.pendingCallback.a(null);
                // Cleared after the call, so later results do not invoke the callback again.
                cameraFlashController.pendingCallback = null;
            }
        }
        // Returns false on every path, whether or not a match occurred.
        return false;
    }
}
