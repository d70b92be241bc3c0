/*
 * Builds the members injector for the mileage timeline step one fragment. Only the app component
 * is handed to the new injector, not the fragment or the activity injector component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit.VehicleConnectMileageWithTimelineStepOneFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class MileageStepOneSubcomponentFactory implements AndroidInjector.Factory<VehicleConnectMileageWithTimelineStepOneFragment> {
    public final AppComponent2 component;

    public MileageStepOneSubcomponentFactory(AppComponent2 appComponent, ActivityInjectorComponent3 activityInjectorComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<VehicleConnectMileageWithTimelineStepOneFragment> create(VehicleConnectMileageWithTimelineStepOneFragment vehicleConnectMileageWithTimelineStepOneFragment) {
        // A null fragment fails fast with NullPointerException.
        Objects.requireNonNull(vehicleConnectMileageWithTimelineStepOneFragment);
        return new VehicleConnectStepOneMembersInjector(this.component);
    }
}
