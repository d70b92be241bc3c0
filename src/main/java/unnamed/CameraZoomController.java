/*
 * Keeps the camera's zoom state and forwards zoom requests to a ZoomImpl chosen from the camera
 * characteristics. The constructor bounds a ZoomStateHolder by that impl's min and max ratio,
 * starts it at 1.0, publishes a snapshot through zoomLiveData and registers a listener that passes
 * each capture result to the impl. setZoomRatioAsync publishes the requested value, hands the
 * ratio and the caller's completer to the impl, then refreshes the camera session. isActive starts
 * false, and while it is false a request resets the state to 1.0 and fails the completer instead.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Looper;
import android.util.Range;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraZoomController
{
    public final CameraCaptureSession2 camera;
    public boolean isActive;
    public final Executor executor;
    public final ObservableValue<FractionProvider> zoomLiveData;
    public final ZoomImpl zoomImpl;
    public final ZoomStateHolder zoomState;
    
    public CameraZoomController(final CameraCaptureSession2 camera, final CharacteristicsWrapper characteristics, final SequentialExecutor executor) {
        this.isActive = false;
        // The listener reaches zoomImpl through the outer instance, so it is registered only at
        // the end of the constructor, after zoomImpl is assigned.
        final CameraCaptureSession2.CaptureResultListener captureResultListener = new CameraCaptureSession2.CaptureResultListener() {
            @Override
            public final boolean onCaptureResult(final TotalCaptureResult totalCaptureResult) {
                CameraZoomController.this.zoomImpl.onCaptureResult(totalCaptureResult);
                return false;
            }
        };
        this.camera = camera;
        this.executor = executor;
        this.zoomImpl = createZoomImpl(characteristics);
        this.zoomState = new ZoomStateHolder(this.zoomImpl.getMinZoomRatio(), this.zoomImpl.getMaxZoomRatio());
        this.zoomState.setZoomRatio(1.0f);
        this.zoomLiveData = new ObservableValue<>(ZoomSnapshots.snapshotOf(this.zoomState));
        camera.addCaptureResultListener(captureResultListener);
    }
    
    public static ZoomImpl createZoomImpl(final CharacteristicsWrapper characteristics) {
        // CONTROL_ZOOM_RATIO_RANGE exists only from API level 30; below that, or when reading it
        // throws AssertionError or yields null, LegacyZoomImpl is used.
        if (Build.VERSION.SDK_INT >= 30) {
            Range range = null;
            try {
                range = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            }
            catch (AssertionError assertionError) {
                range = null;
            }
            if (range != null) {
                return new ZoomRatioRangeImpl(characteristics);
            }
        }
        return new LegacyZoomImpl(characteristics);
    }
    
    public final void updateZoomState(final FractionProvider fractionProvider) {
        // On the main looper thread the value is set directly; any other thread goes through
        // postValue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.zoomLiveData.setValue(fractionProvider);
            return;
        }
        this.zoomLiveData.postValue(fractionProvider);
    }
    
    public final void setZoomRatioAsync(final FractionProvider fractionProvider, final CallbackToFutureAdapter.Completer completer) {
        if (!this.isActive) {
            final ZoomSnapshot snapshot;
            // Reset and snapshot happen together under the zoomState lock, so the published
            // snapshot holds the reset ratio of 1.0.
            synchronized (this.zoomState) {
                this.zoomState.setZoomRatio(1.0f);
                snapshot = ZoomSnapshots.snapshotOf(this.zoomState);
            }
            this.updateZoomState(snapshot);
            completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
            return;
        }
        this.updateZoomState(fractionProvider);
        this.zoomImpl.applyZoomRatio(fractionProvider.getFraction(), completer);
        this.camera.refreshSession();
    }
    
    public interface ZoomImpl
    {
        void addSessionCallback(final ZoomRequestOptions.Builder p0);
        
        void applyZoomRatio(final float p0, final CallbackToFutureAdapter.Completer<Void> p1);
        
        Rect getCropRegion();
        
        float getMaxZoomRatio();
        
        float getMinZoomRatio();
        
        void onCaptureResult(final TotalCaptureResult p0);
        
        void resetZoom();
    }
}
