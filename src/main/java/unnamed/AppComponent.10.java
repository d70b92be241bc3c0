/*
 * Wires the app's object graph by hand. AppComponent keeps every factory and provider in a public
 * field, and initializeFeatureBindings builds the feature-level ones from eight module arguments
 * plus fields already set on the instance. Each new object gets its inputs through its
 * constructor, often from fields assigned a few lines earlier, so the order of assignments is the
 * order of dependencies. Some constructions are wrapped by ScopedProviders.of and stored as
 * Provider4 values rather than as bare factories. The final fields are fixed when the component is
 * built, and the non-final fields are the state that initializeFeatureBindings writes.
 */
package unnamed;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bradeza.configurator.central.helpers.CountryLocaleConfig;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.bradeza.googleservices.network.MapEndpointInterface;
import com.pelderio.carrepo.data.repository.CharacteristicsRepositoryImpl;
import com.pelderio.maintenancerepo.contracts.ContractsEndPointInterface;
import com.pelderio.maintenancerepo.contracts.db.ContractsDatabase;

import renault.glue.kamareon.data.KamareonDatabase;

/**
 * Every field is public, so other code reads the wiring straight from it. One factory type often
 * fills several fields, each built from different inputs: ProfileFactory, for example, is built
 * three times below with different arguments.
 */
