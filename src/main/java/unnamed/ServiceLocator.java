/*
 * Finds a named entry in the registry's root scope; registry starts null and must be set before
 * findEntry is called.
 */
package unnamed;

public final class ServiceLocator {
    public VectorPathDrawable registry;

    public final VectorPathDrawable.ServiceEntry findEntry(String name) {
        return (VectorPathDrawable.ServiceEntry) this.registry.root.scope.entries.get(name);
    }

    public ServiceLocator() {
    }
}
