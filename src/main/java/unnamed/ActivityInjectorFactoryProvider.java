/*
 * Supplies a new ActivityInjectorFactory on every get call, built from the source component's
 * appComponent and self fields.
 */
package unnamed;

public final class ActivityInjectorFactoryProvider implements Provider4<Object> {
    public final ActivityInjectorComponent3 source;
    
    public ActivityInjectorFactoryProvider(ActivityInjectorComponent3 source) {
        this.source = source;
    }
    
    @Override
    public Object get() {
        return new ActivityInjectorFactory(source.appComponent, source.self);
    }
}