public final class AppComponent {
    /**
     * Mutable fields. initializeFeatureBindings assigns most of them, but some it only reads, such
     * as profileBackendFactory, warrantyBackendFactory, jobFactory and
     * characteristicsRepositoryProvider. Those pass on whatever value they hold at call time,
     * which is null by Java default unless something set them first.
     */
    public CatalogFactory catalogFactory;
    public DatabaseFactory kamareonDatabaseFactory;
    public HomeFactory homeFactory;
    public AccountFactory kamareonAccountFactory;
    public EndpointFactory contentEndpointFactory;
    public IdentityFactory identityFactory;
    public LocaleFactory localeFactory;
    public BridgeFactory kamareonBridgeFactory;
    public ContentFactory contentFactory;
    public KeyringFactory keyringFactory;
    /**
     * In this class the Provider4 fields that initializeFeatureBindings fills are all assigned
     * through ScopedProviders.of. Consumers such as contractsRouteFactory and mapConnectorFactory
     * receive the provider itself, not a value obtained from it.
     */
    public Provider4<MapEndpointInterface> mapEndpointProvider;
    public FeedFactory feedFactory;
    public ConnectorFactory mapConnectorFactory;
    public GarageFactory garageFactory;
    public HubFactory contentHubFactory;
    public LinkFactory garageLinkFactory;
    public SignalFactory contentSignalFactory;
    public MessageFactory eventMessageFactory;
    public HubFactory dataStoreHubFactory;
    public BackendFactory warrantyBackendFactory;
    public GatewayFactory dashboardGatewayFactory;
    public BackendFactory profileBackendFactory;
    public DashboardFactory dashboardFactory;
    public ProfileFactory warrantyProfileFactory;
    public SignalFactory brandSignalFactory;
    public WarrantyFactory warrantyFactory;
    public DatabaseFactory syncDatabaseFactory;
    public Provider4<ContractsEndPointInterface> contractsEndpointProvider;
    public ConfigFactory configFactory;
    public ValueFactory countryValueFactory;
    public WidgetFactory configWidgetFactory;
    public RouteFactory contractsRouteFactory;
    public ExchangeFactory configExchangeFactory;
    public Provider4<ContractsClient> clientProvider;
    public BackendFactory eventBackendFactory;
    public AgendaFactory contractsAgendaFactory;
    public SignalFactory coreSignalFactory;
    public UtilityFactory contractsUtilityFactory;
    public OrderFactory orderFactory;
    public ProfileFactory taskProfileFactory;
    public LoaderFactory loaderFactory;
    public MessageFactory profileMessageFactory;
    public ViewStateFactory loaderViewStateFactory;
    public Provider4<CharacteristicsRepositoryImpl> characteristicsRepositoryProvider;
    public PartnerFactory partnerFactory;
    public BackendFactory signalBackendFactory;
    public PaymentFactory paymentFactory;
    public ImageFactory contextImageFactory;
    public JourneyFactory journeyFactory;
    public LinkFactory utilityLinkFactory;
    public KitFactory dataStoreKitFactory;
    public BridgeFactory viewStateBridgeFactory;
    public OfferFactory resourceOfferFactory;
    public HistoryFactory historyFactory;
    public UtilityFactory coreUtilityFactory;
    public WidgetFactory cryptoWidgetFactory;
    public ViewStateFactory cryptoViewStateFactory;
    public ChargeFactory chargeFactory;
    public CardFactory cardFactory;
    public MessageFactory dispatcherMessageFactory;
    public ServiceBookFactory serviceBookFactory;
    public ContractFactory contractFactory;
    public OfferFactory serviceBookOfferFactory;
    public BrandFactory brandFactory;
    public SettingsFactory coreSettingsFactory;
    public MediaFactory offerMediaFactory;
    public UtilityFactory settingsUtilityFactory;
    public ProfileFactory resourceProfileFactory;
    public MediaFactory eventMediaFactory;
    public UtilityFactory resourceUtilityFactory;
    public TaskFactory mediaTaskFactory;
    public TaskFactory eventTaskFactory;
    public KitFactory eventKitFactory;
    public ViewStateFactory coreViewStateFactory;
    public GuideFactory guideFactory;
    public ChannelFactory coreChannelFactory;
    public WalletFactory walletFactory;
    public MaintenanceFactory maintenanceFactory;
    public QuoteFactory quoteFactory;
    public VehicleFactory coreVehicleFactory;
    public SettingsFactory widgetSettingsFactory;
    public HelpFactory favoritesHelpFactory;
    public Provider4<TokenClient> tokenProvider;
    public JobFactory planJobFactory;
    public InfoFactory widgetInfoFactory;
    public WidgetFactory settingsWidgetFactory;
    public Provider4<NotificationClient> notificationClientProvider;
    public HelpFactory helpFactory;
    public SettingsFactory notificationSettingsFactory;
    public ImageFactory dispatcherImageFactory;
    public KitFactory coreKitFactory;
    public ViewStateFactory listViewStateFactory;
    public TaskFactory imageTaskFactory;
    public SignalFactory vehicleSignalFactory;
    public MessageBus messageBus;
    public AgendaFactory agendaFactory;
    public MessageFactory vehicleMessageFactory;
    public GatewayFactory gatewayFactory;
    public ChannelFactory jobChannelFactory;
    public InfoFactory vehicleInfoFactory;
    public Localizer localizer;
    public UtilityFactory channelUtilityFactory;
    public ResourceFactory adapterResourceFactory;
    public TokenFactory tokenFactory;
    public JobFactory jobFactory;
    public MessageFactory channelMessageFactory;
    public ConnectorFactory eventConnectorFactory;
    public LinkFactory dispatcherLinkFactory;
    public ExchangeFactory characteristicsExchangeFactory;
    public GatewayFactory linkGatewayFactory;
    public FleetFactory fleetFactory;
    /**
     * Final fields must be assigned once during construction, so they are already set whenever
     * initializeFeatureBindings runs. Any line in the method can read them regardless of its
     * position.
     */
    public final AppBootstrap bootstrap;
    public final Provider4<Context> contextProvider;
    public final Provider4<DispatcherSet> dispatcherSetProvider;
    public final UtilityFactory utilityFactory;
    public final ResourceFactory resourceFactory;
    public final Provider4<LocalUtils> localUtilsProvider;
    public final Provider4<Boolean> flagProvider;
    public final CoreFactory coreFactory;
    public final DataFactory dataFactory;
    public final ChannelFactory channelFactory;
    public final HeaderFactory headerFactory;
    public final TimeSource timeSource;
    public final HttpClientFactory httpClientFactory;
    public final AdapterFactory adapterFactory;
    public final CacheFactory cacheFactory;
    /**
     * The same database provider goes both straight into kamareonBridgeFactory and, wrapped in
     * kamareonDatabaseFactory, into it a second time.
     */
    public final Provider4<KamareonDatabase> kamareonDatabaseProvider;
    public final BatteryFactory batteryFactory;
    public final ScannerFactory scannerFactory;
    public final CoreFactory networkCoreFactory;
    public final BackendFactory backendFactory;
    public final CryptoFactory cryptoFactory;
    public final AccountStoreFactory accountStoreFactory;
    public final TaskFactory taskFactory;
    public final Localizer mediaLocalizer;
    public final SignalFactory signalFactory;
    public final LocationFactory locationFactory;
    public final Provider4<CountryLocaleConfig> countryLocaleConfigProvider;
    public final GpsFactory gpsFactory;
    public final ConfigFactory chargeConfigFactory;
    public final SyncFactory syncFactory;
    public final BrandFactory baseBrandFactory;
    public final DataStoreFactory dataStoreFactory;
    public final Provider4<FirebaseAnalytics> firebaseAnalyticsProvider;
    public final Provider4<EventTracker> eventTrackerProvider;
    public final DatabaseFactory databaseFactory;
    public final SessionFactory sessionManager;
    public final Provider4<ContractsDatabase> contractsDatabaseProvider;
    public final TokenCacheFactory tokenCacheFactory;
    public final PlanFactory planFactory;
    public final Provider4<PushRegistry> pushRegistryProvider;
    public final Provider4<PushSettings> pushSettingsProvider;
    public final Provider4<QueueClient> queueClientProvider;
    public final VehicleFactory vehicleFactory;
    public final Provider4<CarListManager> carListManagerProvider;
    public final TokenFactory analyticsTokenFactory;
    public final BackendFactory dashboardBackendFactory;
    public final ChannelFactory dashboardChannelFactory;
    public final BackendFactory analyticsBackendFactory;
    public final Provider4<ContentCache> contentCacheProvider;
    public final Provider4<FavoritesStore> favoritesStoreProvider;
    public final Provider4<AlertsStore> alertsStoreProvider;
    public final Provider4<OrderRepository> orderRepositoryProvider;

