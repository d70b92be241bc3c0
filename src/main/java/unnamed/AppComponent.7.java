/*
 * Wires a dependency graph by hand. initDependencies reads the final input providers and a set of
 * factory fields, builds dozens of factory objects and stores most of them in public fields for
 * other code to read. Construction runs in one fixed order, because nearly every constructor takes
 * factories built on earlier lines. The analytics, charge history, locale, association, calendar
 * sync and enrollment providers are each wrapped with ScopedProvider2.wrap. That single wrapper is
 * then shared by every factory built on top of it. Shared singletons come from static
 * InstanceHolder fields and are reused across consumers.
 */
package unnamed;
import android.content.Context;
import com.pelderio.analytics.core.di.AnalyticsRepositoryModule;
import com.pelderio.trusted.device.data.AssociationRepositoryImpl;
import com.pelderio.trusted.device.data.CalendarSyncRepositoryImpl;
import com.pelderio.trusted.device.data.EnrollTrustedDeviceRepositoryImpl;

import java.util.Locale;
import renault.glue.kamareon.data.charge.history.ChargeHistoryApi;

/**
 * Keeps its graph in mutable public fields, so any code holding a reference can read or reassign a
 * factory after initDependencies has run.
 */
public final class AppComponent {
    /**
     * Fields from here to enrollCacheFactory are either assigned by initDependencies or only read
     * by it. Fields only read, such as codecFactory, logFactory, workFactory, handlerFactory and
     * sourceFactory, must be set before the call.
     */
    public BookingFactory bookingFactory;
    public ExportFactory associationExportFactory;
    public BatchFactory apiBatchFactory;
    public SwitchingProvider5 calendarSwitchingProvider;
    public JoinFactory environmentJoinFactory;
    public BatchFactory enrollBatchFactory;
    public HeaderFactory headerFactory;
    public LogFactory enrollLogFactory;
    public AdapterFactory adapterFactory;
    public CommandFactory appCommandFactory;
    public HolderFactory holderFactory;
    public JunctionFactory junctionFactory;
    /**
     * First link of the charge history chain: this wrapped ApiFactory feeds
     * chargeHistoryRemoteSourceProvider, which in turn feeds chargeHistoryRepositoryProvider.
     */
    public Provider4<ChargeHistoryApi> chargeHistoryApiProvider;
    public CodecFactory codecFactory;
    public Provider4<ChargeHistoryRemoteSource> chargeHistoryRemoteSourceProvider;
    public LogFactory logFactory;
    public Provider4<ChargeHistoryRepository> chargeHistoryRepositoryProvider;
    public WorkFactory workFactory;
    public CommandFactory chargeHistoryCommandFactory;
    public BindingFactory bindingFactory;
    public DecisionFactory apiDecisionFactory;
    public GatewayFactory gatewayFactory;
    public CountFactory apiCountFactory;
    public GeneralFactory generalFactory;
    public ImageFactory imageFactory;
    public QueryFactory chargeHistoryQueryFactory;
    public GatewayFactory auxiliaryGatewayFactory;
    public TransferFactory chargeHistoryTransferFactory;
    /**
     * A PreferencesFactory over appScope, built first in initDependencies because OverviewFactory
     * receives it.
     */
    public PreferencesFactory localeHolder;
    public ImageFactory apiImageFactory;
    public LogFactory pushRelay;
    public LimitFactory apiLimitFactory;
    public BindingFactory appBindingFactory;
    /**
     * Holds the wrapped UtilityFactory over contextProvider; the same wrapper object is handed to
     * CatalogFactory.
     */
    public Provider4<Locale> localeProvider;
    public OverviewFactory overviewFactory;
    public CatalogFactory catalogFactory;
    public Provider4<AnalyticsRepository> analyticsRepositoryProvider;
    public EntryFactory entryFactory;
    public TrackerFactory trackerFactory;
    public PageFactory pageFactory;
    public GeneralFactory environmentGeneralFactory;
    public HintFactory hintFactory;
    public TaskFactory environmentTaskFactory;
    public ResultFactory resultFactory;
    public SwitchingProvider5 dataSwitchingProvider;
    public DataFactory sourceDataFactory;
    public ExtensionFactory dataExtensionFactory;
    public DataFactory derivedDataFactory;
    public SettingsFactory dataSettingsFactory;
    public TaskFactory dataTaskFactory;
    public PanelFactory panelFactory;
    public BatchFactory dataBatchFactory;
    public ListFactory listFactory;
    public ConnectionFactory dataConnectionFactory;
    public CommandFactory apiCommandFactory;
    public WidgetFactory widgetFactory;
    public ValidationFactory environmentValidationFactory;
    public GroupFactory groupFactory;
    public CountFactory countFactory;
    public CacheFactory appCacheFactory;
    public ExtensionFactory networkExtensionFactory;
    public PreferencesFactory preferencesFactory;
    public BridgeFactory bridgeFactory;
    public ImageFactory networkImageFactory;
    public SourceFactory sourceFactory;
    public BatchFactory batchFactory;
    public ExchangeFactory environmentExchangeFactory;
    public MonitorFactory networkMonitorFactory;
    public ValidationFactory dataValidationFactory;
    public AlertFactory alertFactory;
    public DataFactory secondaryDataFactory;
    public BoardFactory boardFactory;
    public Provider4<AssociationRepositoryImpl> associationRepositoryProvider;
    public PreferencesFactory dataPreferencesFactory;
    public LogFactory associationLogFactory;
    public UtilityFactory utilityFactory;
    public StageFactory associationStageFactory;
    public ZoneFactory zoneFactory;
    public GuardFactory associationGuardFactory;
    public MonitorFactory monitorFactory;
    public ExchangeFactory associationExchangeFactory;
    public PreferencesFactory sharedPreferencesFactory;
    public ExtensionFactory appExtensionFactory;
    public DecisionFactory associationDecisionFactory;
    public BindingFactory apiBindingFactory;
    public JunctionFactory associationJunctionFactory;
    public PreferencesFactory generalPreferencesFactory;
    public Provider4<CalendarSyncRepositoryImpl> calendarSyncRepositoryProvider;
    public TaskFactory apiTaskFactory;
    public SettingsFactory calendarSettingsFactory;
    public HandlerFactory handlerFactory;
    public HistoryFactory historyFactory;
    public ValidationFactory calendarValidationFactory;
    public UtilityFactory apiUtilityFactory;
    public HintFactory calendarHintFactory;
    public LogFactory apiLogFactory;
    public ExtensionFactory calendarExtensionFactory;
    public HandlerFactory environmentHandlerFactory;
    public BindingFactory calendarBindingFactory;
    public VisitFactory visitFactory;
    public FeedFactory feedFactory;
    public Provider4<EnrollTrustedDeviceRepositoryImpl> enrollTrustedDeviceRepositoryProvider;
    public GatewayFactory defaultGatewayFactory;
    public ConnectionFactory apiConnectionFactory;
    public TaskFactory enrollTaskFactory;
    public GatewayFactory apiGatewayFactory;
    public GatewayFactory enrollGatewayFactory;
    public TrackerFactory defaultTrackerFactory;
    public ActionFactory actionFactory;
    public StageFactory enrollStageFactory;
    public HistoryFactory defaultHistoryFactory;
    public SwitchingProvider5 environmentSwitchingProvider;
    public GuardFactory enrollGuardFactory;
    public SettingsFactory apiSettingsFactory;
    public CacheFactory enrollCacheFactory;
    /**
     * The final fields from here down are the inputs initDependencies draws on and never
     * reassigns; parent is not used by it.
     */
    public final SingletonComponent parent;
    public final Provider4<Context> contextProvider;
    public final Provider4<ExecutionContext> executionContextProvider;
    public final ContextHolder3 appScope;
    public final Provider4<Boolean> debugFlagProvider;
    public final ProviderDispatcher apiClient;
    public final DataFactory dataFactory;
    public final CacheFactory cacheFactory;
    public final ServerSettings serverSettings;
    public final ClientSettings clientSettings;
    public final NetworkFactory networkFactory;
    public final TokenStoreFactory accountProvider2;
    public final PlatformFactory platformFactory;
    public final StringProvider appConfig;
    public final ParserFactory parserFactory;
    public final EnvironmentFactory environmentFactory;
    public final Provider4<HttpClientConfig> httpConfigProvider;
    public final Provider4<String> baseUrlProvider;
    public final Provider4<CoreDataSource> coreDataProvider;
    public final Provider4<ConfigProvider> configProvider;
    public final Provider4<HttpClientConfig> deviceHttpConfigProvider;

