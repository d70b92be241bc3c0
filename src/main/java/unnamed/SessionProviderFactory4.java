/*
 * Supplier2 that builds a new TimestampedStatusRepository on every get. Both providers are
 * resolved at call time, not at construction, so each call uses whatever instances they return
 * then.
 */
package unnamed;

public final class SessionProviderFactory4 implements Supplier2 {

    public final Provider4<ResourceProvider2> sessionProvider;
    public final Provider4<Clock3> settingsProvider;

    public SessionProviderFactory4(Provider4<ResourceProvider2> sessionProvider, Provider4<Clock3> settingsProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        ResourceProvider2 sessionProvider = this.sessionProvider.get();
        Clock3 settingsProvider = this.settingsProvider.get();
        return new TimestampedStatusRepository(sessionProvider, settingsProvider);
    }
}
