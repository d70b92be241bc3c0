/*
 * Supplies a fully wired ChargePlannerViewModel. The constructor keeps eleven providers: nine come
 * in as arguments and two come from singleton companion instances. Each get() call builds a new
 * model and fills its fields from those providers at that moment. Several field names here differ
 * from the model fields they feed, so the assignments in get() are the map between them.
 */
package unnamed;

import com.accenture.bradeza.features.schedule.charge.ChargePlannerViewModel;
import com.pelderio.carrepo.state.domain.usecase.GetSelectedCarUseCaseRx;

import renault.glue.kamareon.data.charge.ChargeRepository;

public final class ChargePlannerViewModelProvider implements Provider2 {
    public final Provider4<JsonConverter> settings;
    public final Provider4<WorkOperationsBase> vehicleState;
    public final Provider4<Preferences2> userSession;
    public final Provider4<TimeProvider> timeProvider;
    public final Provider4<ChargeRepository> chargeRepository;
    public final Provider4<LongPollWorkRequests> defaultSettings;
    public final Provider4<GetSelectedCarUseCaseRx> selectedCarUseCase;
    public final Provider4<ErrorConverter<CarFeaturesConfig>> pricing;
    public final Provider4<RemoteConfig> networkMonitor;
    public final Provider4<FlagStorage> tariffs;
    public final Provider4<DelayedChargeWordingUseCase> analytics;

    public ChargePlannerViewModelProvider(EventFactory settings, Provider4 vehicleState, Provider4 userSession, Provider4 timeProvider, ChargeRepositoryFactory chargeRepository, Provider4 selectedCarUseCase, ContextHolder3 networkMonitor, ApplicationState tariffs, Provider4 analytics) {
        // The work-request provider and the error-converter provider are fixed singletons, so
        // callers cannot replace them through this constructor.
        LongPollWorkRequestsProvider defaultSettingsProvider = LongPollWorkRequestsProvider.Companion.INSTANCE;
        EmptyFlowState emptyFlowHolder = EmptyFlowState.Companion.INSTANCE;
        this.settings = settings;
        this.vehicleState = vehicleState;
        this.userSession = userSession;
        this.timeProvider = timeProvider;
        this.chargeRepository = chargeRepository;
        this.defaultSettings = (Provider4<LongPollWorkRequests>) (Provider4) defaultSettingsProvider;
        this.selectedCarUseCase = selectedCarUseCase;
        this.pricing = emptyFlowHolder;
        this.networkMonitor = networkMonitor;
        this.tariffs = tariffs;
        this.analytics = analytics;
    }

    @Override
    public final Object get() {
        // Each call returns a new model and queries every provider again, so whether a dependency
        // is shared or fresh is up to that provider.
        ChargePlannerViewModel model = new ChargePlannerViewModel();
        model.settings = this.settings.get();
        model.vehicleState = this.vehicleState.get();
        model.userSession = this.userSession.get();
        model.timeProvider = this.timeProvider.get();
        model.chargeRepository = this.chargeRepository.get();
        // defaultSettings feeds chargeTimeWorkRequestFactory, pricing feeds carErrorConverter,
        // networkMonitor feeds remoteConfig, tariffs feeds booleanPreferenceStore and analytics
        // feeds delayedChargeWordingUseCase.
        model.chargeTimeWorkRequestFactory = this.defaultSettings.get();
        model.selectedCarUseCase = this.selectedCarUseCase.get();
        model.carErrorConverter = this.pricing.get();
        model.remoteConfig = this.networkMonitor.get();
        model.booleanPreferenceStore = this.tariffs.get();
        model.delayedChargeWordingUseCase = this.analytics.get();
        return model;
    }
}
