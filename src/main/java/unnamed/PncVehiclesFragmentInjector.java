/*
 * Dagger injector that, on each inject call, sets a PncCompatibleVehiclesFragment's factory field
 * to the view-model map built from the stored component; an instance of any other type fails the
 * cast.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.plugandcharge.compatiblevehicles.PncCompatibleVehiclesFragment;

import dagger.android.AndroidInjector;

public final class PncVehiclesFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;

    public PncVehiclesFragmentInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object instance) {
        ((PncCompatibleVehiclesFragment) instance).factory = AppComponent2.buildViewModelMap(this.component);
    }
}
