/*
 * Supplies a new ShareFormsFragmentInjectorFactory on every get(), built from the virtual key
 * component's app and parent components as they are at call time.
 */
package unnamed;

public final class ObjectProvider implements Provider4<Object> {
    public final VirtualKeyComponent component;

    public ObjectProvider(VirtualKeyComponent virtualKeyComponent) {
        this.component = virtualKeyComponent;
    }

    @Override
    public final Object get() {
        VirtualKeyComponent virtualKeyComponent = this.component;
        return new ShareFormsFragmentInjectorFactory(virtualKeyComponent.appComponent, virtualKeyComponent.parentComponent);
    }
}
