/*
 * Creates the injector for the pairing input-information fragment from the app component alone;
 * the parent component passed to the constructor is not stored.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.otp.PairingInputInformationFragment;

import dagger.android.AndroidInjector;

public final class PairingInputInformationFragmentInjectorFactory implements AndroidInjector.Factory<PairingInputInformationFragment> {
   public final AppComponent component;

   public PairingInputInformationFragmentInjectorFactory(AppComponent component, ParentComponent parentComponent) {
      this.component = component;
   }

   public final AndroidInjector<PairingInputInformationFragment> create(PairingInputInformationFragment fragment) {
      // getClass() makes a null fragment throw NullPointerException before the subcomponent is
      // created.
      fragment.getClass();
      return new PairingInputInformationFragmentSubcomponent(this.component);
   }
}
