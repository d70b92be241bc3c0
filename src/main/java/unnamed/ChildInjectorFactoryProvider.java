/*
 * Provider that builds a new ChildInjectorFactory on every get. It reads the component and self
 * fields of the given ActivityInjector at that moment.
 */
package unnamed;

public final class ChildInjectorFactoryProvider implements Provider4<Object> {
    public final ActivityInjector source;

    public ChildInjectorFactoryProvider(ActivityInjector activityInjector) {
        this.source = activityInjector;
    }

    @Override
    public final Object get() {
        ActivityInjector source = this.source;
        return new ChildInjectorFactory(source.component, source.self);
    }
}
