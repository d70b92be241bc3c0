/*
 * Provider that builds a new TaxesDialogFragmentInjectorFactory on each get() call, from the two
 * components held by the given ZePassNavHostInjector.
 */
package unnamed;

public final class ConfigProvider3 implements Provider4<Object> {
    public final ZePassNavHostInjector module;

    @Override
    public final Object get() {
        return new TaxesDialogFragmentInjectorFactory(this.module.appComponent, this.module.selfComponent);
    }

    public ConfigProvider3(ZePassNavHostInjector zePassNavHostInjector) {
        this.module = zePassNavHostInjector;
    }
}
