/*
 * Provider whose get() builds a new SecondaryInjectorFactory from the component's appComponent and
 * selfReference on every call, with no caching, so each call yields a distinct instance.
 */
package unnamed;

public final class SecondaryComponentProvider
implements Provider4<Object> {
    public final MainActivityComponent component;

    public SecondaryComponentProvider(MainActivityComponent mainActivityComponent) {
        this.component = mainActivityComponent;
    }

    @Override
    public final Object get() {
        MainActivityComponent mainActivityComponent = this.component;
        return new SecondaryInjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.selfReference);
    }
}
