/*
 * Dagger factory that builds the injector for a VehicleConnectMileageWithTimelineStepTwoFragment
 * from the shared AppComponent; the activity injector component passed to the constructor is not
 * kept.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit.VehicleConnectMileageWithTimelineStepTwoFragment;

import dagger.android.AndroidInjector;

public final class VehicleConnectMileageSubcomponentFactory 
    implements AndroidInjector.Factory {

    public final AppComponent component;

    public VehicleConnectMileageSubcomponentFactory(AppComponent appComponent, ActivityInjectorComponent3 activityInjectorComponent3) {
        component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // The cast rejects other types, and getClass() throws NullPointerException for a null
        // fragment, so no injector is built for it.
        VehicleConnectMileageWithTimelineStepTwoFragment vehicleConnectMileageWithTimelineStepTwoFragment = (VehicleConnectMileageWithTimelineStepTwoFragment) obj;
        vehicleConnectMileageWithTimelineStepTwoFragment.getClass();
        return new VehicleConnectMileageWithTimelineStepTwoFragmentInjector(component);
    }
}
