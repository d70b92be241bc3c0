/*
 * Dagger Android injector factory that builds the cancellation-services fragment subcomponent from
 * the stored parent subcomponent. The app component argument is not kept.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.plugandcharge.pccancellation.PncCancellationServicesFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class PncCancellationServicesFragmentSubcomponentFactory implements AndroidInjector.Factory {
   public final ParentSubcomponentImpl factory;

   public PncCancellationServicesFragmentSubcomponentFactory(AppComponent2 appComponent, ParentSubcomponentImpl factory) {
      this.factory = factory;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      // A null instance throws NullPointerException, and a wrong type throws ClassCastException.
      Objects.requireNonNull((PncCancellationServicesFragment) instance);
      return new PncCancellationServicesFragmentSubcomponentImpl(this.factory);
   }
}
