package unnamed;

/**
 * Creates a new SessionClient on each call from the injector's appComponent and self fields, so
 * callers never share an instance through this factory.
 */
public final class SessionClientFactory implements Provider4<Object> {
    public final ActivityViewModelInjector2 module;

    public SessionClientFactory(ActivityViewModelInjector2 activityViewModelInjector) {
        this.module = activityViewModelInjector;
    }

    @Override
    public final Object get() {
        ActivityViewModelInjector2 activityViewModelInjector = this.module;
        return new SessionClient(activityViewModelInjector.appComponent, activityViewModelInjector.self);
    }
}
