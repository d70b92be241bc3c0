/*
 * Function that ignores its argument and always returns the ListenableFutureHandle held in field j
 * of the wrapped CameraX.
 */
package unnamed;

import androidx.camera.core.CameraX;

public final class CameraXProviderFunction implements ThrowingFunction {
    public final CameraX cameraX;

    public CameraXProviderFunction(CameraX cameraX2) {
        this.cameraX = cameraX2;
    }

    @Override
    public final ListenableFutureHandle apply(Object obj) {
        return this.cameraX.j;
    }
}
