/*
 * Dagger members injector for VehicleConnectMileageWithTimelineStepOneFragment that sets only its
 * view model factory, built from the AppComponent's view model map on each injection.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit.VehicleConnectMileageWithTimelineStepOneFragment;

import dagger.android.AndroidInjector;

public final class VehicleConnectStepOneMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public VehicleConnectStepOneMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // Any other object passed in throws ClassCastException here.
        VehicleConnectMileageWithTimelineStepOneFragment vehicleConnectMileageWithTimelineStepOneFragment = (VehicleConnectMileageWithTimelineStepOneFragment) obj;
        vehicleConnectMileageWithTimelineStepOneFragment.viewModelFactory = AppComponent.buildViewModelMap(this.component);
    }
}
