/*
 * Injects the warranty dialog fragment with a newly built view-model map, the wording from the app
 * component and a preferences object taken from its session provider.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class VehicleConnectMembersInjector implements AndroidInjector<ContractWarrantyDialogFragment> {

    public final AppComponent2 appComponent;

    public VehicleConnectMembersInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(ContractWarrantyDialogFragment fragment) {
        AppComponent2 appComponent = this.appComponent;
        fragment.viewModelFactory = AppComponent2.buildViewModelMap(appComponent);
        fragment.wording = appComponent.wording();
        fragment.prefs = appComponent.sessionProvider2.get();
    }
}
