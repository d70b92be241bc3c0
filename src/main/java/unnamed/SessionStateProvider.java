/*
 * Creates a new SessionState on each get from the injector's app component and its self reference,
 * without caching.
 */
package unnamed;

public final class SessionStateProvider implements Provider4<Object> {
    public final ActivityViewModelInjector injector;

    public SessionStateProvider(final ActivityViewModelInjector injector) {
        this.injector = injector;
    }

    @Override
    public final Object get() {
        return new SessionState(this.injector.appComponent, this.injector.self);
    }
}
