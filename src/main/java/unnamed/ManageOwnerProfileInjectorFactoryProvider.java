/*
 * Supplies a new ManageOwnerProfileInjectorFactory on every get call, built from the component's
 * appComponent and selfRef, so callers never share a factory instance.
 */
package unnamed;

public final class ManageOwnerProfileInjectorFactoryProvider implements Provider4<Object> {

    public final VirtualKeyComponent module;

    public ManageOwnerProfileInjectorFactoryProvider(VirtualKeyComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ManageOwnerProfileInjectorFactory subcomponentFactory;
        AppComponent2 appComponent = module.appComponent;
        ActivityInjectorComponent3 activityComponent = module.selfRef;
        subcomponentFactory = new ManageOwnerProfileInjectorFactory(appComponent, activityComponent);
        return subcomponentFactory;
    }
}
