/*
 * Computes a height in pixels as a percentage of the display height. The percentage depends on the
 * type value, on whether the device is a tablet and on whether it is in landscape. A null type
 * throws NullPointerException at the switch.
 */
package unnamed;

import android.app.Activity;

import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.util.DisplayUtils;
import com.instabug.library.util.OrientationUtils;

public final class SurveyDialogHeights {
    public static int getSurveyHeight(Activity activity, com.instabug.survey.ui.g type) {
        int percentage;
        int displayHeight = DisplayUtils.getDisplayHeightInPx(activity);
        switch (type) {
            case PRIMARY:
                boolean isTablet = InstabugDeviceProperties.isTablet(activity);
                boolean isInLandscape = OrientationUtils.isInLandscape(activity);
                if (isTablet) {
                    // Tablets use 60 in landscape and 45 in portrait; phones use 75 and 52.
                    percentage = isInLandscape ? 60 : 45;
                    break;
                } else {
                    percentage = isInLandscape ? 75 : 52;
                    break;
                }
            case SECONDARY:
                // Tablets get 80 in either orientation; phones get 95 in landscape and 88 in
                // portrait.
                percentage = InstabugDeviceProperties.isTablet(activity) ? 80 : OrientationUtils.isInLandscape(activity) ? 95 : 88;
                break;
            // Any other type value uses 40 for a tablet or 45 for a phone in landscape, and 25 or
            // 38 in portrait.
            default:
                boolean isInLandscape2 = OrientationUtils.isInLandscape(activity);
                boolean isTablet2 = InstabugDeviceProperties.isTablet(activity);
                if (isInLandscape2) {
                    percentage = isTablet2 ? 40 : 45;
                    break;
                } else {
                    percentage = isTablet2 ? 25 : 38;
                    break;
                }
        }
        // Multiplies before dividing, so integer division truncates only once: a 2000 px display
        // with 52 gives 1040, and a 1999 px display gives 1039.
        return (percentage * displayHeight) / 100;
    }
}
