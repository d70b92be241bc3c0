/*
 * Contract for writing single bytes or array slices, exposing a position and a limit.
 */
package unnamed;

public interface ByteSink {
    int getLimit();

    int getPosition();

    void release();

    void write(byte[] bArr, int i, int i2);

    void writeByte(byte b);
}
