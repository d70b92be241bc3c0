/*
 * Builds a TransportBackend from the given CreationContext; it has one method and no state.
 */
package unnamed;

public interface Factory {
    TransportBackend create(CreationContext creationContext);
}
