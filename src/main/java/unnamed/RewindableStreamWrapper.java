/*
 * Reads an image's orientation from a stream with Glide's ImageHeaderParser, then rewinds the
 * stream so later readers start again at its mark.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class RewindableStreamWrapper {
    public final InputStream stream;
    public final BitmapPool byteArrayPool;

    public RewindableStreamWrapper(InputStream stream, BitmapPool byteArrayPool) {
        this.stream = stream;
        this.byteArrayPool = byteArrayPool;
    }

    public final int getImageType(ImageHeaderParser parser) throws IOException {
        InputStream stream = this.stream;

        int imageHeaderParser;
        try {
            imageHeaderParser = parser.getOrientation(stream, this.byteArrayPool);
        } finally {
            // Runs even when parsing throws; the stream must be marked beforehand, and an
            // IOException from reset replaces any exception the parser threw.
            stream.reset();
        }

        return imageHeaderParser;
    }
}
