/*
 * Provider whose get call builds a new SessionManager each time from the appComponent and
 * selfComponent of the stored ZePassNavHostInjector.
 */
package unnamed;

public final class SessionProviderFactory implements Provider4<Object> {
    public final ZePassNavHostInjector dependencies;

    public SessionProviderFactory(ZePassNavHostInjector zePassNavHostInjector) {
        this.dependencies = zePassNavHostInjector;
    }

    @Override
    public final Object get() {
        ZePassNavHostInjector zePassNavHostInjector = this.dependencies;
        return new SessionManager(zePassNavHostInjector.appComponent, zePassNavHostInjector.selfComponent);
    }
}
