/*
 * Dagger AndroidInjector factory for DeprecatedDisconnectVehicleActivity. Each create call checks
 * that the activity is non-null and returns a new DisconnectVehicleActivityInjector built from the
 * app component given to the constructor.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.DeprecatedDisconnectVehicleActivity;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class DeprecatedDisconnectVehicleInjectorFactory implements AndroidInjector.Factory<DeprecatedDisconnectVehicleActivity> {
    public final AppComponent component;

    public DeprecatedDisconnectVehicleInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<DeprecatedDisconnectVehicleActivity> create(DeprecatedDisconnectVehicleActivity deprecatedDisconnectVehicleActivity) {
        // A null activity throws NullPointerException before any injector is built; the activity
        // itself is not handed to the injector.
        Objects.requireNonNull(deprecatedDisconnectVehicleActivity);
        return new DisconnectVehicleActivityInjector(this.component);
    }
}
