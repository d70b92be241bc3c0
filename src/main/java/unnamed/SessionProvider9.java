/*
 * Provider whose get builds a new ZePassComponentBuilder on every call from the injector's app
 * component and self component.
 */
package unnamed;

public final class SessionProvider9 implements Provider4<Object> {

    public final ZePassNavHostInjector module;

    public SessionProvider9(ZePassNavHostInjector injector) {
        this.module = injector;
    }

    @Override
    public final Object get() {
        ZePassNavHostInjector injector = this.module;
        return new ZePassComponentBuilder(injector.appComponent, injector.selfComponent);
    }
}
