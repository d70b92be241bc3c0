/*
 * Injects a DeletePinPositionFragment from two components: the view-model factory comes from the
 * activity-level component, and prefs and wording come from the app component.
 */
package unnamed;

import com.pelderio.maps.ui.features.pinmycar.DeletePinPositionFragment;

import dagger.android.AndroidInjector;

public final class DeletePinPositionFragmentMembersInjector implements AndroidInjector {
    public final MainActivityComponent pinProvider;
    public final AppComponent component;

    public DeletePinPositionFragmentMembersInjector(AppComponent appComponent, MainActivityComponent chargingFlowSteps) {
        this.component = appComponent;
        // The second constructor argument is stored as pinProvider; inject uses it only to build
        // view-model factories.
        this.pinProvider = chargingFlowSteps;
    }

    @Override
    public final void inject(Object obj) {
        DeletePinPositionFragment deletePinPositionFragment = (DeletePinPositionFragment) obj;
        deletePinPositionFragment.viewModelFactory = this.pinProvider.buildViewModelFactories();

        AppComponent appComponent = this.component;
        // prefs comes from the component's sessionProvider2 field, with a get() call on every
        // injection.
        deletePinPositionFragment.prefs = appComponent.sessionProvider2.get();
        deletePinPositionFragment.wording = appComponent.wording();
    }
}
