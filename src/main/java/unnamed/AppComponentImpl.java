/*
 * Wires a dependency graph by hand. initializeVehicleAndKeyProviders reads the final fields, which
 * hold modules, providers and factories fixed once construction ends, and takes five module
 * arguments. From these it builds new factory objects and stores them in the mutable fields. Each
 * step either wraps a factory with ScopedProviders.wrap or passes earlier results into a larger
 * constructor. Data therefore flows along chains such as gateway to manager to gateway manager to
 * vehicle repository to controller, and API to remote data source to repository to key status to
 * the main factory. Later steps read earlier results back from the fields, so the order of the
 * statements matters.
 */
package unnamed;

import android.content.Context;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.pelderio.carrepo.data.repository.CharacteristicsRepositoryImpl;
import com.pelderio.virtualkey.data.local.VirtualKeyDatabase;
import com.pelderio.virtualkey.data.remote.VirtualKeyApi;

import renault.glue.kamareon.data.KamareonDatabase;

/**
 * Holds the graph as public fields, so any code with a reference can read or reassign a factory;
 * reassigning one after the method ran does not reach objects already built from the old value.
 */
public final class AppComponentImpl {
    /**
     * The mutable fields from here down are the outputs of initializeVehicleAndKeyProviders; many
     * are both written and later read back inside that method, so each assignment must stay above
     * the steps that read it.
     */
    public LookupFactory secondaryLookupFactory;
    public InfoFactory vehicleInfoFactory;
    public TripFactory tripFactory;
    public AdapterFactory mainAdapterFactory;
    public DetailsFactory detailsFactory;
    public RemoteConfigFactory remoteConfigFactory;
    public ExtensionFactory remoteExtensionFactory;
    public ActionFactory actionFactory;
    public MapperFactory vehicleMapperFactory;
    public FeatureFactory extraFeatureFactory;
    public OptionFactory clockOptionFactory;
    public FeatureFactory otherFeatureFactory;
    public ResolverFactory resolverFactory;
    public IndexFactory remoteIndexFactory;
    public GatewayFactory gatewayFactory;
    public OptionFactory remoteOptionFactory;
    public ManagerFactory managerFactory;
    public MessageFactory remoteMessageFactory;
    public HelperFactory contentHelperFactory;
    public DashboardFactory dashboardFactory;
    /**
     * Holds the ScopedProviders.wrap result around GatewayManagerFactory; vehicleRepositoryFactory
     * is built from this wrapped provider, not from the raw factory.
     */
    public ValueProvider<GatewayManager> gatewayManagerProvider;
    public ConfigFactory dataStoreConfigFactory;
    public RepositoryFactory vehicleRepositoryFactory;
    public UtilityFactory formatterUtilityFactory;
    public ControllerFactory controllerFactory;
    public UtilityFactory contextUtilityFactory;
    public SessionFactory sessionFactory;
    public MapperFactory mainMapperFactory;
    public UtilityFactory mainUtilityFactory;
    public PairingStepFactory pairingStepFactory;
    public PairingHandlerFactory pairingHandlerFactory;
    public PairingFlowFactory pairingFlowFactory;
    public HelperFactory mainHelperFactory;
    public UtilityFactory dispatcherUtilityFactory;
    public CombinerFactory combinerFactory;
    public BuilderFactory pairingBuilderFactory;
    public CatalogFactory mainCatalogFactory;
    public MapperFactory optionMapperFactory;
    public IndexFactory mainIndexFactory;
    public CompositeFactory pairingCompositeFactory;
    /**
     * Receives the wrapped CatalogFactory built from carModule through a raw ValueProvider; the
     * same wrapped instance also feeds characteristicsInfoFactory and
     * characteristicsLookupFactory.
     */
    public ValueProvider<CharacteristicsRepositoryImpl> characteristicsRepositoryProvider;
    public MessageFactory compositeMessageFactory;
    public InfoFactory characteristicsInfoFactory;
    public FeatureFactory dispatcherFeatureFactory;
    public LookupFactory characteristicsLookupFactory;
    /**
     * First link of the virtual key chain: the wrapped API provider feeds the remote data source
     * provider, which in turn feeds the repository provider.
     */
    public ValueProvider<VirtualKeyApi> virtualKeyApiProvider;
    public BinderFactory binderFactory;
    public ValueProvider<VirtualKeyRemoteDataSource> virtualKeyRemoteDataSourceProvider;
    public AdapterFactory settingsAdapterFactory;
    public ValueProvider<VirtualKeyRepository> virtualKeyRepositoryProvider;
    public SettingsFactory remoteSettingsFactory;
    public VirtualKeyModuleFactory virtualKeyModuleFactory;
    public MessageFactory sharedMessageFactory;
    public ValueProvider<fr.pelderio.sop.vk.VirtualKeySdk> virtualKeySdkProvider;
    public AccountFactory additionalAccountFactory;
    public TaskFactory taskFactory;
    /**
     * Feeds virtualKeyDatabaseProvider, so the callback wrapper must exist before the database
     * wrapper is built.
     */
    public ValueProvider<VirtualKeyDatabaseCallback> databaseCallbackProvider;
    public NotificationFactory notificationFactory;
    public ValueProvider<VirtualKeyDatabase> virtualKeyDatabaseProvider;
    public BackgroundFactory backgroundFactory;
    public TrackerFactory trackerFactory;
    public ValueProvider<VirtualKeyDao> virtualKeyDaoProvider;
    public EventFactory eventFactory;
    public ValueProvider<VirtualKeyService> virtualKeyServiceProvider;
    public OverviewFactory overviewFactory;
    public KeyStatusFactory keyStatusFactory;
    public IndexFactory settingsIndexFactory;
    public MapperFactory sharedMapperFactory;
    public UtilityFactory sharedUtilityFactory;
    public ExtensionFactory sharedExtensionFactory;
    public LookupFactory mainLookupFactory;
    public PreferenceFactory sharedPreferenceFactory;
    public InfoFactory mainInfoFactory;
    public AdapterFactory sharedAdapterFactory;
    public PresenterFactory presenterFactory;
    public TransferFactory transferFactory;
    public MapperFactory settingsMapperFactory;
    public UtilityFactory settingsUtilityFactory;
    public JobFactory jobFactory;
    public LayoutFactory layoutFactory;
    public MainFactory mainFactory;
    public RepositoryFactory storageRepositoryFactory;
    public HistoryFactory vehicleHistoryFactory;
    public HistoryFactory additionalHistoryFactory;
    public StateFactory mainStateFactory;
    public ContentFactory settingsContentFactory;
    public ValidatorFactory validatorFactory;
    public MessageFactory mainMessageFactory;
    public ExtensionFactory settingsExtensionFactory;
    public ProfileFactory profileFactory;
    public StateFactory additionalStateFactory;
    public AdapterFactory remoteAdapterFactory;
    public AccountFactory accountFactory;
    public ContentFactory additionalContentFactory;
    public ClientFactory clientFactory;
    public StoreFactory kamareonStoreFactory;
    public HubFactory hubFactory;
    public DaoFactory kamareonDaoFactory;
    public TrackerFactory additionalTrackerFactory;
    public FeatureFactory mainFeatureFactory;
    public AccountOverviewFactory accountOverviewFactory;
    public HelperFactory additionalHelperFactory;
    public ContentFactory mainContentFactory;
    public DeviceFactory batteryDeviceFactory;
    public UiFactory uiFactory;
    public HistoryFactory mainVehicleHistoryFactory;
    /**
     * The final fields below are the inputs. Java requires them to be assigned by the end of
     * construction, and initializeVehicleAndKeyProviders only reads them, so every call sees the
     * same instances.
     */
    public final ParentComponent parent;
    /**
     * Passed unchanged to the client, gateway, pairing builder, API builder, database and context
     * utility factories.
     */
    public final ValueProvider<Context> contextProvider;
    /**
     * The most widely shared input. Every local named dispatchers, dispatchers2 and so on up to
     * dispatchers18 holds this same provider; the numbering only keeps local names unique.
     */
    public final ValueProvider<DispatcherSet> dispatchersProvider;
    public final UserModule userModule;
    /**
     * Passed into the binder, message, task, event, repository, UI, gateway manager, key status,
     * transfer, history, action and several other factories; every shared-numbered local is this
     * one object.
     */
    public final CompositeFactory sharedCompositeFactory;
    public final ValueProvider<LocalUtils> localUtilsProvider;
    public final ValueProvider<Boolean> debugFlagProvider;
    public final ComponentModule mainModule;
    public final ServiceModule serviceModule;
    public final AccountModule accountModule;
    public final StorageModule storageModule;
    public final SettingsFactory settingsFactory;
    public final HttpClientModule httpClientModule;
    public final RemoteConfigFactory baseRemoteConfigFactory;
    public final AppInfo appInfo;
    public final LoggerModule loggerModule;
    public final SessionModule sessionModule;
    public final TrackingModule trackingModule;
    public final JsonParser jsonParser;
    public final ValueProvider<KamareonDatabase> kamareonDatabaseProvider;
    public final ValueProvider<CacheStore> cacheStoreProvider;
    public final ErrorHandler errorHandler;
    public final FeatureFactory primaryFeatureFactory;
    public final BatteryModule batteryModule;
    public final PushModule pushModule;
    public final DeviceFactory deviceFactory;
    public final ValueProvider<AnalyticsTracker> analyticsTrackerProvider;
    public final LocationModule locationModule;
    public final ComponentModule secondaryModule;
    public final CarModule carModule;
    public final ConfigFactory configFactory;
    public final UtilityFactory utilityFactory;
    public final VehicleModule vehicleModule;
    public final ContentFactory contentFactory;
    public final AccountStore accountStore;
    public final NavigationModule navigationModule;
    public final FeatureFactory secondaryFeatureFactory;
    public final StateFactory stateFactory;
    public final AppConfig appConfig;
    public final LanguageModule languageModule;
    public final PermissionModule permissionModule;
    public final ConnectivityModule connectivityModule;
    public final DataStoreFactory dataStoreFactory;
    public final RepositoryFactory repositoryFactory;
    public final DataFormatter dataFormatter;
    /**
     * Every remoteSettings-numbered local in the method is this provider; it feeds many separate
     * small factories, such as adapter, settings, index, mapper, option and message factories.
     */
    public final ValueProvider<RemoteSettings> remoteSettingsProvider;
    public final RemoteKeyStore remoteKeyStore;
    public final ValueProvider<ApiService> apiServiceProvider;
    public final OptionFactory optionFactory;
    public final ValueProvider<UserPreferences> userPreferencesProvider;
    public final UtilityFactory baseUtilityFactory;

