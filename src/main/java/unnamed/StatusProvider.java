/*
 * Provider that returns a new StatusInjectorFactory, built from the module's self reference, on
 * every get call.
 */
package unnamed;

public final class StatusProvider implements Provider4<Object> {
    public final AppComponent2 module;

    public StatusProvider(AppComponent2 appComponent2) {
        this.module = appComponent2;
    }

    @Override
    public final Object get() {
        return new StatusInjectorFactory(this.module.self);
    }
}
