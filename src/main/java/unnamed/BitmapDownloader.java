/*
 * Downloads an image from a URL and decodes it into a Bitmap, throwing IOException for bodies over
 * 1048576 bytes or data that cannot be decoded. downloadBitmap runs synchronously on the calling
 * thread. close cancels the Future stored in pendingTask and interrupts it if it is running, so
 * pendingTask must be assigned before close is called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;
import java.util.concurrent.Future;

public final class BitmapDownloader implements Closeable {
    /**
     * Volatile so that a close call on another thread sees the Future stored by the thread that
     * scheduled the download.
     */
    public volatile Future<?> pendingTask;
    public ImageLoadTask loadTask;
    public final URL url;

    @Override
    public final void close() {
        this.pendingTask.cancel(true);
    }
	
	public BitmapDownloader(URL url) {
        this.url = url;
    }
	
	public final Bitmap downloadBitmap() throws IOException {
        if(Log.isLoggable("FirebaseMessaging", Log.INFO)) {
            Objects.toString(this.url);
        }
        URLConnection connection = this.url.openConnection();
        com.dynatrace.android.callback.a_2.t(connection);
        // Rejects early from the header. getContentLength returns -1 when the length is unknown,
        // so such responses pass here and are caught by the byte-count check below.
        if(connection.getContentLength() > 1048576) {
            throw new IOException("Content-Length exceeds max size of 1048576");
        }
        byte[] b;
        try(InputStream inputStream = com.dynatrace.android.callback.a_2.b(connection)) {
            b = w80.b(new w80.a_2(inputStream));
        }
        if(Log.isLoggable("FirebaseMessaging", Log.VERBOSE)) {
            int length = b.length;
            Objects.toString(this.url);
        }
        if(b.length > 1048576) {
            throw new IOException("Image exceeds max size of 1048576");
        }
        // decodeByteArray returns null instead of throwing for data it cannot decode, so that case
        // becomes an IOException.
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(b, 0, b.length);
        if(decodeByteArray == null) {
            throw new IOException("Failed to decode image: " + this.url);
        }
        if(Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Objects.toString(this.url);
        }
        return decodeByteArray;
    }
}
