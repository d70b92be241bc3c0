/*
 * Provider whose get builds a new DynamicFAQSubcomponentFactory on every call from the stored
 * component's appComponent and self fields.
 */
package unnamed;

public final class PairFactory implements Provider4<Object> {
                                                                 
   public final ActivityInjectorComponent component;

   public PairFactory(ActivityInjectorComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      ActivityInjectorComponent component = this.component;
      return new DynamicFAQSubcomponentFactory(component.appComponent, component.self);
   }
}
