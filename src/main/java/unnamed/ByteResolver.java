/*
 * Declares one source that yields a byte array on request.
 */
package unnamed;

public interface ByteResolver {
    byte[] resolve();
}
