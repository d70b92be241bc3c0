/*
 * Builds one of twelve kinds of object on demand, with the kind fixed by caseIndex at
 * construction. Indices 0 to 10 take two dependencies from providers each time get runs and build
 * a new object. Index 11, set by the second constructor, asks the analytics module for the app
 * country string.
 */
package unnamed;

import com.bradeza.configurator.central.network.WordingAPIService;
import com.pelderio.analytics.core.di.AnalyticsRepositoryModule;
import com.pelderio.maps.data.repository.ChargingSpotFilterRepository;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.AddNumberViewModel;
import com.pelderio.network.RxWordingEndpointInterface;
import com.pelderio.zepass.domain.usecase.SubscriptionUseCase;
import com.pelderio.zepass.ui.feature.subscriptions.user.billingaddressdetails.SubscriptionBillingAddressViewModel;

import java.util.Map;

import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService;

public final class ProviderFactoryService implements Provider2 {
    public final Provider4 firstProvider;
    public final Object secondSource;
    public final int caseIndex;

    /**
     * For indices 0 to 10, secondSource must be a Provider4, since those cases cast it back on
     * every call.
     */
    public ProviderFactoryService(Provider4 firstProvider, Provider4 secondSource, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondSource = secondSource;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                // firstProvider.get runs before the secondSource lookup because arguments are
                // evaluated left to right. If the first provider throws, the second is never
                // queried.
                return new CarPageSectionSchemaUseCase((CarPageSectionsJsonParser) this.firstProvider.get(), (RemoteConfig) ((Provider4) this.secondSource).get());
            case 1:
                return new LongPollErrorMapper((ErrorMapper) this.firstProvider.get(), (PollStatusMapper) ((Provider4) this.secondSource).get());
            case 2:
                return new WordingAPIService((RxWordingEndpointInterface) this.firstProvider.get(), (WordingResponseMapper) ((Provider4) this.secondSource).get());
            case 3:
                return new ChargeDefaultsUseCase((EvRepository) this.firstProvider.get(), (RemoteConfig) ((Provider4) this.secondSource).get());
            case 4:
                return new ZeNotifSettingsViewModel((Kamereon2APIService) this.firstProvider.get(), (ErrorMapper) ((Provider4) this.secondSource).get());
            case 5:
                return new RemoteConfigTrackingUseCase((EventTracker) this.firstProvider.get(), (RemoteConfig) ((Provider4) this.secondSource).get());
            case 6: {
                ChargingSpotFilterDao chargingRepositoryDao = (ChargingSpotFilterDao) this.firstProvider.get();
                Preferences2 preferences2 = (Preferences2) ((Provider4) this.secondSource).get();
                return new ChargingSpotFilterRepository(chargingRepositoryDao, preferences2);
            }
            case 7:
                return new AddNumberViewModel((PersonFlowUseCase) this.firstProvider.get(), (PersonPhoneUpdater) ((Provider4) this.secondSource).get());
            case 8: {
                EventTracker eventTracker = (EventTracker) this.firstProvider.get();
                // The tracker from firstProvider goes into the constructor, and the one from
                // secondSource is then stored in the public tracker field.
                TrackingAction errorDemandTracker = new IvcErrorDemandTracker(eventTracker);
                errorDemandTracker.tracker = (EventTracker) ((Provider4) this.secondSource).get();
                return errorDemandTracker;
            }
            case 9:
                return new AssociationServiceStarter((CarAssociationManager) this.firstProvider.get(), (Map) ((Provider4) this.secondSource).get());
            case 10:
                return new SubscriptionBillingAddressViewModel((SubscriptionUseCase) this.firstProvider.get(), (ManageSubscriptionTracker) ((Provider4) this.secondSource).get());
            // The default branch covers index 11 and any value outside 0 to 10. Here secondSource
            // is the module itself, and remoteConfig from firstProvider yields the country string,
            // which is null-checked before it is returned.
            default: {
                AnalyticsRepositoryModule analyticsRepositoryModule = (AnalyticsRepositoryModule) this.secondSource;
                RemoteConfig remoteConfig = (RemoteConfig) this.firstProvider.get();
                String appCountry = analyticsRepositoryModule.provideAppCountry(remoteConfig);
                Preconditions.checkNotNull(appCountry);
                return appCountry;
            }
        }
    }

    /**
     * Fixes index 11 and stores the module itself, not a provider, in secondSource, so the default
     * branch's cast to AnalyticsRepositoryModule holds.
     */
    public ProviderFactoryService(AnalyticsRepositoryModule analyticsRepositoryModule, RemoteConfigProvider firstProvider) {
        this.caseIndex = 11;
        this.secondSource = analyticsRepositoryModule;
        this.firstProvider = firstProvider;
    }
}
