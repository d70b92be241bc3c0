/*
 * Provider that builds a new MobilizeRedirectionInjectorFactory on every get call, from the
 * component's appComponent and selfReference.
 */
package unnamed;

public final class InjectorFactoryProvider implements Provider4<Object> {
    public final MainActivityComponent source;

    public InjectorFactoryProvider(MainActivityComponent mainActivityComponent) {
        this.source = mainActivityComponent;
    }

    @Override
    public final Object get() {
        MainActivityComponent mainActivityComponent = this.source;
        return new MobilizeRedirectionInjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.selfReference);
    }
}
