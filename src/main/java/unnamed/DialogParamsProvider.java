/*
 * Derives dialog dimensions from the current display metrics on each get(). The maximum size is
 * capped at a fraction of the screen, and every other setting is fixed.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogParamsProvider implements Provider4 {
    public final DialogModule module;
    public final Provider4<DisplayMetrics> displayMetricsProvider;

    public DialogParamsProvider(DialogModule dialogModule, MetricsModule metricsModule) {
        this.module = dialogModule;
        this.displayMetricsProvider = metricsModule;
    }

    @Override
    public final Object get() {
        DisplayMetrics displayMetrics = this.displayMetricsProvider.get();
        // Called only so that a null module throws NullPointerException; its value is not
        // otherwise read.
        this.module.getClass();
        Dimensions.Builder builder = new Dimensions.Builder();

        // Both caps are truncated to int. For example, a 1080x2000 screen gives maxHeight 1600
        // (2000 * 0.8) and maxWidth 756 (1080 * 0.7).
        Integer maxHeight = (int) (displayMetrics.heightPixels * 0.8d);
        Dimensions dimensions = builder.dimensions;
        dimensions.maxHeight = maxHeight;
        dimensions.maxWidth = (int) (displayMetrics.widthPixels * 0.7f);
        dimensions.heightRatio = 0.6f;
        dimensions.widthRatio = 1.0f;
        dimensions.gravity = 17;
        dimensions.flags = 327970;
        dimensions.layoutWidth = -2;
        dimensions.layoutHeight = -2;
        // One Boolean.FALSE is shared by cancelable, outsideTouchable and focusable, so all three
        // are set to false.
        Boolean bool = Boolean.FALSE;
        dimensions.cancelable = bool;
        dimensions.outsideTouchable = bool;
        dimensions.focusable = bool;
        return dimensions;
    }
}
