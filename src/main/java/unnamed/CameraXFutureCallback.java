/*
 * Bridges a future callback to a CallbackToFutureAdapter completer. A failure passes the throwable
 * on, and a success completes with the stored CameraX instance, ignoring the callback's own
 * result.
 */
package unnamed;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraXFutureCallback implements u55 {
    
    public final CallbackToFutureAdapter.Completer<CameraX> completer;
    
    public final CameraX            cameraX;
    
    public CameraXFutureCallback(CameraX cameraX2, CallbackToFutureAdapter.Completer<CameraX> completer2) {
        completer = completer2;
        cameraX = cameraX2;
    }
    
    @Override
    public final void onFailure(Throwable th) {
        completer.setException(th);
    }
    
    @Override
    public final void onSuccess(Object result) {
        completer.set(cameraX);
    }
}
