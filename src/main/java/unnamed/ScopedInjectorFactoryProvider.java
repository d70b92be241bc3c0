/*
 * Provider that builds a new ScopedInjectorFactory on every get. It reads the component's
 * appComponent and self fields at that moment.
 */
package unnamed;

public final class ScopedInjectorFactoryProvider implements Provider4<Object> {
    public final ActivityInjectorComponent2 source;

    public ScopedInjectorFactoryProvider(ActivityInjectorComponent2 activityInjectorComponent2) {
        this.source = activityInjectorComponent2;
    }

    @Override
    public final Object get() {
        ActivityInjectorComponent2 source = this.source;
        return new ScopedInjectorFactory(source.appComponent, source.self);
    }
}
