/*
 * Single-method contract: write to an OutputStream, return an int, and let IOException propagate.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface ByteWriter {
    int writeTo(OutputStream outputStream) throws IOException;
}
