/*
 * Dagger Android factory that returns a members injector for DataPlanSubscriptionRequiredFragment,
 * backed by the app component.
 */
package unnamed;

import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanSubscriptionRequiredFragment;

import dagger.android.AndroidInjector;

public final class DataPlanFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    public DataPlanFragmentSubcomponentFactory(AppComponent2 appComponent, ActivityInjector activityInjector) {
        this.appComponent = appComponent;
    }

    /**
     * The cast rejects any other type with ClassCastException, and getClass() throws on null. The
     * fragment itself is not passed to the injector.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((DataPlanSubscriptionRequiredFragment) obj).getClass();
        return new DataPlanSubscriptionFragmentMembersInjector(this.appComponent);
    }
}
