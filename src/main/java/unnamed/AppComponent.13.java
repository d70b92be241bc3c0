/*
 * Builds a dependency graph: initialize creates factories and providers and stores each in a
 * public field, so later constructor calls in the same method can read it. Data flows one way. It
 * starts from the final fields set at construction and from non-final fields that initialize reads
 * but never assigns. It passes through intermediate factories into aggregating objects such as
 * remoteConfigClient, mapRenderController and carConnectionManager. Single instances are often
 * shared by several consumers, and each argument is read from a field at the moment of the call,
 * so every statement must stay after the ones that assign what it reads.
 */
package unnamed;
import android.content.Context;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.bradeza.googleservices.network.MapEndpointInterface;
import com.pelderio.maps.data.datasource.databases.MapsDataBase;
import com.pelderio.maps.data.datasource.network.OpenWeatherMapApi;

// Holds the component's injected fields and the initializer that wires up the provider,
// factory and repository objects in order.
public final class AppComponent {
  /**
   * Assigned from apiKeyProvider in initialize and then consumed by remoteConfigClient, so its
   * assignment has to come before that aggregation.
   */
  public TrustedDeviceRepositoryFactory mapRouteService;

  public RouteRepositoryFactory routeRepository;

  public VehicleDataRepositoryFactory locationProvider;

  public HvacRepositoryFactory vehicleStatusStore;

  public ProviderFactory5 sessionTokenProvider;

  public NetworkModule vehicleProfileCache;

  /**
   * initialize reads this when building placeCache and vehicleLocationStore but never assigns it,
   * so it must already hold its value when initialize runs.
   */
  public ServiceProvider4 appPreferences;

  public SwitchingFactory settingsRepository;

  public BitmapFactory2 userAccountStore;

  public ConfigurationModule cacheController;

  public CompositeFactory associateGiftCodeViewModel;

  /**
   * Read by initialize only as an input to mapSyncCoordinator; nothing in that method sets it, so
   * it has to be populated beforehand.
   */
  public Provider4<MapEndpointInterface> mapEndpointProvider;

  public ServiceFactory6 networkClientFactory2;

  public ProviderFactory5 authTokenCache;

  /**
   * Passed to both placeSearchService and mapDownloadScheduler without being assigned in
   * initialize, so those two factories share whatever instance is here at call time.
   */
  public ImageLoader2 mapTileLoader;

  public RepositoryAggregator remoteConfigClient;

  public NetworkModule authTokenModule;

  public ViewModelFactory3 apiRequestQueue;

  public Provider4<SearchDataSource> weatherForecastProvider;

  public DealerRepositoryFactory logTransport;

  public OffersRepositoryFactory placeSearchService;

  public RepositoryFactory4 geocodingService;

  public ServiceFactory11 mapSyncCoordinator;

  public SwitchingFactory analyticsRepository;

  public ConfigurationModule mapDownloadScheduler;

  /**
   * Read only by mapRegionSelector in initialize and never set there, like dataSyncController,
   * which mapRegionSelector also takes.
   */
  public LocalStoreFactory devLocators;

  public AccountRepositoryFactory crashReporter2;

  public EngineStartRepositoryFactory fuelStationRepository;

  public ServiceProviderFactory tripHistoryStore;

  public PoiRepositoryFactory poiRepository;

  public UserRepositoryFactory dataSyncController;

  public ServiceFactory6 sensorDataFactory;

  public RouteGuidanceFactory routeGuidanceService;

  public UserRepositoryFactory tripSensorRepository;

  public RemoteServiceRepositoryFactory trafficAlertService;

  public NetworkModule remoteLogStore;

  public AdHolder chargingStationService;

  public DealerRepositoryFactory offlineMapCache;

  public ViewModelFactory4 mapRenderController;

  public TrustedDeviceRepositoryFactory driverProfileStore;

  public EventFactory navigationSession;

  public VehicleDataRepositoryFactory dealerLocatorStore;

  public ServiceLocatorFactory mapDataManager;

