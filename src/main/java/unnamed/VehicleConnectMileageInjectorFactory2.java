/*
 * Creates the injector for a VehicleConnectMileagePresentScreenFragment. create() casts the
 * instance, which fails with ClassCastException on other types and with NullPointerException on
 * null, and returns a new VehicleConnectMileageInjector that holds only the app component. The
 * ActivityInjectorComponent3 argument is dropped.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect.VehicleConnectMileagePresentScreenFragment;

import dagger.android.AndroidInjector;

public final class VehicleConnectMileageInjectorFactory2 implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public VehicleConnectMileageInjectorFactory2(AppComponent appComponent, ActivityInjectorComponent3 outerEconomyFactory) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        VehicleConnectMileagePresentScreenFragment fragment = (VehicleConnectMileagePresentScreenFragment) instance;
        fragment.getClass();
        return new VehicleConnectMileageInjector(this.appComponent);
    }
}
