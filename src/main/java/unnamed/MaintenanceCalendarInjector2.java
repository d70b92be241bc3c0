/*
 * Dagger AndroidInjector factory for MaintenanceCalendarPickFavoriteDealerActivity that returns a
 * DaggerMainComponent built from the held AppComponent2.
 */
package unnamed;

import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarPickFavoriteDealerActivity;

public final class MaintenanceCalendarInjector2 implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 component;

    public MaintenanceCalendarInjector2(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((MaintenanceCalendarPickFavoriteDealerActivity) obj).getClass();
        // The cast and getClass just above fail fast on a null or wrong-typed argument; the
        // activity itself is not passed on.
        return new DaggerMainComponent(this.component);
    }
}
