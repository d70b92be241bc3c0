/*
 * Injects a DiscoveryCarsFragment by setting its viewModelFactory to the view-model map built from
 * the held AppComponent2.
 */
package unnamed;

import com.pelderio.trusted.device.ui.discovery.DiscoveryCarsFragment;
import dagger.android.AndroidInjector;

public final class DiscoveryCarsFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public DiscoveryCarsFragmentMembersInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    /**
     * Passing anything but a DiscoveryCarsFragment throws ClassCastException; buildViewModelMap is
     * called again on every injection.
     */
    @Override
    public final void inject(Object object) {
        ((DiscoveryCarsFragment) object).viewModelFactory = AppComponent2.buildViewModelMap(component);
    }
}
