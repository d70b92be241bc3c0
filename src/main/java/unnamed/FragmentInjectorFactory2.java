/*
 * Factory that hands out an injector for the mileage-present fragment, giving that injector only
 * the app-level component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect.VehicleConnectMileagePresentOneFragment;

import dagger.android.AndroidInjector;

public final class FragmentInjectorFactory2 implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public FragmentInjectorFactory2(
            AppComponent appComponent, ActivityInjectorComponent3 activitySubcomponentBuilder)
    {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object fragment) {
      ((VehicleConnectMileagePresentOneFragment) fragment).getClass();
        return new VehicleConnectMileagePresentOneFragmentInjector(appComponent);
    }
}
