/*
 * Takes the loaded value as an untyped object, casts it to Bitmap, clears the view's loading state
 * and then displays the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapShowConsumer implements Consumer2 {
    public final BitmapPreviewView view;

    public BitmapShowConsumer(final BitmapPreviewView view) {
        super();
        this.view = view;
    }

    @Override
    public final void accept(final Object o) {
        BitmapPreviewView bitmapView = this.view;
        final Bitmap bitmap = (Bitmap) o;
        bitmapView.setLoading(false);
        bitmapView.showBitmap(bitmap);
    }
}
