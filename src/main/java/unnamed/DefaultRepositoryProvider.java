/*
 * Provider that creates a new LongPollDialogFragmentSubcomponentFactory on every get call, passing
 * it the wrapped component's appComponent and self fields.
 */
package unnamed;

public final class DefaultRepositoryProvider implements Provider4<Object> {

    public final ActivityInjectorComponent source;

    public DefaultRepositoryProvider(ActivityInjectorComponent activityInjectorComponent) {
        this.source = activityInjectorComponent;
    }

    @Override
    public final Object get() {
        final ActivityInjectorComponent component = this.source;
        return new LongPollDialogFragmentSubcomponentFactory(component.appComponent, component.self);
    }

}
