/*
 * Produces a new DialogParams on each get(), sized from the current display metrics and otherwise
 * filled with fixed values.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogConfigProvider2 implements Provider4 {
    public final DialogModule module;
    public final Provider4<DisplayMetrics> metricsProvider;

    public DialogConfigProvider2(DialogModule module, MetricsModule metricsModule) {
        this.module = module;
        this.metricsProvider = metricsModule;
    }

    @Override
    public final Object get() {
        DisplayMetrics displayMetrics = this.metricsProvider.get();
        DialogModule module = this.module;
        // Only a null check on the module; none of its members are used.
        module.getClass();
        DialogParams.Builder builder = new DialogParams.Builder();
        // The maximum height is 80 percent of the screen height, truncated: 2000 pixels give 1600,
        // and 1999 give 1599.
        Integer maxHeight = (int) (displayMetrics.heightPixels * 0.8d);
        DialogParams params = builder.params;
        params.maxHeight = maxHeight;
        params.maxWidth = displayMetrics.widthPixels;
        params.heightRatio = 1.0f;
        params.widthRatio = 0.4f;
        params.gravity = 17;
        params.flags = 327938;
        params.layoutWidth = -1;
        params.layoutHeight = -1;
        Boolean bool = Boolean.FALSE;
        params.cancelable = bool;
        params.outsideTouchable = bool;
        params.focusable = bool;
        // Only the params object is returned; the builder around it is discarded.
        return params;
    }
}
