/*
 * Static one-line pass-throughs to platform RenderNode and ViewPager2 methods.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

public final class RenderNodeHelper {
    public static void setTranslationY(RenderNode renderNode, float f2) {
        renderNode.setTranslationY(f2);
    }

    public static void saveViewPagerAttributes(ViewPager2 viewPager2, Context context, int[] nArray, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes 0 for both the default style attribute and the default style resource.
        viewPager2.saveAttributeDataForStyleable(context, nArray, attributeSet, typedArray, 0, 0);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        // Always sets the flag to true; no method here clears it.
        renderNode.setHasOverlappingRendering(true);
    }
}
