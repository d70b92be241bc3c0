/*
 * Returns a new CarSelectorFragmentSubcomponentFactory on every get, built from the component's
 * appComponent and selfReference; nothing is cached here.
 */
package unnamed;

public final class CarSelectorFragmentSubcomponentFactoryProvider implements Provider4<Object> {
    public final MainActivityComponent module;

    public CarSelectorFragmentSubcomponentFactoryProvider(MainActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        MainActivityComponent module = this.module;
        return new CarSelectorFragmentSubcomponentFactory(module.appComponent, module.selfReference);
    }
}
