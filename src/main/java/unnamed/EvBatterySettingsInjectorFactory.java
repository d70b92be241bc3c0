/*
 * Creates the injector for the battery-settings activity by building an ActivityViewModelInjector2
 * from the held component. The seed instance is only cast and not passed on, so a seed of another
 * type fails with ClassCastException.
 */
package unnamed;

import com.pelderio.ev.ui.features.batterysettings.EvBatterySettingsActivity;

import dagger.android.AndroidInjector;

public final class EvBatterySettingsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public EvBatterySettingsInjectorFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override public AndroidInjector create(Object seedInstance) {
        EvBatterySettingsActivity activity = (EvBatterySettingsActivity) seedInstance;
        return new ActivityViewModelInjector2(component);
    }
}
