/*
 * Provider whose get builds a new MaintenanceCalendarInjector2 from the component's self reference
 * on every call.
 */
package unnamed;

public final class SessionManagerFactory implements Provider3<Object> {
   public final AppComponent component;

   public SessionManagerFactory(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      return new MaintenanceCalendarInjector2(this.component.self);
   }
}
