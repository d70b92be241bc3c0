package unnamed;
import android.content.Context;
import com.pelderio.ev.data.EvSettingImpl;

/**
 * Holds one object graph as public fields. Final fields are set once at construction; the others
 * start as null and are filled by wire or before it. Calling wire again replaces each field it
 * assigns, but objects built earlier keep their references to the old instances.
 */
public final class AppComponent2 {
    public EntryFactory entryFactory;
    public RouteFactory repositoryRouteFactory;
    public ScreenFactory profileScreenFactory;
    public ItemFactory configItemFactory;
    public SessionFactory sessionFactory;
    public LocaleSource localeSource;
    public BindingFactory configBindingFactory;
    public UsageModule usageModule;
    public TaskFactory configTaskFactory;
    public GroupFactory userGroupFactory;
    public CardFactory configCardFactory;
    public UiFactory userUiFactory;
    public CacheFactory featureCacheFactory;
    public TaskFactory userTaskFactory;
    public DataFactory featureDataFactory;
    public GaugeFactory userGaugeFactory;
    public CardFactory featureCardFactory;
    public EventModule eventModule;
    public ListFactory featureListFactory;
    public LabelFactory featureLabelFactory;
    public ValueFactory featureValueFactory;
    public ListFactory featureDetailListFactory;
    public Provider3<AccountState> accountStateProvider;
    public ItemFactory featureItemFactory;
    public JobFactory featureJobFactory;
    public MessageFactory featureMessageFactory;
    public SummaryModule summaryModule;
    public HandlerFactory featureHandlerFactory;
    public GatewayModule gatewayModule;
    public TextFactory coreTextFactory;
    public ClientModule clientModule;
    public GaugeFactory coreGaugeFactory;
    public OptionFactory clientOptionFactory;
    public TaskFactory coreTaskFactory;
    public WorkerFactory clientWorkerFactory;
    public ZoneFactory coreZoneFactory;
    public CacheFactory coreCacheFactory;
    public BindingFactory coreBindingFactory;
    public GaugeFactory coreStatusGaugeFactory;
    public JourneyFactory coreJourneyFactory;
    public AdapterFactory coreAdapterFactory;
    public MessageFactory sharedMessageFactory;
    public Provider3<UserState> userStateProvider;
    public GroupFactory coreGroupFactory;
    public StoreFactory coreStoreFactory;
    public DateFactory coreDateFactory;
    public RequestModule requestModule;
    public ListFactory coreListFactory;
    public AlertFactory alertFactory;
    public FilterFactory coreFilterFactory;
    public TextFactory repositoryTextFactory;
    public GroupFactory sharedGroupFactory;
    public PlanModule planModule;
    public RepositoryFactory alertRepositoryFactory;
    public StoreFactory sharedStoreFactory;
    public ZoneFactory sharedZoneFactory;
    public BindingFactory featureBindingFactory;
    public DeviceFactory deviceFactory;
    public HandlerFactory bindingHandlerFactory;
    public MessageFactory coreMessageFactory;
    public JobFactory configJobFactory;
    public ItemFactory accountItemFactory;
    public DashboardModule dashboardModule;
    public BindingFactory sharedBindingFactory;
    public ScopeFactory scopeFactory;
    public TextFactory accountTextFactory;
    public ValueFactory coreValueFactory;
    public JourneyFactory sharedJourneyFactory;
    public GroupFactory accountGroupFactory;
    public ZoneFactory coreAreaZoneFactory;
    public ChargeFactory chargeFactory;
    public LifecycleFactory lifecycleFactory;
    public QueryModule queryModule;
    public MessageFactory baseMessageFactory;
    public Provider3<JwtDecoder> jwtDecoderProvider;
    public ImageFactory profileImageFactory;
    public BindingFactory rootBindingFactory;
    public MapFactory configMapFactory;
    public Provider3<EvSettingImpl> evSettingProvider;
    public FeedFactory profileFeedFactory;
    public ActionFactory configActionFactory;
    public BindingFactory hostBindingFactory;
    public PanelFactory profilePanelFactory;
    public MapFactory hostMapFactory;
    public TaskFactory coreSyncTaskFactory;
    public MetricsModule metricsModule;
    public TaskFactory baseTaskFactory;
    public WalletFactory settingsWalletFactory;
    public Provider3<StsAuthConfig> stsAuthConfigProvider;
    public ZoneFactory configZoneFactory;
    public BadgeFactory coreBadgeFactory;
    public NetworkModule networkModule;
    public GaugeFactory configGaugeFactory;
    public AuthFactory authFactory;
    public ContentFactory contentFactory;
    public ListFactory configListFactory;
    public WalletFactory accountWalletFactory;
    public BadgeFactory settingsBadgeFactory;
    public DataFactory configDataFactory;
    public TimerFactory timerFactory;
    public LabelFactory httpLabelFactory;
    public TrackingModule trackingModule;
    public PlannerFactory configPlannerFactory;
    public KeyFactory contextKeyFactory;
    public LabelFactory repositoryLabelFactory;
    public OptionFactory uiOptionFactory;
    public ListFactory coreMenuListFactory;
    public StoreFactory configStoreFactory;
    public PlannerFactory optionPlannerFactory;
    public ProfileModule profileModule;
    public HistoryFactory baseHistoryFactory;
    public ValueFactory configValueFactory;
    public ListFactory coreItemListFactory;
    public HistoryFactory httpHistoryFactory;
    public HandlerFactory configHandlerFactory;
    public BadgeFactory repositoryBadgeFactory;
    public BadgeFactory repositoryNoticeBadgeFactory;
    public TextFactory configTextFactory;
    public LocationFactory locationFactory;
    public RouteFactory historyRouteFactory;
    public BadgeFactory configBadgeFactory;
    public ValueFactory locationValueFactory;
    public VehicleFactory vehicleFactory;
    public TextFactory walletTextFactory;
    public GroupFactory uiGroupFactory;
    public JourneyFactory configJourneyFactory;
    public ItemFactory walletItemFactory;
    public JobFactory uiJobFactory;
    public GroupFactory configGroupFactory;
    public ImageFactory storeImageFactory;
    public TripFactory tripFactory;
    public ProfileModule baseProfileModule;
    public ZoneFactory configRegionZoneFactory;
    public ImageFactory storePreviewImageFactory;
    public HomeFactory homeFactory;
    public GaugeFactory configLevelGaugeFactory;
    public ActionFactory storeActionFactory;
    public DateFactory valueDateFactory;
    public CacheFactory configCacheFactory;
    public MapFactory storeMapFactory;
    public HubModule hubModule;
    /**
     * Java requires these final fields to be assigned during construction, so every step of wire
     * may read them, whatever its position.
     */
    public final PaymentFlowInjector paymentFlowInjector;
    public final Provider3<Context> contextProvider;
    public final Provider3<HttpStack> httpStackProvider;
    public final UiFactory baseUiFactory;
    public final RepositoryFactory repositoryFactory;
    public final CoreModule coreModule;
    public final ServerConfig serverConfig;
    public final BackendLocator backendLocator;
    public final EnvironmentKeys environmentKeys;
    public final ModelCatalog modelCatalog;
    public final OfflineStore offlineStore;
    public final StoreFactory baseStoreFactory;
    public final ImageFactory baseImageFactory;
    public final RetryPolicy retryPolicy;
    public final MigrationSource migrationSource;
    public final Provider3<String> textProvider;
    public final Provider3<FdProvider> fdProvider;
    public final ActionFactory baseActionFactory;
    public final ValueFactory baseValueFactory;
    public final Provider3<DeviceKeyStore> deviceKeyStoreProvider;
    public final TripFactory baseTripFactory;
    public final WalletFactory baseWalletFactory;

