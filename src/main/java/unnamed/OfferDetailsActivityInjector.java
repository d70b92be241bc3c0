/*
 * Injects an offer-details activity with wording, a view-model factory and a fully built
 * offer-details view model. The network service is assembled field by field from component
 * providers and configuration, then wrapped by a repository, a use case and the view model
 * together with screen and analytics trackers, tab check and wording helpers. Every call builds
 * new instances of these objects.
 */
package unnamed;

import com.bradeza.offers.data.datasource.network.OfferAPIService;
import com.bradeza.offers.data.repository.OfferRepository;
import com.bradeza.offers.ui.features.myoffers.OfferDetailsActivity;
import com.bradeza.offers.ui.features.myoffers.OfferDetailsViewModel;
import com.pelderio.core.parsers.models.TargetApi;

import dagger.android.AndroidInjector;

public final class OfferDetailsActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public OfferDetailsActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException if the framework passes any other type.
        OfferDetailsActivity activity = (OfferDetailsActivity) instance;
        activity.wording = component.wording();
        activity.viewModelFactory = AppComponent.buildViewModelMap(component);
        OfferAPIService offerAPIService = new OfferAPIService();
        offerAPIService.endpoint = component.offerApiProvider.get();
        // The API key and app name are each checked for null before they are stored on the
        // service.
        TargetApi wiredApi = component.configProvider2.provideApikey(component.createApiKeySource());
        NullChecks.checkNotNullFromProvides(wiredApi);
        offerAPIService.wiredApi = wiredApi;
        offerAPIService.country = component.country();
        offerAPIService.lang = component.language();
        // The session provider is queried here and again for the repository, so the two get()
        // calls may or may not return the same object.
        offerAPIService.prefs = component.sessionProvider2.get();
        String appName = component.configProvider2.provideAppName$configurator_daciaProdRelease();
        NullChecks.checkNotNullFromProvides(appName);
        offerAPIService.appName = appName;
        // Two trackers each get their own analyticsProvider.get() result, and the repository
        // combines the service with the search, session and offers database providers.
        activity.offerDetailsViewModel = new OfferDetailsViewModel(new GetOfferDetailsUseCase(new OfferRepository(offerAPIService, component.offerSearchProvider.get(), component.sessionProvider2.get(), component.offersDatabaseProvider.get())), new OfferScreenTracker(component.analyticsProvider.get()), new AnalyticsOfferTracker(component.analyticsProvider.get()), new OffersTabCheck(component.createRemoteConfig()), new OfferWording(component.wording()));
    }
}
