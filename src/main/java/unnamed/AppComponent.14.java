/*
 * Wires a large graph of factory objects that back the app's maps, dealer, inbox, configuration
 * and connection screens. The fields hold these factories: some are final and fixed for the
 * component's lifetime, some must be filled in before initComponents runs, and the rest are built
 * by initComponents. initComponents copies each input field into a local, constructs a new factory
 * from it, stores the result in its field, and later constructors read that field back. Because
 * later steps depend on fields written by earlier ones, the statement order is a dependency order.
 * Every input field that initComponents does not assign must already be set when it is called, or
 * the constructors receive null.
 */
package unnamed;

import android.content.Context;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.bradeza.googleservices.network.MapEndpointInterface;
import com.pelderio.maps.data.datasource.databases.MapsDataBase;
import com.pelderio.maps.data.datasource.network.ChargingSpotEndPointInterface;

/**
 * Most fields are public and non-final, so any holder of the component can read or replace a
 * factory. Replacing one after initComponents has run does not reach objects that were already
 * built from the old value, because each constructor was handed the reference that was current at
 * that step.
 */
public final class AppComponent {
    /**
     * In this non-final group, initComponents assigns many fields. Others, such as
     * dealerStorageFactory, dealerControllerFactory, sessionFactory, featureFlagFactory,
     * permissionFactory, secondaryLocaleFactory, mapsHandlerFactory, vehicleHelperFactory and
     * sharedDataSourceFactory, are only read there, so they have to be set before that call.
     */
    public StoreFactory prefsStoreFactory;
    public ServiceFactory apiServiceFactory;
    public UseCaseFactory errorUseCaseFactory;
    public RepositoryFactory apiRepositoryFactory;
    public NetworkRepositoryFactory retrofitRepositoryFactory;
    public MapperFactory apiMapperFactory;
    public DataSourceFactory sharedDataSourceFactory;
    public MapRepositoryFactory mapRepositoryFactory;
    public InteractorFactory errorInteractorFactory;
    public DataSourceFactory mapDataSourceFactory;
    public ConnectionSuccessViewModelFactory connectionSuccessViewModelFactory;
    /**
     * Read when the map repository is wired, but never assigned inside initComponents, so it must
     * already hold its provider when that method runs.
     */
    public fx8<MapEndpointInterface> mapEndpointProvider;
    public SchedulerFactory prefsSchedulerFactory;
    public StatusFactory sessionStatusFactory;
    public NetworkRepositoryFactory sharedNetworkRepositoryFactory;
    public RetrofitBuilderFactory retrofitBuilderFactory;
    public HelperFactory apiHelperFactory;
    public HomeViewModelFactory homeViewModelFactory;
    public SessionFactory sessionFactory;
    public ManagerFactory errorManagerFactory;
    public StoreFactory apiStoreFactory;
    public ManagerFactory prefsManagerFactory;
    public HandlerFactory storeHandlerFactory;
    /**
     * Only read in initComponents, where it seeds environmentConverterFactory, so it must be set
     * before the call.
     */
    public EnvironmentSource environmentSource;
    public MapsViewModelFactory mapsViewModelFactory;
    public SettingsFactory apiSettingsFactory;
    /**
     * Only read in initComponents, as the third input of the dealer sync factory, so it must be
     * set beforehand.
     */
    public fx8<EventTracker> eventTrackerProvider;
    public ResolverFactory sessionResolverFactory;
    public ConnectionFactory connectionFactory;
    /**
     * Read by the dashboard, settings, OTP pairing and session status factories and never assigned
     * in initComponents, so it is another precondition of that call.
     */
    public UserSessionSource userSessionSource;
    public UseCaseFactory apiUseCaseFactory;
    public CacheFactory apiCacheFactory;
    public SummaryFactory summaryFactory;
    public BtbViewModelFactory btbViewModelFactory;
    public DataSourceFactory apiDataSourceFactory;
    public ConfigApiFactory configApiFactory;
    public DealerServiceModuleFactory dealerServiceFactory;
    public ConfigDataRepositoryFactory configDataRepositoryFactory;
    public NetworkRepositoryFactory dealerRepositoryFactory;
    public MapperFactory configMapperFactory;
    public HandlerFactory dealerHandlerFactory;
    public AggregatorFactory configAggregatorFactory;
    public LocalRepositoryFactory dealerLocalRepositoryFactory;
    public ConverterFactory errorConverterFactory;
    public SyncFactory dealerSyncFactory;
    public ConverterFactory alternateErrorConverterFactory;
    public FavoriteDealerViewModelFactory favoriteDealerViewModelFactory;
    public PreferenceFactory apiPreferenceFactory;
    public PermissionFactory permissionFactory;
    public ConverterFactory apiConverterFactory;
    public StorageFactory apiStorageFactory;
    public ParserFactory sessionParserFactory;
    public PersistenceFactory apiPersistenceFactory;
    public HandlerFactory mapsHandlerFactory;
    public OpeningHoursViewModelFactory openingHoursViewModelFactory;
    public CompositeFactory apiCompositeFactory;
    /**
     * Assigned in initComponents from cs3.b applied to a MapsDatabaseProviderFactory built from
     * the method's MapsDatabaseProvider argument and mapsDataBaseProvider. The maps local
     * repository then takes this provider.
     */
    public fx8<MapsDao> mapsDaoProvider;
    public LoaderFactory apiLoaderFactory;
    public LocalRepositoryFactory mapsLocalRepositoryFactory;
    /**
     * Built at the very end of initComponents. The inbox scheduler and action factories do not
     * read this field: they take the final sharedInboxViewModelFactory, so the two are distinct
     * references.
     */
    public InboxViewModelFactory inboxViewModelFactory;
    public LocaleFactory secondaryLocaleFactory;
    public ReaderFactory mapsReaderFactory;
    public LocatorFactory locatorFactory;
    public HelperFactory vehicleHelperFactory;
    public DataSourceFactory mapsLocalDataSourceFactory;
    public ProfileFactory profileFactory;
    public ConverterFactory environmentConverterFactory;
    public FilterRepositoryFactory filterRepositoryFactory;
    public MapperFactory mapsMapperFactory;
    public WorkerFactory scopeWorkerFactory;
    public CacheFactory sharedCacheFactory;
    public ListViewModelFactory listViewModelFactory;
    public DealerServiceModuleFactory sharedDealerServiceFactory;
    public FormatterFactory apiFormatterFactory;
    public ConverterFactory formatterConverterFactory;
    public HelperFactory prefsHelperFactory;
    public StorageFactory dealerStorageFactory;
    public FormatterFactory prefsFormatterFactory;
    public ControllerFactory dealerControllerFactory;
    public StatusFactory prefsStatusFactory;
    public DataSourceFactory storageDataSourceFactory;
    public CacheFactory cacheFactory;
    public BookingViewModelFactory bookingViewModelFactory;
    public DashboardViewModelFactory dashboardViewModelFactory;
    public ControllerFactory readerControllerFactory;
    public DataSourceFactory derivedDataSourceFactory;
    public FormatterFactory clientFormatterFactory;
    public SettingsViewModelFactory settingsViewModelFactory;
    /**
     * Assigned in initComponents from cs3.b over a ChargingSpotModuleFactory. Each call of that
     * method stores a newly wrapped factory here.
     */
    public fx8<ChargingSpotEndPointInterface> chargingSpotEndPointProvider;
    public SchedulerFactory inboxSchedulerFactory;
    public ChargingSpotRepositoryFactory chargingSpotRepositoryFactory;
    public ActionFactory actionFactory;
    public InteractorFactory chargingSpotInteractorFactory;
    public StorageFactory actionStorageFactory;
    public ControllerFactory dispatcherControllerFactory;
    public ConfigServiceFactory configServiceFactory;
    public AggregatorFactory sessionAggregatorFactory;
    public ConfigClientFactory configClientFactory;
    public WorkerFactory secondaryWorkerFactory;
    public SyncFactory userProfileSyncFactory;
    public ConfigRepositoryFactory configRepositoryFactory;
    public ParserFactory secondaryParserFactory;
    public AggregatorFactory userProfileAggregatorFactory;
    public InteractorFactory configInteractorFactory;
    public RepositoryFactory prefsRepositoryFactory;
    public SessionRepositoryFactory sessionRepositoryFactory;
    public DealerServiceModuleFactory extraDealerServiceFactory;
    public FeatureFlagFactory featureFlagFactory;
    public MapperFactory prefsMapperFactory;
    public RemoteRepositoryFactory configRemoteRepositoryFactory;
    public ConverterFactory extraConverterFactory;
    public CompositeFactory prefsCompositeFactory;
    public OtpPairingViewModelFactory otpPairingViewModelFactory;
    public FilterFactory filterFactory;
    public ClientFactory apiClientFactory;
    /**
     * Final fields from here on cannot be reassigned. initComponents can therefore read them at
     * any step without depending on its own statement order.
     */
    public final CoreComponent coreComponent;
    public final fx8<Context> contextProvider;
    public final fx8<AppDispatchers> dispatcherProvider;
    public final ClientFactory sharedClientFactory;
    public final SharedPrefsFactory sharedPrefsFactory;
    public final fx8<LocalUtils> localUtilsProvider;
    public final ResolverFactory sharedResolverFactory;
    public final ErrorHandlerFactory errorHandlerFactory;
    public final UnitsFactory unitsFactory;
    public final InterceptorFactory interceptorFactory;
    public final HttpClientFactory httpClientFactory;
    public final LocaleFactory localeFactory;
    public final ConnectivityFactory connectivityFactory;
    public final PermissionCheckerFactory permissionCheckerFactory;
    public final ControllerFactory sharedControllerFactory;
    public final CountryFactory countryFactory;
    /**
     * The charging-spot, general retrofit and map repositories take this handler. The use case,
     * manager, helper, summary, session and converter factories take errorHandlerFactory instead.
     */
    public final ErrorHandlerFactory secondaryErrorHandlerFactory;
    public final ScopeFactory scopeFactory;
    public final ControllerFactory mapsControllerFactory;
    public final InboxViewModelFactory sharedInboxViewModelFactory;
    public final fx8<BackendApi> backendApiProvider;
    public final fx8<MapsDataBase> mapsDataBaseProvider;
    public final fx8<UserProfileStore> userProfileStoreProvider;
    public final LoggerFactory loggerFactory;
    public final fx8<VehicleStore> vehicleStoreProvider;
    public final TimeFormatterFactory timeFormatterFactory;

