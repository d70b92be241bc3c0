/*
 * Fills the injectable fields of a DataPlanActiveFragment from the app component: tracker through
 * a provider's get(), wording and remoteConfig through component methods.
 */
package unnamed;

import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanActiveFragment;

import dagger.android.AndroidInjector;

public final class DataPlanActiveFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public DataPlanActiveFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException if inject receives any other object, so no field is
        // set in that case.
        DataPlanActiveFragment dataPlanActiveFragment = (DataPlanActiveFragment) obj;
        AppComponent appComponent = this.component;
        // tracker is filled from the provider field named trustedDeviceProvider, with a get() call
        // on each injection.
        dataPlanActiveFragment.tracker = appComponent.trustedDeviceProvider.get();
        dataPlanActiveFragment.wording = appComponent.wording();
        dataPlanActiveFragment.remoteConfig = appComponent.createRemoteConfig();
    }
}
