/*
 * Wraps an already decoded Android Bitmap as a ReusableResource: the decoder accepts any source
 * and wraps it, ignoring the requested width, height and options, and the wrapper reports its size
 * through BitmapSizes.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapDecoder implements ResourceDecoder
{
    @Override
    public final boolean handles( Object source, LoadOptions options ) { return true; }

    @Override
    public final ReusableResource decode( Object source, int width, int height, LoadOptions options )
    {
        return new BitmapDecoder.BitmapResource( (Bitmap) source );
    }

    //Bitmap-based Resource implementation
    public static final class BitmapResource implements ReusableResource
    {
        public final Bitmap bitmap;

        public BitmapResource( Bitmap bitmap ) { this.bitmap = bitmap; }

        /**
         * The bitmap is not recycled here, so its lifetime stays with whoever supplied it.
         */
        @Override
        public final void recycle()
        {
            //Ignored
        }

        @Override
        public final Class< Bitmap > getResourceClass()
        {
            return Bitmap.class;
        }

        @Override
        public final Object get()
        {
            return bitmap;
        }

        @Override
        public final int getSize()
        {
            return BitmapSizes.of( bitmap );
        }
    }
}
