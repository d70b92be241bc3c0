/*
 * Fills the two injected fields of a CongratulationZePassFragmentNew from the app component.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.order.CongratulationZePassFragmentNew;

public final class CongratulationZePassMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent2 appComponent;

    public CongratulationZePassMembersInjector(AppComponent2 component) {
        this.appComponent = component;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException when the injector is used for any other object.
        CongratulationZePassFragmentNew congratulationZePassFragmentNew = (CongratulationZePassFragmentNew) obj;
        AppComponent2 appComponent = this.appComponent;
        congratulationZePassFragmentNew.wording = appComponent.wording();
        // The static helper builds the view model map again on every inject call; nothing is kept
        // in this injector.
        congratulationZePassFragmentNew.viewModelFactory = AppComponent2.buildViewModelMap(appComponent);
    }
}
