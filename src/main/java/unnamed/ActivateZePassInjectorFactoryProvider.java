/*
 * Provider that builds a new factory on each get call, using the app and self components held by
 * the injector it wraps.
 */
package unnamed;

public final class ActivateZePassInjectorFactoryProvider implements Provider4<Object> {
   public final ZePassNavHostInjector factory;

   public ActivateZePassInjectorFactoryProvider(ZePassNavHostInjector factory) {
      this.factory = factory;
   }

   @Override
   public final Object get() {
      ZePassNavHostInjector injector = this.factory;
      return new ActivateZePassInjectorFactory(injector.$appComponent, injector.$selfComponent);
   }
}
