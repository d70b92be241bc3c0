/*
 * Supplies a new pairing subcomponent factory on every get call, built from the app component's
 * self reference.
 */
package unnamed;

public final class ComponentProvider4 implements Provider4<Object> {
    public final AppComponent2 component;

    public ComponentProvider4(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final Object get() {
        return new PairingSubcomponentFactory(this.component.self);
    }
}
