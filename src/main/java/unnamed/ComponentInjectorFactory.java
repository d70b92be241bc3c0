/*
 * Creates the injector for the favourite-dealer pick fragment from the stored application
 * component and main component.
 */
package unnamed;

import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarFavoritePickDealerFragment;

import dagger.android.AndroidInjector;

public final class ComponentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public final DaggerMainComponent module;

    public ComponentInjectorFactory(final AppComponent component, final DaggerMainComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        ((MaintenanceCalendarFavoritePickDealerFragment) o).getClass();
        // The cast and getClass call just before this throw for a null or wrongly typed instance;
        // the instance itself is not passed on, and each call builds a fresh subcomponent.
        return new MaintenanceCalendarFavoritePickDealerFragmentSubcomponentImpl(this.component, this.module);
    }
}
