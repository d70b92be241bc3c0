package fr.cynenex.scanmycar.helper;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Tells high-density screens (xhdpi and above), which get the vehicle's x2 images.
 */
public class ScreenDensityHelper {

    public static boolean isRetina(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi >= DisplayMetrics.DENSITY_XHIGH;
    }
}
