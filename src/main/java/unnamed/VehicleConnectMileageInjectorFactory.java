/*
 * Dagger injector factory for VehicleConnectMileagePresentFragment. Each create builds a new
 * VehicleConnectMileageFragmentInjector from the app component kept at construction. Another
 * fragment type fails the cast with ClassCastException, and a null fragment fails with
 * NullPointerException from getClass.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect.VehicleConnectMileagePresentFragment;

import dagger.android.AndroidInjector;

public final class VehicleConnectMileageInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public VehicleConnectMileageInjectorFactory(AppComponent2 appComponent2, ActivityInjectorComponent3 activityInjectorComponent3) {
        this.component = appComponent2;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        ((VehicleConnectMileagePresentFragment) fragment).getClass();
        return new VehicleConnectMileageFragmentInjector(component);
    }
}
