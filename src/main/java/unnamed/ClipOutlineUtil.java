/*
 * Passes a clip-to-outline flag straight to the given render node.
 */
package unnamed;

import android.graphics.RenderNode;

public final class ClipOutlineUtil {
    public static void setClipToOutline(RenderNode renderNode, boolean clip) {
        renderNode.setClipToOutline(clip);
    }
}
