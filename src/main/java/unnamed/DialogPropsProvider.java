/*
 * Provider that builds a fresh Dimensions for dialogs from the current DisplayMetrics on each
 * get().
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogPropsProvider implements Provider4 {
    public final DialogModule dialogModule;
    public final Provider4<DisplayMetrics> metricsProvider;

    public DialogPropsProvider(DialogModule dialogModule, MetricsModule metricsModule) {
        this.dialogModule = dialogModule;
        this.metricsProvider = metricsModule;
    }

    @Override
    public final Object get() {
        DisplayMetrics displayMetrics = this.metricsProvider.get();
        // Throws if dialogModule is null; nothing else about the module is read.
        this.dialogModule.getClass();
        Dimensions.Builder builder = new Dimensions.Builder();
        // Caps the dialog at 90% of the screen. A 2000 px tall display gives maxHeight 1800, and
        // the cast to int truncates any fraction.
        Integer maxHeight = (int) (displayMetrics.heightPixels * 0.9f);
        Dimensions dimensions = builder.dimensions;
        dimensions.maxHeight = maxHeight;
        dimensions.maxWidth = (int) (displayMetrics.widthPixels * 0.9f);
        // The ratios are fixed at 0.8 whatever the screen size; only the max sizes follow the
        // metrics.
        dimensions.widthRatio = 0.8f;
        dimensions.heightRatio = 0.8f;
        dimensions.gravity = 17;
        dimensions.flags = 327938;
        dimensions.widthPx = -2;
        dimensions.heightPx = -2;
        // A single FALSE value is shared by all three flags.
        Boolean disabled = Boolean.FALSE;
        dimensions.cancelable = disabled;
        dimensions.outsideTouchable = disabled;
        dimensions.focusable = disabled;
        return dimensions;
    }
}
