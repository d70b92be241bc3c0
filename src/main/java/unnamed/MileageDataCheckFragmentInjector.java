/*
 * Dependency injector for the mileage data check fragment: inject casts the target and fills its
 * wording, view-model factory, main-activity intent provider and tracker from the app component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck.MileageDataCheckFragment;

import dagger.android.AndroidInjector;

public final class MileageDataCheckFragmentInjector implements AndroidInjector {
  public final AppComponent2 component;

  public MileageDataCheckFragmentInjector(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    // A target of any other type throws ClassCastException before any field is set.
    MileageDataCheckFragment fragment = (MileageDataCheckFragment) target;
    AppComponent2 component = this.component;
    fragment.wording = component.wording();
    fragment.viewModelFactory = AppComponent2.buildViewModelMap(component);
    fragment.mainActivityIntentProvider = AppComponent2.newMainActivityIntentProvider(component);
    // The tracker comes from a fresh get on the component's trustedDeviceProvider at each
    // injection.
    fragment.tracker = component.trustedDeviceProvider.get();
  }
}