    // Builds the provider factories of the maps, dealer and configuration features.
    public final void initComponents(DealerServiceModule dealerServiceModule, ChargingSpotModule spotModule, MapsDatabaseProvider dbProvider, ConfigModule config) {
        // Booking chain: the dealer storage factory feeds both a repository and
        // storageDataSourceFactory. The data source is kept in a field because the maps view model
        // reuses it much later in this method.
        StorageFactory dealerStorage = this.dealerStorageFactory;
        RepositoryFactory storageRepository = new RepositoryFactory(dealerStorage, 21);
        DataSourceFactory storageDataSource = this.storageDataSourceFactory = new DataSourceFactory(dealerStorage, 18);
        ErrorHandlerFactory errorHandler = this.errorHandlerFactory;
        HelperFactory errorHelper = new HelperFactory(errorHandler, 23);
        // The holder's single INSTANCE is passed twice to the booking factory. The same object is
        // passed again to the summary, favourite-dealer and opening-hours factories.
        DefaultValueFactory defaultValue = DefaultValueFactory.InstanceHolder.INSTANCE;
        ControllerFactory dealerController = this.dealerControllerFactory;
        fx8<AppDispatchers> bookingDispatchers = dispatcherProvider;
        // dealerControllerFactory is never assigned in this method. Whatever it holds at call
        // time, including null, reaches the booking factory unchanged.
        bookingViewModelFactory = new BookingViewModelFactory(defaultValue, defaultValue, dealerController, storageRepository, storageDataSource, errorHelper, bookingDispatchers, 3);
        fx8<BackendApi> readerApi = this.backendApiProvider;
        ReaderFactory apiReader = new ReaderFactory(readerApi, 28);
        readerControllerFactory = new ControllerFactory(apiReader, 24);
        // Client formatter chain: the retrofit builder is wrapped in a ClientFactory, then in a
        // FormatterFactory. The result is stored as clientFormatterFactory and becomes the first
        // argument of MapsViewModelFactory.
        RetrofitBuilderFactory clientRetrofitBuilder = retrofitBuilderFactory;
        ClientFactory retrofitClient = new ClientFactory(clientRetrofitBuilder, 22);
        this.clientFormatterFactory = new FormatterFactory(retrofitClient, 22);
        fx8<Context> spotContext = contextProvider;
        HttpClientFactory spotHttpClient = this.httpClientFactory;
        // The endpoint factory wraps the spotModule argument with the context provider and HTTP
        // client. The cs3.b result is stored in chargingSpotEndPointProvider and also kept in a
        // raw-typed local, which the remote repository below takes.
        fx8 chargingSpotEndPoint = chargingSpotEndPointProvider = cs3.b(new ChargingSpotModuleFactory(spotModule, spotContext, spotHttpClient, 0));
        fx8<AppDispatchers> spotDispatchers = dispatcherProvider;
        ConnectivityFactory spotConnectivity = connectivityFactory;
        // The charging-spot chain runs endpoint, then remote repository, then repository, then
        // interactor. The remote repository and the repository share one dispatcher provider, and
        // the repository also receives the remote repository itself.
        RemoteRepositoryFactory spotRemoteRepository = new RemoteRepositoryFactory(chargingSpotEndPoint, spotDispatchers, spotConnectivity, 1);
        RetrofitBuilderFactory spotRetrofitBuilder = retrofitBuilderFactory;
        ErrorHandlerFactory spotErrorHandler = secondaryErrorHandlerFactory;
        ChargingSpotRepositoryFactory spotRepository = chargingSpotRepositoryFactory = new ChargingSpotRepositoryFactory(spotRetrofitBuilder, spotRemoteRepository, spotErrorHandler, spotDispatchers, 2);
        this.chargingSpotInteractorFactory = new InteractorFactory(spotRepository, 22);
        // The dispatcher controller is stored in a field because the session aggregator here, and
        // later the session resolver and summary factories, read it back from
        // dispatcherControllerFactory.
        ClientFactory dispatcherClient = new ClientFactory(spotDispatchers, 21);
        ControllerFactory dispatcherController = this.dispatcherControllerFactory = new ControllerFactory(dispatcherClient, 22);
        SessionFactory session = sessionFactory;
        SharedPrefsFactory sessionPrefs = sharedPrefsFactory;
        this.sessionAggregatorFactory = new AggregatorFactory(session, dispatcherController, sessionPrefs, 4);
        // The profile sync must be built before the profile aggregator, which reads
        // userProfileSyncFactory back from the field assigned just above. Swapping these two
        // blocks would hand the aggregator whatever value the field had before, null on a first
        // call.
        fx8<UserProfileStore> syncProfileStore = userProfileStoreProvider;
        ClientFactory syncClient = sharedClientFactory;
        CurrentTimeFactory currentTime = CurrentTimeFactory.InstanceHolder.INSTANCE;
        this.userProfileSyncFactory = new SyncFactory(syncProfileStore, syncClient, currentTime, 1);
        fx8<UserProfileStore> aggregatorProfileStore = userProfileStoreProvider;
        ClientFactory aggregatorClient = sharedClientFactory;
        SyncFactory profileSync = this.userProfileSyncFactory;
        this.userProfileAggregatorFactory = new AggregatorFactory(aggregatorProfileStore, aggregatorClient, profileSync, 5);
        // The preference repository and mapper both wrap sharedPrefsFactory and are combined into
        // prefsCompositeFactory. Both the filter factory and the maps view model take that
        // composite.
        SharedPrefsFactory repositoryPrefs = sharedPrefsFactory;
        this.prefsRepositoryFactory = new RepositoryFactory(repositoryPrefs, 12);
        SharedPrefsFactory mapperPrefs = sharedPrefsFactory;
        this.prefsMapperFactory = new MapperFactory(mapperPrefs, 13);
        RepositoryFactory prefsRepository = this.prefsRepositoryFactory;
        MapperFactory prefsMapper = this.prefsMapperFactory;
        this.prefsCompositeFactory = new CompositeFactory(prefsRepository, prefsMapper, 5);
        // permissionFactory and secondaryLocaleFactory are only read here, so they must be set
        // before initComponents. featureFlagFactory, used here and in several later factories, is
        // the same kind of input.
        PermissionFactory permission = permissionFactory;
        LocaleFactory filterLocale = secondaryLocaleFactory;
        FeatureFlagFactory filterFeatureFlags = this.featureFlagFactory;
        CompositeFactory filterPrefsComposite = this.prefsCompositeFactory;
        this.filterFactory = new FilterFactory(permission, filterLocale, filterFeatureFlags, filterPrefsComposite, 2);
        SharedPrefsFactory storePrefs = sharedPrefsFactory;
        prefsStoreFactory = new StoreFactory(storePrefs, 27);
        ErrorHandlerFactory useCaseErrorHandler = this.errorHandlerFactory;
        errorUseCaseFactory = new UseCaseFactory(useCaseErrorHandler, 22);
        // The general retrofit repository and the map repository use the same connectivity,
        // secondaryErrorHandlerFactory and dispatcher inputs as the charging-spot repository. The
        // map repository starts from mapEndpointProvider rather than a builder.
        RetrofitBuilderFactory repositoryRetrofitBuilder = retrofitBuilderFactory;
        ConnectivityFactory repositoryConnectivity = connectivityFactory;
        ErrorHandlerFactory repositoryErrorHandler = secondaryErrorHandlerFactory;
        fx8<AppDispatchers> repositoryDispatchers = dispatcherProvider;
        retrofitRepositoryFactory = new NetworkRepositoryFactory(repositoryRetrofitBuilder, repositoryConnectivity, repositoryErrorHandler, repositoryDispatchers, 1);
        fx8<MapEndpointInterface> mapEndpoint = mapEndpointProvider;
        fx8<AppDispatchers> mapDispatchers = dispatcherProvider;
        ConnectivityFactory mapConnectivity = connectivityFactory;
        ErrorHandlerFactory mapErrorHandler = secondaryErrorHandlerFactory;
        mapRepositoryFactory = new MapRepositoryFactory(mapEndpoint, mapDispatchers, mapConnectivity, mapErrorHandler, 1);
        MapRepositoryFactory mapRepository = mapRepositoryFactory;
        // mapDataSourceFactory is read again twice: as the thirteenth argument of the maps view
        // model, and as the first input of the filter repository.
        mapDataSourceFactory = new DataSourceFactory(mapRepository, 8);
        SharedPrefsFactory schedulerPrefs = sharedPrefsFactory;
        LoggerFactory schedulerLogger = this.loggerFactory;
        prefsSchedulerFactory = new SchedulerFactory(schedulerPrefs, schedulerLogger, 4);
        fx8<BackendApi> helperApi = this.backendApiProvider;
        apiHelperFactory = new HelperFactory(helperApi, 24);
        ErrorHandlerFactory managerErrorHandler = this.errorHandlerFactory;
        errorManagerFactory = new ManagerFactory(managerErrorHandler, 20);
        SharedPrefsFactory managerPrefs = sharedPrefsFactory;
        prefsManagerFactory = new ManagerFactory(managerPrefs, 17);
        // Gathers the 22 inputs of MapsViewModelFactory. The arguments are positional and several
        // share a type: two AggregatorFactory, two ManagerFactory and two DataSourceFactory
        // values. Any such pair could be swapped without a compile error, so their order has to be
        // kept exactly.
        FormatterFactory clientFormatter = this.clientFormatterFactory;
        InteractorFactory chargingSpotInteractor = this.chargingSpotInteractorFactory;
        AggregatorFactory sessionAggregator = this.sessionAggregatorFactory;
        AggregatorFactory userProfileAggregator = this.userProfileAggregatorFactory;
        FilterFactory filter = this.filterFactory;
        StoreFactory prefsStore = prefsStoreFactory;
        UseCaseFactory errorUseCase = errorUseCaseFactory;
        NetworkRepositoryFactory retrofitRepository = retrofitRepositoryFactory;
        FeatureFlagFactory mapsFeatureFlags = this.featureFlagFactory;
        ErrorHandlerFactory mapsErrorHandler = this.errorHandlerFactory;
        CompositeFactory mapsPrefsComposite = this.prefsCompositeFactory;
        UnitsFactory mapsUnits = this.unitsFactory;
        DataSourceFactory mapDataSource = mapDataSourceFactory;
        DataSourceFactory mapsStorageDataSource = this.storageDataSourceFactory;
        SharedPrefsFactory mapsPrefs = sharedPrefsFactory;
        // mapsHandlerFactory is never assigned in initComponents, so the maps view model receives
        // whatever was set beforehand.
        HandlerFactory mapsHandler = mapsHandlerFactory;
        SchedulerFactory prefsScheduler = prefsSchedulerFactory;
        HelperFactory apiHelper = apiHelperFactory;
        ManagerFactory errorManager = errorManagerFactory;
        ManagerFactory prefsManager = prefsManagerFactory;
        fx8<VehicleStore> mapsVehicleStore = this.vehicleStoreProvider;
        fx8<LocalUtils> localUtils = localUtilsProvider;
        mapsViewModelFactory = new MapsViewModelFactory(clientFormatter, chargingSpotInteractor, sessionAggregator, userProfileAggregator, filter, prefsStore, errorUseCase, retrofitRepository, mapsFeatureFlags, mapsErrorHandler, mapsPrefsComposite, mapsUnits, mapDataSource, mapsStorageDataSource, mapsPrefs, mapsHandler, prefsScheduler, apiHelper, errorManager, prefsManager, mapsVehicleStore,
                localUtils);
        // Summary chain: sessionResolverFactory combines the dispatcher controller built above
        // with sessionFactory. summaryFactory then takes that resolver together with
        // apiUseCaseFactory, errorHandlerFactory and the shared default value.
        ControllerFactory resolverController = this.dispatcherControllerFactory;
        SessionFactory resolverSession = sessionFactory;
        sessionResolverFactory = new ResolverFactory(resolverController, resolverSession, 5);
        fx8<BackendApi> useCaseApi = this.backendApiProvider;
        apiUseCaseFactory = new UseCaseFactory(useCaseApi, 23);
        ErrorHandlerFactory summaryErrorHandler = this.errorHandlerFactory;
        ControllerFactory summaryController = this.dispatcherControllerFactory;
        ResolverFactory sessionResolver = sessionResolverFactory;
        UseCaseFactory apiUseCase = apiUseCaseFactory;
        summaryFactory = new SummaryFactory(summaryErrorHandler, summaryController, defaultValue, sessionResolver, apiUseCase, 3);
        fx8<BackendApi> dataSourceApi = this.backendApiProvider;
        apiDataSourceFactory = new DataSourceFactory(dataSourceApi, 10);
        // The dealer service factory wraps the method's dealerServiceModule argument. From it the
        // network repository, handler, local repository and sync factory are built in that order,
        // and the one handler is shared by the last two.
        fx8<Context> dealerContext = contextProvider;
        HttpClientFactory dealerHttpClient = this.httpClientFactory;
        dealerServiceFactory = new DealerServiceModuleFactory(dealerServiceModule, dealerContext, dealerHttpClient);
        DealerServiceModuleFactory dealerService = dealerServiceFactory;
        ConnectivityFactory dealerConnectivity = connectivityFactory;
        LocaleFactory dealerLocale = this.localeFactory;
        fx8<AppDispatchers> dealerDispatchers = dispatcherProvider;
        dealerRepositoryFactory = new NetworkRepositoryFactory(dealerService, dealerConnectivity, dealerLocale, dealerDispatchers, 3);
        NetworkRepositoryFactory dealerRepository = dealerRepositoryFactory;
        dealerHandlerFactory = new HandlerFactory(dealerRepository, 14);
        HandlerFactory dealerHandler = dealerHandlerFactory;
        ScopeFactory dealerScope = this.scopeFactory;
        dealerLocalRepositoryFactory = new LocalRepositoryFactory(dealerHandler, dealerScope, 1);
        HandlerFactory syncDealerHandler = dealerHandlerFactory;
        ScopeFactory syncScope = this.scopeFactory;
        fx8<EventTracker> eventTracker = eventTrackerProvider;
        dealerSyncFactory = new SyncFactory(syncDealerHandler, syncScope, eventTracker, 2);
        // The favourite-dealer view model needs apiDataSourceFactory from the summary section plus
        // the dealer local repository and sync factory. It must therefore stay after both
        // sections.
        DataSourceFactory favoriteApiDataSource = apiDataSourceFactory;
        ScopeFactory favoriteScope = this.scopeFactory;
        LocalRepositoryFactory dealerLocalRepository = dealerLocalRepositoryFactory;
        SyncFactory dealerSync = dealerSyncFactory;
        fx8<AppDispatchers> favoriteDispatchers = dispatcherProvider;
        favoriteDealerViewModelFactory = new FavoriteDealerViewModelFactory(favoriteApiDataSource, favoriteScope, dealerLocalRepository, dealerSync, favoriteDispatchers, defaultValue, 0);
        // The opening-hours inputs are two new factories, one over the backend API and one over
        // sessionFactory, plus the shared default value.
        fx8<BackendApi> converterApi = this.backendApiProvider;
        apiConverterFactory = new ConverterFactory(converterApi, 13);
        SessionFactory parserSession = sessionFactory;
        sessionParserFactory = new ParserFactory(parserSession, 14);
        ConverterFactory apiConverter = apiConverterFactory;
        ParserFactory sessionParser = sessionParserFactory;
        openingHoursViewModelFactory = new OpeningHoursViewModelFactory(apiConverter, sessionParser, defaultValue, 1);
        // Maps local chain: the DAO provider feeds a local repository built with
        // mapsControllerFactory. That repository is then read four times, by the reader, the local
        // data source, the filter repository and the mapper.
        fx8<MapsDataBase> mapsDataBase = mapsDataBaseProvider;
        fx8 mapsDao = mapsDaoProvider = cs3.b(new MapsDatabaseProviderFactory(dbProvider, mapsDataBase, 1));
        ControllerFactory mapsController = this.mapsControllerFactory;
        LocalRepositoryFactory mapsLocalRepository = mapsLocalRepositoryFactory = new LocalRepositoryFactory(mapsDao, mapsController, 3);
        mapsReaderFactory = new ReaderFactory(mapsLocalRepository, 27);
        LocalRepositoryFactory dataSourceLocalRepository = mapsLocalRepositoryFactory;
        this.mapsLocalDataSourceFactory = new DataSourceFactory(dataSourceLocalRepository, 19);
        EnvironmentSource environment = environmentSource;
        this.environmentConverterFactory = new ConverterFactory(environment, 8);
        DataSourceFactory filterMapDataSource = mapDataSourceFactory;
        ConverterFactory environmentConverter = this.environmentConverterFactory;
        LocalRepositoryFactory filterLocalRepository = mapsLocalRepositoryFactory;
        // The filter repository joins the remote map data source, the environment converter and
        // the local maps repository. It needs both the map repository section and the DAO chain
        // just above.
        this.filterRepositoryFactory = new FilterRepositoryFactory(filterMapDataSource, environmentConverter, filterLocalRepository, 2);
        LocalRepositoryFactory mapperLocalRepository = mapsLocalRepositoryFactory;
        this.mapsMapperFactory = new MapperFactory(mapperLocalRepository, 22);
        // The worker factory built from the scope and dispatchers is the last of the six inputs of
        // the list view model.
        ScopeFactory workerScope = this.scopeFactory;
        fx8<AppDispatchers> workerDispatchers = dispatcherProvider;
        this.scopeWorkerFactory = new WorkerFactory(workerScope, workerDispatchers, 6);
        ReaderFactory mapsReader = mapsReaderFactory;
        DataSourceFactory mapsLocalDataSource = this.mapsLocalDataSourceFactory;
        FilterRepositoryFactory filterRepository = this.filterRepositoryFactory;
        UnitsFactory listUnits = this.unitsFactory;
        MapperFactory mapsMapper = this.mapsMapperFactory;
        WorkerFactory scopeWorker = this.scopeWorkerFactory;
        // The list view model combines every product of the maps local chain with the filter
        // repository, the units factory and the worker.
        listViewModelFactory = new ListViewModelFactory(mapsReader, mapsLocalDataSource, filterRepository, listUnits, mapsMapper, scopeWorker, 2);
        fx8<BackendApi> formatterApi = this.backendApiProvider;
        this.apiFormatterFactory = new FormatterFactory(formatterApi, 23);
        FormatterFactory apiFormatter = this.apiFormatterFactory;
        formatterConverterFactory = new ConverterFactory(apiFormatter, 25);
        // The preference helper and formatter both wrap sharedPrefsFactory and, with the retrofit
        // builder, form prefsStatusFactory.
        SharedPrefsFactory helperPrefs = sharedPrefsFactory;
        this.prefsHelperFactory = new HelperFactory(helperPrefs, 14);
        SharedPrefsFactory formatterPrefs = sharedPrefsFactory;
        this.prefsFormatterFactory = new FormatterFactory(formatterPrefs, 13);
        HelperFactory prefsHelper = this.prefsHelperFactory;
        FormatterFactory prefsFormatter = this.prefsFormatterFactory;
        RetrofitBuilderFactory statusRetrofitBuilder = retrofitBuilderFactory;
        prefsStatusFactory = new StatusFactory(prefsHelper, prefsFormatter, statusRetrofitBuilder, 1);
        // The dashboard uses cacheFactory. A second CacheFactory over the same backend API, with a
        // different trailing constant, is built later as apiCacheFactory for the Btb view model.
        fx8<BackendApi> cacheApi = this.backendApiProvider;
        this.cacheFactory = new CacheFactory(cacheApi, 1);
        // vehicleHelperFactory and sharedNetworkRepositoryFactory are only read here and in later
        // factories, so both must be set before initComponents.
        HelperFactory vehicleHelper = this.vehicleHelperFactory;
        UserSessionSource dashboardUserSession = userSessionSource;
        CacheFactory cache = this.cacheFactory;
        fx8<AppDispatchers> dashboardDispatchers = dispatcherProvider;
        fx8<VehicleStore> dashboardVehicleStore = this.vehicleStoreProvider;
        NetworkRepositoryFactory dashboardNetworkRepository = sharedNetworkRepositoryFactory;
        TimeFormatterFactory timeFormatter = this.timeFormatterFactory;
        dashboardViewModelFactory = new DashboardViewModelFactory(vehicleHelper, dashboardUserSession, cache, dashboardDispatchers, dashboardVehicleStore, dashboardNetworkRepository, timeFormatter, 2);
        // This wraps sharedDataSourceFactory, which this method never assigns, so it must be set
        // beforehand.
        DataSourceFactory sharedDataSource = sharedDataSourceFactory;
        derivedDataSourceFactory = new DataSourceFactory(sharedDataSource, 21);
        UserSessionSource settingsUserSession = userSessionSource;
        NetworkRepositoryFactory settingsNetworkRepository = sharedNetworkRepositoryFactory;
        ScopeFactory settingsScope = this.scopeFactory;
        FeatureFlagFactory settingsFeatureFlags = this.featureFlagFactory;
        // The settings view model takes only inputs that already existed before this method ran,
        // so it has no ordering dependency on the factories built above.
        settingsViewModelFactory = new SettingsViewModelFactory(settingsUserSession, settingsNetworkRepository, settingsScope, settingsFeatureFlags, 4);
        // The inbox scheduler and the action factory both take the final
        // sharedInboxViewModelFactory. actionStorageFactory then combines the two.
        fx8<AppDispatchers> schedulerDispatchers = dispatcherProvider;
        InboxViewModelFactory schedulerInbox = sharedInboxViewModelFactory;
        this.inboxSchedulerFactory = new SchedulerFactory(schedulerDispatchers, schedulerInbox, 6);
        LocaleFactory actionLocale = this.localeFactory;
        fx8<AppDispatchers> actionDispatchers = dispatcherProvider;
        InboxViewModelFactory actionInbox = sharedInboxViewModelFactory;
        SharedPrefsFactory actionPrefs = sharedPrefsFactory;
        this.actionFactory = new ActionFactory(actionLocale, actionDispatchers, actionInbox, actionPrefs, 1);
        SchedulerFactory inboxScheduler = this.inboxSchedulerFactory;
        ActionFactory action = this.actionFactory;
        actionStorageFactory = new StorageFactory(inboxScheduler, action, 7);
        // The config service, config client and, later, config API factories each wrap the same
        // config argument with the context provider, HTTP client and interceptor.
        fx8<Context> configServiceContext = contextProvider;
        HttpClientFactory configServiceHttpClient = this.httpClientFactory;
        InterceptorFactory configServiceInterceptor = this.interceptorFactory;
        this.configServiceFactory = new ConfigServiceFactory(config, configServiceContext, configServiceHttpClient, configServiceInterceptor);
        fx8<Context> configClientContext = contextProvider;
        HttpClientFactory configClientHttpClient = this.httpClientFactory;
        InterceptorFactory configClientInterceptor = this.interceptorFactory;
        this.configClientFactory = new ConfigClientFactory(config, configClientContext, configClientHttpClient, configClientInterceptor, 1);
        ConfigServiceFactory configService = this.configServiceFactory;
        ConfigClientFactory configClient = this.configClientFactory;
        ConnectivityFactory configConnectivity = connectivityFactory;
        LocaleFactory configLocale = this.localeFactory;
        CountryFactory configCountry = countryFactory;
        // The configuration repository combines the service and client with connectivity, locale
        // and country. configClientFactory is later reused by the configuration data repository.
        this.configRepositoryFactory = new ConfigRepositoryFactory(configService, configClient, configConnectivity, configLocale, configCountry);
        ConfigRepositoryFactory configRepository = this.configRepositoryFactory;
        // The single config interactor feeds both the session repository and the remote
        // repository. Both of those then go into the OTP pairing view model.
        this.configInteractorFactory = new InteractorFactory(configRepository, 13);
        ErrorHandlerFactory sessionErrorHandler = this.errorHandlerFactory;
        InteractorFactory sessionConfigInteractor = this.configInteractorFactory;
        SharedPrefsFactory sessionRepositoryPrefs = sharedPrefsFactory;
        fx8<AppDispatchers> sessionDispatchers = dispatcherProvider;
        this.sessionRepositoryFactory = new SessionRepositoryFactory(sessionErrorHandler, sessionConfigInteractor, sessionRepositoryPrefs, sessionDispatchers, 1);
        InteractorFactory remoteConfigInteractor = this.configInteractorFactory;
        SharedPrefsFactory remotePrefs = sharedPrefsFactory;
        fx8<AppDispatchers> remoteDispatchers = dispatcherProvider;
        this.configRemoteRepositoryFactory = new RemoteRepositoryFactory(remoteConfigInteractor, remotePrefs, remoteDispatchers, 2);
        SessionRepositoryFactory sessionRepository = this.sessionRepositoryFactory;
        RemoteRepositoryFactory configRemoteRepository = this.configRemoteRepositoryFactory;
        UserSessionSource pairingUserSession = userSessionSource;
        NetworkRepositoryFactory pairingNetworkRepository = sharedNetworkRepositoryFactory;
        ScopeFactory pairingScope = this.scopeFactory;
        DealerServiceModuleFactory pairingDealerService = this.sharedDealerServiceFactory;
        // OTP pairing takes sharedDealerServiceFactory, not the dealerServiceFactory built from
        // this method's dealerServiceModule argument.
        otpPairingViewModelFactory = new OtpPairingViewModelFactory(sessionRepository, configRemoteRepository, pairingUserSession, pairingNetworkRepository, pairingScope, pairingDealerService, 1);
        // The connection-success view model takes four backend-API factories built here (client,
        // service, repository and mapper), plus the error interactor, logger, shared preferences
        // and vehicle store.
        fx8<BackendApi> clientApi = this.backendApiProvider;
        this.apiClientFactory = new ClientFactory(clientApi, 24);
        fx8<BackendApi> serviceApi = this.backendApiProvider;
        apiServiceFactory = new ServiceFactory(serviceApi, 24);
        fx8<BackendApi> repositoryApi = this.backendApiProvider;
        apiRepositoryFactory = new RepositoryFactory(repositoryApi, 23);
        fx8<BackendApi> mapperApi = this.backendApiProvider;
        apiMapperFactory = new MapperFactory(mapperApi, 24);
        ErrorHandlerFactory interactorErrorHandler = this.errorHandlerFactory;
        errorInteractorFactory = new InteractorFactory(interactorErrorHandler, 26);
        SharedPrefsFactory connectionPrefs = sharedPrefsFactory;
        fx8<VehicleStore> connectionVehicleStore = this.vehicleStoreProvider;
        ClientFactory apiClient = this.apiClientFactory;
        ServiceFactory apiService = apiServiceFactory;
        RepositoryFactory apiRepository = apiRepositoryFactory;
        MapperFactory apiMapper = apiMapperFactory;
        InteractorFactory errorInteractor = errorInteractorFactory;
        LoggerFactory connectionLogger = this.loggerFactory;
        connectionSuccessViewModelFactory = new ConnectionSuccessViewModelFactory(connectionPrefs, connectionVehicleStore, apiClient, apiService, apiRepository, apiMapper, errorInteractor, connectionLogger);
        UserSessionSource statusUserSession = userSessionSource;
        NetworkRepositoryFactory statusNetworkRepository = sharedNetworkRepositoryFactory;
        // The id generator comes from its holder's single INSTANCE, like the default value and
        // current time factories above.
        IdGeneratorFactory idGenerator = IdGeneratorFactory.InstanceHolder.INSTANCE;
        sessionStatusFactory = new StatusFactory(statusUserSession, statusNetworkRepository, idGenerator, 3);
        FeatureFlagFactory homeFeatureFlags = this.featureFlagFactory;
        PermissionCheckerFactory permissionChecker = permissionCheckerFactory;
        fx8<AppDispatchers> homeDispatchers = dispatcherProvider;
        // Device info and app version are holder instances. The remaining home inputs are all
        // fields that were already set before this method ran.
        DeviceInfoFactory deviceInfo = DeviceInfoFactory.InstanceHolder.INSTANCE;
        AppVersionFactory appVersion = AppVersionFactory.InstanceHolder.INSTANCE;
        ControllerFactory homeController = sharedControllerFactory;
        SharedPrefsFactory homePrefs = sharedPrefsFactory;
        UnitsFactory homeUnits = this.unitsFactory;
        homeViewModelFactory = new HomeViewModelFactory(homeFeatureFlags, permissionChecker, homeDispatchers, deviceInfo, appVersion, homeController, homePrefs, homeUnits, 1);
        // The API store is stored in apiStoreFactory and then wrapped by storeHandlerFactory.
        fx8<BackendApi> storeApi = this.backendApiProvider;
        apiStoreFactory = new StoreFactory(storeApi, 29);
        StoreFactory apiStore = apiStoreFactory;
        storeHandlerFactory = new HandlerFactory(apiStore, 23);
        fx8<BackendApi> settingsApi = this.backendApiProvider;
        // The same backend API provider is passed in both argument positions here. The preference,
        // storage, persistence, composite and profile factories below do the same.
        apiSettingsFactory = new SettingsFactory(settingsApi, settingsApi, 7);
        ErrorHandlerFactory connectionErrorHandler = this.errorHandlerFactory;
        SharedPrefsFactory connectionStatePrefs = sharedPrefsFactory;
        connectionFactory = new ConnectionFactory(connectionErrorHandler, connectionStatePrefs, 6);
        // The Btb view model needs the API settings, the connection factory over the error handler
        // and preferences, and this second cache factory.
        fx8<BackendApi> btbCacheApi = this.backendApiProvider;
        apiCacheFactory = new CacheFactory(btbCacheApi, 0);
        SettingsFactory apiSettings = apiSettingsFactory;
        ConnectionFactory connection = connectionFactory;
        CacheFactory apiCache = apiCacheFactory;
        btbViewModelFactory = new BtbViewModelFactory(apiSettings, connection, apiCache, 1);
        // Config data chain: the config API and the shared config client feed the data repository,
        // then a mapper, then configAggregatorFactory. That aggregator is the first argument of
        // the inbox view model.
        fx8<Context> configApiContext = contextProvider;
        HttpClientFactory configApiHttpClient = this.httpClientFactory;
        InterceptorFactory configApiInterceptor = this.interceptorFactory;
        configApiFactory = new ConfigApiFactory(config, configApiContext, configApiHttpClient, configApiInterceptor, 1);
        ConfigApiFactory configApi = configApiFactory;
        ConfigClientFactory dataConfigClient = this.configClientFactory;
        ConnectivityFactory dataConnectivity = connectivityFactory;
        LocaleFactory dataLocale = this.localeFactory;
        CountryFactory dataCountry = countryFactory;
        configDataRepositoryFactory = new ConfigDataRepositoryFactory(configApi, dataConfigClient, dataConnectivity, dataLocale, dataCountry, 0);
        ConfigDataRepositoryFactory configDataRepository = configDataRepositoryFactory;
        configMapperFactory = new MapperFactory(configDataRepository, 11);
        MapperFactory configMapper = configMapperFactory;
        SharedPrefsFactory aggregatorPrefs = sharedPrefsFactory;
        fx8<AppDispatchers> aggregatorDispatchers = dispatcherProvider;
        configAggregatorFactory = new AggregatorFactory(configMapper, aggregatorPrefs, aggregatorDispatchers, 2);
        // Both error converters wrap the same errorHandlerFactory and differ only in their
        // trailing constant. Their order matters, because the inbox view model takes them
        // positionally as two ConverterFactory arguments.
        ErrorHandlerFactory converterErrorHandler = this.errorHandlerFactory;
        errorConverterFactory = new ConverterFactory(converterErrorHandler, 26);
        ErrorHandlerFactory alternateErrorHandler = this.errorHandlerFactory;
        alternateErrorConverterFactory = new ConverterFactory(alternateErrorHandler, 28);
        fx8<BackendApi> preferenceApi = this.backendApiProvider;
        apiPreferenceFactory = new PreferenceFactory(preferenceApi, preferenceApi, 7);
        fx8<BackendApi> storageApi = this.backendApiProvider;
        apiStorageFactory = new StorageFactory(storageApi, storageApi, 8);
        fx8<BackendApi> persistenceApi = this.backendApiProvider;
        apiPersistenceFactory = new PersistenceFactory(persistenceApi, persistenceApi, 7);
        fx8<BackendApi> compositeApi = this.backendApiProvider;
        apiCompositeFactory = new CompositeFactory(compositeApi, compositeApi, 8);
        fx8<BackendApi> loaderApi = this.backendApiProvider;
        apiLoaderFactory = new LoaderFactory(loaderApi, 10);
        // The inbox view model collects eight factories built in the preceding steps. Every input
        // must be assigned above this point, which is why it comes last but two.
        AggregatorFactory configAggregator = configAggregatorFactory;
        ConverterFactory errorConverter = errorConverterFactory;
        ConverterFactory alternateErrorConverter = alternateErrorConverterFactory;
        PreferenceFactory apiPreference = apiPreferenceFactory;
        StorageFactory apiStorage = apiStorageFactory;
        PersistenceFactory apiPersistence = apiPersistenceFactory;
        CompositeFactory apiComposite = apiCompositeFactory;
        LoaderFactory apiLoader = apiLoaderFactory;
        inboxViewModelFactory = new InboxViewModelFactory(configAggregator, errorConverter, alternateErrorConverter, apiPreference, apiStorage, apiPersistence, apiComposite, apiLoader, 0);
        // The locator also uses sharedDealerServiceFactory rather than the dealer service built
        // from the method argument.
        ScopeFactory locatorScope = this.scopeFactory;
        DealerServiceModuleFactory locatorDealerService = this.sharedDealerServiceFactory;
        locatorFactory = new LocatorFactory(locatorScope, locatorDealerService, 4);
        // The profile factory gets the backend API provider in both positions and is the last
        // field this method assigns.
        fx8<BackendApi> profileApi = this.backendApiProvider;
        profileFactory = new ProfileFactory(profileApi, profileApi, 6);
    }
}