  public LayoutFactory diagnosticsCollector;

  public Provider4<MapRemoteSource> mapDatabaseProvider;

  public VehicleDataRepositoryFactory vehicleSettingsStore;

  public ProviderBridge mapUpdateRepository;

  public HvacRepositoryFactory remoteCommandClient;

  public SwitchingProvider5 mapSearchHistory;

  public EvRepositoryFactory telemetryUploader;

  public Provider4<OpenWeatherMapApi> openWeatherProvider;

  public ServiceProvider eventBusFactory;

  public StringProvider weatherCacheStore;

  public SwitchingFactory userEventLogger;

  public ServiceFactory4 weatherRepository;

  public WithdrawalViewModelFactory pushMessageRouter;

  public StringProvider2 weatherUpdateService;

  public DispatcherProvider colorPicker;

  public ServiceFactory5 locationCacheStore;

  public RepositoryFactory2 bluetoothConnector;

  public NetworkModule mapPreferenceStore;

  public ProviderFactory voiceGuidanceEngine;

  public KeyStore2 appInstallInfo;

  public ViewModelFactory3 routePlanStore;

  public NavigationModule carConnectionManager;

  public ProviderFactory16 appStateStore;

  public ServiceProvider eventServiceProvider;

  public VehicleDataRepositoryFactory regionStore;

  public TileCacheFactory mapTileCache;

  public PncFreeServicesViewModelFactory mapSettingsStore;

  public ServiceFactory8 geoLocationService;

  public DealerRepositoryFactory batteryStore;

  public AuthFactory speedLimitProvider;

  public HvacRepositoryFactory fuelLevelStore;

  public LogFactory trafficFeedStore;

  public BitmapFactory2 serviceBookingStore2;

  public DbFactory pathViewModel;

  public ServiceFactory6 placeCache;

  public Provider4<ChargingSpotFilterDao> mapTileProvider;

  public NavigationStateFactory navigationStateStore;

  public ProviderFactoryService voiceInputService;

  public AccountRepositoryFactory vehicleAlertStore;

  public FaqProvider mapGestureHandler;

  public ServiceProvider soundSystem;

  public DispatcherProvider pncRechargeViewModel;

  public EvRepositoryFactory accountSyncClient;

  public ServiceProvider parkingStore;

  public LayoutFactory batteryMonitor2;

  public ServiceFactory8 energyUsageStore;

  public ServiceProviderFactory sunroofOptions;

  public TokenStoreFactory offlineRegionManager;

  public ExecutorHolder screenLayoutInfo;

  public HvacRepositoryFactory consentStore;

  public SwitchingProvider6 journeyLogStore;

  public JobProvider backgroundJobProvider;

  public VehicleDataRepositoryFactory carTrimStore;

  public LocalStoreFactory favouritesStore;

  public UserRepositoryFactory speechRecognizerFactory;

  public RepositoryFactory2 navigationPromptStore;

  public DataSyncFactory mapLayerController;

  public ViewModelFactory9 serviceViewModelFactory;

  public ProviderFactory16 exceptionReporter;

  public EvRepositoryFactory maintenanceStore;

  public RepositoryFactory2 navigationRepositoryFactory;

  public ViewModelSwitchFactory viewModelSwitchFactory;

  public ServiceProviderFactory vehicleLocationStore;

  public MaintenanceCalendarFavoritePickDealerViewModelFactory dealerViewModelFactory;

  public ViewModelFactory9 pncCancellationServicesViewModel;

  public ServiceFactory8 energyServiceFactory;

  public JobProvider commandRouter;

  public CommandFactory paymentFlowFinalViewModel;

  public LayoutFactory batteryStatusStore;

  public AuthFactory authServiceFactory;

  public ProviderFactoryService routeSuggestionService;

  public TrustedDeviceRepositoryFactory drivingStyleStore;

  public CacheLoader2 mapRegionSelector;

  public NetworkModule vehicleHealthStore;

  /**
   * The final fields from here down are fixed once the component exists; initialize treats them as
   * roots of the graph and can read but never reassign them.
   */
  public final ParentComponent parentComponent;