    /**
     * Builds the factories and scoped providers of this group of bindings, including the
     * charge history, trusted device association, calendar sync and enrollment repositories.
     */
    public final void initDependencies(AnalyticsRepositoryModule module) {
        // scope aliases appScope for the first constructors; later lines read appScope directly,
        // and both names refer to the same object.
        ContextHolder3 scope = appScope;
        // These three fields must be assigned before OverviewFactory is built, since it takes them
        // as arguments.
        localeHolder = new PreferencesFactory(scope, 21);
        pushRelay = new LogFactory(scope, 17);
        appBindingFactory = new BindingFactory(scope, 17);
        ProviderDispatcher dispatcher = this.apiClient;
        // This binding and the four coreData-based objects below live only in locals and are
        // passed to OverviewFactory alone. ViewModelSwitchFactory and EventBus2 receive the same
        // four inputs and differ only in the trailing integer.
        BindingFactory apiBinding = new BindingFactory(dispatcher, 20);
        Provider4<CoreDataSource> coreData = this.coreDataProvider;
        TokenStoreFactory tokenStore = this.accountProvider2;
        StringProvider config = appConfig;
        ViewModelSwitchFactory viewModelSwitch = new ViewModelSwitchFactory(coreData, tokenStore, config, scope, 2);
        EventBus2 eventBus = new EventBus2(coreData, tokenStore, config, scope, 1);
        SwitchingProvider5 dataSwitching = new SwitchingProvider5(coreData, 17);
        ConnectionFactory dataConnection = new ConnectionFactory(coreData, 20);
        // Singleton read from a static holder; the same instance is passed to both BridgeFactory
        // and BoardFactory.
        FallbackFactory fallback = FallbackFactory.InstanceHolder.INSTANCE;
        // Besides the locals above, this reads codecFactory, handlerFactory, logFactory,
        // listFactory, workFactory, gatewayFactory, imageFactory and auxiliaryGatewayFactory. This
        // method assigns none of them, so each is passed as whatever the field holds at call time.
        overviewFactory = new OverviewFactory(platformFactory, codecFactory, handlerFactory, logFactory, listFactory, workFactory, gatewayFactory, imageFactory, auxiliaryGatewayFactory, localeHolder, pushRelay, appBindingFactory, apiBinding, viewModelSwitch, eventBus, dataSwitching, dataConnection);
        // The module parameter is used only here. The wrapped AnalyticsRepositoryFactory is stored
        // in the field and kept in a raw-typed local, so TrackerFactory gets the identical
        // wrapper. baseUrlProvider fills three of its parameter positions.
        Provider4 analyticsProvider = analyticsRepositoryProvider = ScopedProvider2.wrap(new AnalyticsRepositoryFactory(module, contextProvider, baseUrlProvider, httpConfigProvider, baseUrlProvider, baseUrlProvider, appScope));
        // This LimitFactory over apiClient with 23 is separate from the apiLimitFactory field
        // built later with 24, and only TrackerFactory uses it.
        LimitFactory apiLimit = new LimitFactory(apiClient, 23);
        trackerFactory = new TrackerFactory(analyticsProvider, apiLimit, configProvider, 3);
        // Inputs for PanelFactory. Three factories are built over coreDataProvider; bindingFactory
        // and generalFactory are read as they stand.
        environmentGeneralFactory = new GeneralFactory(environmentFactory, appScope, 6);
        environmentTaskFactory = new TaskFactory(environmentFactory, 1);
        dataSwitchingProvider = new SwitchingProvider5(coreDataProvider, 24);
        dataExtensionFactory = new ExtensionFactory(coreDataProvider, 25);
        dataSettingsFactory = new SettingsFactory(coreDataProvider, 26);
        panelFactory = new PanelFactory(environmentGeneralFactory, environmentTaskFactory, bindingFactory, generalFactory, dataSwitchingProvider, dataExtensionFactory, dataSettingsFactory);
        // Inputs for BridgeFactory: a second ConnectionFactory over coreDataProvider with 27,
        // distinct from the local one with 20 given to OverviewFactory, plus a ValidationFactory
        // and appCacheFactory. appCacheFactory is reused by BookingFactory.
        dataConnectionFactory = new ConnectionFactory(coreDataProvider, 27);
        environmentValidationFactory = new ValidationFactory(environmentFactory, 20);
        appCacheFactory = new CacheFactory(appScope, 26);
        bridgeFactory = new BridgeFactory(dataConnectionFactory, environmentValidationFactory, appCacheFactory, fallback, 4);
        // BoardFactory takes apiClient directly, the static fallback instance and the field
        // bindingFactory, which is not assigned here.
        environmentExchangeFactory = new ExchangeFactory(environmentFactory, 24);
        dataValidationFactory = new ValidationFactory(coreDataProvider, 21);
        boardFactory = new BoardFactory(environmentExchangeFactory, bindingFactory, fallback, dataValidationFactory, apiClient, 0);
        // utilityFactory is built over dataPreferencesFactory, so the two must stay in this order.
        dataPreferencesFactory = new PreferencesFactory(coreDataProvider, 25);
        utilityFactory = new UtilityFactory(dataPreferencesFactory, 27);
        // monitorFactory needs zoneFactory, built just before, together with
        // executionContextProvider.
        zoneFactory = new ZoneFactory(environmentFactory, appScope, 10);
        monitorFactory = new MonitorFactory(zoneFactory, executionContextProvider, 7);
        // Inputs for FeedFactory, which also reads widgetFactory as it stands. historyFactory,
        // apiUtilityFactory, apiLogFactory and environmentHandlerFactory are reused further down
        // by HolderFactory and ActionFactory.
        appExtensionFactory = new ExtensionFactory(appScope, 24);
        apiBindingFactory = new BindingFactory(apiClient, 25);
        generalPreferencesFactory = new PreferencesFactory(generalFactory, 26);
        apiTaskFactory = new TaskFactory(apiClient, 0);
        historyFactory = new HistoryFactory(environmentFactory, 29);
        apiUtilityFactory = new UtilityFactory(apiClient, 26);
        apiLogFactory = new LogFactory(apiClient, 25);
        environmentHandlerFactory = new HandlerFactory(environmentFactory, appScope, 9);
        // Not used by FeedFactory; it is held in a local until HolderFactory takes it.
        EmptyStateFactory emptyState = EmptyStateFactory.InstanceHolder.INSTANCE;
        feedFactory = new FeedFactory(appExtensionFactory, apiBindingFactory, generalPreferencesFactory, apiTaskFactory, historyFactory, widgetFactory, appBindingFactory, apiUtilityFactory, apiLogFactory, environmentHandlerFactory);
        // ActionFactory also reads sharedPreferencesFactory, which this method does not assign.
        apiConnectionFactory = new ConnectionFactory(apiClient, 26);
        apiGatewayFactory = new GatewayFactory(apiClient, 22);
        actionFactory = new ActionFactory(environmentHandlerFactory, apiConnectionFactory, generalPreferencesFactory, sharedPreferencesFactory, apiGatewayFactory, 1);
        // Inputs for BookingFactory: a SwitchingProvider5 over environmentFactory and a
        // SettingsFactory over apiClient, plus the shared appCacheFactory and
        // executionContextProvider.
        environmentSwitchingProvider = new SwitchingProvider5(environmentFactory, 23);
        apiSettingsFactory = new SettingsFactory(apiClient, 25);
        bookingFactory = new BookingFactory(environmentSwitchingProvider, apiSettingsFactory, appCacheFactory, executionContextProvider, 1);
        // HeaderFactory combines a BatchFactory over apiClient, a JoinFactory over
        // environmentFactory, the static ConstantFactory instance and executionContextProvider.
        apiBatchFactory = new BatchFactory(apiClient, 4);
        environmentJoinFactory = new JoinFactory(environmentFactory, 23);
        ConstantFactory constant = ConstantFactory.InstanceHolder.INSTANCE;
        headerFactory = new HeaderFactory(apiBatchFactory, environmentJoinFactory, constant, executionContextProvider, 3);
        // HolderFactory reuses historyFactory, apiUtilityFactory and apiLogFactory from the
        // FeedFactory group, plus the clock and empty-state singletons.
        adapterFactory = new AdapterFactory(apiClient, 28);
        ClockFactory clock = ClockFactory.InstanceHolder.INSTANCE;
        holderFactory = new HolderFactory(adapterFactory, clock, historyFactory, emptyState, apiUtilityFactory, apiLogFactory, 1);
        // Built from the field sourceFactory, which is not assigned here, and the final input
        // dataFactory.
        junctionFactory = new JunctionFactory(sourceFactory, dataFactory, 4);
        // Charge history chain: each stage is wrapped and passed to the next, from api to remote
        // source to repository. The CommandFactory, QueryFactory and TransferFactory below
        // therefore share one repository wrapper.
        Provider4 chargeHistoryApi = chargeHistoryApiProvider = ScopedProvider2.wrap(new ApiFactory(contextProvider, debugFlagProvider, cacheFactory, clientSettings, serverSettings, 2));
        Provider4 remoteSource = chargeHistoryRemoteSourceProvider = ScopedProvider2.wrap(new RemoteSourceFactory(chargeHistoryApi, parserFactory, baseUrlProvider, executionContextProvider, 3));
        // Here QueryFactory with 14 wraps the remote source to form the repository binding. The
        // later QueryFactory with 15 takes that repository instead.
        Provider4 repository = chargeHistoryRepositoryProvider = ScopedProvider2.wrap(new QueryFactory(remoteSource, 14));
        // Takes the local repository, while the query and transfer factories read
        // chargeHistoryRepositoryProvider; both are the same reference.
        chargeHistoryCommandFactory = new CommandFactory(repository, 14);
        apiDecisionFactory = new DecisionFactory(apiClient, 19);
        apiCountFactory = new CountFactory(apiClient, 8);
        chargeHistoryQueryFactory = new QueryFactory(chargeHistoryRepositoryProvider, 15);
        chargeHistoryTransferFactory = new TransferFactory(chargeHistoryRepositoryProvider, 12);
        apiImageFactory = new ImageFactory(apiClient, 24);
        apiLimitFactory = new LimitFactory(apiClient, 24);
        // The locale binding wraps a UtilityFactory over contextProvider with 0. This is a
        // different instance from utilityFactory and apiUtilityFactory.
        Provider4 locale = localeProvider = ScopedProvider2.wrap(new UtilityFactory(contextProvider, 0));
        catalogFactory = new CatalogFactory(apiClient, apiImageFactory, apiLimitFactory, locale, 5);
        entryFactory = new EntryFactory(coreDataProvider, 3);
        pageFactory = new PageFactory(coreDataProvider, 9);
        hintFactory = new HintFactory(coreDataProvider, 17);
        // ResultFactory gathers the charge history factories built above plus catalog, entry, page
        // and hint factories. It also reads the field preferencesFactory, which is not assigned
        // here.
        resultFactory = new ResultFactory(preferencesFactory, chargeHistoryCommandFactory, apiDecisionFactory, apiCountFactory, chargeHistoryQueryFactory, chargeHistoryTransferFactory, catalogFactory, entryFactory, pageFactory, hintFactory);
        // derivedDataFactory is built on sourceDataFactory, which is built on the field
        // sourceFactory; dataTaskFactory also reads sourceDataFactory.
        sourceDataFactory = new DataFactory(sourceFactory, 13);
        derivedDataFactory = new DataFactory(sourceDataFactory, 14);
        dataTaskFactory = new TaskFactory(sourceDataFactory, 17);
        dataBatchFactory = new BatchFactory(coreDataProvider, 24);
        apiCommandFactory = new CommandFactory(apiClient, 15);
        // GroupFactory reads handlerFactory as it stands; the other inputs come from the lines
        // just above.
        groupFactory = new GroupFactory(apiClient, appScope, derivedDataFactory, dataTaskFactory, dataBatchFactory, apiCommandFactory, handlerFactory, 1);
        // networkExtensionFactory feeds networkImageFactory, which both MonitorFactory and
        // AlertFactory take. networkExtensionFactory is also an input to the association binding
        // below.
        networkExtensionFactory = new ExtensionFactory(networkFactory, 12);
        networkImageFactory = new ImageFactory(networkExtensionFactory, 14);
        networkMonitorFactory = new MonitorFactory(executionContextProvider, networkImageFactory, 8);
        alertFactory = new AlertFactory(executionContextProvider, networkImageFactory, 7);
        // Association binding: a newly constructed WorkFactory, not the workFactory field. The
        // wrapper goes into associationRepositoryProvider next, and the following lines mix the
        // local and the field, which hold the same reference.
        Provider4 association = ScopedProvider2.wrap(new WorkFactory(contextProvider, deviceHttpConfigProvider, networkExtensionFactory, 2));
        this.associationRepositoryProvider = association;
        associationLogFactory = new LogFactory(association, 27);
        associationStageFactory = new StageFactory(association, 0);
        associationGuardFactory = new GuardFactory(associationRepositoryProvider, 25);
        associationExchangeFactory = new ExchangeFactory(associationRepositoryProvider, 26);
        associationDecisionFactory = new DecisionFactory(associationRepositoryProvider, 4);
        associationJunctionFactory = new JunctionFactory(associationRepositoryProvider, apiClient, 9);
        // Calendar sync binding, built from a new ParserFactory that is distinct from the
        // parserFactory field, with the same context and device HTTP config inputs as the
        // association binding.
        Provider4 calendarSync = ScopedProvider2.wrap(new ParserFactory(contextProvider, deviceHttpConfigProvider, 6));
        this.calendarSyncRepositoryProvider = calendarSync;
        calendarSettingsFactory = new SettingsFactory(calendarSync, 29);
        calendarValidationFactory = new ValidationFactory(calendarSync, 22);
        calendarHintFactory = new HintFactory(calendarSyncRepositoryProvider, 2);
        calendarExtensionFactory = new ExtensionFactory(calendarSyncRepositoryProvider, 27);
        calendarBindingFactory = new BindingFactory(calendarSyncRepositoryProvider, 29);
        // Enrollment binding, built from a new NetworkFactory that is distinct from the
        // networkFactory field. The five enroll factories after it all share this one wrapper.
        Provider4 enroll = ScopedProvider2.wrap(new NetworkFactory(contextProvider, deviceHttpConfigProvider, 8));
        this.enrollTrustedDeviceRepositoryProvider = enroll;
        enrollTaskFactory = new TaskFactory(enroll, 4);
        enrollGatewayFactory = new GatewayFactory(enroll, 24);
        enrollStageFactory = new StageFactory(enrollTrustedDeviceRepositoryProvider, 1);
        enrollGuardFactory = new GuardFactory(enrollTrustedDeviceRepositoryProvider, 26);
        enrollCacheFactory = new CacheFactory(enrollTrustedDeviceRepositoryProvider, 28);
        // The last factories derive from the three device bindings. ExportFactory also takes the
        // static DefaultFactory instance.
        DefaultFactory defaults = DefaultFactory.InstanceHolder.INSTANCE;
        associationExportFactory = new ExportFactory(associationRepositoryProvider, defaults, 5);
        calendarSwitchingProvider = new SwitchingProvider5(calendarSyncRepositoryProvider, 26);
        enrollBatchFactory = new BatchFactory(enrollTrustedDeviceRepositoryProvider, 9);
        enrollLogFactory = new LogFactory(enrollTrustedDeviceRepositoryProvider, 28);
        // Depends only on appScope, so its position at the end is not tied to anything built
        // earlier in the method.
        appCommandFactory = new CommandFactory(appScope, 2);
    }
}
