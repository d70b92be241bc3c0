/*
 * Fills a target fragment's fields from the app component: its wording, a trusted-device object
 * from a provider, and a new CarTrackingInfo built around a freshly provided tracking source on
 * each inject call.
 */
package unnamed;

import com.pelderio.carrepo.models.cars.CarTrackingInfo;

import dagger.android.AndroidInjector;

public final class FragmentTargetInjector implements AndroidInjector<FragmentTarget> {

    public final AppComponent2 appComponent;

    public FragmentTargetInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(FragmentTarget fragment) {
        fragment.wording = appComponent.wording();
        fragment.trustedDevice = appComponent.trustedDeviceProvider.get();
        fragment.carTrackingInfo = new CarTrackingInfo(appComponent.carTrackingSourceProvider.get());
    }
}
