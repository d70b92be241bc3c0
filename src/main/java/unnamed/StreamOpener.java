/*
 * Declares opening an OutputStream for a value, which may throw IOException, and reporting a name.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamOpener {
    OutputStream openOutputStream(io.grpc.internal.m0.a_2 data) throws IOException;

    String getName();
}
