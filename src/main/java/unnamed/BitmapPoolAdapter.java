/*
 * Implements Glide's BitmapPool without pooling anything. Each create call allocates a new bitmap
 * through Bitmap.createBitmap, and recycle frees the given bitmap at once. The memory callbacks do
 * nothing because no bitmaps are held.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapPoolAdapter implements BitmapPool {
    @Override
    public final Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void recycle(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public final Bitmap createBitmapDirty(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public final void clearMemory() {
    }

    @Override
    public final void trimMemory(int i) {
    }
}
