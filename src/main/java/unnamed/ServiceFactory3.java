/*
 * A provider that builds a new PersonalDetailsFragmentSubcomponentFactory from the component's
 * appComponent and self fields on every get call, so nothing is cached.
 */
package unnamed;

public final class ServiceFactory3 implements Provider4<Object> {
    public final DispatchingInjectorComponent module;

    public ServiceFactory3(DispatchingInjectorComponent dispatchingInjectorComponent) {
        module = dispatchingInjectorComponent;
    }

    @Override
    public final Object get() {
        DispatchingInjectorComponent dispatchingInjectorComponent = module;
        return new PersonalDetailsFragmentSubcomponentFactory(dispatchingInjectorComponent.appComponent, dispatchingInjectorComponent.self);
    }
}
