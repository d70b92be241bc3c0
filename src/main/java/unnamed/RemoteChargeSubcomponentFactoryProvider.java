/*
 * Provider whose get returns a new RemoteChargeSubcomponentFactory on each call, built from the
 * component and self fields of the one injector passed in.
 */
package unnamed;

public final class RemoteChargeSubcomponentFactoryProvider implements Provider4<Object> {
    public final RemoteChargeActivityInjector component;

    public RemoteChargeSubcomponentFactoryProvider(RemoteChargeActivityInjector remoteChargeActivityInjector) {
        this.component = remoteChargeActivityInjector;
    }

    @Override
    public final Object get() {
        return new RemoteChargeSubcomponentFactory(this.component.component, this.component.self);
    }
}
