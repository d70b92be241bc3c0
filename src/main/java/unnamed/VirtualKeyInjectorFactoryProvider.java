/*
 * Creates a new VirtualKeyInjectorFactory on each get from the app component and self reference of
 * the VirtualKeyComponent given at construction.
 */
package unnamed;

public final class VirtualKeyInjectorFactoryProvider implements Provider4<Object> {
    public final VirtualKeyComponent module;

    public VirtualKeyInjectorFactoryProvider(VirtualKeyComponent virtualKeyComponent) {
        this.module = virtualKeyComponent;
    }

    @Override
    public final Object get() {
        VirtualKeyComponent virtualKeyComponent = this.module;
        return new VirtualKeyInjectorFactory(virtualKeyComponent.appComponent, virtualKeyComponent.selfRef);
    }
}
