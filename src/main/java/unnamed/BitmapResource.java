/*
 * Wraps a non-null Bitmap as a reusable resource that reports its byte size and prepares it for
 * drawing. On recycle it returns the bitmap to a BitmapRecycler pool rather than freeing it.
 * wrapOrNull accepts a null bitmap, while the constructor rejects a null bitmap or pool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResource
    implements ReusableResource, BitmapTyped
{

    public final Bitmap bitmap;
    public final BitmapRecycler pool;

    public BitmapResource(Bitmap bitmap1, BitmapRecycler bitmaprecycler)
    {
        if (bitmap1 == null)
        {
            throw new NullPointerException("Bitmap must not be null");
        }
        bitmap = bitmap1;
        if (bitmaprecycler == null)
        {
            throw new NullPointerException("BitmapPool must not be null");
        } else
        {
            pool = bitmaprecycler;
            return;
        }
    }

    /**
     * A null bitmap yields null instead of the constructor's NullPointerException; a null pool
     * still throws.
     */
    public static BitmapResource wrapOrNull(Bitmap bitmap1, BitmapRecycler bitmaprecycler)
    {
        if (bitmap1 == null)
        {
            return null;
        } else
        {
            return new BitmapResource(bitmap1, bitmaprecycler);
        }
    }

    @Override
    public final Object get()
    {
        return bitmap;
    }

    @Override
    public final Class<Bitmap> getResourceClass()
    {
        return Bitmap.class;
    }

    @Override
    public final int getSize()
    {
        // The size is recomputed by BitmapUtils.getByteSize on every call.
        return BitmapUtils.getByteSize(bitmap);
    }

    @Override
    public final void prepareForDraw()
    {
        bitmap.prepareToDraw();
    }

    @Override
    public final void recycle()
    {
        // The bitmap is handed to the pool via put instead of being freed.
        pool.put(bitmap);
    }
}
