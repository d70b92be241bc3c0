/*
 * Completes a pending camera-control future when a capture result arrives whose request tag is a
 * CaptureTagBundle. The bundle must hold, under "Camera2CameraControl", the hash code of the
 * holder's pending completer. Only a match takes the completer from the holder and completes it
 * with null.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureResultCallback implements CameraControlImpl.CaptureResultListener {
    public final CaptureCompleterHolder owner;

    public CaptureResultCallback(CaptureCompleterHolder holder) {
        owner = holder;
    }

    @Override
    public final boolean process(TotalCaptureResult result) {
        CaptureCompleterHolder holder = owner;
        CallbackToFutureAdapter.Completer<Void> completer = null;

        if (holder.pendingCompleter != null) {
            Object object = result.getRequest().getTag();
            if (object instanceof CaptureTagBundle) {
                Integer integer = (Integer)((CaptureTagBundle)object).tags.get("Camera2CameraControl");
                // Matching the stored hash ties the result to the request submitted for this
                // completer, so results from other requests leave it pending.
                if (integer != null && integer.equals(Integer.valueOf(holder.pendingCompleter.hashCode()))) {
                    completer = holder.pendingCompleter;
                    // The field is cleared before set runs, so a later result with the same tag
                    // finds nothing to complete.
                    holder.pendingCompleter = null;
                }
            }
        }
        if (completer != null) {
            completer.set(null);
        }
        return false;
    }
}
