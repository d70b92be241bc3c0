/*
 * Writes a value using a context argument; implementations report failure by throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter<TValue, TContext> {
    void write(TValue value, TContext context) throws IOException;
}
