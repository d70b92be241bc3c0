/*
 * Injects a ConsentsSettingsFragment from the held AppComponent. Each inject call gives the
 * fragment a new SnackBarHelper and a view-model factory built from that component.
 */
package unnamed;

import com.pelderio.consents.settings.view.ConsentsSettingsFragment;

import dagger.android.AndroidInjector;

public final class ConsentsSettingsFragmentInjector implements AndroidInjector<ConsentsSettingsFragment> {
    public final AppComponent component;

    public ConsentsSettingsFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(ConsentsSettingsFragment consentsSettingsFragment) {
        consentsSettingsFragment.snackBarHelper = new SnackBarHelper();
        consentsSettingsFragment.viewModelFactory = AppComponent.buildViewModelMap(this.component);
    }
}
