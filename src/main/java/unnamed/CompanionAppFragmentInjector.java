/*
 * Member injector for CompanionAppFragment. On each inject it sets the fragment's viewModelFactory
 * to the view model map that AppComponent2.buildViewModelMap builds from the stored component.
 */
package unnamed;

import com.pelderio.trusted.device.ui.companion.CompanionAppFragment;

import dagger.android.AndroidInjector;

public final class CompanionAppFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;

    public CompanionAppFragmentInjector(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ((CompanionAppFragment) obj).viewModelFactory = AppComponent2.buildViewModelMap(this.component);
    }
}
