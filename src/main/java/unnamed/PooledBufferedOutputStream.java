package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 *  Buffers writes to an output stream in an array taken from a pool and
 *  returns the array to the pool on close. Writes are not synchronized.
 */
public final class PooledBufferedOutputStream extends OutputStream {
  public final OutputStream out;
  public final vo bufferPool;
  public byte[] buffer;

  public int count;

  public PooledBufferedOutputStream(FileOutputStream out, vo bufferPool) {
    this.out = out;
    this.bufferPool = bufferPool;
    // Takes a 65536-byte buffer from bufferPool. close returns it.
    buffer = bufferPool.a(65536, byte[].class);
  }

  @Override
  public final void close() throws IOException {
    try {
      // This will call our own flush().
      flush();
    } finally {
      out.close();
    }
    // Setting buffer to null makes a second close skip the release.
    if (buffer != null) {
      bufferPool.b(buffer);
      buffer = null;
    }
  }

  @Override
  public final void flush() throws IOException {
    // An empty buffer skips the write, but out is still flushed.
    if (count > 0) {
      out.write(buffer, 0, count);
      count = 0;
    }
    // Always flush the underlying stream
    out.flush();
  }

  @Override
  public final void write(int oneByte) throws IOException {
    // After close the buffer is null, so writing throws NullPointerException.
    buffer[count++] = (byte) oneByte;
    // Flushes only when the buffer is exactly full, so count stays below buffer.length between
    // calls.
    if (count == buffer.length && count > 0) {
      out.write(buffer, 0, count);
      count = 0;
    }
  }

  /**
   * Writes {@code buffer.length} bytes from the specified byte array to this stream.
   *
   * @param buffer
   *            the buffer to be written.
   * @throws IOException
   *             if an error occurs while writing to this stream.
   */
  @Override
  public final void write(byte[] buffer) throws IOException {
    write(buffer, 0, buffer.length);
  }

  /**
   * Writes {@code length} bytes from the byte array {@code buffer} starting at
   * position {@code offset} to this stream.
   *
   * @param buffer
   *            the buffer to be written.
   * @param offset
   *            the start position in {@code buffer} from where to get bytes.
   * @param length
   *            the number of bytes from {@code buffer} to write to this
   *            stream.
   * @throws IOException
   *             if an error occurs while writing to this stream.
   */
  @Override
  public final void write(byte[] buffer, int offset, int length) throws IOException {
    // A zero length runs the loop once, copies nothing and returns.
    int written = 0;
    // Fill content
    do {
      int currentAvailable = length - written;
      int start = offset + written;
      // With nothing pending, a write at least a buffer long goes straight to out. For example,
      // 70000 bytes with 100 pending: 65436 are copied and flushed, then 4564 are buffered.
      if (count == 0 && currentAvailable >= this.buffer.length) {
        out.write(buffer, start, currentAvailable);
        return;
      }
      // Fill part of the remaining space in the buffer and track amount written.
      int bytesWritten = Math.min(currentAvailable, this.buffer.length - count);
      System.arraycopy(buffer, start, this.buffer, count, bytesWritten);
      // Update pointers.
      count += bytesWritten;
      written += bytesWritten;
      if (count == this.buffer.length && count > 0) {
        out.write(this.buffer, 0, count);
        count = 0;
      }
    } while (written < length);
  }
}
