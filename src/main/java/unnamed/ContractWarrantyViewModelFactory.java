/*
 * Provider that builds a new ContractWarrantyViewModel on each get call. The constructor stores
 * thirteen injected providers, and two more come from static holders: the state holder and the
 * data-plan error converter holder. get reads one value from each provider in the view model's
 * constructor order, then assigns the headers map to the new view model's field after
 * construction. Nothing is cached, so every call reads every provider again and returns a
 * different view model instance.
 */
package unnamed;

import com.accenture.bradeza.features.contractwarranty.main.ContractWarrantyViewModel;
import com.pelderio.carrepo.state.domain.usecase.GetSelectedCarUseCaseRx;
import com.pelderio.carrepo.usecase.GetCurrentCarUseCase;
import com.pelderio.maintenancerepo.contracts.repository.ContractsRepository;

import java.util.Map;

/**
 * Factory for {@link ContractWarrantyViewModel}
 */
public final class ContractWarrantyViewModelFactory implements Provider2 {
    /**
     * Taken from the ContractWarrantyState holder rather than injected; its value is the first
     * view model argument.
     */
    public final Provider4<ErrorConverter<ContractUiModel>> stateProvider;
    /** Contracts repository provider */
    public final Provider4<ContractsRepository> contractsRepositoryProvider;
    public final Provider4<MaintenanceGroupRefs> carProvider;
    public final Provider4<GetSelectedCarUseCaseRx> selectedCarUseCaseProvider;
    /**
     * Holds the DataPlanPostUseCase provider that the constructor receives as messageBusProvider.
     */
    public final Provider4<DataPlanPostUseCase> vehicleProvider;
    /**
     * Receives the analytics tracker provider passed as profileProvider; the assignment compiles
     * only because AnalyticsEventTrackerProvider is a Provider4 of AnalyticsEventTracker.
     */
    public final Provider4<AnalyticsEventTracker> userProvider;
    /**
     * Holds the UserInfoService provider that the constructor receives as analyticsProvider.
     */
    public final Provider4<UserInfoService> dealerProvider;
    public final Provider4<RemoteConfig> sessionProvider;
    /**
     * Taken from the DataPlanModels holder rather than injected; its value is the ninth view model
     * argument.
     */
    public final Provider4<com.accenture.bradeza.features.contractwarranty.models.DataPlanErrorConverter> modelsProvider;
    public final Provider4<FlagStorage> warrantyProvider;
    public final Provider4<MyDocumentsUseCase> contractProvider;
    public final Provider4<WordingsCatalog> pricingProvider;
    public final Provider4<GetCurrentCarUseCase> currentCarUseCaseProvider;
    /**
     * Holds the CurrentVinReader provider passed as currentVinReaderProvider and supplies the last
     * view model argument.
     */
    public final Provider4<CurrentVinReader> analyticsProvider;
    /** Map of headers */
    public final Provider4<Map<String, String>> headersProvider;


    /**
     * Parameter names do not match the field names. Each parameter is stored in the field
     * described on that field, and the three concrete provider types are stored in Provider4
     * fields.
     */
    public ContractWarrantyViewModelFactory(
            Provider4<ContractsRepository> contractsRepositoryProvider,
            Provider4<MaintenanceGroupRefs> carProvider,
            Provider4<GetSelectedCarUseCaseRx> vehicleProvider,
            Provider4<DataPlanPostUseCase> messageBusProvider,
            AnalyticsEventTrackerProvider profileProvider,
            Provider4<UserInfoService> analyticsProvider,
            RemoteConfigProvider sessionRepositoryProvider,
            FlagStorageProvider externalLinksServiceProvider,
            Provider4<MyDocumentsUseCase> garageLoadCheckupSummaryProvider,
            Provider4<WordingsCatalog> suezBookingRepositoryProvider,
            Provider4<GetCurrentCarUseCase> getCurrentCarUseCaseProvider,
            Provider4<CurrentVinReader> currentVinReaderProvider,
            HeadersProvider headersProvider) {

        // These two are not parameters; they come from static holder instances, so every factory
        // uses the same two providers.
        stateProvider = ContractWarrantyState.InstanceHolder.INSTANCE;
        modelsProvider = DataPlanModels.InstanceHolder.INSTANCE;
        this.contractsRepositoryProvider = contractsRepositoryProvider;
        this.carProvider = carProvider;
        this.selectedCarUseCaseProvider = vehicleProvider;
        this.vehicleProvider = messageBusProvider;
        this.userProvider = profileProvider;
        this.dealerProvider = analyticsProvider;
        this.sessionProvider = sessionRepositoryProvider;
        this.warrantyProvider = externalLinksServiceProvider;
        this.contractProvider = garageLoadCheckupSummaryProvider;
        this.pricingProvider = suezBookingRepositoryProvider;
        this.currentCarUseCaseProvider = getCurrentCarUseCaseProvider;
        this.analyticsProvider = currentVinReaderProvider;
        this.headersProvider = headersProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the view model's constructor. The headers provider is not
        // among the arguments and is applied below instead.
        ContractWarrantyViewModel ContractWarrantyViewModel = new ContractWarrantyViewModel(
                stateProvider.get(),
                contractsRepositoryProvider.get(),
                carProvider.get(),
                selectedCarUseCaseProvider.get(),
                vehicleProvider.get(),
                userProvider.get(),
                dealerProvider.get(),
                sessionProvider.get(),
                modelsProvider.get(),
                warrantyProvider.get(),
                contractProvider.get(),
                pricingProvider.get(),
                currentCarUseCaseProvider.get(),
                analyticsProvider.get()
        );
        // Headers are set only after construction, so nothing in the view model's constructor can
        // see them.
        ContractWarrantyViewModel.headers = headersProvider.get();
        return ContractWarrantyViewModel;
    }
}
