/*
 * Dagger members injector for DataPlanSubscriptionRequiredFragment: sets its wording from the
 * AppComponent and its tracker from that component's trustedDeviceProvider.
 */
package unnamed;

import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanSubscriptionRequiredFragment;

import dagger.android.AndroidInjector;

public final class DataPlanSubscriptionFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public DataPlanSubscriptionFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // Any other object passed in fails this cast with ClassCastException.
        DataPlanSubscriptionRequiredFragment dataPlanSubscriptionRequiredFragment = (DataPlanSubscriptionRequiredFragment) obj;
        dataPlanSubscriptionRequiredFragment.wording = this.component.wording();
        // get() is called again on every injection.
        dataPlanSubscriptionRequiredFragment.tracker = this.component.trustedDeviceProvider.get();
    }
}
