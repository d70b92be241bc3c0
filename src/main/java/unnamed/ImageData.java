/*
 * Value object for an image URL. The constructor always leaves bitmap null, so hashing and
 * equality depend only on the URL.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

public final class ImageData {
    public final String imageUrl;
    public final Bitmap bitmap;

    public ImageData(String imageUrl) {
        this.imageUrl = imageUrl;
        this.bitmap = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageData)) {
            return false;
        }
        ImageData that = (ImageData) o;
        // A shortcut: different hashes mean different URLs, so the string comparison runs only
        // when the hashes match.
        if (hashCode() != that.hashCode()) {
            return false;
        }
        if (!this.imageUrl.equals(that.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int bitmapHash;
        if (this.bitmap != null) {
            bitmapHash = this.bitmap.hashCode();
        } else {
            bitmapHash = 0;
        }
        return bitmapHash + this.imageUrl.hashCode();
    }

    public static final class Builder {
        public String imageUrl;

        public final ImageData build() {
            // Rejects both null and empty URLs, so instances built here cannot hit a null imageUrl
            // in hashCode or equals.
            if (TextUtils.isEmpty(this.imageUrl)) {
                throw new IllegalArgumentException("ImageData model must have an imageUrl");
            }
            return new ImageData(this.imageUrl);
        }
    }
}
