/*
 * Builds one of three objects chosen by providerId: an HVAC view model for 0, a login screen view
 * model for 1, and a remote-data repository for any other value. Each branch calls get on all
 * twelve providers exactly once. Every call to get therefore returns a new object, assembled from
 * whatever the providers return at that moment.
 */
package unnamed;

import com.accenture.bradeza.features.carpage.domain.usecase.remotes.HvacInstantUseCase;
import com.accenture.bradeza.features.carpage.ui.viewmodel.HvacViewModel;
import com.accenture.bradeza.features.carstatus.paired.domain.usecase.CoroutinesPollingUseCase;

import renault.glue.kamareon.data.CacheCleanerStrategy;
import renault.glue.kamareon.data.KamereonRepository;
import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService;
import renault.glue.kamareon.data.srp.SrpService;

public final class MultiProviderFactory implements Provider2 {
    /**
     * Fixed at construction, it decides which branch every later get call takes; a value such as 2
     * or -1 selects the repository.
     */
    public final int providerId;

    /**
     * Untyped slots whose meaning depends on providerId. Slot n feeds the nth argument or field of
     * the chosen object, so the caller must fill the slots in that branch's order.
     */
    public final Provider4 dependencyProvider1;
    public final Provider4 dependencyProvider2;
    public final Provider4 dependencyProvider3;
    public final Provider4 dependencyProvider4;
    public final Provider4 dependencyProvider5;
    public final Provider4 dependencyProvider6;
    public final Provider4 dependencyProvider7;
    public final Provider4 dependencyProvider8;
    public final Provider4 dependencyProvider9;
    public final Provider4 dependencyProvider10;
    public final Provider4 dependencyProvider11;
    public final Provider4 dependencyProvider12;

    /**
     * The id comes last and is the only input that decides behaviour. The providers are only
     * stored here, and none is called until get runs.
     */
    public MultiProviderFactory(Provider4 dependencyProvider1, Provider4 dependencyProvider2, Provider4 dependencyProvider3, Provider4 dependencyProvider4, Provider4 dependencyProvider5, Provider4 dependencyProvider6, Provider4 dependencyProvider7, Provider4 dependencyProvider8, Provider4 dependencyProvider9, Provider4 dependencyProvider10, Provider4 dependencyProvider11, Provider4 dependencyProvider12, int providerId) {
        this.providerId = providerId;
        this.dependencyProvider1 = dependencyProvider1;
        this.dependencyProvider2 = dependencyProvider2;
        this.dependencyProvider3 = dependencyProvider3;
        this.dependencyProvider4 = dependencyProvider4;
        this.dependencyProvider5 = dependencyProvider5;
        this.dependencyProvider6 = dependencyProvider6;
        this.dependencyProvider7 = dependencyProvider7;
        this.dependencyProvider8 = dependencyProvider8;
        this.dependencyProvider9 = dependencyProvider9;
        this.dependencyProvider10 = dependencyProvider10;
        this.dependencyProvider11 = dependencyProvider11;
        this.dependencyProvider12 = dependencyProvider12;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                // The twelve slots map to the constructor arguments in order. A provider that
                // returns the wrong type fails here with a ClassCastException.
                return new HvacViewModel((HvacStatusUseCase) this.dependencyProvider1.get(), (HvacCommandUseCase) this.dependencyProvider2.get(), (VehicleIdProvider) this.dependencyProvider3.get(), (ClimateTextsUseCase) this.dependencyProvider4.get(), (HvacInstantUseCase) this.dependencyProvider5.get(), (CoroutinesPollingUseCase) this.dependencyProvider6.get(), (HvacTracker) this.dependencyProvider7.get(), (PollingScheduler) this.dependencyProvider8.get(), (CarPagePollMapper) this.dependencyProvider9.get(), (HvacInstantMapper) this.dependencyProvider10.get(), (CarPageStringsProvider) this.dependencyProvider11.get(), (CarPageRemoteMapper) this.dependencyProvider12.get());
            case 1:
                // Uses the same one-to-one order for the login screen view model: slots 1 to 12
                // become its twelve constructor arguments.
                return new LoginScreenViewModel((MainPageWordingMapper) this.dependencyProvider1.get(), (AreGuidesDownloadedUseCase) this.dependencyProvider2.get(), (DigitalGuideLoggedUseCase) this.dependencyProvider3.get(), (GetAssistanceNumberUseCase) this.dependencyProvider4.get(), (GetEnvSwitchWordingUseCase) this.dependencyProvider5.get(), (CallAssistanceTracker2) this.dependencyProvider6.get(), (TrackLoginScreenSignInClickUseCase) this.dependencyProvider7.get(), (SignUpTracker) this.dependencyProvider8.get(), (TrackLoginScreenUseCase) this.dependencyProvider9.get(), (Preferences2) this.dependencyProvider10.get(), (DmmsAssetUrlBuilder) this.dependencyProvider11.get(), (ConnectivityStatusSource) this.dependencyProvider12.get());
            default:
                // Only the first four providers go to the constructor; the other eight are set as
                // fields afterwards. The repository is not fully assembled until this branch
                // returns.
                KamereonRepository kamereonRepository = new KamereonRepository((Kamereon2APIService) this.dependencyProvider1.get(), (SrpService) this.dependencyProvider2.get(), (PollErrorDomainMapper) this.dependencyProvider3.get(), (SrpAuthenticator) this.dependencyProvider4.get());
                // Slots 5 to 12 fill the repository's cache strategy, preferences and data-access
                // fields in this order, each from a single get call.
                kamereonRepository.cacheCleanerStrategy = (CacheCleanerStrategy) this.dependencyProvider5.get();
                kamereonRepository.preferencesManager = (Preferences2) this.dependencyProvider6.get();
                kamereonRepository.carLocationDao = (CarLocationDataSource) this.dependencyProvider7.get();
                kamereonRepository.batteryStatusDao = (VehicleStatusDao) this.dependencyProvider8.get();
                kamereonRepository.hvacStatusDao = (ChargeStatusDao) this.dependencyProvider9.get();
                kamereonRepository.chargeDayDao = (ChargeDayDao) this.dependencyProvider10.get();
                kamereonRepository.chargeModeDao = (ChargeModeDao) this.dependencyProvider11.get();
                kamereonRepository.hvacScheduleDao = (HvacScheduleDao) this.dependencyProvider12.get();
                return kamereonRepository;
        }
    }
}
