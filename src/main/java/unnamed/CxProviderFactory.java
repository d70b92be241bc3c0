/*
 * Provider that builds a new ActivitySubcomponentFactory on every get, from the dependencies'
 * component and self fields.
 */
package unnamed;

public final class CxProviderFactory implements Provider4<Object> {
   public final ActivityInjector dependencies;

   public CxProviderFactory(ActivityInjector dependencies) {
      this.dependencies = dependencies;
   }

   @Override
   public final Object get() {
      ActivityInjector dependencies = this.dependencies;
      return new ActivitySubcomponentFactory(dependencies.component, dependencies.self);
   }
}
