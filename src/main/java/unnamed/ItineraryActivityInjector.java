/*
 * Field-injects an itinerary activity from an app component. It sets the activity's injector,
 * view-model factory, formatters, services, remote config, session and trusted-device entries.
 */
package unnamed;

import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.ItineraryActivity;

import dagger.android.AndroidInjector;

public final class ItineraryActivityInjector implements AndroidInjector {
    public final AppComponent2 component;

    public ItineraryActivityInjector(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // Any object that is not an ItineraryActivity fails this cast with ClassCastException.
        ItineraryActivity itineraryActivity = (ItineraryActivity) obj;
        AppComponent2 component = this.component;
        itineraryActivity.androidInjector = component.provideAndroidInjector();
        itineraryActivity.viewModelFactory = AppComponent2.buildViewModelMap(component);
        // Format settings are requested twice, once for the formatter and once for the field. The
        // two match only if the component's provider returns shared settings.
        itineraryActivity.journeyFormatter = new JourneyFormatter(AppComponent2.provideFormatSettings(component));
        itineraryActivity.formatSettings = AppComponent2.provideFormatSettings(component);
        // Calls to get() return whatever scope the component's providers define.
        itineraryActivity.itineraryService = component.itineraryServiceProvider.get();
        itineraryActivity.remoteConfig = component.createRemoteConfig();
        itineraryActivity.session = component.sessionProvider2.get();
        itineraryActivity.trustedDevice = component.trustedDeviceProvider.get();
    }
}
