/*
 * Dagger injector factory for MaintenanceHistoryFragment; each create call builds a new
 * MaintenanceHistoryFragmentInjector from the stored component and module.
 */
package unnamed;

import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryFragment;

import dagger.android.AndroidInjector;

public final class FragmentInjectorFactory6 implements AndroidInjector.Factory {
   public final AppComponent2 component;
   public final AppInjectorComponent module;

   public FragmentInjectorFactory6(AppComponent2 component, AppInjectorComponent module) {
      this.component = component;
      this.module = module;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      ((MaintenanceHistoryFragment)instance).getClass();
      // The cast above throws ClassCastException for any other type, and getClass() throws for
      // null.
      return new MaintenanceHistoryFragmentInjector(this.component, this.module);
   }
}
