/*
 * Holds an image's width, height and URL, plus a bitmap field that starts null and can be set
 * later.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageEntry {
    public final int width;

    public final int height;

    public final String url;

    public Bitmap bitmap;

    public ImageEntry(String key, int width, String url, int height) {
        this.width = width;
        this.height = height;
        this.url = url;
    }
}
