/*
 * Creates the injector subcomponent for a DataPlanNotAllowedErrorFragment from the app component.
 */
package unnamed;

import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanNotAllowedErrorFragment;

public final class DataPlanFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    public DataPlanFragmentInjectorFactory(AppComponent2 component, ContractWarrantyActivityInjector activityModule) {
        this.appComponent = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((DataPlanNotAllowedErrorFragment) obj).getClass();
        // The fragment is only cast and dereferenced on the line above, so null or a wrong type
        // throws first; the subcomponent receives the app component alone.
        return new DataPlanNotAllowedErrorSubcomponent(this.appComponent);
    }
}
