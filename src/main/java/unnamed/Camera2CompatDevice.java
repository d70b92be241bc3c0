/*
 * Camera manager variant that forwards characteristic lookups and camera opening to the platform
 * CameraManager inherited from CameraManagerImplBase. Each method turns the checked
 * CameraAccessException into CameraAccessExceptionCompat, but in different ways:
 * getCameraCharacteristics uses the static toCameraAccessExceptionCompat factory, and openCamera
 * wraps the exception with the constructor.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;

public final class Camera2CompatDevice extends CameraManagerImplBase {
    @Override
    public final CameraCharacteristics getCameraCharacteristics(String str) throws CameraAccessExceptionCompat {
        try {
            return cameraManager.getCameraCharacteristics(str);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override
    public final void openCamera(String str, SequentialExecutor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        try {
            // The SequentialExecutor serves as the Executor for state callbacks, so they run in
            // order on it.
            cameraManager.openCamera(str, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }

    public Camera2CompatDevice(Context context, CameraManagerImplCompat.Params params) {
        super(context, params);
    }
}
