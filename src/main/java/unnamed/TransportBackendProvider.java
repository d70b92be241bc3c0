/*
 * Looks up a TransportBackend by name through its single get method.
 */
package unnamed;

public interface TransportBackendProvider {
   TransportBackend get(String name);
}
