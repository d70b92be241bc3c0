/*
 * Provider that builds a new DeleteVehicleInjectorFactory from the module's self reference on each
 * get call, with no caching.
 */
package unnamed;

public final class ModuleProvider2 implements Provider4<Object> {
    public final AppComponent2 module;

    public ModuleProvider2(AppComponent2 appComponent2) {
        this.module = appComponent2;
    }

    @Override
    public final Object get() {
        return new DeleteVehicleInjectorFactory(this.module.self);
    }
}
