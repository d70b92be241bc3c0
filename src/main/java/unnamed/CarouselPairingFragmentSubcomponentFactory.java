/*
 * Builds the injector for a CarouselPairingFragment: create casts the instance, then returns a new
 * CarouselPairingFragmentSubcomponent that holds only the app component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.onboard.CarouselPairingFragment;

import dagger.android.AndroidInjector;

public final class CarouselPairingFragmentSubcomponentFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   /**
    * The parent component is accepted but not stored, so built subcomponents see only the app
    * component.
    */
   public CarouselPairingFragmentSubcomponentFactory(AppComponent component, ParentComponent parentComponent) {
      this.component = component;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      // Fails fast on a null fragment
      ((CarouselPairingFragment)instance).getClass();
      return new CarouselPairingFragmentSubcomponent(this.component);
   }
}
