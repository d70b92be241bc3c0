/*
 * Dagger Android factory that gives each TyrePressureFragment an injector built from the app
 * component; the activity injector argument is accepted but not kept.
 */
package unnamed;

import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureFragment;

import dagger.android.AndroidInjector;

public final class TyrePressureFragmentSubcomponentFactory implements AndroidInjector.Factory<TyrePressureFragment> {

    public final AppComponent2 appComponent;

    public TyrePressureFragmentSubcomponentFactory(AppComponent2 appComponent, VehicleConditionActivityInjector vehicleConditionActivityInjector) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<TyrePressureFragment> create(TyrePressureFragment tyrePressureFragment) {
        // This only checks for null: a null fragment throws, and the fragment is not passed to the
        // injector.
        tyrePressureFragment.getClass();
        return new TyrePressureFragmentSubcomponentImpl(this.appComponent);
    }
}
