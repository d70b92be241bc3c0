/*
 * Creates a HelpSupportViewModel on each get call by taking one value from each of nineteen stored
 * providers and passing them by position to the view model constructor. Seventeen providers come
 * from the constructor; the other two are fixed to the EmptyFlowState and EmptyChatState
 * singletons. Field names do not follow the constructor parameter names, so the wiring is set only
 * by the assignments in the constructor and the argument order in get.
 */
package unnamed;

import com.pelderio.carrepo.domain.usecase.GetFavoriteDealerForCurrentCarOrFirstFound;
import com.pelderio.carrepo.domain.usecase.RetrieveCarDomainListUseCase;
import com.pelderio.help.ui.feature.helpsupport.HelpSupportViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HelpSupportViewModelFactory implements Provider2 {
    /**
     * Each field holds a provider whose get result fills one HelpSupportViewModel argument; its
     * position in get, not its name, decides which parameter it fills.
     */
    public final Provider4<AssistanceAvailability> supportCenter;
    public final Provider4<DynamicFaqChecker> notificationGateway;
    public final Provider4<DealerContactFormCheck> faqRepository;
    public final Provider4<ContactPageTracker> analyticsTracker;
    public final Provider4<CarDataStore> carDataStore;
    public final Provider4<ErrorConverter<CarsUiModel>> userSessionFlow;
    public final Provider4<DealerCallAnalytics> localeProvider;
    public final Provider4<ContactFormStrings> ticketService;
    public final Provider4<FavDealerBlockUseCase> dealerLocator;
    public final Provider4<CoroutineDispatcher> dispatcher;
    public final Provider4<VehicleBreakdownCallTracker> networkMonitor;
    public final Provider4<LeadFormOpeningTracker> resourceProvider;
    public final Provider4<CarsUiMapper> favoritesRepository;
    public final Provider4<BookingButtonChecker> contactRepository;
    public final Provider4<ContactUsVisibilityUseCase> vehicleProvider;
    public final Provider4<HelpSupportWordingMapper> chatConfig;
    public final Provider4<RetrieveCarDomainListUseCase> retrieveCarDomainList;
    public final Provider4<GetFavoriteDealerForCurrentCarOrFirstFound> favoriteDealerUseCase;
    public final Provider4<CountryResolver> settingsStore;

    public HelpSupportViewModelFactory(DispatcherProvider phoneNumberFormat, ViewModelFactory11 usOtaConnectUseCase, ClickHandler2 findCarByIdUseCase, LogFactory errorModalStringRepository, SwitchingFactory2 dealerDetailsUseCase, RepositoryFactory4 cellVoiceClientFrameworkFactory, RepositoryFactory2 chatApi, AssistanceAvailabilityProvider dialer, RepositoryFactory2 contactAppApi, Provider4 dispatchersService, Provider4 cellVoiceClient, Provider4 dynaTraceFactory, ContactFormStringsProvider showSystemMessagesFactory, ViewModelSwitchFactory getContactAppMetadataFactory, ViewModelFactory13 networkStateFactory, SwitchingProvider5 getLanguageUseCaseFactory, ConnectionFactory dkp2) {
        // These two singletons serve directly as providers for the userSessionFlow and chatConfig
        // slots, so those arguments never come from the caller.
        EmptyFlowState phoneNumberFormat2 = EmptyFlowState.Companion.INSTANCE;
        EmptyChatState usOtaConnectUseCase2 = EmptyChatState.Companion.INSTANCE;
        // Each parameter's value lands in the argument slot of the field it is assigned to;
        // swapping two assignments silently swaps dependencies if their types allow it.
        this.dispatcher = phoneNumberFormat;
        this.carDataStore = usOtaConnectUseCase;
        this.retrieveCarDomainList = findCarByIdUseCase;
        this.favoritesRepository = errorModalStringRepository;
        this.userSessionFlow = phoneNumberFormat2;
        this.favoriteDealerUseCase = dealerDetailsUseCase;
        this.vehicleProvider = cellVoiceClientFrameworkFactory;
        this.contactRepository = chatApi;
        this.supportCenter = dialer;
        this.dealerLocator = contactAppApi;
        this.faqRepository = dispatchersService;
        this.notificationGateway = cellVoiceClient;
        this.settingsStore = dynaTraceFactory;
        this.chatConfig = usOtaConnectUseCase2;
        this.ticketService = showSystemMessagesFactory;
        this.analyticsTracker = getContactAppMetadataFactory;
        this.networkMonitor = networkStateFactory;
        this.localeProvider = getLanguageUseCaseFactory;
        this.resourceProvider = dkp2;
    }

    @Override
    public final Object get() {
        // Providers are asked in argument order on every call, so a provider that creates
        // instances gives each view model its own.
        return new HelpSupportViewModel(this.dispatcher.get(), this.carDataStore.get(), this.retrieveCarDomainList.get(), this.favoritesRepository.get(), this.userSessionFlow.get(), this.favoriteDealerUseCase.get(), this.vehicleProvider.get(), this.contactRepository.get(), this.supportCenter.get(), this.dealerLocator.get(), this.faqRepository.get(), this.notificationGateway.get(), this.settingsStore.get(), this.chatConfig.get(), this.ticketService.get(), this.analyticsTracker.get(), this.networkMonitor.get(), this.localeProvider.get(), this.resourceProvider.get());
    }
}
