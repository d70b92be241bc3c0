/*
 * Decides whether a list of camera capture requests asks for certain auto-exposure modes. The
 * result also depends on a feature flag, read once at construction.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlashModeChecker {
    public final boolean flashFeatureEnabled;

    public FlashModeChecker() {
        // Evaluated only in the constructor, so a feature registered later has no effect on this
        // instance.
        this.flashFeatureEnabled = ((FlashFeature) FeatureRegistry.instance.get(FlashFeature.class)) != null;
    }

    public final boolean containsFlashMode(ArrayList arrayList, boolean z) {
        if (this.flashFeatureEnabled) {
            // With the feature on, a false z still returns false without scanning the list.
            if (!z) {
                return false;
            }
            Iterator<CaptureRequest> it = arrayList.iterator();
            while (it.hasNext()) {
                int intValue = ((Integer) it.next().get(CaptureRequest.CONTROL_AE_MODE)).intValue();
                // Returns at the first matching request. For example, modes [1, 3] return true on
                // the second entry.
                if (intValue == 2 || intValue == 3) {
                    return true;
                }
            }
        }
        return false;
    }
}
