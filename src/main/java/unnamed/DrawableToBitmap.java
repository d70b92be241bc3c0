/*
 * Converts a drawable's current state into a bitmap resource. A bitmap drawable reuses its own
 * bitmap, and an animatable yields none. Anything else is drawn onto a new pooled bitmap under a
 * shared canvas lock. The flag z decides whether the result is handed back to the pool or to the
 * no-op recycler when it is freed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.concurrent.locks.Lock;

public final class DrawableToBitmap {

    public static BitmapResource toBitmapResource(BitmapPool bitmapPool, Drawable drawable, int i, int i2) {
        Bitmap bitmap;
        Drawable current = drawable.getCurrent();
        boolean z = false;
        if (current instanceof BitmapDrawable) {
            // This bitmap belongs to the drawable, so z stays false, and the bitmap is never
            // returned to the pool.
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (current instanceof Animatable) {
            bitmap = null;
        } else {
            // A drawable without a usable size cannot be drawn into a bitmap
            if (i == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    current.toString();
                }
                bitmap = null;
                z = true;
            } else if (i2 == Integer.MIN_VALUE && current.getIntrinsicHeight() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    current.toString();
                }
                bitmap = null;
                z = true;
            } else {
                // A positive intrinsic size takes precedence over the requested width and height;
                // a requested value is used only when the intrinsic one is not positive.
                if (current.getIntrinsicWidth() > 0) {
                    i = current.getIntrinsicWidth();
                }
                if (current.getIntrinsicHeight() > 0) {
                    i2 = current.getIntrinsicHeight();
                }
                Lock lock = CanvasLocks.bitmapDrawLock;
                lock.lock();
                // The lock is released in finally, even if the allocation or the draw throws.
                try {
                    bitmap = bitmapPool.createBitmapDirty(i, i2, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // The bounds match the bitmap so the drawable fills it exactly. Clearing the
                    // canvas bitmap afterwards drops the canvas's hold on the bitmap.
                    current.setBounds(0, 0, i, i2);
                    current.draw(canvas);
                    canvas.setBitmap(null);
                } finally {
                    lock.unlock();
                }
                z = true;
            }
        }
        return BitmapResource.wrapOrNull(bitmap, z ? bitmapPool : NO_OP_RECYCLER);
    }

    // Used for bitmaps that do not belong to the pool, so they are never recycled
    public static final BitmapPoolAdapter NO_OP_RECYCLER = new BitmapPoolAdapter() {
        @Override
        public final void recycle(Bitmap bitmap) {
        }
    };
}
