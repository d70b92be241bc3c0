/*
 * Provider that builds a new Session on every get() from the component's appComponent and self
 * fields, so no two calls share a session.
 */
package unnamed;

public final class SessionProvider3 implements fx8<Object> {
    
    public final AppInjectorComponent module;
    
    public SessionProvider3(AppInjectorComponent appInjectorComponent) {
        module = appInjectorComponent;
    }
    
    @Override
    public final Object get() {
        AppInjectorComponent appInjectorComponent = module;
        return new Session(appInjectorComponent.appComponent, appInjectorComponent.self);
    }
}
