/*
 * Injects a fragment by setting its factory field to the view-model map built from the held
 * component.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.plugandcharge.pncnotavailable.PnCNotAvailableFragment;

public final class PnCNotAvailableFragmentInjector implements dagger.android.a_2 {
   public final ActivityInjectorComponent2 component;

   public PnCNotAvailableFragmentInjector(ActivityInjectorComponent2 component) {
      this.component = component;
   }

   /**
    * The argument must be a PnCNotAvailableFragment; any other type fails the cast.
    */
   @Override
   public final void c(Object fragment) {
      ((PnCNotAvailableFragment)fragment).factory = ActivityInjectorComponent2.buildViewModelMap(this.component);
   }
}
