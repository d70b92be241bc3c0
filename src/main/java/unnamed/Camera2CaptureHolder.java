/*
 * Tracks one pending capture completer and resolves it from a camera capture callback. The first
 * onCaptureStarted completes it with null, while an aborted sequence cancels its future instead. A
 * feature check at construction decides how initFuture is made: an already completed null future
 * without the feature, otherwise CallbackToFutureAdapter with a ForwardingCallback2 on this
 * holder. A static helper combines the items' futures into one list future, then opens the session
 * through ByteCreator on the same executor.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

public final class Camera2CaptureHolder {
    public boolean isCaptureInProgress;
    public final boolean isSupported;
    public final CacheSource<Void> initFuture;
    public CallbackToFutureAdapter.Completer<Void> pendingCompleter;
    public final Object captureLock = new Object();
    /**
     * Each handler clears pendingCompleter after acting, so a later callback finds null and does
     * nothing.
     */
    public final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public final void onCaptureSequenceAborted(CameraCaptureSession cameraCaptureSession, int sequenceId) {
            CallbackToFutureAdapter.Completer completer = pendingCompleter;
            if (completer != null) {
                // The completer is marked as used before cancelling. Its tag, future and
                // cancellation future are dropped only if cancel succeeds; otherwise those
                // references stay.
                completer.attemptedSetting = true;
                CallbackToFutureAdapter.SafeFuture future = completer.future;
                if (future != null && future.delegate.cancel(true)) {
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture = null;
                }
                pendingCompleter = null;
            }
        }

        @Override
        public final void onCaptureStarted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest,
                long timestamp, long frameNumber) {
            CallbackToFutureAdapter.Completer<Void> completer = pendingCompleter;
            if (completer != null) {
                completer.set(null);
                pendingCompleter = null;
            }
        }
    };

    public interface CaptureResultAction {
    }

    /**
     * hasFeature is checked only here. isSupported and initFuture are final, so this choice cannot
     * change later.
     */
    public Camera2CaptureHolder(FeatureHolder flagsHolder) {
        isSupported = flagsHolder.hasFeature(NoOpModule.class);
        if (!isSupported) {
            initFuture = x55.immediateFuture(null);
        } else {
            initFuture = CallbackToFutureAdapter.getFuture(new ForwardingCallback2(this, 0));
        }
    }

    public static ListenableFutureChain buildSessionFuture(CameraDevice cameraDevice,
                                                           SessionConfigurationWrapper sessionConfigurationWrapper,
                                                           MultiCallback multiCallback, List list,
                                                           ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        // Collects j() from each item, in list order. The result is copied again before
        // FutureListCollector receives it.
        for (androidx.camera.camera2.internal.n item : (ArrayList<androidx.camera.camera2.internal.n>) arrayList) {
            arrayList2.add(item.j());
        }

        ListenableFutureChain listenableFutureChain = ListenableFutureChain.of(new FutureListCollector(new ArrayList(arrayList2), false, ByteCodec.getExecutor()));
        ByteCreator sessionOpener = new ByteCreator(multiCallback, cameraDevice, sessionConfigurationWrapper, list);
        // ByteCreator gets the device, configuration, callback and list. transform runs it on
        // ByteCodec's executor once the combined future yields.
        return x55.transform(listenableFutureChain, sessionOpener, ByteCodec.getExecutor());
    }
}
