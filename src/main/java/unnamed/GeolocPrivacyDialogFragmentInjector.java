/*
 * Member injector for GeolocPrivacyDialogFragment: inject sets the fragment's wording from the
 * component and its tracker from the component's trustedDeviceProvider, fetching a value on each
 * call.
 */
package unnamed;

import com.pelderio.maps.ui.features.maphome.GeolocPrivacyDialogFragment;

import dagger.android.AndroidInjector;

public final class GeolocPrivacyDialogFragmentInjector implements AndroidInjector {
                                                                 
   public final AppComponent2 component;

   public GeolocPrivacyDialogFragmentInjector(AppComponent2 component) {
      this.component = component;
   }

   @Override
   public final void inject(Object instance) {
      // Any other instance type fails here with ClassCastException.
      GeolocPrivacyDialogFragment fragment = (GeolocPrivacyDialogFragment)instance;
      AppComponent2 component = this.component;
      fragment.wording = component.wording();
      fragment.tracker = component.trustedDeviceProvider.get();
   }
}
