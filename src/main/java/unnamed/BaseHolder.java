/*
 * Declares an abstract subclass of HolderSupport that adds no members of its own.
 */
package unnamed;

public abstract class BaseHolder extends HolderSupport {
}
