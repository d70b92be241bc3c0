/*
 * Provider whose get builds a new Simulator on every call from the component's appComponent and
 * self fields, so no two calls share an instance.
 */
package unnamed;

public final class SessionConfigProvider implements Provider4<Object> {
    public final ActivityInjectorComponent3 config;

    public SessionConfigProvider(ActivityInjectorComponent3 activityInjectorComponent3) {
        this.config = activityInjectorComponent3;
    }

    @Override // unnamed.Provider4
    public final Object get() {
        ActivityInjectorComponent3 config = this.config;
        return new Simulator(config.appComponent, config.self);
    }
}
