/*
 * Injects a MaintenanceHistoryInfoDialog by setting its viewModelFactory from the component's
 * createViewModelFactory; passing any other object makes the cast throw ClassCastException.
 */
package unnamed;

import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryInfoDialog;

import dagger.android.AndroidInjector;

public final class MaintenanceHistoryInjector implements AndroidInjector {
    public final AppInjectorComponent source;

    public MaintenanceHistoryInjector(AppInjectorComponent appInjectorComponent) {
        this.source = appInjectorComponent;
    }

    @Override
    public final void inject(Object obj) {
        ((MaintenanceHistoryInfoDialog) obj).viewModelFactory = this.source.createViewModelFactory();
    }
}
