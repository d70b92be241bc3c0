/*
 * Fills the injected fields of StaticMaintenanceActivity from the app component.
 */
package unnamed;

import com.pelderio.maintenance.StaticMaintenanceActivity;

import dagger.android.AndroidInjector;

public final class StaticMaintenanceActivityMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public StaticMaintenanceActivityMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Throws for any object that is not a StaticMaintenanceActivity.
        StaticMaintenanceActivity staticMaintenanceActivity = (StaticMaintenanceActivity) obj;
        AppComponent appComponent = this.component;
        staticMaintenanceActivity.viewModelFactory = AppComponent.buildViewModelMap(appComponent);
        staticMaintenanceActivity.prefs = appComponent.sessionProvider2.get();
        // Each injection gets its own SnackBarHelper rather than one from the component.
        staticMaintenanceActivity.snackBarHelper = new SnackBarHelper();
        staticMaintenanceActivity.wording = appComponent.wording();
        staticMaintenanceActivity.tracker = appComponent.trustedDeviceProvider.get();
    }
}
