/*
 * Injects a VehicleConnectMileagePresentTwoFragment by setting its view-model map, which a static
 * AppComponent helper builds from the held component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect.VehicleConnectMileagePresentTwoFragment;

import dagger.android.AndroidInjector;

public final class VehicleConnectMileagePresentTwoFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public VehicleConnectMileagePresentTwoFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast rejects any other object with ClassCastException before any field is set.
        VehicleConnectMileagePresentTwoFragment vehicleConnectMileagePresentTwoFragment = (VehicleConnectMileagePresentTwoFragment) obj;
        // The map is built again on every injection through the static helper.
        vehicleConnectMileagePresentTwoFragment.viewModelMap = AppComponent.buildViewModelMap(this.component);
    }
}
