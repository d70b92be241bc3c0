/*
 * Provider whose every get() builds a new ProvidedService from the component's appComponent and
 * self fields.
 */
package unnamed;

public final class ProviderFactory7 implements Provider4<Object> {
    public final AppInjectorComponent provider;

    public ProviderFactory7(AppInjectorComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AppInjectorComponent provider;
        return new ProvidedService((provider = this.provider).appComponent, provider.self);
    }
}
