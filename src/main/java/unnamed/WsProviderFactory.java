/*
 * Provider that builds a new WsProvider on every get, from the module's two components.
 */
package unnamed;

public final class WsProviderFactory implements Provider4<Object> {
    public final ZePassNavHostInjector module;

    public WsProviderFactory(ZePassNavHostInjector module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new WsProvider(module.appComponent, module.selfComponent);
    }
}
