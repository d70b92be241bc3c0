/*
 * Provider that creates a fresh DefaultService on each get call from the module's context and data
 * source.
 */
package unnamed;

public final class DefaultServiceProvider implements Provider4<Object> {

    public final ActivityModule2 source;

    public DefaultServiceProvider(ActivityModule2 activityModule) {
        this.source = activityModule;
    }

    @Override
    public final Object get() {
        final ActivityModule2 module = this.source;
        return new DefaultService(module.context, module.dataSource);
    }
}
