/*
 * Provider whose get builds a new DeprecatedDisconnectVehicleInjectorFactory from the component's
 * self reference on every call.
 */
package unnamed;

public final class SecureStorageFactory implements Provider3<Object> {
   public final AppComponent component;

   public SecureStorageFactory(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      return new DeprecatedDisconnectVehicleInjectorFactory(this.component.self);
   }
}