    // Builds the factories that depend on the modules passed in; the trailing numbers select a factory's binding.
    public final void initializeFeatureBindings(CountryModule countryModule, PartnerModule partnerModule, KamareonModule kamareonModule, ContentModule contentModule, MapNetworkModule mapNetworkModule, ChargeModule chargeModule, LoaderModule loaderModule, NotificationModule notificationModule) {
        // Reads profileBackendFactory, which this method never assigns, so the profile factory
        // gets whatever that field holds on entry.
        this.warrantyProfileFactory = new ProfileFactory(this.coreFactory, this.profileBackendFactory, 7);
        // Depends on warrantyProfileFactory from the line above. Swapping the two lines would pass
        // null, because the field would not yet be assigned.
        this.warrantyFactory = new WarrantyFactory(this.warrantyBackendFactory, this.warrantyProfileFactory, this.dataStoreFactory, this.dispatcherSetProvider, this.sessionManager);
        this.contractsEndpointProvider = ScopedProviders.of(new ContractsEndpointFactory(this.contextProvider, this.httpClientFactory, this.headerFactory, 2));
        // countryValueFactory is read both by the next line and much later by
        // adapterResourceFactory. Moving this line below either reader would hand that reader
        // null.
        this.countryValueFactory = new ValueFactory(countryModule, this.countryLocaleConfigProvider, 1);
        this.contractsRouteFactory = new RouteFactory(this.contractsEndpointProvider, this.cacheFactory, this.adapterFactory, this.countryValueFactory, this.dispatcherSetProvider, this.resourceFactory, this.scannerFactory, 1);
        // A HelpFactory built from the contracts database is stored as a Provider4 of
        // ContractsClient. HelpFactory is built again later from other inputs for helpFactory and
        // favoritesHelpFactory.
        this.clientProvider = ScopedProviders.of(new HelpFactory(this.contractsDatabaseProvider, 21));
        // Part of the chain endpoint provider, then route, then agenda, then utility, built in
        // that order. Both contractsAgendaFactory and contractsUtilityFactory later feed
        // contractFactory.
        this.contractsAgendaFactory = new AgendaFactory(this.contractsRouteFactory, this.clientProvider, 5);
        this.contractsUtilityFactory = new UtilityFactory(this.contractsAgendaFactory, 18);
        this.taskProfileFactory = new ProfileFactory(this.taskFactory, this.resourceFactory, 2);
        this.profileMessageFactory = new MessageFactory(this.taskProfileFactory, 15);
        this.partnerFactory = new PartnerFactory(new EndpointFactory(partnerModule, this.contextProvider, this.httpClientFactory, 2), this.dispatcherSetProvider, this.cacheFactory, this.adapterFactory);
        // Chain partner, then payment, then journey. Only journeyFactory is consumed further, by
        // contractFactory.
        this.paymentFactory = new PaymentFactory(this.partnerFactory, 8);
        this.journeyFactory = new JourneyFactory(this.paymentFactory, 11);
        this.dataStoreKitFactory = new KitFactory(this.dataStoreFactory, 29);
        this.resourceOfferFactory = new OfferFactory(this.resourceFactory, this.dispatcherSetProvider, 0);
        this.coreUtilityFactory = new UtilityFactory(this.coreFactory, 1);
        this.cryptoViewStateFactory = new ViewStateFactory(this.cryptoFactory, this.resourceFactory, 4);
        this.dispatcherMessageFactory = new MessageFactory(this.dispatcherSetProvider, 12);
        this.contractFactory = new ContractFactory(this.contractsAgendaFactory, this.contractsUtilityFactory, this.profileMessageFactory, this.journeyFactory, this.databaseFactory, this.dataStoreKitFactory, this.resourceFactory, this.vehicleFactory, this.resourceOfferFactory, this.coreUtilityFactory, this.cryptoViewStateFactory, this.dispatcherMessageFactory, this.coreFactory);
        this.coreSettingsFactory = new SettingsFactory(this.coreFactory, 6);
        this.settingsUtilityFactory = new UtilityFactory(this.coreSettingsFactory, 9);
        // eventMediaFactory and mediaTaskFactory both derive from the event tracker provider and
        // the final mediaLocalizer.
        this.eventMediaFactory = new MediaFactory(this.eventTrackerProvider, this.mediaLocalizer, 5);
        this.mediaTaskFactory = new TaskFactory(this.eventMediaFactory, 23);
        // eventKitFactory is shared: both walletFactory and quoteFactory receive this same
        // instance.
        this.eventKitFactory = new KitFactory(this.eventTrackerProvider, 3);
        this.guideFactory = new GuideFactory(this.coreFactory, 0);
        this.walletFactory = new WalletFactory(this.utilityFactory, this.queueClientProvider, this.dispatcherSetProvider, this.eventKitFactory, this.batteryFactory, this.profileMessageFactory, this.resourceFactory, this.vehicleFactory, this.guideFactory);
        this.quoteFactory = new QuoteFactory(this.utilityFactory, this.queueClientProvider, this.dispatcherSetProvider, this.eventKitFactory, this.jobFactory, JobDefaultsFactory.Holder.INSTANCE, 0);
        this.widgetSettingsFactory = new SettingsFactory(this.coreFactory, 17);
        this.widgetInfoFactory = new InfoFactory(this.coreFactory, 12);
        // Combines the settings and info factories built with the core factory on the two lines
        // above.
        this.settingsWidgetFactory = new WidgetFactory(this.widgetSettingsFactory, this.widgetInfoFactory, 4);
        this.helpFactory = new HelpFactory(HelpDefaultsFactory.Holder.INSTANCE, 17);
        this.dispatcherImageFactory = new ImageFactory(this.dispatcherSetProvider, 19);
        this.imageTaskFactory = new TaskFactory(this.dispatcherImageFactory, 13);
        this.agendaFactory = new AgendaFactory(this.imageTaskFactory, AgendaDefaultsFactory.Holder.INSTANCE, 3);
        this.jobChannelFactory = new ChannelFactory(this.jobFactory, 14);
        this.channelUtilityFactory = new UtilityFactory(this.jobChannelFactory, 14);
        this.channelMessageFactory = new MessageFactory(this.channelUtilityFactory, 17);
        this.dispatcherLinkFactory = new LinkFactory(this.dispatcherSetProvider, 19);
        this.linkGatewayFactory = new GatewayFactory(this.dispatcherLinkFactory, 17);
        this.catalogFactory = new CatalogFactory(this.linkGatewayFactory, 15);
        this.homeFactory = new HomeFactory(this.dispatcherSetProvider, this.settingsWidgetFactory, this.helpFactory, this.agendaFactory, this.channelMessageFactory, this.catalogFactory, this.dataFactory);
        this.contentEndpointFactory = new EndpointFactory(contentModule, this.contextProvider, this.httpClientFactory, 1);
        // localeFactory is built here only because contentFactory on the next line needs it
        // together with contentEndpointFactory.
        this.localeFactory = new LocaleFactory(this.localUtilsProvider, this.accountStoreFactory, this.contextProvider, 1);
        this.contentFactory = new ContentFactory(this.contentEndpointFactory, this.cacheFactory, this.adapterFactory, this.localeFactory, this.dispatcherSetProvider, 0);
        // Chain map endpoint provider, then mapConnectorFactory, then contentHubFactory. Each step
        // needs the field assigned by the one before it.
        this.mapEndpointProvider = ScopedProviders.of(new MapEndpointFactory(mapNetworkModule, this.contextProvider, this.httpClientFactory, 0));
        this.mapConnectorFactory = new ConnectorFactory(this.mapEndpointProvider, this.dispatcherSetProvider, this.cacheFactory, this.networkCoreFactory, 2);
        // contentHubFactory also takes carListManagerProvider, a final field, and the
        // ContentDefaultsFactory holder singleton.
        this.contentHubFactory = new HubFactory(this.contentFactory, this.mapConnectorFactory, this.backendFactory, this.dispatcherSetProvider, this.carListManagerProvider, ContentDefaultsFactory.Holder.INSTANCE, 1);
        this.contentSignalFactory = new SignalFactory(this.contentHubFactory, 12);
        this.eventMessageFactory = new MessageFactory(this.eventTrackerProvider, 13);
        this.dataStoreHubFactory = new HubFactory(this.dataStoreFactory, this.contentSignalFactory, ContentMapperFactory.Holder.INSTANCE, this.dispatcherSetProvider, EmptyStateFactory.Holder.INSTANCE, this.eventMessageFactory, 2);
        this.dashboardGatewayFactory = new GatewayFactory(this.dashboardBackendFactory, 1);
        // Every input is a final field except dashboardGatewayFactory from the previous line, so
        // the dashboard needs only that one earlier step.
        this.dashboardFactory = new DashboardFactory(this.analyticsBackendFactory, this.dashboardChannelFactory, this.dashboardGatewayFactory, this.firebaseAnalyticsProvider, this.pushRegistryProvider, this.pushSettingsProvider, this.analyticsTokenFactory, 0);
        this.brandSignalFactory = new SignalFactory(this.baseBrandFactory, 27);
        this.syncDatabaseFactory = new DatabaseFactory(this.syncFactory, 0);
        // configFactory combines brandSignalFactory and syncDatabaseFactory from the two lines
        // above with final fields. It then feeds both configWidgetFactory and
        // configExchangeFactory.
        this.configFactory = new ConfigFactory(this.brandSignalFactory, this.syncDatabaseFactory, this.signalFactory, this.dispatcherSetProvider, this.resourceFactory, 1);
        this.configWidgetFactory = new WidgetFactory(this.configFactory, this.coreFactory, 3);
        this.configExchangeFactory = new ExchangeFactory(this.configFactory, this.coreFactory, this.locationFactory, 4);
        this.eventBackendFactory = new BackendFactory(this.eventTrackerProvider, 16);
        this.coreSignalFactory = new SignalFactory(this.coreFactory, 15);
        this.orderFactory = new OrderFactory(this.configWidgetFactory, this.configExchangeFactory, OrderMapperFactory.Holder.INSTANCE, this.eventBackendFactory, this.coreSignalFactory, 0);
        // First use of loaderModule. The chain continues through loaderViewStateFactory into
        // viewStateBridgeFactory and historyFactory, which maintenanceFactory later consumes.
        this.loaderFactory = new LoaderFactory(loaderModule, this.contextProvider, this.flagProvider, this.resourceFactory, 2);
        this.loaderViewStateFactory = new ViewStateFactory(this.loaderFactory, LoaderMapperFactory.Holder.INSTANCE, 6);
        this.signalBackendFactory = new BackendFactory(this.signalFactory, 15);
        this.contextImageFactory = new ImageFactory(this.contextProvider, 17);
        this.utilityLinkFactory = new LinkFactory(this.utilityFactory, 17);
        this.viewStateBridgeFactory = new BridgeFactory(this.loaderViewStateFactory, this.signalBackendFactory, this.contextImageFactory, this.utilityLinkFactory, 1);
        this.historyFactory = new HistoryFactory(this.viewStateBridgeFactory, HistoryMapperFactory.Holder.INSTANCE, 4);
        this.cryptoWidgetFactory = new WidgetFactory(this.cryptoFactory, this.resourceFactory, 1);
        // First use of chargeModule. chargeFactory feeds serviceBookFactory, then
        // serviceBookOfferFactory, then offerMediaFactory.
        this.chargeFactory = new ChargeFactory(chargeModule, this.contextProvider, this.flagProvider, this.channelFactory, this.timeSource, this.chargeConfigFactory, this.tokenCacheFactory);
        this.serviceBookFactory = new ServiceBookFactory(this.adapterFactory, this.cacheFactory, this.networkCoreFactory, this.signalFactory, this.chargeFactory, 1);
        this.serviceBookOfferFactory = new OfferFactory(this.serviceBookFactory, OfferMapperFactory.Holder.INSTANCE, 4);
        this.offerMediaFactory = new MediaFactory(this.serviceBookOfferFactory, this.resourceFactory, 2);
        this.resourceProfileFactory = new ProfileFactory(this.resourceFactory, this.coreFactory, 0);
        this.resourceUtilityFactory = new UtilityFactory(this.resourceFactory, 12);
        this.eventTaskFactory = new TaskFactory(this.eventTrackerProvider, 4);
        this.coreViewStateFactory = new ViewStateFactory(this.coreFactory, ViewStateMapperFactory.Holder.INSTANCE, 5);
        this.coreChannelFactory = new ChannelFactory(this.coreFactory, 12);
        this.maintenanceFactory = new MaintenanceFactory(this.scannerFactory, this.historyFactory, this.cryptoWidgetFactory, this.offerMediaFactory, this.resourceProfileFactory, this.resourceUtilityFactory, this.eventTaskFactory, this.coreViewStateFactory, this.coreChannelFactory);
        this.coreVehicleFactory = new VehicleFactory(this.coreFactory, 7);
        this.favoritesHelpFactory = new HelpFactory(this.favoritesStoreProvider, 5);
        // notificationModule is passed here and again on the next line. The AdapterFactory built
        // here is stored as the TokenClient provider that notificationClientProvider then
        // receives.
        this.tokenProvider = ScopedProviders.of(new AdapterFactory(notificationModule, this.gpsFactory, 0));
        this.notificationClientProvider = ScopedProviders.of(new NotificationClientFactory(notificationModule, this.contextProvider, this.tokenProvider, 0));
        // notificationSettingsFactory gets the provider from the line above, not a
        // NotificationClient value.
        this.notificationSettingsFactory = new SettingsFactory(this.notificationClientProvider, 8);
        this.coreKitFactory = new KitFactory(this.coreFactory, 8);
        this.vehicleSignalFactory = new SignalFactory(this.coreFactory, 7);
        this.vehicleMessageFactory = new MessageFactory(this.coreFactory, 8);
        this.vehicleInfoFactory = new InfoFactory(this.coreFactory, 6);
        this.adapterResourceFactory = new ResourceFactory(this.adapterFactory, this.countryValueFactory, ValueMapperFactory.Holder.INSTANCE, 2);
        this.eventConnectorFactory = new ConnectorFactory(this.eventTrackerProvider, this.accountStoreFactory, this.locationFactory, this.resourceFactory, 1);
        // Reads characteristicsRepositoryProvider, which this method leaves unassigned, alongside
        // final fields.
        this.characteristicsExchangeFactory = new ExchangeFactory(this.characteristicsRepositoryProvider, this.carListManagerProvider, this.coreFactory, 2);
        // Sixteen inputs. coreVehicleFactory, favoritesHelpFactory, notificationSettingsFactory,
        // the core kit, signal, message and info factories, adapterResourceFactory,
        // eventConnectorFactory, characteristicsExchangeFactory and dispatcherMessageFactory are
        // assigned earlier in this method; the remaining inputs are final fields.
        this.fleetFactory = new FleetFactory(this.coreVehicleFactory, this.contentCacheProvider, this.favoritesHelpFactory, this.notificationSettingsFactory, this.coreKitFactory, this.vehicleSignalFactory, this.vehicleMessageFactory, this.vehicleInfoFactory, this.adapterResourceFactory, this.favoritesStoreProvider, this.orderRepositoryProvider, this.alertsStoreProvider, this.eventConnectorFactory, this.dispatcherMessageFactory, this.planFactory, this.characteristicsExchangeFactory);
        // Chain database, then account, then identity, then bridge, then keyring. kamareonModule
        // enters only at the account step.
        this.kamareonDatabaseFactory = new DatabaseFactory(this.kamareonDatabaseProvider, 18);
        this.kamareonAccountFactory = new AccountFactory(kamareonModule, this.contextProvider, this.httpClientFactory);
        this.identityFactory = new IdentityFactory(this.kamareonAccountFactory, this.dispatcherSetProvider, this.cacheFactory, this.adapterFactory, 2);
        this.kamareonBridgeFactory = new BridgeFactory(this.kamareonDatabaseProvider, this.kamareonDatabaseFactory, this.identityFactory, KamareonMapperFactory.Holder.INSTANCE, 7);
        this.keyringFactory = new KeyringFactory(this.kamareonBridgeFactory, 11);
        // The last three factories depend only on the final resourceFactory. No other line here
        // reads them, so their position within this method does not affect any other assignment.
        this.feedFactory = new FeedFactory(this.resourceFactory, 14);
        this.garageFactory = new GarageFactory(this.resourceFactory, 14);
        this.garageLinkFactory = new LinkFactory(this.resourceFactory, 18);
    }
}
