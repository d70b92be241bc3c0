/*
 * Builds a fresh Dimensions on each get call from the current display metrics. Both ratios are
 * 0.30, and the caps are half the screen height and nine tenths of its width. The dialog is
 * top-aligned, full-width and wrap-content high, and is cancelable, outside-touchable and
 * focusable.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;

public final class DimensionsProvider implements Provider4<Dimensions> {

    public final DialogModule module;
    public final Provider4<DisplayMetrics> metrics;

    public DimensionsProvider(DialogModule module, MetricsModule metrics) {
        this.module = module;
        this.metrics = metrics;
    }

    @Override
    public final Dimensions get() {
        Dimensions dimensions;
        DisplayMetrics metrics = this.metrics.get();
        float defaultHeightRatio = 0.30f;
        float defaultWidthRatio = 0.30f;
        // Only dereferences module, so a null module fails here with NullPointerException; none of
        // its values are read.
        module.getClass();
        Dimensions.Builder dimensionsBuilder = new Dimensions.Builder();
        Dimensions dimensions1 = dimensionsBuilder.instance;
        dimensions1.heightRatio = defaultHeightRatio;
        dimensions1.widthRatio = defaultWidthRatio;
        // The casts truncate: on a 1920×1080 screen maxHeight is 960 and maxWidth 972, so
        // scaledWidth later gives (int)(0.30 × 972) = 291.
        dimensions1.maxHeight = (int)(0.5f * metrics.heightPixels);
        dimensions1.maxWidth = (int)(0.9f * metrics.widthPixels);
        dimensions1.gravity = Gravity.TOP;
        dimensions1.flags = 65824;
        dimensions1.layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        dimensions1.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        dimensions1.cancelable = true;
        dimensions1.outsideTouchable = true;
        dimensions1.focusable = true;
        dimensions = dimensionsBuilder.instance;
        return dimensions;
    }
}
