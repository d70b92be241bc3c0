/*
 * Abstract AutoCloseable base with no members, so each subclass has to implement close itself.
 */
package unnamed;

public abstract class CloseableResource implements AutoCloseable {
}
