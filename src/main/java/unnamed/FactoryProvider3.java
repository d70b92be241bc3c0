/*
 * Each get() builds a new ActivationCodeInjectorFactory from the module's appComponent and
 * parentComponent, so nothing is cached between calls.
 */
package unnamed;

public final class FactoryProvider3 implements Provider4<Object> {

    public final ActivationCodeModule module;

    public FactoryProvider3(ActivationCodeModule activationCodeModule) {
        this.module = activationCodeModule;
    }

    @Override
    public final Object get() {
        ActivationCodeModule activationCodeModule = this.module;
        return new ActivationCodeInjectorFactory(activationCodeModule.appComponent, activationCodeModule.parentComponent);
    }
}
