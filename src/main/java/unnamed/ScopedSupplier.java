/*
 * Marker interface that adds nothing to ScopedProviderBase; ScopedProvider3.of takes it as the
 * delegate to wrap.
 */
package unnamed;

public interface ScopedSupplier extends ScopedProviderBase {
}
