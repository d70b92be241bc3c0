/*
 * Dagger Android factory that builds a members injector for DataPlanSubscriptionStepsFragment from
 * the app component.
 */
package unnamed;

import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanSubscriptionStepsFragment;

import dagger.android.AndroidInjector;

public final class DataPlanStepsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public DataPlanStepsInjectorFactory(AppComponent appComponent, ContractWarrantyActivityInjector contractWarrantyActivityInjector) {
        this.appComponent = appComponent;
    }

    /**
     * The cast throws ClassCastException for any other type and getClass() throws for null, before
     * a new injector is made on each call.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((DataPlanSubscriptionStepsFragment) obj).getClass();
        return new DataPlanSubscriptionStepsFragmentMembersInjector(this.appComponent);
    }
}
