/*
 * Fills a DealerMapFragment's wording, tracker and view model factory, the first two from the app
 * component and the last from the main component.
 */
package unnamed;

import com.pelderio.common.features.pickdealer.DealerMapFragment;

import dagger.android.AndroidInjector;

public final class DealerMapFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;

    public final DaggerMainComponent dealerMapModule;

    public DealerMapFragmentInjector(AppComponent2 component, DaggerMainComponent provider) {
        this.appComponent = component;
        this.dealerMapModule = provider;
    }

    @Override
    public final void inject(Object target) {
        // The target must be a DealerMapFragment; anything else throws ClassCastException.
        DealerMapFragment dealerMapFragment = (DealerMapFragment) target;
        AppComponent2 component = this.appComponent;
        dealerMapFragment.wording = component.wording();
        dealerMapFragment.tracker = component.trustedDeviceProvider.get();

        DaggerMainComponent module = this.dealerMapModule;
        dealerMapFragment.viewModelFactory = module.viewModelMap();
    }
}
