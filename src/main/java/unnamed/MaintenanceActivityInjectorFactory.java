/*
 * Dagger factory for StaticMaintenanceActivity. create casts and null-checks the instance, then
 * returns a new members injector built from the stored app component.
 */
package unnamed;

import com.pelderio.maintenance.StaticMaintenanceActivity;

import java.util.Objects;

import dagger.android.AndroidInjector;

public final class MaintenanceActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MaintenanceActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        Objects.requireNonNull((StaticMaintenanceActivity) instance);

        return new StaticMaintenanceActivityMembersInjector(component);
    }
}
