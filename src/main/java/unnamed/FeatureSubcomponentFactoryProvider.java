/*
 * Each get call builds a fresh FeatureSubcomponentFactory from the component and self reference
 * held by the wrapped ActivityInjector; nothing is cached between calls.
 */
package unnamed;

public final class FeatureSubcomponentFactoryProvider implements ValueProvider<Object> {
    public final ActivityInjector module;

    public FeatureSubcomponentFactoryProvider(ActivityInjector activityInjector) {
        this.module = activityInjector;
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        ActivityInjector activityInjector = this.module;
        return new FeatureSubcomponentFactory(activityInjector.component, activityInjector.self);
    }
}
