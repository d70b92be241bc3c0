/*
 * Provider whose get builds a new PairingStepsActivityInjectorFactory from the module's self field
 * on every call.
 */
package unnamed;

public final class ModuleProvider implements Provider4<Object> {

    public final AppComponent2 module;

    public ModuleProvider(AppComponent2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new PairingStepsActivityInjectorFactory(module.self);
    }
}