  public final ScopeProvider applicationScope;

  public final Provider4<Context> contextProvider;

  public final Provider4<Preferences2> sessionProvider2;

  public final SwitchingProvider2 requestScheduler;

  public final ContextHolder3 appScope;

  public final Provider4<LocalUtils> localUtilsProvider;

  public final Provider4<Boolean> debugFlagProvider;

  public final ContextProvider apiClient;

  public final SwitchingFactory2 cacheFactory;

  public final ContextProvider clockService;

  public final NavigationHost cryptoHelper;

  public final DeviceIdSource deviceIdProvider2;

  public final SensorHubModule sensorHub;

  public final ApiKeyHolder apiKeyProvider;

  public final ProviderFactory5 localeSettings;

  /**
   * The most widely shared root: many factories in initialize take this same provider, each paired
   * with a different trailing int argument.
   */
  public final Provider4<AnalyticsRepository> fdProvider;

  public final Provider4<MapsDataBase> mapsDatabaseProvider;

  public final Provider4<ConfigProvider> configProvider;

  /**
   * Each module parameter reaches only the constructors near the end that name it, and the modules
   * themselves are not stored. Running initialize again replaces every field it assigns with new
   * instances, and objects built by an earlier run keep references to the old ones.
   */
  public final void initialize(
      final OpenWeatherModule openWeatherModule, final BackendConfig backendConfig,
      final ErrorHandlerModule errorHandlerModule, final MapsDatabaseModule mapsDatabaseModule) {
    // The opening statements depend only on roots and on fields initialize never assigns
    // (exceptionReporter, soundSystem, accountSyncClient, consentStore and others), so nothing
    // built later in the method affects them.
    this.viewModelSwitchFactory = new ViewModelSwitchFactory(exceptionReporter, soundSystem, accountSyncClient, consentStore, 4);
    // The RouteRepositoryFactory and TokenStoreFactory created inline go only to this factory;
    // they are separate instances from routeRepository and offlineRegionManager, which are built
    // later with other arguments.
    this.dealerViewModelFactory = new MaintenanceCalendarFavoritePickDealerViewModelFactory(new RouteRepositoryFactory(apiClient, appScope, 9), soundSystem, accountSyncClient, batteryMonitor2, sunroofOptions, consentStore, new TokenStoreFactory(fdProvider, 5), carTrimStore, 2);
    this.paymentFlowFinalViewModel = new CommandFactory(new ServiceFactory5(apiClient, 2), colorPicker, new DataModule(fdProvider, 9), 3);
    this.routeSuggestionService = new ProviderFactoryService(localeSettings, new ServiceFactory5(fdProvider, 1), 10);
    this.mapRegionSelector = new CacheLoader2(devLocators, localeSettings, new ServiceFactory5(fdProvider, 0), dataSyncController, 6);
    // The six fields assigned from here through networkClientFactory2 all feed remoteConfigClient;
    // moving that aggregation above them would hand it Java's default null references.
    this.mapRouteService = new TrustedDeviceRepositoryFactory(apiKeyProvider, 7);
    this.locationProvider = new VehicleDataRepositoryFactory(apiKeyProvider, 6);
    this.sessionTokenProvider = new ProviderFactory5(apiClient, 0);
    this.settingsRepository = new SwitchingFactory(fdProvider, 13);
    this.cacheController = new ConfigurationModule(fdProvider, requestScheduler, 9);
    this.networkClientFactory2 = new ServiceFactory6(screenLayoutInfo, 4);
    // The singleton is kept in a local rather than a field and is used once, when routeRepository
    // is built much further down.
    RouteDefaultsFactory routeDefaults = RouteDefaultsFactory.InstanceHolder.INSTANCE;
    this.remoteConfigClient = new RepositoryAggregator(mapRouteService, locationProvider, sessionTokenProvider, settingsRepository, cacheController, networkClientFactory2, deviceIdProvider2);
    this.apiRequestQueue = new ViewModelFactory3(apiClient, requestScheduler, 10);
    this.logTransport = new DealerRepositoryFactory(fdProvider, 17);
    // Reads apiRequestQueue and logTransport from the two lines above, so the order of those three
    // statements must be kept.
    this.geocodingService = new RepositoryFactory4(apiRequestQueue, logTransport, SingleInstanceFactory.InstanceHolder.INSTANCE, 3);
    this.analyticsRepository = new SwitchingFactory(fdProvider, 12);
    // The same pattern repeats in the next few lines: crashReporter2 wraps analyticsRepository,
    // and tripSensorRepository combines tripHistoryStore and sensorDataFactory. Each input is
    // assigned immediately before its consumer.
    this.crashReporter2 = new AccountRepositoryFactory(analyticsRepository, 15);
    this.tripHistoryStore = new ServiceProviderFactory(fdProvider, 7);
    this.sensorDataFactory = new ServiceFactory6(fdProvider, 5);
    this.tripSensorRepository = new UserRepositoryFactory(tripHistoryStore, sensorDataFactory, 11);
    this.remoteLogStore = new NetworkModule(fdProvider, 14);
    this.offlineMapCache = new DealerRepositoryFactory(remoteLogStore, 22);
    this.driverProfileStore = new TrustedDeviceRepositoryFactory(fdProvider, 8);
    // dealerLocatorStore is built from driverProfileStore, not from fdProvider directly, so the
    // two stay linked through that one instance.
    this.dealerLocatorStore = new VehicleDataRepositoryFactory(driverProfileStore, 10);
    this.diagnosticsCollector = new LayoutFactory(apiClient, 9);
    this.vehicleSettingsStore = new VehicleDataRepositoryFactory(apiKeyProvider, 9);
    this.remoteCommandClient = new HvacRepositoryFactory(apiClient, 11);
    this.telemetryUploader = new EvRepositoryFactory(fdProvider, 12);
    this.eventBusFactory = new ServiceProvider(fdProvider, 5);
    this.userEventLogger = new SwitchingFactory(fdProvider, 16);
    // Gathers the six objects assigned in the preceding lines plus the final localeSettings; any
    // of those moved below this call would arrive as null.
    this.pushMessageRouter = new WithdrawalViewModelFactory(diagnosticsCollector, vehicleSettingsStore, remoteCommandClient, telemetryUploader, eventBusFactory, userEventLogger, localeSettings);
    this.locationCacheStore = new ServiceFactory5(apiClient, 5);
    this.mapPreferenceStore = new NetworkModule(apiClient, 15);
    // routePlanStore and regionStore, both from cryptoHelper, are each shared. Both go into
    // mapSettingsStore and mapLayerController. routePlanStore also goes into energyUsageStore, and
    // regionStore into navigationStateStore.
    this.routePlanStore = new ViewModelFactory3(cryptoHelper, appScope, 11);
    this.regionStore = new VehicleDataRepositoryFactory(cryptoHelper, 8);
    this.mapSettingsStore = new PncFreeServicesViewModelFactory(locationCacheStore, mapPreferenceStore, routePlanStore, regionStore, deviceIdProvider2);
    this.batteryStore = new DealerRepositoryFactory(apiClient, 21);
    this.fuelLevelStore = new HvacRepositoryFactory(apiClient, 10);
    this.serviceBookingStore2 = new BitmapFactory2(apiClient, 11);
    // placeCache depends on appPreferences, which initialize does not set, while the other inputs
    // of navigationStateStore are assigned just above it.
    this.placeCache = new ServiceFactory6(appPreferences, 7);
    this.navigationStateStore = new NavigationStateFactory(batteryStore, appInstallInfo, regionStore, fuelLevelStore, serviceBookingStore2, placeCache);
    this.vehicleAlertStore = new AccountRepositoryFactory(apiClient, 14);
    // Combines vehicleAlertStore, built one line earlier, with a shared HelperFactory singleton
    // rather than a fresh instance.
    this.pncRechargeViewModel = new DispatcherProvider(vehicleAlertStore, HelperFactory.InstanceHolder.INSTANCE, 10);
    this.parkingStore = new ServiceProvider(apiClient, 4);
    this.energyUsageStore = new ServiceFactory8(parkingStore, MapHelperFactory.InstanceHolder.INSTANCE, routePlanStore, 6);
    this.offlineRegionManager = new TokenStoreFactory(apiClient, 8);
    this.journeyLogStore = new SwitchingProvider6(fdProvider, 15);
    this.favouritesStore = new LocalStoreFactory(appScope, 14);
    this.speechRecognizerFactory = new UserRepositoryFactory(appScope, sessionProvider2, 10);
    this.navigationPromptStore = new RepositoryFactory2(appScope, 15);
    // Takes nine objects. appStateStore is the only one not created earlier in initialize, so it
    // must come from outside this method.
    this.mapLayerController = new DataSyncFactory(offlineRegionManager, routePlanStore, regionStore, locationCacheStore, journeyLogStore, favouritesStore, speechRecognizerFactory, navigationPromptStore, appStateStore, 1);
    this.maintenanceStore = new EvRepositoryFactory(apiClient, 11);
    this.vehicleLocationStore = new ServiceProviderFactory(appPreferences, 8);
    // maintenanceStore and vehicleLocationStore are built just before this so the view model
    // factory receives live instances; vehicleLocationStore again draws on appPreferences.
    this.pncCancellationServicesViewModel = new ViewModelFactory9(maintenanceStore, vehicleLocationStore, 10);
    this.batteryStatusStore = new LayoutFactory(apiClient, 8);
    this.drivingStyleStore = new TrustedDeviceRepositoryFactory(batteryStatusStore, 10);
    this.vehicleHealthStore = new NetworkModule(apiClient, 11);
    this.routeRepository = new RouteRepositoryFactory(apiClient, routeDefaults, 8);
    this.vehicleStatusStore = new HvacRepositoryFactory(fdProvider, 9);
    this.vehicleProfileCache = new NetworkModule(fdProvider, 13);
    this.userAccountStore = new BitmapFactory2(fdProvider, 9);
    // The five inputs were each assigned in the preceding five lines. routeRepository is the one
    // place the routeDefaults singleton is used.
    this.associateGiftCodeViewModel = new CompositeFactory(vehicleHealthStore, routeRepository, vehicleStatusStore, vehicleProfileCache, userAccountStore);
    this.authTokenCache = new ProviderFactory5(apiClient, 2);
    // authTokenModule is layered on authTokenCache rather than on a root, so the cache must be
    // assigned first.
    this.authTokenModule = new NetworkModule(authTokenCache, 16);
    // The field holds the result of ScopedProvider2.wrap, not the raw ConnectionFactory, and
    // placeSearchService receives that wrapped provider. mapDatabaseProvider, openWeatherProvider
    // and mapTileProvider follow the same pattern.
    this.weatherForecastProvider = ScopedProvider2.wrap(new ConnectionFactory(sensorHub, 28));
    this.placeSearchService = new OffersRepositoryFactory(weatherForecastProvider, sessionProvider2, mapTileLoader, NewInstanceFactory.InstanceHolder.INSTANCE, 0);
    // Mixes mapEndpointProvider, which initialize never assigns, with the final cacheFactory and
    // clockService roots; mapDownloadScheduler then takes the result together with mapTileLoader.
    this.mapSyncCoordinator = new ServiceFactory11(mapEndpointProvider, sessionProvider2, cacheFactory, clockService, 0);
    this.mapDownloadScheduler = new ConfigurationModule(mapTileLoader, mapSyncCoordinator, 6);
    this.fuelStationRepository = new EngineStartRepositoryFactory(fdProvider, 23);
    this.poiRepository = new PoiRepositoryFactory(fdProvider, 21);
    this.routeGuidanceService = new RouteGuidanceFactory(fdProvider, 20);
    this.trafficAlertService = new RemoteServiceRepositoryFactory(fdProvider, 22);
    this.chargingStationService = new AdHolder(fdProvider, 24);
    // Needs the five fdProvider-based factories created in the lines just above, plus
    // commandRouter, which initialize only reads. ConnectivityFactory and LoggerFactory are passed
    // as shared singletons.
    this.mapRenderController = new ViewModelFactory4(applicationScope, ConnectivityFactory.InstanceHolder.INSTANCE, configProvider, sessionProvider2, commandRouter, LoggerFactory.InstanceHolder.INSTANCE, fuelStationRepository, poiRepository, routeGuidanceService, trafficAlertService, chargingStationService, 0);
    this.navigationSession = new EventFactory(fdProvider, 23);
    // Starts a chain: mapDataManager feeds a wrapped RemoteServiceRepositoryFactory. That provider
    // and backendConfig go into mapUpdateRepository, which feeds mapSearchHistory. backendConfig
    // is therefore read twice along the way.
    this.mapDataManager = new ServiceLocatorFactory(backendConfig, contextProvider, debugFlagProvider, appScope, localUtilsProvider, sessionProvider2);
    this.mapDatabaseProvider = ScopedProvider2.wrap(new RemoteServiceRepositoryFactory(mapDataManager, 20));
    this.mapUpdateRepository = new ProviderBridge(backendConfig, mapDatabaseProvider, 1);
    this.mapSearchHistory = new SwitchingProvider5(mapUpdateRepository, 20);
    // Starts a second chain. The wrapped openWeatherProvider and weatherCacheStore feed
    // weatherRepository, then openWeatherModule is passed again with it into weatherUpdateService,
    // which ends in bluetoothConnector.
    this.openWeatherProvider = ScopedProvider2.wrap(new WeatherApiFactory(openWeatherModule, contextProvider, debugFlagProvider, 1));
    this.weatherCacheStore = new StringProvider(openWeatherModule, 1);
    this.weatherRepository = new ServiceFactory4(openWeatherProvider, clockService, weatherCacheStore, 1);
    this.weatherUpdateService = new StringProvider2(openWeatherModule, weatherRepository, 3);
    this.bluetoothConnector = new RepositoryFactory2(weatherUpdateService, 21);
    // voiceGuidanceEngine is the only object that uses errorHandlerModule, and it is built here
    // because carConnectionManager needs it next.
    this.voiceGuidanceEngine = new ProviderFactory(errorHandlerModule, 1);
    // Joins both chains with navigationSession and voiceGuidanceEngine, so it must follow all of
    // them; placing it earlier would pass nulls for whichever are not yet assigned.
    this.carConnectionManager = new NavigationModule(navigationSession, mapSearchHistory, bluetoothConnector, EngineFactory.InstanceHolder.INSTANCE, voiceGuidanceEngine, 1);
    this.mapTileCache = new TileCacheFactory(fdProvider, 28);
    // Reuses the same ConnectivityFactory singleton given to mapRenderController, along with the
    // final applicationScope.
    this.geoLocationService = new ServiceFactory8(mapTileCache, ConnectivityFactory.InstanceHolder.INSTANCE, applicationScope, 4);
    this.speedLimitProvider = new AuthFactory(fdProvider, 24);
    this.trafficFeedStore = new LogFactory(fdProvider, 22);
    // speedLimitProvider and trafficFeedStore are assigned in the two preceding lines solely to
    // feed this factory.
    this.pathViewModel = new DbFactory(speedLimitProvider, trafficFeedStore, 4);
    // Wraps an ApiProvider over mapsDatabaseModule and the final mapsDatabaseProvider. The last
    // three assignments form a short chain ending in mapGestureHandler, the final object
    // initialize builds.
    this.mapTileProvider = ScopedProvider2.wrap(new ApiProvider(mapsDatabaseModule, mapsDatabaseProvider));
    this.voiceInputService = new ProviderFactoryService(mapTileProvider, sessionProvider2, 6);
    this.mapGestureHandler = new FaqProvider(voiceInputService, 23);
  }
}
