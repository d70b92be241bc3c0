/*
 * Members injector that fills the data-privacy step fragment's viewModelMap from the app
 * component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence.VehicleConnectMileageStepDataPrivacyFragment;

import dagger.android.AndroidInjector;

public final class VehicleConnectMileageStepDataPrivacyFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;

    public VehicleConnectMileageStepDataPrivacyFragmentMembersInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Every inject calls AppComponent2.buildViewModelMap. A non-matching object fails with
     * ClassCastException before the assignment.
     */
    @Override
    public final void inject(Object obj) {
        ((VehicleConnectMileageStepDataPrivacyFragment) obj).viewModelMap = AppComponent2.buildViewModelMap(appComponent);
    }
}
