/*
 * Fills a DeprecatedDisconnectVehicleActivity's fields from an AppComponent. inject casts the
 * object it is given, then assigns a view model factory, wording, car list cache, account helper,
 * preferences, tracker and snackbar helper. Some come from the component's providers and some from
 * its static helpers.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.DeprecatedDisconnectVehicleActivity;

import dagger.android.AndroidInjector;

public final class DisconnectVehicleActivityInjector implements AndroidInjector {

    public final AppComponent component;

    public DisconnectVehicleActivityInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object object) {
        // The cast throws ClassCastException for any other object, so this injector serves only
        // that activity type.
        DeprecatedDisconnectVehicleActivity deprecatedDisconnectVehicleActivity = (DeprecatedDisconnectVehicleActivity) object;
        AppComponent appComponent = this.component;
        deprecatedDisconnectVehicleActivity.viewModelFactory = AppComponent.buildViewModelMap(appComponent);
        deprecatedDisconnectVehicleActivity.wording = appComponent.wording();
        deprecatedDisconnectVehicleActivity.carListCache = appComponent.carListCacheProvider.get();
        deprecatedDisconnectVehicleActivity.accountHelper = AppComponent.provideAccountHelper(appComponent);
        deprecatedDisconnectVehicleActivity.prefs = appComponent.sessionProvider2.get();
        deprecatedDisconnectVehicleActivity.tracker = appComponent.trustedDeviceProvider.get();
        // A fresh SnackBarHelper is created on each injection instead of coming from the
        // component.
        deprecatedDisconnectVehicleActivity.snackBarHelper = new SnackBarHelper();
    }
}
