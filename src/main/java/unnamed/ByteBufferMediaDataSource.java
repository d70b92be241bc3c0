/*
 * Serves the bytes of a ByteBuffer to the Android media framework as a random-access source. The
 * buffer's limit is reported as the size, and each requested range is copied out after
 * repositioning the buffer.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {

    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override
    public final int readAt(long position, byte[] destination, int offset, int size) {
        ByteBuffer byteBuffer = this.buffer;
        // Returns -1 to signal end of data when the position is at or past the limit.
        if (position >= byteBuffer.limit()) {
            return -1;
        }
        ((Buffer) byteBuffer).position((int) position);
        // Copies at most what remains. For example, limit 100, position 90 and size 32 copy and
        // return 10.
        int min = Math.min(size, byteBuffer.remaining());
        byteBuffer.get(destination, offset, min);
        return min;
    }
}
