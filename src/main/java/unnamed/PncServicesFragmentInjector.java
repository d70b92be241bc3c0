/*
 * Dagger injector that fills a PncServicesFragment's fields: the view-model factory comes from the
 * AppComponent, and a new SnackBarHelper is created for each injection.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.plugandcharge.services.PncServicesFragment;

import dagger.android.AndroidInjector;

public final class PncServicesFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public PncServicesFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object object) {
        // The cast throws ClassCastException for any object that is not a PncServicesFragment.
        PncServicesFragment pncServicesFragment = (PncServicesFragment) object;
        pncServicesFragment.factory = AppComponent.getViewModelFactory(component);
        pncServicesFragment.snackBarHelper = new SnackBarHelper();
    }
}
