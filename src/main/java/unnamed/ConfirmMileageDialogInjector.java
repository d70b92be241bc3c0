/*
 * Fills the injected fields of a mileage-edit confirmation dialog: wording and session preferences
 * come from the app-level component, and the view-model factory comes from the activity-level
 * component.
 */
package unnamed;

import com.accenture.bradeza.widget.dialogs.ConfirmMileageEditFragmentDialog;

import dagger.android.AndroidInjector;

public final class ConfirmMileageDialogInjector implements AndroidInjector {
    public final AppComponent           appComponent;
    public final MainActivityComponent module;

    public ConfirmMileageDialogInjector(AppComponent appComponent, MainActivityComponent module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    @Override
    public void inject(Object instance) {
        // The cast throws ClassCastException for any other object, so this injector serves only
        // that dialog type; sessionProvider2 and buildViewModelFactories are called again on every
        // inject.
        ConfirmMileageEditFragmentDialog injectedInstance = (ConfirmMileageEditFragmentDialog)instance;
        injectedInstance.wording = appComponent.getWording();
        injectedInstance.prefs = appComponent.sessionProvider2.get();
        injectedInstance.viewModelFactory = module.buildViewModelFactories();
    }
}
