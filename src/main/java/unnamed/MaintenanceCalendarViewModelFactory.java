/*
 * Supplies MaintenanceCalendarViewModel instances for dependency injection. The constructor stores
 * twenty-five providers: twenty-three passed in and two taken from singleton factories. Each get()
 * asks every provider for a value in turn and passes all twenty-five, in a fixed order, to a new
 * view model. Each call therefore yields a new view model, built from whatever each provider
 * returns at that moment. The provider fields are written only in the constructor and read only in
 * get().
 */
package unnamed;

import com.pelderio.carrepo.domain.usecase.GetCarDomainFromVinUseCase;
import com.pelderio.carrepo.domain.usecase.GetFavoriteDealerForCurrentCarOrFirstFound;
import com.pelderio.maintenance.MaintenanceCalendarViewModel;
import com.pelderio.maintenance.mapper.CCCUiMapper;
import com.pelderio.maintenance.mapper.UpcomingBlockMaintenanceUiMapper;
import com.pelderio.maintenancerepo.maintenances.domain.usecase.GetUpcomingBlockMaintenanceUseCase;

public final class MaintenanceCalendarViewModelFactory implements InstanceFactory {
    /**
     * These three come from the car and maintenance repositories. The first arrives as a raw
     * InstanceProvider; the other two arrive as concrete factory classes.
     */
    public final InstanceProvider<GetUpcomingBlockMaintenanceUseCase> upcomingBlockMaintenanceUseCase;
    public final InstanceProvider<GetFavoriteDealerForCurrentCarOrFirstFound> favoriteDealerUseCase;
    public final InstanceProvider<GetCarDomainFromVinUseCase> carDomainUseCase;

    public final InstanceProvider<MaintenanceCalendarSource> calendarSourceProvider;

    public final InstanceProvider<MaintenanceCalendarMenuToggle> menuToggleProvider;

    public final InstanceProvider<MaintenanceTextsBuilder> textsBuilderProvider;

    public final InstanceProvider<MaintenanceCardTexts> cardTextsProvider;

    public final InstanceProvider<DealerBlockTextsUseCase> dealerBlockTextsProvider;

    public final InstanceProvider<CustomerSessionUseCase> customerSessionProvider;

    public final InstanceProvider<MaintenanceTileLabels> tileLabelsProvider;

    public final InstanceProvider<CCCUiMapper> cccMapperProvider;

    public final InstanceProvider<MaintenanceBlockUseCase> maintenanceBlockProvider;

    public final InstanceProvider<CarDataStore> carDataStoreProvider;

    /**
     * Filled from MaintenanceAnalyticsFactory's singleton in the constructor, never from a
     * parameter.
     */
    public final InstanceProvider<MaintenanceAnalytics> analyticsProvider;

    public final InstanceProvider<CccCardWordingFactory> cccCardWordingProvider;

    /**
     * Also filled from a singleton factory, UpcomingBlockMaintenanceUiMapperFactory, not from a
     * parameter.
     */
    public final InstanceProvider<UpcomingBlockMaintenanceUiMapper> upcomingBlockUiMapperProvider;

    public final InstanceProvider<MaintenanceTrackingUseCase> trackingUseCaseProvider;

    public final InstanceProvider<MaintenanceCalendarTracker> calendarTrackerProvider;

    /**
     * The constructor receives a RemoteConfigBooleanUseCaseFactory for this field, and that class
     * must implement this provider type for the assignment to compile.
     */
    public final InstanceProvider<GetRemoteConfigBooleanUseCase> remoteConfigProvider;

    public final InstanceProvider<FavoriteDealerAnalytics> favoriteDealerAnalyticsProvider;

    public final InstanceProvider<FavoriteDealerStateMapper> favoriteDealerStateMapperProvider;

    public final InstanceProvider<FavoriteDealerTracker> favoriteDealerTrackerProvider;

    public final InstanceProvider<MaintenancePricesFlag> pricesFlagProvider;

    public final InstanceProvider<MaintenanceHistoryMenuCheck> historyMenuCheckProvider;

    /**
     * This is the last dependency, and it is also the view model's final constructor argument.
     */
    public final InstanceProvider<CurrentVinReader> currentVinReaderProvider;

