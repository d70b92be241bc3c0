/*
 * Fills a PncServicesFragment: factory is built from the held component through its static
 * buildViewModelMap, and each inject call gives the fragment its own new SnackBarHelper; any other
 * argument type fails the cast.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.plugandcharge.services.PncServicesFragment;

import dagger.android.AndroidInjector;

public final class PncServicesMembersInjector
implements AndroidInjector {
    public final ActivityInjectorComponent2 component;

    public PncServicesMembersInjector(ActivityInjectorComponent2 activityInjectorComponent2) {
        this.component = activityInjectorComponent2;
    }

    @Override
    public final void inject(Object object) {
        object = (PncServicesFragment)object;
        ((PncServicesFragment)object).factory = ActivityInjectorComponent2.buildViewModelMap(this.component);
        ((PncServicesFragment)object).snackBarHelper = new SnackBarHelper();
    }
}
