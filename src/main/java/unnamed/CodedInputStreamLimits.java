/*
 * Narrows the readable window of a buffered byte stream: pushLimit sets an absolute limit
 * byteLimit bytes past the current position, moves any buffered bytes beyond it into
 * bufferSizeAfterLimit, and returns the previous limit for the caller to restore later.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzji;

public final class CodedInputStreamLimits extends CodedInputStreamBase {
    public int bufferPos;
    public int bufferSize;
    public int bufferSizeAfterLimit;
    public int currentLimit;
    public int totalBytesRetired;

    /**
     * Checks run in order: a negative byteLimit, an int overflow that makes newLimit negative,
     * then a limit past the current one each throw a different zzji exception. For example, 100
     * bytes retired, bufferPos 20 and byteLimit 30 give newLimit 110.
     */
    public final int pushLimit(int byteLimit) throws zzji {
        if (byteLimit < 0) {
            throw zzji.b();
        }
        int totalBytesRetired = this.totalBytesRetired;
        int bufferPos = this.bufferPos;
        int newLimit = totalBytesRetired - bufferPos + byteLimit;
        if (newLimit < 0) {
            throw zzji.c();
        }
        int oldLimit = this.currentLimit;
        if (newLimit > oldLimit) {
            throw zzji.d();
        }
        this.currentLimit = newLimit;
        // The bytes hidden by the previous limit are added back first, so the new split starts
        // from the full buffer.
        int newBufferSize = this.bufferSize + this.bufferSizeAfterLimit;
        this.bufferSize = newBufferSize;
        int available = newBufferSize - bufferPos;
        if (available > newLimit) {
            int excess = available - newLimit;
            this.bufferSizeAfterLimit = excess;
            this.bufferSize = newBufferSize - excess;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
        return oldLimit;
    }
}
