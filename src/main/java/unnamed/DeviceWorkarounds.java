/*
 * Builds, once at class load, the list of device rules held in DEVICE_RULES.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class DeviceWorkarounds {
    public static final FeatureHolder DEVICE_RULES;

    static {
        ArrayList deviceRules = new ArrayList();
        // Adds the device-specific quirk only for the two listed brand/model pairs, compared
        // case-insensitively.
        if ("HUAWEI".equalsIgnoreCase(Build.BRAND) && "SNE-LX1".equalsIgnoreCase(Build.MODEL)
                || "HONOR".equalsIgnoreCase(Build.BRAND) && "STK-LX1".equalsIgnoreCase(Build.MODEL)) {
            deviceRules.add(new DeviceSpecificQuirk());
        }
        // The marker is added on every device, so the list is never empty.
        deviceRules.add(new EmptyMarker());
        DEVICE_RULES = new FeatureHolder(deviceRules);
    }
}
