/*
 * Mutable pair of a ResourceHandle and a ResourceConfig; both fields start null.
 */
package unnamed;

public final class ResourcePair {
    public ResourceHandle primary;
    public ResourceConfig secondary;
}
