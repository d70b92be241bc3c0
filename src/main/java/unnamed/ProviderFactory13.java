/*
 * Provider that, on each get(), builds a new InjectorFactory from the stored DaggerMainComponent's
 * application and self components.
 */
package unnamed;

public final class ProviderFactory13 implements Provider4<Object> {
    public final DaggerMainComponent model;

    public ProviderFactory13(DaggerMainComponent model) {
        this.model = model;
    }

    @Override
    public final Object get() {
        DaggerMainComponent component = model;
        return new InjectorFactory(component.applicationComponent, component.selfComponent);
    }
}
