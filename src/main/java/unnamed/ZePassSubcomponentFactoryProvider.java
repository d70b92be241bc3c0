/*
 * Each get builds a new ZePassSubcomponentFactory from the injector's appComponent and
 * selfComponent, and nothing is cached between calls.
 */
package unnamed;

public final class ZePassSubcomponentFactoryProvider implements Provider4<Object> {
    public final ZePassNavHostInjector module;

    public ZePassSubcomponentFactoryProvider(ZePassNavHostInjector module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new ZePassSubcomponentFactory(module.appComponent, module.selfComponent);
    }
}
