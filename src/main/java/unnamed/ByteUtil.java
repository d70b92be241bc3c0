/*
 * Holds a shared empty byte array, the UTF-8 charset and a long hash helper. The static block also
 * sets up a limits object over the empty buffer during class loading, and a zzji thrown by
 * pushLimit there surfaces as an IllegalArgumentException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzji;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteUtil {
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF8;

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        byte[] bArr = new byte[0];
        EMPTY_BYTES = bArr;
        ByteBuffer.wrap(bArr);
        CodedInputStreamLimits codedInputStreamLimits = new CodedInputStreamLimits();
        codedInputStreamLimits.currentLimit = Integer.MAX_VALUE;
        int length = bArr.length;
        codedInputStreamLimits.bufferSize = length;
        codedInputStreamLimits.totalBytesRetired = 0;
        codedInputStreamLimits.bufferPos = 0;
        try {
            codedInputStreamLimits.pushLimit(length);
        } catch (zzji e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * XORs the high 32 bits into the low 32 before narrowing, so both halves affect the result;
     * for example 0x100000001 gives 0x100000000 after the XOR, which narrows to 0.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }
}
