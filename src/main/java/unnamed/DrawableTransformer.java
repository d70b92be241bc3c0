/*
 * Transforms a drawable resource by handing it to the transformer for its concrete type.
 * getInstance supplies one shared instance.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableTransformer implements ResourceTransformer {
    public static DrawableTransformer instance;
    public Object bitmapPool;
    public Object bitmapTransformer;
    public Object gifTransformer;

    public static DrawableTransformer getInstance() {
        if (instance == null) {
            DrawableTransformer transformer = new DrawableTransformer();
            transformer.bitmapPool = "";
            transformer.bitmapTransformer = "";
            transformer.gifTransformer = "";
            instance = transformer;
        }
        return instance;
    }

    @Override
    public final ReusableResource transform(ReusableResource resource, LoadOptions loadoptions) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTransformer) bitmapTransformer).transform(BitmapHolder.wrapOrNull(((BitmapDrawable) drawable).getBitmap(), (BitmapRecycler) bitmapPool), loadoptions);
        }
        if (drawable instanceof AnimatedGifDrawable) {
            return ((ResourceTransformer) gifTransformer).transform(resource, loadoptions);
        }
        return null;
    }
}
