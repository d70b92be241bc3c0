/*
 * Provider whose get builds a new ZePassTransactionsSubcomponentFactory from the injector's
 * appComponent and selfComponent on every call, caching nothing.
 */
package unnamed;

public final class SessionProvider10 implements Provider4<Object> {

    public final ZePassNavHostInjector module;

    public SessionProvider10(ZePassNavHostInjector zePassNavHostInjector) {
        this.module = zePassNavHostInjector;
    }

    @Override
    public final Object get() {
        ZePassNavHostInjector zePassNavHostInjector = this.module;
        return new ZePassTransactionsSubcomponentFactory(zePassNavHostInjector.appComponent, zePassNavHostInjector.selfComponent);
    }
}
