/*
 * Supplies a new VkActivationFragmentSubcomponentFactory on every get(), built from the module's
 * appComponent and selfRef as they are at call time.
 */
package unnamed;

public final class CompositeProvider2 implements Provider4<Object> {
    public final VirtualKeyComponent module;

    public CompositeProvider2(VirtualKeyComponent virtualKeyComponent) {
        this.module = virtualKeyComponent;
    }

    @Override
    public final Object get() {
        return new VkActivationFragmentSubcomponentFactory(this.module.appComponent, this.module.selfRef);
    }
}
