/*
 * Provider that builds a new CongratulationFragmentSubcomponentFactory on each get(), passing it
 * the module's app component and its own component.
 */
package unnamed;

public final class ParamsProvider implements Provider4<Object> {
    public final ZePassNavHostInjector module;

    public ParamsProvider(ZePassNavHostInjector zePassNavHostInjector) {
        this.module = zePassNavHostInjector;
    }

    @Override
    public final Object get() {
        ZePassNavHostInjector zePassNavHostInjector = this.module;
        return new CongratulationFragmentSubcomponentFactory(zePassNavHostInjector.appComponent, zePassNavHostInjector.selfComponent);
    }
}
