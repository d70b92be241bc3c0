/*
 * Provider whose get builds a new ActivitySubcomponentImpl from the module's app and activity
 * components each time.
 */
package unnamed;

public final class Provider6 implements Provider4<Object> {
   public final MainActivityComponent module;

   public Provider6(MainActivityComponent module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      MainActivityComponent module = this.module;
      return new ActivitySubcomponentImpl(module.appComponent, module.activityComponent);
   }
}
