/*
 * Provider whose get builds a new MileagePairingSubcomponentFactory from the component's self
 * field on each call.
 */
package unnamed;

public final class MileagePairingSubcomponentFactoryProvider implements Provider4<Object> {
    public final AppComponent component;

    public MileagePairingSubcomponentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new MileagePairingSubcomponentFactory(this.component.self);
    }
}
