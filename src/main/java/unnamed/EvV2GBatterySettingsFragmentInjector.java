/*
 * Fills an EvV2GBatterySettingsFragment's view-model factory map and snackbar helper during Dagger
 * injection.
 */
package unnamed;

import com.pelderio.ev.ui.features.batterysettings.v2g.EvV2GBatterySettingsFragment;

import dagger.android.AndroidInjector;

public final class EvV2GBatterySettingsFragmentInjector implements AndroidInjector {
    public final ActivityViewModelInjector2 activityViewModelInjector;

    @Override
    public final void inject(Object obj) {
        // Any other object type fails the cast with ClassCastException.
        EvV2GBatterySettingsFragment evV2GBatterySettingsFragment = (EvV2GBatterySettingsFragment) obj;
        // Each inject call asks for the factory map again and creates a new SnackBarHelper, so
        // separate fragments get separate helpers.
        evV2GBatterySettingsFragment.factory = this.activityViewModelInjector.createViewModelFactoryMap();
        evV2GBatterySettingsFragment.snackBarHelper = new SnackBarHelper();
    }

    public EvV2GBatterySettingsFragmentInjector(ActivityViewModelInjector2 activityViewModelInjector2) {
        this.activityViewModelInjector = activityViewModelInjector2;
    }
}
