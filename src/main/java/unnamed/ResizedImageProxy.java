/*
 * Image proxy that reports a fixed size and frame info. Width and height come from the given Size,
 * or from the wrapped image when size is null, and V returns the stored FrameInfo.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class ResizedImageProxy extends androidx.camera.core.h {
    public final int width;
    public final int height;
    public final FrameInfo info;

    public ResizedImageProxy(androidx.camera.core.p image, Size size, FrameInfo frameInfo) {
        super(image);
        // A null size keeps the wrapped image's own dimensions, read once at construction.
        if (size == null) {
            this.width = super.getWidth();
            this.height = super.getHeight();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.info = frameInfo;
    }

    @Override
    public final FrameInfo V() {
        return this.info;
    }

    @Override
    public final synchronized int getHeight() {
        return this.height;
    }

    @Override
    public final synchronized int getWidth() {
        return this.width;
    }

    public final synchronized void clampCropRect(Rect rect) {
        Rect rect2 = new Rect(rect);
        // Intersecting a copy leaves the caller's rect untouched. When there is no overlap,
        // intersect leaves the copy unchanged, so setEmpty zeroes it. For example, (-10,-10,5,5)
        // on a 100x50 image becomes (0,0,5,5).
        if (!rect2.intersect(0, 0, getWidth(), getHeight())) {
            rect2.setEmpty();
        }
    }
}
