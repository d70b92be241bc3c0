/*
 * Injects a CarSettingsDescriptionFragment, setting its view-model factory from AppComponent2's
 * shared map and its wording from the component. Any other argument fails at the cast.
 */
package unnamed;

import com.pelderio.trusted.device.ui.settings.CarSettingsDescriptionFragment;

import dagger.android.AndroidInjector;

public final class CarSettingsDescriptionInjector implements AndroidInjector {
    public final AppComponent2 component;

    public CarSettingsDescriptionInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(Object arg) {
        CarSettingsDescriptionFragment fragment = (CarSettingsDescriptionFragment) arg;
        fragment.viewModelFactory = AppComponent2.buildViewModelMap(this.component);
        fragment.wording = this.component.wording();
    }
}
