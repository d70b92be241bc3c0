/*
 * Each get call builds a new PnCNotAvailableSubcomponentFactory from the app component and self
 * reference held by the wrapped ActivityInjectorComponent2, so no factory is shared between
 * callers.
 */
package unnamed;

public final class PnCNotAvailableProvider implements ValueProvider<Object> {
    public final ActivityInjectorComponent2 module;

    public PnCNotAvailableProvider(ActivityInjectorComponent2 activityInjectorComponent2) {
        this.module = activityInjectorComponent2;
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        ActivityInjectorComponent2 activityInjectorComponent2 = this.module;
        return new PnCNotAvailableSubcomponentFactory(activityInjectorComponent2.appComponent, activityInjectorComponent2.self);
    }
}
