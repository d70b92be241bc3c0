/*
 * Provider that builds a new WebviewInjectorFactory from the stored component's self field on
 * every get call.
 */
package unnamed;

public final class ProviderFactory11 implements Provider4<Object> {
    public final AppComponent2 appModule;

    public ProviderFactory11(final AppComponent2 appModule) {
        this.appModule = appModule;
    }

    @Override
    public final Object get() {
        return new WebviewInjectorFactory(this.appModule.self);
    }
}
