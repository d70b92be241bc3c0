/*
 * Builds a fresh Dimensions object on each get from the current DisplayMetrics, capping the dialog
 * at 90% of screen height and width.
 */
package unnamed;

import android.util.DisplayMetrics;

import java.util.Objects;

public final class DialogConfigProvider implements Provider4 {

    public final DialogModule component;
    public final Provider4<DisplayMetrics> metricsProvider;

    public DialogConfigProvider(DialogModule component, MetricsModule metricsProvider) {
        this.component = component;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        DisplayMetrics metrics = metricsProvider.get();
        // component is only checked for null, so a null module throws NullPointerException here,
        // after the metrics have already been fetched.
        Objects.requireNonNull(component);
        Dimensions.Builder builder = new Dimensions.Builder();
        Dimensions dimensions = builder.dimensions;
        // e.g. a 2000-pixel-tall screen gives maxHeight 1800; the int cast truncates fractions.
        dimensions.maxHeight = (int) (metrics.heightPixels * 0.9F);
        dimensions.maxWidth = (int) (metrics.widthPixels * 0.9F);
        dimensions.heightRatio = 0.8F;
        dimensions.widthRatio = 0.8F;
        // 17 = Gravity.CENTER
        dimensions.gravity = 17;
        dimensions.windowFlags = 327938;
        // -2 is the value ViewGroup.LayoutParams uses for WRAP_CONTENT.
        dimensions.width = -2;
        dimensions.height = -2;
        // The one Boolean.FALSE fills all three flags, so none is left null.
        Boolean disabled = Boolean.FALSE;
        dimensions.cancelable = disabled;
        dimensions.canceledOnTouchOutside = disabled;
        dimensions.fullScreen = disabled;
        return dimensions;
    }
}
