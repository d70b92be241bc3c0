package unnamed;

public final class ServiceLocator {
    public ServiceRegistry registry;

    /**
     * Looks up name in the root scope; registry must be set before calling.
     */
    public final ServiceRegistry.ServiceEntry findEntry(String name) {
        return (ServiceRegistry.ServiceEntry) this.registry.root.scope.entries.get(name);
    }

    public ServiceLocator() {
    }
}
