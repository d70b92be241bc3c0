/*
 * Gives a consents settings fragment its dependencies: each injection sets a new snack-bar helper
 * and takes the view-model factory from the activity component.
 */
package unnamed;

import com.pelderio.consents.settings.view.ConsentsSettingsFragment;

public final class ConsentsSettingsFragmentInjector implements dagger.android.a_2 {
    public final MainActivityComponent component;

    public ConsentsSettingsFragmentInjector(MainActivityComponent component) {
        this.component = component;
    }

    @Override
    public final void c(Object o) {
        ConsentsSettingsFragment fragment = (ConsentsSettingsFragment) o;
        fragment.snackBarHelper = new SnackBarHelper();
        fragment.viewModelFactory = component.viewModelFactory();
    }
}