    // Creates this part of the bindings; each one reads the bindings assigned before it.
    public final void wire(CompanionContext host, FlowConfig flowConfig, ObserverSource source) {
        featureCacheFactory = new CacheFactory(fdProvider, 29);
        featureDataFactory = new DataFactory(fdProvider, 5);
        featureCardFactory = new CardFactory(fdProvider, 1);
        featureListFactory = new ListFactory(fdProvider, 27);
        featureValueFactory = new ValueFactory(fdProvider, 23);
        featureItemFactory = new ItemFactory(fdProvider, 27);
        featureMessageFactory = new MessageFactory(fdProvider, 28);
        featureHandlerFactory = new HandlerFactory(fdProvider, 3);
        coreTextFactory = new TextFactory(coreModule, 28);
        coreGaugeFactory = new GaugeFactory(coreModule, 27);
        coreTaskFactory = new TaskFactory(coreModule, 29);
        coreZoneFactory = new ZoneFactory(coreModule, 2);
        coreBindingFactory = new BindingFactory(coreModule, 10);
        coreJourneyFactory = new JourneyFactory(coreModule, 5);
        coreGroupFactory = new GroupFactory(coreModule, 25);
        coreDateFactory = new DateFactory(coreModule, 0);
        coreListFactory = new ListFactory(coreModule, 28);
        coreFilterFactory = new FilterFactory(coreModule, 0);
        // Besides the factories assigned just above, this reads entryFactory, scopeFactory and the
        // config fields, which wire never assigns. They must already hold values when wire runs,
        // or PlanModule receives null.
        planModule = new PlanModule(configJobFactory, configMapFactory, configActionFactory, baseTaskFactory,
                configZoneFactory, configGaugeFactory, configListFactory, configDataFactory, configPlannerFactory,
                configStoreFactory, configValueFactory, configHandlerFactory, configTextFactory, configBadgeFactory,
                configJourneyFactory, configGroupFactory, configRegionZoneFactory, configLevelGaugeFactory,
                configCacheFactory, entryFactory, configItemFactory, configBindingFactory, configTaskFactory,
                configCardFactory, featureCacheFactory, featureDataFactory, featureCardFactory, featureListFactory,
                featureValueFactory, featureItemFactory, featureMessageFactory, featureHandlerFactory,
                deviceKeyStoreProvider, scopeFactory, coreTextFactory, coreGaugeFactory, coreTaskFactory,
                coreZoneFactory, coreBindingFactory, coreJourneyFactory, coreGroupFactory, coreDateFactory,
                coreListFactory, coreFilterFactory);
        featureBindingFactory = new BindingFactory(fdProvider, 8);
        // Built from featureBindingFactory on the line above, so the two lines cannot swap.
        bindingHandlerFactory = new HandlerFactory(featureBindingFactory, 4);
        this.accountItemFactory = new ItemFactory(accountStateProvider, 4);
        this.accountTextFactory = new TextFactory(accountStateProvider, 4);
        this.accountGroupFactory = new GroupFactory(accountStateProvider, 8);
        this.lifecycleFactory = new LifecycleFactory(source, 1);
        // evSettingProvider on the next line is built from jwtDecoderProvider.
        // settingsWalletFactory, deviceFactory and settingsBadgeFactory all read
        // evSettingProvider, so this chain must stay ahead of them.
        this.jwtDecoderProvider = ScopedCache.of(new WorkerFactory(migrationSource, lifecycleFactory, 2));
        this.evSettingProvider = ScopedCache.of(new TaskFactory(jwtDecoderProvider, 14));
        // hostMapFactory is shared by settingsWalletFactory, authFactory and deviceFactory, and
        // must be assigned before any of them.
        this.hostBindingFactory = new BindingFactory(host, 25);
        this.hostMapFactory = new MapFactory(hostBindingFactory, coreModule, 3);
        this.settingsWalletFactory = new WalletFactory(NetworkTimeouts.InstanceHolder.INSTANCE,
                KeyValueDefaults.InstanceHolder.INSTANCE, evSettingProvider, coreModule, hostMapFactory, 1);
        this.coreBadgeFactory = new BadgeFactory(coreModule, 5);
        this.authFactory = new AuthFactory(coreModule, repositoryFactory, hostMapFactory, coreBadgeFactory, 1);
        this.accountWalletFactory = new WalletFactory(accountStateProvider, coreModule, repositoryFactory,
                settingsWalletFactory, authFactory, 0);
        this.timerFactory = new TimerFactory(coreModule, repositoryFactory, 1);
        this.contextKeyFactory = new KeyFactory(contextProvider, 15);
        this.uiOptionFactory = new OptionFactory(baseUiFactory, contextKeyFactory, 1);
        this.optionPlannerFactory = new PlannerFactory(uiOptionFactory, repositoryFactory, 0);
        this.coreItemListFactory = new ListFactory(coreModule, 5);
        this.repositoryBadgeFactory = new BadgeFactory(repositoryFactory, 6);
        this.locationFactory = new LocationFactory(coreModule, repositoryFactory, 0);
        this.locationValueFactory = new ValueFactory(locationFactory, 6);
        this.walletTextFactory = new TextFactory(baseWalletFactory, 14);
        this.walletItemFactory = new ItemFactory(walletTextFactory, 5);
        // These two image factories use the same class and the same source. Only the trailing
        // number differs, 12 versus 13, so the arguments cannot be swapped without mixing them up.
        this.storeImageFactory = new ImageFactory(baseStoreFactory, 12);
        this.storePreviewImageFactory = new ImageFactory(baseStoreFactory, 13);
        this.storeActionFactory = new ActionFactory(sharedStoreFactory, storePreviewImageFactory, 0);
        this.storeMapFactory = new MapFactory(sharedStoreFactory, storePreviewImageFactory, 0);
        // sessionFactory on the next line takes this route factory, so it must be assigned first.
        repositoryRouteFactory = new RouteFactory(repositoryFactory, UriValidator.InstanceHolder.INSTANCE, 1);
        sessionFactory = new SessionFactory(httpStackProvider, repositoryRouteFactory, baseWalletFactory, 0);
        // trackingModule, baseMessageFactory, sharedMessageFactory and baseHistoryFactory are read
        // here but never assigned by wire. Every other argument is assigned above.
        usageModule = new UsageModule(accountItemFactory, accountTextFactory, accountGroupFactory,
                accountWalletFactory, timerFactory, optionPlannerFactory, baseMessageFactory, coreItemListFactory,
                sharedMessageFactory, repositoryBadgeFactory, baseActionFactory, locationValueFactory,
                walletItemFactory, baseHistoryFactory, trackingModule, baseImageFactory, storeImageFactory,
                storeActionFactory, storeMapFactory, sessionFactory, baseTripFactory);
        userGroupFactory = new GroupFactory(userStateProvider, 2);
        userUiFactory = new UiFactory(userStateProvider, 2);
        userTaskFactory = new TaskFactory(userStateProvider, 2);
        userGaugeFactory = new GaugeFactory(userStateProvider, 1);
        eventModule = new EventModule(fdProvider, offlineStore, retryPolicy, repositoryFactory, 1);
        featureLabelFactory = new LabelFactory(fdProvider, 5);
        featureDetailListFactory = new ListFactory(fdProvider, 6);
        featureJobFactory = new JobFactory(fdProvider, 4);
        summaryModule = new SummaryModule(userGroupFactory, userUiFactory, userTaskFactory, userGaugeFactory,
                eventModule, featureLabelFactory, featureDetailListFactory, featureJobFactory);
        gatewayModule = new GatewayModule(backendLocator, httpStackProvider, serverConfig, textProvider, 1);
        clientModule = new ClientModule(gatewayModule, QueueDefaults.InstanceHolder.INSTANCE,
                GatewayTimeouts.InstanceHolder.INSTANCE, 0);
        clientOptionFactory = new OptionFactory(clientModule, NetworkTimeouts.InstanceHolder.INSTANCE, 2);
        clientWorkerFactory = new WorkerFactory(clientModule, settingsWalletFactory, 0);
        coreCacheFactory = new CacheFactory(coreModule, 6);
        coreStatusGaugeFactory = new GaugeFactory(coreModule, 5);
        coreAdapterFactory = new AdapterFactory(coreModule, 9);
        coreStoreFactory = new StoreFactory(coreModule, 5);
        requestModule = new RequestModule(clientOptionFactory, clientWorkerFactory, coreCacheFactory,
                coreStatusGaugeFactory, coreAdapterFactory, coreStoreFactory, FormatRules.InstanceHolder.INSTANCE, 0);
        // alertFactory is passed to both alertRepositoryFactory and dashboardModule, so it must
        // come before both.
        alertFactory = new AlertFactory(coreModule, modelCatalog, repositoryFactory, 0);
        repositoryTextFactory = new TextFactory(repositoryFactory, 19);
        alertRepositoryFactory = new RepositoryFactory(alertFactory, repositoryTextFactory,
                PriceZones.InstanceHolder.INSTANCE, 0);
        deviceFactory = new DeviceFactory(modelCatalog, coreModule, evSettingProvider, hostMapFactory, 0);
        coreMessageFactory = new MessageFactory(coreModule, 7);
        dashboardModule = new DashboardModule(deviceFactory, alertFactory, coreMessageFactory,
                AlertDefaults.InstanceHolder.INSTANCE, 0);
        this.coreValueFactory = new ValueFactory(coreModule, 24);
        this.coreAreaZoneFactory = new ZoneFactory(coreModule, 5);
        // metricsModule is never assigned by wire. queryModule and hubModule receive whatever it
        // holds when wire runs.
        queryModule = new QueryModule(metricsModule, coreValueFactory, coreAreaZoneFactory, 0);
        this.profileImageFactory = new ImageFactory(baseProfileModule, 6);
        this.profileFeedFactory = new FeedFactory(baseProfileModule, 12);
        this.profilePanelFactory = new PanelFactory(baseProfileModule, 10);
        this.coreSyncTaskFactory = new TaskFactory(coreModule, 6);
        // This wraps a new CoreModule built from flowConfig and environmentKeys, separate from the
        // final coreModule field. networkModule on the next line depends on it.
        stsAuthConfigProvider = ScopedCache.of(new CoreModule(flowConfig, environmentKeys, 1));
        this.networkModule = new NetworkModule(stsAuthConfigProvider, GatewaySettings.InstanceHolder.INSTANCE, 0);
        this.contentFactory = new ContentFactory(JsonNames.InstanceHolder.INSTANCE, localeSource,
                repositoryFactory, 1);
        this.settingsBadgeFactory = new BadgeFactory(evSettingProvider, 8);
        this.httpLabelFactory = new LabelFactory(httpStackProvider, 6);
        this.repositoryLabelFactory = new LabelFactory(repositoryFactory, 7);
        coreMenuListFactory = new ListFactory(coreModule, 12);
        profileModule = new ProfileModule(profileImageFactory, profileFeedFactory, profilePanelFactory,
                coreSyncTaskFactory, networkModule, contentFactory, settingsBadgeFactory, httpLabelFactory,
                repositoryLabelFactory, LayoutWeights.InstanceHolder.INSTANCE, coreMenuListFactory,
                WebLinks.InstanceHolder.INSTANCE, 0);
        httpHistoryFactory = new HistoryFactory(repositoryFactory, httpStackProvider, 1);
        this.repositoryNoticeBadgeFactory = new BadgeFactory(repositoryFactory, 7);
        historyRouteFactory = new RouteFactory(httpHistoryFactory, repositoryNoticeBadgeFactory, 2);
        vehicleFactory = new VehicleFactory(accountStateProvider, LocaleMapper.InstanceHolder.INSTANCE, 1);
        // uiJobFactory is built from uiGroupFactory, and hubModule reads uiJobFactory.
        uiGroupFactory = new GroupFactory(baseUiFactory, 6);
        uiJobFactory = new JobFactory(uiGroupFactory, 6);
        tripFactory = new TripFactory(repositoryFactory, ZoneLimits.InstanceHolder.INSTANCE,
                PendingQueue.InstanceHolder.INSTANCE, 0);
        homeFactory = new HomeFactory(coreModule, 4);
        this.valueDateFactory = new DateFactory(baseValueFactory, 2);
        // The shared journey, binding, zone and group factories come from outside wire.
        // vehicleFactory, uiJobFactory, tripFactory, homeFactory and valueDateFactory must be
        // assigned above this line.
        hubModule = new HubModule(vehicleFactory, uiJobFactory, tripFactory, homeFactory, valueDateFactory,
                ZoneLimits.InstanceHolder.INSTANCE, metricsModule, sharedJourneyFactory, sharedBindingFactory,
                sharedZoneFactory, sharedGroupFactory, ExportSettings.InstanceHolder.INSTANCE, 0);
        profileScreenFactory = new ScreenFactory(baseProfileModule, DisplayRules.InstanceHolder.INSTANCE,
                httpStackProvider, 8);
    }
}
