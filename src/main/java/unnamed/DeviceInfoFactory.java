/*
 * Returns a new MileageDataCheckInjectorFactory on each get(), passing the app component and
 * dependency read from the stored component at call time.
 */
package unnamed;

public final class DeviceInfoFactory implements Provider4<Object> {
   public final ActivityInjectorComponent3 component;

   public DeviceInfoFactory(ActivityInjectorComponent3 component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      ActivityInjectorComponent3 component = this.component;
      return new MileageDataCheckInjectorFactory(component.appComponent, component.dependency);
   }
}
