/*
 * Provider whose get builds a fresh ConfigInjectorFactory on every call from the injector's
 * appComponent and self references, so no instance is shared between calls.
 */
package unnamed;

public final class ConfigProvider implements Provider4<Object> {
    public final ActivityViewModelInjector config;

    public ConfigProvider(ActivityViewModelInjector activityViewModelInjector) {
        this.config = activityViewModelInjector;
    }

    @Override
    public final Object get() {
        ActivityViewModelInjector activityViewModelInjector = this.config;
        return new ConfigInjectorFactory(activityViewModelInjector.appComponent, activityViewModelInjector.self);
    }
}
