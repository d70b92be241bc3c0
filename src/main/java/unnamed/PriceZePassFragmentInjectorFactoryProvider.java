/*
 * Provider that creates a new PriceZePassFragmentInjectorFactory on each get(), reading the app
 * and self components from the held injector at call time.
 */
package unnamed;

public final class PriceZePassFragmentInjectorFactoryProvider implements Provider4<Object> {
    public final ZePassNavHostInjector module;

    public PriceZePassFragmentInjectorFactoryProvider(ZePassNavHostInjector module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new PriceZePassFragmentInjectorFactory(module.appComponent, module.selfComponent);
    }
}
