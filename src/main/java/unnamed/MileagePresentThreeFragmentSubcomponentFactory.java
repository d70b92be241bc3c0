/*
 * Creates the member injector for the mileage fragment: each call rejects a null fragment through
 * getClass and returns a new injector bound only to the app component, so the fragment itself is
 * not kept.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect.VehicleConnectMileagePresentThreeFragment;

import dagger.android.AndroidInjector;

public final class MileagePresentThreeFragmentSubcomponentFactory implements AndroidInjector.Factory<VehicleConnectMileagePresentThreeFragment> {

    public final AppComponent2 appComponent;

    public MileagePresentThreeFragmentSubcomponentFactory(AppComponent2 appComponent, ActivityInjectorComponent3 activityComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<VehicleConnectMileagePresentThreeFragment> create(VehicleConnectMileagePresentThreeFragment fragment) {
        fragment.getClass();
        return new MileagePresentThreeFragmentInjector(appComponent);
    }
}
