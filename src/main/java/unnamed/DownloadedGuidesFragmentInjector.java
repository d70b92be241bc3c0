/*
 * Injects the downloaded-guides fragment. The object is cast to that fragment, which then gets a
 * view-model factory built from the app component and a new snack-bar helper.
 */
package unnamed;

import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.downloadedguides.DownloadedGuidesFragment;

import dagger.android.AndroidInjector;

public final class DownloadedGuidesFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public DownloadedGuidesFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object object) {
        // Passing any other object type makes this cast throw ClassCastException.
        DownloadedGuidesFragment fragment = (DownloadedGuidesFragment) object;
        fragment.viewModelFactory = AppComponent.buildViewModelMap(this.component);
        fragment.snackBarHelper = new SnackBarHelper();
    }
}
