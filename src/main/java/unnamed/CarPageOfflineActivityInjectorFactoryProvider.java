/*
 * Provider that builds a new CarPageOfflineActivityInjectorFactory from the component's self
 * reference on every get call.
 */
package unnamed;

public final class CarPageOfflineActivityInjectorFactoryProvider implements Provider3<Object> {

    public final AppComponent2 module;

    public CarPageOfflineActivityInjectorFactoryProvider(AppComponent2 appComponent2) {
        this.module = appComponent2;
    }

    @Override
    public final Object get() {
        return new CarPageOfflineActivityInjectorFactory(this.module.self);
    }
}