    /**
     * Most parameters are raw InstanceProvider, so the compiler does not check that each provider
     * yields the type of the field it lands in. A provider passed in the wrong position is
     * accepted here and only fails with ClassCastException when get() assigns its value to a typed
     * local. Callers must keep this exact order of twenty-three arguments.
     */
    public MaintenanceCalendarViewModelFactory(InstanceProvider upcomingBlockMaintenanceUseCase, FavoriteDealerUseCaseFactory favoriteDealerUseCase, CarDomainFromVinUseCaseFactory carDomainUseCase, InstanceProvider calendarSourceProvider, InstanceProvider menuToggleProvider, InstanceProvider textsBuilderProvider, InstanceProvider cardTextsProvider, InstanceProvider dealerBlockTextsProvider, InstanceProvider customerSessionProvider, InstanceProvider tileLabelsProvider, InstanceProvider cccMapperProvider, InstanceProvider maintenanceBlockProvider, CarDataStoreFactory carDataStoreProvider, InstanceProvider cccCardWordingProvider, InstanceProvider trackingUseCaseProvider, InstanceProvider calendarTrackerProvider, RemoteConfigBooleanUseCaseFactory remoteConfigProvider, InstanceProvider favoriteDealerAnalyticsProvider, InstanceProvider favoriteDealerStateMapperProvider, InstanceProvider favoriteDealerTrackerProvider, InstanceProvider pricesFlagProvider, InstanceProvider historyMenuCheckProvider, CurrentVinReaderFactory currentVinReaderProvider) {
        // These two dependencies come from shared singleton factories rather than from the caller.
        MaintenanceAnalyticsFactory analyticsFactory = MaintenanceAnalyticsFactory.InstanceHolder.INSTANCE;
        UpcomingBlockMaintenanceUiMapperFactory upcomingBlockUiMapperFactory = UpcomingBlockMaintenanceUiMapperFactory.InstanceHolder.INSTANCE;
        this.upcomingBlockMaintenanceUseCase = upcomingBlockMaintenanceUseCase;
        this.favoriteDealerUseCase = favoriteDealerUseCase;
        this.carDomainUseCase = carDomainUseCase;
        this.calendarSourceProvider = calendarSourceProvider;
        this.menuToggleProvider = menuToggleProvider;
        this.textsBuilderProvider = textsBuilderProvider;
        this.cardTextsProvider = cardTextsProvider;
        this.dealerBlockTextsProvider = dealerBlockTextsProvider;
        this.customerSessionProvider = customerSessionProvider;
        this.tileLabelsProvider = tileLabelsProvider;
        this.cccMapperProvider = cccMapperProvider;
        this.maintenanceBlockProvider = maintenanceBlockProvider;
        this.carDataStoreProvider = carDataStoreProvider;
        // Analytics is assigned between carDataStore and cccCardWording to mirror its place among
        // the view model's constructor arguments. The parameter list has no slot for it.
        this.analyticsProvider = analyticsFactory;
        this.cccCardWordingProvider = cccCardWordingProvider;
        this.upcomingBlockUiMapperProvider = upcomingBlockUiMapperFactory;
        this.trackingUseCaseProvider = trackingUseCaseProvider;
        this.calendarTrackerProvider = calendarTrackerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.favoriteDealerAnalyticsProvider = favoriteDealerAnalyticsProvider;
        this.favoriteDealerStateMapperProvider = favoriteDealerStateMapperProvider;
        this.favoriteDealerTrackerProvider = favoriteDealerTrackerProvider;
        this.pricesFlagProvider = pricesFlagProvider;
        this.historyMenuCheckProvider = historyMenuCheckProvider;
        this.currentVinReaderProvider = currentVinReaderProvider;
    }

    /**
     * Resolves every provider in field order and builds the view model. Nothing is cached, so two
     * calls return two distinct view models.
     */
    @Override
    public final Object get() {
        // Each provider's get() may itself build objects. An exception from any one of them
        // propagates and aborts the whole construction before a view model exists.
        GetUpcomingBlockMaintenanceUseCase upcomingBlockMaintenance = upcomingBlockMaintenanceUseCase.get();
        GetFavoriteDealerForCurrentCarOrFirstFound favoriteDealer = favoriteDealerUseCase.get();
        GetCarDomainFromVinUseCase carDomain = carDomainUseCase.get();
        MaintenanceCalendarSource calendarSource = calendarSourceProvider.get();
        MaintenanceCalendarMenuToggle menuToggle = menuToggleProvider.get();
        MaintenanceTextsBuilder textsBuilder = textsBuilderProvider.get();
        MaintenanceCardTexts cardTexts = cardTextsProvider.get();
        DealerBlockTextsUseCase dealerBlockTexts = dealerBlockTextsProvider.get();
        CustomerSessionUseCase customerSession = customerSessionProvider.get();
        MaintenanceTileLabels tileLabels = tileLabelsProvider.get();
        CCCUiMapper cccMapper = cccMapperProvider.get();
        MaintenanceBlockUseCase maintenanceBlock = maintenanceBlockProvider.get();
        CarDataStore carDataStore = carDataStoreProvider.get();
        MaintenanceAnalytics analytics = analyticsProvider.get();
        CccCardWordingFactory cccCardWording = cccCardWordingProvider.get();
        UpcomingBlockMaintenanceUiMapper upcomingBlockUiMapper = upcomingBlockUiMapperProvider.get();
        MaintenanceTrackingUseCase trackingUseCase = trackingUseCaseProvider.get();
        MaintenanceCalendarTracker calendarTracker = calendarTrackerProvider.get();
        // remoteConfigProvider is one of five parameters typed as a concrete factory rather than a
        // raw InstanceProvider. The others are favorite dealer, car domain, car data store and
        // current VIN reader.
        GetRemoteConfigBooleanUseCase remoteConfig = remoteConfigProvider.get();
        FavoriteDealerAnalytics favoriteDealerAnalytics = favoriteDealerAnalyticsProvider.get();
        FavoriteDealerStateMapper favoriteDealerStateMapper = favoriteDealerStateMapperProvider.get();
        FavoriteDealerTracker favoriteDealerTracker = favoriteDealerTrackerProvider.get();
        MaintenancePricesFlag pricesFlag = pricesFlagProvider.get();
        MaintenanceHistoryMenuCheck historyMenuCheck = historyMenuCheckProvider.get();
        CurrentVinReader currentVinReader = currentVinReaderProvider.get();
        // The view model receives exactly the values resolved above. Adding a dependency needs a
        // new field, a constructor parameter, a resolve step and an argument here.
        return new MaintenanceCalendarViewModel(upcomingBlockMaintenance, favoriteDealer, carDomain, calendarSource, menuToggle,
                textsBuilder, cardTexts, dealerBlockTexts, customerSession, tileLabels, cccMapper, maintenanceBlock, carDataStore,
                analytics, cccCardWording, upcomingBlockUiMapper, trackingUseCase, calendarTracker, remoteConfig,
                favoriteDealerAnalytics, favoriteDealerStateMapper, favoriteDealerTracker, pricesFlag, historyMenuCheck,
                currentVinReader);
    }
}
