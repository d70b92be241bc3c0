/*
 * Provider that creates a new ConfigService from the app component's self reference on every get
 * call, so no instance is shared.
 */
package unnamed;

public final class ConfigServiceFactory implements Provider4<Object> {

    public final AppComponent2 component;

    public ConfigServiceFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ConfigService(this.component.self);
    }
}
