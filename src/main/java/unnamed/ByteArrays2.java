/*
 * Keeps the ASCII bytes of "-bin" as a suffix constant and checks whether a byte array ends with a
 * given suffix.
 */
package unnamed;

import com.google.common.base.Charsets;

import java.util.logging.Logger;

public final class ByteArrays2 {
  public static final byte[] BINARY_SUFFIX;
  public static final Logger LOG = Logger.getLogger(ByteArrays2.class.getName());

  static {
    BINARY_SUFFIX = "-bin".getBytes(Charsets.US_ASCII);
  }

  public static boolean endsWith(byte[] bytes, byte[] suffix) {
    // A negative offset means the suffix is longer than the array, so it cannot match. An empty
    // suffix leaves the offset at the array length, so the loop is skipped and it matches.
    int offset = bytes.length - suffix.length;
    if (offset < 0) {
      return false;
    }
    for (int i = offset; i < bytes.length; i++) {
      if (bytes[i] != suffix[i - offset]) {
        return false;
      }
    }
    return true;
  }
}