    // Creates the factories and scoped providers for the vehicle, pairing and virtual key bindings.
    public final void initializeVehicleAndKeyProviders(ClientModule clientModule, VirtualKeyModule virtualKeyModule, RemoteConfigModule remoteConfigModule, GatewayModule gatewayModule, PairingModule pairingModule) {
        // Fields are copied into locals before each constructor call. A value read this way after
        // its field was assigned earlier in the method is the new instance; one read before would
        // be whatever the field held previously.
        ComponentModule mainModule = this.mainModule;
        // The chained assignment stores the new HelperFactory in mainHelperFactory and in the
        // local in one step, so combinerFactory gets exactly the instance kept in the field.
        HelperFactory helperFactory = mainHelperFactory = new HelperFactory(mainModule, 22);
        // This UtilityFactory is kept only in a local and goes solely into combinerFactory; it is
        // a different object from mainUtilityFactory, which is built later from the same module
        // with another trailing number.
        UtilityFactory mainUtility = new UtilityFactory(mainModule, 10);
        UtilityFactory baseUtility = baseUtilityFactory;
        // baseUtilityFactory is a final input, while helperFactory and mainUtility were just
        // built, so the combiner mixes a constructor-time object with fresh ones.
        combinerFactory = new CombinerFactory(baseUtility, helperFactory, mainUtility, 1);
        mainCatalogFactory = new CatalogFactory(mainModule, 4);
        mainIndexFactory = new IndexFactory(mainModule, 3);
        CarModule carModule = this.carModule;
        // The characteristics factory is wrapped once and the single wrapped provider is reused by
        // the field and the info and lookup factories, so all three hold the same provider object.
        ValueProvider characteristicsProvider = ScopedProviders.wrap(new CatalogFactory(carModule, 11));
        characteristicsRepositoryProvider = characteristicsProvider;
        characteristicsInfoFactory = new InfoFactory(characteristicsProvider, 15);
        characteristicsLookupFactory = new LookupFactory(characteristicsProvider, 16);
        ValueProvider<RemoteSettings> remoteSettings = this.remoteSettingsProvider;
        AccountStore accountStore = this.accountStore;
        AppConfig config = appConfig;
        CompositeFactory shared = sharedCompositeFactory;
        // TransferFactory is later built from the same four inputs and trailing 0; the two are
        // separate instances that share those inputs.
        this.binderFactory = new BinderFactory(remoteSettings, accountStore, config, shared, 0);
        this.settingsAdapterFactory = new AdapterFactory(remoteSettings, 2);
        this.remoteSettingsFactory = new SettingsFactory(remoteSettings, 2);
        this.sharedMessageFactory = new MessageFactory(shared, 0);
        this.taskFactory = new TaskFactory(shared, 1);
        PushModule push = pushModule;
        ValueProvider<DispatcherSet> dispatchers = dispatchersProvider;
        TrackingModule tracking = trackingModule;
        LoggerModule loggerModule = this.loggerModule;
        // Built here because both trackerFactory and accountOverviewFactory read this field later.
        // Both receive the same instance.
        this.notificationFactory = new NotificationFactory(push, dispatchers, tracking, loggerModule, 2);
        ConfigFactory configFactory = this.configFactory;
        // configLookup is a throwaway local used only by trackerFactory. The tracker also receives
        // configFactory itself, so it holds both the raw config factory and a lookup built on it.
        LookupFactory configLookup = new LookupFactory(configFactory, 14);
        NotificationFactory notificationFactory = this.notificationFactory;
        ConfigFactory configFactory2 = this.configFactory;
        // Reads notificationFactory back from the field. If this ran before the assignment above,
        // it would get the previous call's instance, or null if nothing had set the field yet.
        this.trackerFactory = new TrackerFactory(notificationFactory, configLookup, configFactory2, 2);
        TrackerFactory trackerFactory = this.trackerFactory;
        ValueProvider<DispatcherSet> dispatchers2 = dispatchersProvider;
        CompositeFactory shared2 = sharedCompositeFactory;
        ComponentModule mainModule2 = this.mainModule;
        // Depends on the tracker just built, and overviewFactory depends on this, giving the chain
        // notification to tracker to event to overview.
        this.eventFactory = new EventFactory(trackerFactory, dispatchers2, shared2, mainModule2, 1);
        CatalogFactory catalog = mainCatalogFactory;
        IndexFactory index = mainIndexFactory;
        InfoFactory characteristicsInfo = characteristicsInfoFactory;
        LookupFactory characteristicsLookup = characteristicsLookupFactory;
        BinderFactory binderFactory = this.binderFactory;
        AdapterFactory settingsAdapterFactory = this.settingsAdapterFactory;
        SettingsFactory remoteSettingsFactory = this.remoteSettingsFactory;
        MessageFactory sharedMessageFactory = this.sharedMessageFactory;
        TaskFactory taskFactory = this.taskFactory;
        EventFactory eventFactory = this.eventFactory;
        ValueProvider<DispatcherSet> dispatchers3 = dispatchersProvider;
        // Collects eleven earlier results: main catalog and index, both characteristics factories,
        // binder, settings adapter, remote settings, shared message, task, event and dispatchers.
        // All of them must already be assigned.
        overviewFactory = new OverviewFactory(catalog, index, characteristicsInfo, characteristicsLookup, binderFactory, settingsAdapterFactory, remoteSettingsFactory, sharedMessageFactory, taskFactory, eventFactory, dispatchers3);
        ValueProvider<RemoteSettings> remoteSettings2 = this.remoteSettingsProvider;
        // settingsIndexFactory, sharedUtilityFactory, mainLookupFactory and mainInfoFactory are
        // built here only because presenterFactory needs them next; the same fields are read again
        // nowhere else in this method.
        this.settingsIndexFactory = new IndexFactory(remoteSettings2, 2);
        CompositeFactory shared3 = sharedCompositeFactory;
        this.sharedUtilityFactory = new UtilityFactory(shared3, 11);
        ComponentModule mainModule3 = this.mainModule;
        this.mainLookupFactory = new LookupFactory(mainModule3, 9);
        ComponentModule mainModule4 = this.mainModule;
        this.mainInfoFactory = new InfoFactory(mainModule4, 8);
        ValueProvider<DispatcherSet> dispatchers4 = dispatchersProvider;
        DataStoreFactory dataStore = dataStoreFactory;
        IndexFactory settingsIndexFactory = this.settingsIndexFactory;
        UtilityFactory sharedUtilityFactory = this.sharedUtilityFactory;
        LookupFactory mainLookupFactory = this.mainLookupFactory;
        InfoFactory mainInfoFactory = this.mainInfoFactory;
        // Combines the final dataStoreFactory with the four factories built just above; reordering
        // them below this line would hand it stale or null values.
        presenterFactory = new PresenterFactory(dispatchers4, dataStore, settingsIndexFactory, sharedUtilityFactory, mainLookupFactory, mainInfoFactory, 0);
        ValueProvider<RemoteSettings> remoteSettings3 = this.remoteSettingsProvider;
        this.settingsMapperFactory = new MapperFactory(remoteSettings3, 2);
        DataStoreFactory dataStore2 = dataStoreFactory;
        MapperFactory settingsMapperFactory = this.settingsMapperFactory;
        // settingsMapperFactory is built immediately before and consumed here; the trailing 3 is
        // passed as is.
        layoutFactory = new LayoutFactory(dataStore2, settingsMapperFactory, 3);
        StorageModule storageModule = this.storageModule;
        CompositeFactory shared4 = sharedCompositeFactory;
        // storageRepositoryFactory and mainStateFactory exist only to feed validatorFactory, so
        // the three statements form one ordered group.
        this.storageRepositoryFactory = new RepositoryFactory(storageModule, shared4, 1);
        ComponentModule mainModule5 = this.mainModule;
        ValueProvider<DispatcherSet> dispatchers5 = dispatchersProvider;
        this.mainStateFactory = new StateFactory(mainModule5, dispatchers5, 2);
        RepositoryFactory storageRepositoryFactory = this.storageRepositoryFactory;
        StateFactory mainStateFactory = this.mainStateFactory;
        validatorFactory = new ValidatorFactory(storageRepositoryFactory, mainStateFactory, 2);
        ValueProvider<RemoteSettings> remoteSettings4 = this.remoteSettingsProvider;
        this.settingsExtensionFactory = new ExtensionFactory(remoteSettings4, 1);
        ValueProvider<RemoteSettings> remoteSettings5 = this.remoteSettingsProvider;
        this.remoteAdapterFactory = new AdapterFactory(remoteSettings5, 1);
        ValueProvider<Context> context = contextProvider;
        AppInfo appInfo = this.appInfo;
        // The only place the clientModule argument is used; it is combined with contextProvider
        // and appInfo.
        this.clientFactory = new ClientFactory(clientModule, context, appInfo, 1);
        ClientFactory clientFactory = this.clientFactory;
        TrackingModule tracking2 = trackingModule;
        LoggerModule loggerModule2 = this.loggerModule;
        LanguageModule language = languageModule;
        ValueProvider<LocalUtils> localUtils = localUtilsProvider;
        ValueProvider<DispatcherSet> dispatchers6 = dispatchersProvider;
        // The hub is read twice afterwards, by uiFactory and by profileFactory, so both receive
        // this same instance.
        this.hubFactory = new HubFactory(clientFactory, tracking2, loggerModule2, language, localUtils, dispatchers6, 0);
        ComponentModule mainModule6 = this.mainModule;
        this.mainFeatureFactory = new FeatureFactory(mainModule6, 3);
        ComponentModule mainModule7 = this.mainModule;
        this.mainContentFactory = new ContentFactory(mainModule7, 0);
        ExtensionFactory settingsExtensionFactory = this.settingsExtensionFactory;
        AdapterFactory remoteAdapterFactory = this.remoteAdapterFactory;
        CompositeFactory shared5 = sharedCompositeFactory;
        VehicleModule vehicleModule = this.vehicleModule;
        HubFactory hubFactory = this.hubFactory;
        FeatureFactory mainFeatureFactory = this.mainFeatureFactory;
        ContentFactory mainContentFactory = this.mainContentFactory;
        OptionFactory optionFactory = this.optionFactory;
        // settingsExtensionFactory, remoteAdapterFactory, mainFeatureFactory and
        // mainContentFactory were built just above for this constructor; optionFactory is a final
        // input.
        uiFactory = new UiFactory(settingsExtensionFactory, remoteAdapterFactory, shared5, vehicleModule, hubFactory, mainFeatureFactory, mainContentFactory, optionFactory, 0);
        ComponentModule mainModule8 = this.mainModule;
        secondaryLookupFactory = new LookupFactory(mainModule8, 29);
        ValueProvider<RemoteSettings> remoteSettings6 = this.remoteSettingsProvider;
        tripFactory = new TripFactory(remoteSettings6, 0);
        ValueProvider<RemoteSettings> remoteSettings7 = this.remoteSettingsProvider;
        detailsFactory = new DetailsFactory(remoteSettings7, 26);
        ValueProvider<RemoteSettings> remoteSettings8 = this.remoteSettingsProvider;
        remoteExtensionFactory = new ExtensionFactory(remoteSettings8, 22);
        VehicleModule vehicleModule2 = this.vehicleModule;
        vehicleMapperFactory = new MapperFactory(vehicleModule2, 7);
        // Holder.INSTANCE values are single shared instances held by those classes, not new
        // objects, so every call of this method passes the same clock, zone, rule and order
        // instances.
        ClockFactory clock = ClockFactory.Holder.INSTANCE;
        clockOptionFactory = new OptionFactory(clock, 10);
        ZoneFactory zone = ZoneFactory.Holder.INSTANCE;
        RuleFactory rule = RuleFactory.Holder.INSTANCE;
        OptionFactory clockOption = clockOptionFactory;
        OrderFactory order = OrderFactory.Holder.INSTANCE;
        // clockOptionFactory, built just above from the clock instance, goes in here. The resolver
        // is read twice later, by GatewayManagerFactory and by controllerFactory, so both share
        // it.
        resolverFactory = new ResolverFactory(zone, rule, clockOption, order, 2);
        ValueProvider<Context> context2 = contextProvider;
        AppInfo appInfo2 = this.appInfo;
        PermissionModule permissions = permissionModule;
        // gatewayModule is used twice: here and again directly inside GatewayManagerFactory,
        // alongside the manager built from this gateway factory.
        gatewayFactory = new GatewayFactory(gatewayModule, context2, appInfo2, permissions, 0);
        GatewayFactory gateway = gatewayFactory;
        RepositoryFactory repository = repositoryFactory;
        ValueProvider<DispatcherSet> dispatchers7 = dispatchersProvider;
        LoggerModule loggerModule3 = this.loggerModule;
        LocationModule location = locationModule;
        ComponentModule secondary = secondaryModule;
        // Mixes the new gateway factory with final inputs: repository, logger, location and the
        // secondary module.
        managerFactory = new ManagerFactory(gateway, repository, dispatchers7, loggerModule3, location, secondary, 0);
        ContentFactory contentFactory = this.contentFactory;
        // This HelperFactory comes from the final contentFactory and is a different object from
        // mainHelperFactory, which was built from mainModule.
        contentHelperFactory = new HelperFactory(contentFactory, 11);
        ManagerFactory manager = managerFactory;
        ResolverFactory resolver = resolverFactory;
        HelperFactory contentHelper = contentHelperFactory;
        StateFactory stateFactory = this.stateFactory;
        UtilityFactory utilityFactory = this.utilityFactory;
        CompositeFactory shared6 = sharedCompositeFactory;
        // The raw GatewayManagerFactory is never stored; only its wrapped provider lives in
        // gatewayManagerProvider and the local, so later code always goes through the wrapper.
        ValueProvider gatewayManager = gatewayManagerProvider = ScopedProviders.wrap(new GatewayManagerFactory(gatewayModule, manager, resolver, contentHelper, stateFactory, utilityFactory, shared6));
        VehicleModule vehicleModule3 = this.vehicleModule;
        // The vehicle repository depends on the wrapped gateway manager, making it the end of the
        // chain gateway to manager to gateway manager to repository.
        RepositoryFactory vehicleRepository = vehicleRepositoryFactory = new RepositoryFactory(vehicleModule3, gatewayManager, 2);
        LookupFactory secondaryLookup = secondaryLookupFactory;
        TripFactory trip = tripFactory;
        DetailsFactory details = detailsFactory;
        ExtensionFactory remoteExtension = remoteExtensionFactory;
        MapperFactory vehicleMapper = vehicleMapperFactory;
        ResolverFactory resolver2 = resolverFactory;
        FeatureFactory secondaryFeatureFactory = this.secondaryFeatureFactory;
        ValueProvider<DispatcherSet> dispatchers8 = dispatchersProvider;
        ValueProvider<UserPreferences> userPreferences = this.userPreferencesProvider;
        // Takes ten inputs: six built above (secondary lookup, trip, details, remote extension,
        // vehicle mapper, resolver), the vehicle repository from the preceding step, and three
        // final fields.
        controllerFactory = new ControllerFactory(secondaryLookup, trip, details, remoteExtension, vehicleMapper, resolver2, vehicleRepository, secondaryFeatureFactory, dispatchers8, userPreferences);
        SessionModule sessionModule = this.sessionModule;
        ServiceModule serviceModule = this.serviceModule;
        ValueProvider<DispatcherSet> dispatchers9 = dispatchersProvider;
        ValueProvider<CacheStore> cacheStore = cacheStoreProvider;
        ErrorHandler errors = errorHandler;
        // Built only from final inputs, so its position does not depend on earlier steps in this
        // method; nothing later here reads sessionFactory.
        sessionFactory = new SessionFactory(sessionModule, serviceModule, dispatchers9, cacheStore, errors, 0);
        ComponentModule mainModule9 = this.mainModule;
        // mainMapperFactory and mainUtilityFactory are read much later by mainFactory; they must
        // simply be assigned before that constructor runs.
        mainMapperFactory = new MapperFactory(mainModule9, 3);
        ComponentModule mainModule10 = this.mainModule;
        mainUtilityFactory = new UtilityFactory(mainModule10, 4);
        // pairingModule is used three times: by the step factory, the handler factory, and the
        // flow factory, which also takes the handler. The handler therefore must be built before
        // the flow.
        pairingStepFactory = new PairingStepFactory(pairingModule, 0);
        pairingHandlerFactory = new PairingHandlerFactory(pairingModule, 18);
        PairingHandlerFactory pairingHandler = pairingHandlerFactory;
        pairingFlowFactory = new PairingFlowFactory(pairingModule, pairingHandler, 0);
        ValueProvider<DispatcherSet> dispatchers10 = dispatchersProvider;
        // dispatcherUtilityFactory is read twice, by the pairing builder and by the pairing
        // composite, so both share one instance.
        dispatcherUtilityFactory = new UtilityFactory(dispatchers10, 12);
        ValueProvider<Context> context3 = contextProvider;
        UuidFactory uuid = UuidFactory.Holder.INSTANCE;
        PairingStepFactory pairingStep = pairingStepFactory;
        PairingFlowFactory pairingFlow = pairingFlowFactory;
        UtilityFactory dispatcherUtility = dispatcherUtilityFactory;
        // The pairing builder combines context, the shared UUID instance, the step and flow
        // factories and the dispatcher utility; it is the middle of pairing to composite to main
        // factory.
        pairingBuilderFactory = new BuilderFactory(context3, uuid, pairingStep, pairingFlow, dispatcherUtility, 0);
        OptionFactory optionFactory2 = this.optionFactory;
        optionMapperFactory = new MapperFactory(optionFactory2, 10);
        BuilderFactory pairingBuilder = pairingBuilderFactory;
        UtilityFactory dispatcherUtility2 = dispatcherUtilityFactory;
        MapperFactory optionMapper = optionMapperFactory;
        // This CompositeFactory is a new pairing composite. sharedCompositeFactory stays a
        // separate final object and is not replaced.
        pairingCompositeFactory = new CompositeFactory(pairingBuilder, dispatcherUtility2, optionMapper, 1);
        CompositeFactory shared7 = sharedCompositeFactory;
        compositeMessageFactory = new MessageFactory(shared7, 1);
        ValueProvider<DispatcherSet> dispatchers11 = dispatchersProvider;
        dispatcherFeatureFactory = new FeatureFactory(dispatchers11, 11);
        ValueProvider<Context> context4 = contextProvider;
        ValueProvider<Boolean> debugFlag = this.debugFlagProvider;
        SettingsFactory settingsFactory = this.settingsFactory;
        RemoteConfigFactory baseRemoteConfig = this.baseRemoteConfigFactory;
        HttpClientModule httpClientModule = this.httpClientModule;
        // Reuses the BuilderFactory class with different inputs from the pairing builder. This
        // instance is wrapped immediately, and only the wrapped provider is kept.
        ValueProvider virtualKeyApi = virtualKeyApiProvider = ScopedProviders.wrap(new BuilderFactory(context4, debugFlag, settingsFactory, baseRemoteConfig, httpClientModule, 1));
        RepositoryFactory repository2 = repositoryFactory;
        ValueProvider<DispatcherSet> dispatchers12 = dispatchersProvider;
        AccountStore accountStore2 = this.accountStore;
        ComponentModule secondary2 = secondaryModule;
        // Built on the wrapped API provider from the previous step rather than a raw factory, plus
        // the repository, dispatchers, account store and secondary module.
        ValueProvider remoteDataSource = this.virtualKeyRemoteDataSourceProvider = ScopedProviders.wrap(new RemoteDataSourceFactory(virtualKeyApi, repository2, dispatchers12, accountStore2, secondary2, 1));
        ValueProvider<DispatcherSet> dispatchers13 = dispatchersProvider;
        KeyMapperFactory keyMapper = KeyMapperFactory.Holder.INSTANCE;
        // The repository wraps the remote data source provider and the shared key mapper instance;
        // keyStatusFactory reads it back from this field.
        this.virtualKeyRepositoryProvider = ScopedProviders.wrap(new VirtualKeyRepositoryFactory(remoteDataSource, dispatchers13, keyMapper, 3));
        // The only use of the virtualKeyModule argument; the result feeds the service factory.
        this.virtualKeyModuleFactory = new VirtualKeyModuleFactory(virtualKeyModule, 2);
        this.virtualKeySdkProvider = ScopedProviders.wrap(VirtualKeySdkFactory.Holder.INSTANCE);
        MigrationFactory migration = MigrationFactory.Holder.INSTANCE;
        // The database chain runs migration to callback to database to DAO. Each link reads the
        // previous wrapped provider from its field, so these four statements cannot be reordered.
        this.databaseCallbackProvider = ScopedProviders.wrap(new CallbackFactory(migration, 6));
        ValueProvider<Context> context5 = contextProvider;
        ValueProvider<VirtualKeyDatabaseCallback> databaseCallback = this.databaseCallbackProvider;
        this.virtualKeyDatabaseProvider = ScopedProviders.wrap(new DatabaseFactory(context5, databaseCallback, 8));
        ValueProvider<VirtualKeyDatabase> virtualKeyDatabase = this.virtualKeyDatabaseProvider;
        this.virtualKeyDaoProvider = ScopedProviders.wrap(new DaoFactory(virtualKeyDatabase, 3));
        ValueProvider<DispatcherSet> dispatchers14 = dispatchersProvider;
        UtilityFactory utilityFactory2 = this.utilityFactory;
        VirtualKeyModuleFactory virtualKeyModuleFactory = this.virtualKeyModuleFactory;
        ValueProvider<fr.pelderio.sop.vk.VirtualKeySdk> virtualKeySdk = this.virtualKeySdkProvider;
        ValueProvider<VirtualKeyDao> virtualKeyDao = this.virtualKeyDaoProvider;
        // The service joins the SDK provider and the DAO provider with dispatchers and the final
        // utility factory; it must follow both.
        this.virtualKeyServiceProvider = ScopedProviders.wrap(new ServiceFactory(dispatchers14, utilityFactory2, virtualKeyModuleFactory, virtualKeySdk, virtualKeyDao, 1));
        ValueProvider<VirtualKeyRepository> virtualKeyRepository = this.virtualKeyRepositoryProvider;
        OptionFactory optionFactory3 = this.optionFactory;
        ValueProvider<UserPreferences> userPreferences2 = this.userPreferencesProvider;
        CompositeFactory shared8 = sharedCompositeFactory;
        ComponentModule mainModule11 = this.mainModule;
        ValueProvider<VirtualKeyService> virtualKeyService = this.virtualKeyServiceProvider;
        // Key status is where the remote chain (repository) and the local chain (service) meet,
        // together with option, preference, shared and main module inputs.
        this.keyStatusFactory = new KeyStatusFactory(virtualKeyRepository, optionFactory3, userPreferences2, shared8, mainModule11, virtualKeyService);
        CompositeFactory shared9 = sharedCompositeFactory;
        this.sharedMapperFactory = new MapperFactory(shared9, 15);
        CompositeFactory shared10 = sharedCompositeFactory;
        this.sharedExtensionFactory = new ExtensionFactory(shared10, 11);
        CompositeFactory shared11 = sharedCompositeFactory;
        ValueProvider<UserPreferences> userPreferences3 = this.userPreferencesProvider;
        this.sharedPreferenceFactory = new PreferenceFactory(shared11, userPreferences3, 2);
        CompositeFactory shared12 = sharedCompositeFactory;
        this.sharedAdapterFactory = new AdapterFactory(shared12, 14);
        ValueProvider<RemoteSettings> remoteSettings9 = this.remoteSettingsProvider;
        AccountStore accountStore3 = this.accountStore;
        AppConfig config2 = appConfig;
        CompositeFactory shared13 = sharedCompositeFactory;
        this.transferFactory = new TransferFactory(remoteSettings9, accountStore3, config2, shared13, 0);
        ValueProvider<RemoteSettings> remoteSettings10 = this.remoteSettingsProvider;
        this.settingsUtilityFactory = new UtilityFactory(remoteSettings10, 2);
        AppConfig config3 = appConfig;
        NavigationModule navigation = this.navigationModule;
        MapperFactory mainMapper = mainMapperFactory;
        UtilityFactory mainUtility2 = mainUtilityFactory;
        ValueProvider<DispatcherSet> dispatchers15 = dispatchersProvider;
        CompositeFactory pairingComposite = pairingCompositeFactory;
        MessageFactory compositeMessage = compositeMessageFactory;
        FeatureFactory dispatcherFeature = dispatcherFeatureFactory;
        KeyStatusFactory keyStatusFactory = this.keyStatusFactory;
        MapperFactory sharedMapperFactory = this.sharedMapperFactory;
        ExtensionFactory sharedExtensionFactory = this.sharedExtensionFactory;
        PreferenceFactory sharedPreferenceFactory = this.sharedPreferenceFactory;
        AdapterFactory sharedAdapterFactory = this.sharedAdapterFactory;
        TransferFactory transferFactory = this.transferFactory;
        UtilityFactory settingsUtilityFactory = this.settingsUtilityFactory;
        // mainFactory has fifteen inputs, mixing the pairing composite, key status and several
        // shared and settings factories built just above; every one of them must be assigned
        // before this line.
        mainFactory = new MainFactory(config3, navigation, mainMapper, mainUtility2, dispatchers15, pairingComposite, compositeMessage, dispatcherFeature, keyStatusFactory, sharedMapperFactory, sharedExtensionFactory, sharedPreferenceFactory, sharedAdapterFactory, transferFactory, settingsUtilityFactory);
        VehicleModule vehicleModule4 = this.vehicleModule;
        CompositeFactory shared14 = sharedCompositeFactory;
        this.vehicleHistoryFactory = new HistoryFactory(vehicleModule4, shared14, 3);
        ValueProvider<RemoteSettings> remoteSettings11 = this.remoteSettingsProvider;
        this.settingsContentFactory = new ContentFactory(remoteSettings11, 4);
        ComponentModule mainModule12 = this.mainModule;
        this.mainMessageFactory = new MessageFactory(mainModule12, 4);
        DataStoreFactory dataStore3 = dataStoreFactory;
        ValueProvider<DispatcherSet> dispatchers16 = dispatchersProvider;
        StorageModule storageModule2 = this.storageModule;
        ConnectivityModule connectivity = connectivityModule;
        RemoteKeyStore keyStore = remoteKeyStore;
        HubFactory hubFactory2 = this.hubFactory;
        HistoryFactory vehicleHistoryFactory = this.vehicleHistoryFactory;
        NameFactory name = NameFactory.Holder.INSTANCE;
        // format is declared here but stays in scope, and dataStoreConfigFactory near the end of
        // the method reuses the same instance.
        FormatFactory format = FormatFactory.Holder.INSTANCE;
        ContentFactory settingsContentFactory = this.settingsContentFactory;
        MessageFactory mainMessageFactory = this.mainMessageFactory;
        // The profile reads the hub built earlier and the vehicle history, settings content and
        // main message factories built just above.
        profileFactory = new ProfileFactory(dataStore3, dispatchers16, storageModule2, connectivity, keyStore, hubFactory2, vehicleHistoryFactory, name, format, settingsContentFactory, mainMessageFactory, 1);
        AccountModule accountModule = this.accountModule;
        this.accountFactory = new AccountFactory(accountModule, 7);
        ValueProvider<KamareonDatabase> kamareonDatabase = kamareonDatabaseProvider;
        // Both the store and DAO factories are built from the same database provider field, with
        // different trailing numbers.
        this.kamareonStoreFactory = new StoreFactory(kamareonDatabase, 6);
        ValueProvider<KamareonDatabase> kamareonDatabase2 = kamareonDatabaseProvider;
        this.kamareonDaoFactory = new DaoFactory(kamareonDatabase2, 13);
        NotificationFactory notificationFactory2 = this.notificationFactory;
        JsonParser parser = jsonParser;
        FeatureFactory primaryFeature = primaryFeatureFactory;
        BadgeFactory badge = BadgeFactory.Holder.INSTANCE;
        AccountFactory accountFactory = this.accountFactory;
        ValueProvider<DispatcherSet> dispatchers17 = dispatchersProvider;
        StoreFactory kamareonStoreFactory = this.kamareonStoreFactory;
        ValueProvider<AnalyticsTracker> analyticsTracker = analyticsTrackerProvider;
        DaoFactory kamareonDaoFactory = this.kamareonDaoFactory;
        ValueProvider<CacheStore> cacheStore2 = cacheStoreProvider;
        ErrorHandler errors2 = errorHandler;
        DeviceFactory device = deviceFactory;
        // Reuses notificationFactory, the same instance given to the tracker. Its twelve inputs
        // include the account, store and DAO factories built just above and the final
        // deviceFactory.
        this.accountOverviewFactory = new AccountOverviewFactory(notificationFactory2, parser, primaryFeature, badge, accountFactory, dispatchers17, kamareonStoreFactory, analyticsTracker, kamareonDaoFactory, cacheStore2, errors2, device, 2);
        BatteryModule battery = batteryModule;
        // batteryDeviceFactory is a new DeviceFactory from batteryModule and is distinct from the
        // final deviceFactory given to the account overview.
        this.batteryDeviceFactory = new DeviceFactory(battery, 11);
        VehicleModule vehicleModule5 = this.vehicleModule;
        ComponentModule mainModule13 = this.mainModule;
        this.mainVehicleHistoryFactory = new HistoryFactory(vehicleModule5, mainModule13, 0);
        VehicleModule vehicleModule6 = this.vehicleModule;
        vehicleInfoFactory = new InfoFactory(vehicleModule6, 20);
        ComponentModule mainModule14 = this.mainModule;
        mainAdapterFactory = new AdapterFactory(mainModule14, 17);
        JsonParser parser2 = jsonParser;
        // remoteConfigFactory is the only use of the remoteConfigModule argument and is separate
        // from the final baseRemoteConfigFactory used by the API builder.
        remoteConfigFactory = new RemoteConfigFactory(remoteConfigModule, parser2);
        JsonFactory json = JsonFactory.Holder.INSTANCE;
        RemoteConfigFactory remoteConfig = remoteConfigFactory;
        CompositeFactory shared15 = sharedCompositeFactory;
        actionFactory = new ActionFactory(json, remoteConfig, shared15, 1);
        ComponentModule mainModule15 = this.mainModule;
        extraFeatureFactory = new FeatureFactory(mainModule15, 6);
        ComponentModule mainModule16 = this.mainModule;
        otherFeatureFactory = new FeatureFactory(mainModule16, 18);
        ValueProvider<RemoteSettings> remoteSettings12 = this.remoteSettingsProvider;
        remoteIndexFactory = new IndexFactory(remoteSettings12, 1);
        ValueProvider<RemoteSettings> remoteSettings13 = this.remoteSettingsProvider;
        remoteOptionFactory = new OptionFactory(remoteSettings13, 2);
        ValueProvider<RemoteSettings> remoteSettings14 = this.remoteSettingsProvider;
        remoteMessageFactory = new MessageFactory(remoteSettings14, 2);
        UserModule user = userModule;
        AccountOverviewFactory accountOverviewFactory = this.accountOverviewFactory;
        DeviceFactory batteryDeviceFactory = this.batteryDeviceFactory;
        ValueProvider<ApiService> apiService = apiServiceProvider;
        ValueProvider<DispatcherSet> dispatchers18 = dispatchersProvider;
        HistoryFactory mainVehicleHistoryFactory = this.mainVehicleHistoryFactory;
        InfoFactory vehicleInfo = vehicleInfoFactory;
        AdapterFactory mainAdapter = mainAdapterFactory;
        ActionFactory action = actionFactory;
        FeatureFactory primaryFeature2 = primaryFeatureFactory;
        FeatureFactory extraFeature = extraFeatureFactory;
        FeatureFactory otherFeature = otherFeatureFactory;
        IndexFactory remoteIndex = remoteIndexFactory;
        OptionFactory remoteOption = remoteOptionFactory;
        MessageFactory remoteMessage = remoteMessageFactory;
        // The dashboard is the last large aggregate. primaryFeatureFactory reaches it directly and
        // also through accountOverviewFactory, so both paths share one feature factory.
        dashboardFactory = new DashboardFactory(user, accountOverviewFactory, batteryDeviceFactory, apiService, dispatchers18, mainVehicleHistoryFactory, vehicleInfo, mainAdapter, action, primaryFeature2, extraFeature, otherFeature, remoteIndex, remoteOption, remoteMessage);
        DataStoreFactory dataStore4 = dataStoreFactory;
        // Uses the format instance declared for profileFactory, so moving that declaration below
        // this point would not compile.
        dataStoreConfigFactory = new ConfigFactory(dataStore4, format, 1);
        DataFormatter formatter = this.dataFormatter;
        // No later step in this method reads formatterUtilityFactory or contextUtilityFactory, so
        // these two may sit anywhere once their final inputs exist.
        formatterUtilityFactory = new UtilityFactory(formatter, 26);
        ValueProvider<Context> context6 = contextProvider;
        contextUtilityFactory = new UtilityFactory(context6, 27);
    }
}
