/*
 * Checks each capture result and, once exposure compensation reaches the target, sets the
 * completer with the target value and returns true. It returns false otherwise, including when the
 * compensation key is missing.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Completes the attached {@link CallbackToFutureAdapter.Completer} once a capture result reports
 * the target exposure compensation.
 */
public final class ExposureStateListener implements CameraCaptureSession2.CaptureResultListener {

    public final int targetExposure;
    public final CallbackToFutureAdapter.Completer<Integer> completer;

    public ExposureStateListener(int targetExposure, CallbackToFutureAdapter.Completer<Integer> completer) {
        this.targetExposure = targetExposure;
        this.completer = completer;
    }

    @Override
    public boolean matches(TotalCaptureResult result) {
        final Integer deviceState = result.get(CaptureResult.CONTROL_AE_STATE);
        final Integer exposureCompensation = result.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION);
        // When both keys are present the compensation must match and auto-exposure must be
        // converged, locked or flash-required, so any other state gives false even at the target
        // value.
        if (deviceState != null && exposureCompensation != null) {
            // The state is either converged, locked or flash required.
            if (deviceState == CaptureResult.CONTROL_AE_STATE_CONVERGED
                    || deviceState == CaptureResult.CONTROL_AE_STATE_LOCKED
                    || deviceState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                // exposureCompensation is unboxed here, so this compares values, not Integer
                // identity.
                if (exposureCompensation == targetExposure) {
                    completer.set(targetExposure);
                    return true;
                }
            }
        } else if (exposureCompensation != null && exposureCompensation == targetExposure) {
            completer.set(targetExposure);
            return true;
        }
        return false;
    }
}
