/*
 * Provider that builds a new ModelStore from the app component's self reference on each get call.
 */
package unnamed;

public final class ModuleFactory2 implements Provider4<Object> {

    public final AppComponent2 component;

    public ModuleFactory2(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ModelStore(this.component.self);
    }
}
