/*
 * Provider that builds a new DataSourceService on every get(), from the activity component's app
 * component and its self field.
 */
package unnamed;

public final class DataSourceServiceProvider implements Provider4<Object> {

    public final ActivityInjectorComponent2 component;

    public DataSourceServiceProvider(ActivityInjectorComponent2 component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ActivityInjectorComponent2 activityInjectorComponent2 = this.component;
        // Nothing is cached, so two get() calls return two separate services.
        return new DataSourceService(activityInjectorComponent2.appComponent, activityInjectorComponent2.self);
    }
}
