/*
 * Holds the image asset map and the images folder, normalized to end in a slash. It also keeps an
 * application context when the drawable callback is a View. updateBitmap swaps one entry's bitmap
 * under a lock shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ImageAssetManager {
	public static final Object LOCK = new Object();
    public final String imagesFolder;
    public final Map<String, ImageEntry> imageAssets;

    public final Context context;

    public ImageAssetManager(Drawable.Callback callback, String imagesFolder, Map<String, ImageEntry> imageAssets) {
        // Appends a slash only to a non-empty folder that lacks one, so images becomes images/;
        // null or empty stays as is.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            imagesFolder = imagesFolder + '/';
        }
        this.imagesFolder = imagesFolder;
        this.imageAssets = imageAssets;

        if (!(callback instanceof View)) {
            context = null;
            return;
        }

        // The application context is kept instead of the view's own context.
        context = ((View) callback).getContext().getApplicationContext();
    }

    public void updateBitmap(Bitmap bitmap, String id) {
        synchronized (LOCK) {
            // LOCK is static, so updates from every instance are serialized. An id absent from the
            // map makes get return null, and this line throws NullPointerException.
            imageAssets.get(id).bitmap = bitmap;
        }
    }
}
