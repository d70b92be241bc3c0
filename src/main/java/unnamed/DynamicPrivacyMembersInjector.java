/*
 * Injects members into a DataPrivacyDialogFragment2. The view model factory comes from the
 * activity component. A new DynamicPrivacyDialogFragmentViewModel is built from the app
 * component's trusted device provider, its wording and its privacy settings provider.
 */
package unnamed;

import com.pelderio.help.ui.feature.helpsupport.DynamicPrivacyDialogFragmentViewModel;

import dagger.android.AndroidInjector;

public final class DynamicPrivacyMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final MainActivityComponent module;

    public DynamicPrivacyMembersInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
        this.module = mainActivityComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        DataPrivacyDialogFragment2 dataPrivacyDialogFragment = (DataPrivacyDialogFragment2) obj;
        dataPrivacyDialogFragment.viewModelFactory = this.module.buildViewModelFactories();
        AppComponent appComponent = this.component;
        // Each inject call creates a fresh view model, so separately injected fragments do not
        // share one.
        dataPrivacyDialogFragment.viewModel = new DynamicPrivacyDialogFragmentViewModel(appComponent.trustedDeviceProvider.get(), new PrivacyPopinWording(appComponent.wording()), appComponent.privacySettingsProvider.get());
    }
}
