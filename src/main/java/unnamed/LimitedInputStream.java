/*
 * Input stream wrapper that counts bytes read. When the wrapped stream reports end of data before
 * limit bytes were read, it throws an IOException instead of returning -1.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public int bytesRead;
    public final long limit;

    public LimitedInputStream(InputStream inputStream, long limit) {
        super(inputStream);
        this.limit = limit;
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream reports; for
        // limit 100, 40 bytes read and 10 available, it returns 60.
        return (int) Math.max(this.limit - this.bytesRead, this.in.available());
    }

    public final void updateCount(int i) throws IOException {
        // A negative count marks end of stream; for limit 10 and 7 bytes read, it throws
        // "expected: 10, but read: 7".
        if (i >= 0) {
            this.bytesRead += i;
            return;
        }
        int i2 = this.bytesRead;
        long j = this.limit;
        if (j - i2 > 0) {
            StringBuilder sb = new StringBuilder("Failed to read all expected data, expected: ");
            sb.append(j);
            sb.append(", but read: ");
            sb.append(this.bytesRead);
            throw new IOException(sb.toString());
        }
    }

    @Override
    public final synchronized int read() throws IOException {
        int read;
        read = super.read();
        int i = -1;
        if (read >= 0) {
            i = 1;
        }
        updateCount(i);
        return read;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final synchronized int read(byte[] bArr, int i, int i2) throws IOException {
        int read;
        read = super.read(bArr, i, i2);
        updateCount(read);
        return read;
    }
}
