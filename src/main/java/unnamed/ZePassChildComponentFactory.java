/*
 * Builds a new ZePassChildComponent on each get(), passing the module's appComponent and
 * selfComponent.
 */
package unnamed;

public final class ZePassChildComponentFactory implements InstanceProvider<Object> {
    public final ZePassNavHostInjector module;

    public ZePassChildComponentFactory(ZePassNavHostInjector module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new ZePassChildComponent(this.module.appComponent, this.module.selfComponent);
    }
}
