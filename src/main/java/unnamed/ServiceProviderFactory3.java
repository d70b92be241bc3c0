/*
 * Provider that builds a new ModuleService on every get call, reading the module's primary and
 * secondary values at call time rather than at construction.
 */
package unnamed;

public final class ServiceProviderFactory3 implements Provider4<Object> {
   public final ActivityModule moduleOwner;

   public ServiceProviderFactory3(ActivityModule moduleOwner) {
      this.moduleOwner = moduleOwner;
   }

   @Override
   public final Object get() {
      ActivityModule module = this.moduleOwner;
      return new ModuleService(module.primary, module.secondary);
   }
}
