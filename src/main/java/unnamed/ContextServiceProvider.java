/*
 * Builds a new ContextService on every get() call, from the values its Context provider and
 * ServiceDependencies provider yield at that moment.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceProvider implements ProviderFactory {
    public final Provider4<Context> contextProvider;
    public final Provider4<ServiceDependencies> configProvider;

    public ContextServiceProvider(ContextSupplier contextSupplier, ServiceDependenciesFactory serviceDependenciesFactory) {
        this.contextProvider = contextSupplier;
        this.configProvider = serviceDependenciesFactory;
    }

    @Override
    public final Object get() {
        // get() is called on both providers each time, and nothing is kept between calls.
        return new ContextService(this.contextProvider.get(), this.configProvider.get());
    }
}
