/*
 * Provider that builds a new DependencySubcomponentFactory on every get, from the dependencies'
 * appComponent and self fields.
 */
package unnamed;

public final class DependencyProviderFactory implements Provider4<Object> {
   public final ActivityInjectorComponent2 dependencies;

   public DependencyProviderFactory(ActivityInjectorComponent2 dependencies) {
      this.dependencies = dependencies;
   }

   @Override
   public final Object get() {
      ActivityInjectorComponent2 dependencies = this.dependencies;
      return new DependencySubcomponentFactory(dependencies.appComponent, dependencies.self);
   }
}
