/*
 * Provider whose get method builds an AddCarFragmentInjectorFactory from the component's
 * appComponent and self fields.
 */
package unnamed;

public final class TokenProviderFactory implements InstanceProvider<Object> {
    public final DispatchingInjectorComponent source;

    public TokenProviderFactory(DispatchingInjectorComponent dispatchingInjectorComponent) {
        this.source = dispatchingInjectorComponent;
    }

    @Override
    public final Object get() {
        DispatchingInjectorComponent dispatchingInjectorComponent = this.source;
        // Nothing is cached, so each call to get returns a new, separate factory.
        return new AddCarFragmentInjectorFactory(dispatchingInjectorComponent.appComponent, dispatchingInjectorComponent.self);
    }
}
