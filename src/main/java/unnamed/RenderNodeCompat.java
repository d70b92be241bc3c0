/*
 * Static one-line wrappers that forward a scale, pivot or stable-insets value to the matching
 * setter on RenderNode or WindowInsets.Builder. Callers must run on a platform level that provides
 * those classes.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class RenderNodeCompat {
    public static void applyScaleY(final RenderNode renderNode, final float f) {
        renderNode.setScaleY(f);
    }

    public static void applyStableInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applyPivotY(final RenderNode renderNode, final float f) {
        renderNode.setPivotY(f);
    }
}
