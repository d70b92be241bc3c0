/*
 * Wraps a drawable as a resource with a no-op recycle and a size estimate of four times its
 * intrinsic pixel count.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableTarget extends DrawableResource<Drawable> {
    public DrawableTarget(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        Drawable drawable = this.drawable;
        // A 10 by 20 drawable gives 800, and a zero dimension is raised to 1.
        return Math.max(1, drawable.getIntrinsicHeight() * 4 * drawable.getIntrinsicWidth());
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }
}
