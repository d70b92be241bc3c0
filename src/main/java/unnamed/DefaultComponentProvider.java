/*
 * Provider whose get() builds a new ActivityInjectorFactory from the component's appComponent and
 * selfReference on every call, with no caching, so each call yields a distinct instance.
 */
package unnamed;

public final class DefaultComponentProvider
implements Provider4<Object> {
    public final MainActivityComponent component;

    public DefaultComponentProvider(MainActivityComponent mainActivityComponent) {
        this.component = mainActivityComponent;
    }

    @Override
    public final Object get() {
        MainActivityComponent mainActivityComponent = this.component;
        return new ActivityInjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.selfReference);
    }
}
