/*
 * Provider that creates a new ScreenInjectorFactory from the component's self reference each time
 * get is called.
 */
package unnamed;

public final class ScreenInjectorFactoryProvider implements Provider3<Object> {

    public final AppComponent2 module;

    public ScreenInjectorFactoryProvider(AppComponent2 appComponent2) {
        this.module = appComponent2;
    }

    @Override
    public final Object get() {
        return new ScreenInjectorFactory(this.module.self);
    }
}
