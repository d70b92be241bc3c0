/*
 * At construction, reads from the camera's stream configuration map the output sizes it reports
 * for the private format. An empty list is kept when either the map or the sizes are absent.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SupportedOutputSizes implements CameraQuirk {
    public final List<Size> outputSizes;

    public SupportedOutputSizes(CameraCharacteristicsCache cameraCharacteristicsCache) {
        Size[] sizes = null;
        StreamConfigurationMap streamConfigurationMap = cameraCharacteristicsCache.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (streamConfigurationMap != null) {
            // 34 is ImageFormat.PRIVATE
            sizes = streamConfigurationMap.getOutputSizes(34);
        }
        // The array is cloned before wrapping, so the list does not share the array the map
        // returned; Arrays.asList makes the list fixed-size.
        this.outputSizes = sizes != null ? Arrays.asList((Size[]) sizes.clone()) : Collections.emptyList();
        Objects.toString(this.outputSizes);
    }
}
