/*
 * Builds one group of the app's dependency objects by hand and keeps each in a public field. In
 * initServices, a few external inputs feed small factory objects, and those factories feed larger
 * aggregates. The external inputs are Provider fields plus apiClient, appScope, appConfig,
 * deviceInfo and dataFormatter. The aggregates are SessionStore, Pipeline, AppState, StateHolder,
 * ViewModelFactory, RouteController, Navigator2, MainScreen, MainController, FlowController and
 * NavigationHost. Many fields that initServices reads are assigned nowhere in this class, so they
 * must be set on the instance beforehand. Each call builds new objects and overwrites every field
 * it assigns.
 */
package unnamed;
import android.content.Context;

/**
 * All state is in public non-final fields, so code holding the instance can replace a binding at
 * any time. Objects already built keep the reference they were given at construction.
 */
public final class AppComponent {
    /**
     * Passed into the RouteController stored in carSelectorViewModel, but initServices never
     * assigns it, so it has to be set before that method runs.
     */
    public DataProvider valueFactoryA;
    public ReportLoader reportLoader;
    public ListProvider channelAdapter;
    public ImageLoader2 imageLoader;
    public TextLoader textLoader;
    public CacheLoader2 cacheLoader;
    /**
     * Like chargeScheduler, appInstallInfo, dataExporter, dataModule, diagnosticsHolder,
     * cryptoFactory, alarmProvider, analyticsFactoryK and preferenceStore, this is read only to
     * build SessionStore and is not assigned in this class.
     */
    public ConfigFactory configFactory;
    public ViewModelFactory viewModelFactory;
    public ItemModule dataExporter;
    public DataProvider valueFactoryF;
    public DataModule dataModule;
    public DataProvider valueFactoryG;
    public DataProvider preferenceStore;
    public RouteController carSelectorViewModel;
    /**
     * Its constructor also takes a FaqProvider, ConnectionFactory and JobFactory built as locals.
     * These are separate instances from the fields with similar types that initServices fills
     * later.
     */
    public SessionStore sessionStore2;
    public NetworkFactory networkFactoryI;
    public StorageFactory storageFactory;
    public DataProvider valueFactoryJ;
    public ClientFactory clientFactory;
    public NetworkFactory networkFactoryK;
    public UserFactory userFactory;
    public EventFactory eventFactory;
    public AuthFactory authFactory;
    public LogFactory logFactory;
    public LoaderFactory loaderFactoryN;
    public Navigator2 carSelectorOptionBottomDialogViewModel;
    public DispatcherFactory dispatcherFactoryO;
    public DispatcherFactory dispatcherFactoryP;
    public MaintenanceProvider settingsFactory;
    public AnalyticsFactory analyticsFactory;
    public MediaFactory mediaFactory;
    public LogFactory logFactoryQ;
    public LoaderFactory loaderFactoryR;
    public ClockProvider sensorFactory;
    public ClockProvider sensorFactoryS;
    public MediaFactory mediaFactoryS;
    public Pipeline otsViewModel;
    public PreferencesFactory preferencesFactoryT;
    public CacheFactory cacheFactory2;
    public TaskFactory taskFactory;
    public ClockProvider schedulerFactory;
    public EventFactory eventFactoryV;
    public TaskFactory taskFactoryW;
    public ListProvider listProviderW;
    public BitmapFactory2 bitmapFactory;
    public TaskFactory taskFactoryX;
    public ClockProvider sensorFactoryY;
    public DataModule dataModuleY;
    public ProviderFactory syncFactory;
    public BundleFactory bundleFactory;
    public DialogFactory dialogFactory;
    public ClockProvider contextHelper;
    /**
     * Read by syncFactory and dbFactory but not assigned in this class.
     */
    public Provider<SessionState2> sessionProvider3;
    public BundleFactory bundleFactoryB;
    public NetworkProvider permissionHelper2;
    /**
     * Read only when building StorageFactory; not assigned in this class.
     */
    public DispatchHub cryptoEngine;
    public KeyStore2 appInstallInfo;
    public DbFactory dbFactory;
    public FileHelper fileHelper;
    public BitmapFactory2 bitmapFactoryD;
    public MainScreen mainScreen;
    public ResourceLoader resourceLoader;
    public PreferencesFactory diagnosticsHolder;
    public ListProvider listProviderE;
    public Downloader downloader;
    public TaskFactory taskFactoryF;
    public ResourceLoader resourceLoaderF;
    public BundleFactory bundleFactory2;
    public TokenStore chargeScheduler;
    public DispatcherProvider timerFactory;
    public HttpFactory httpFactory;
    /**
     * Feeds most objects in the AppState group and several MainScreen inputs; it is not assigned
     * in this class.
     */
    public Provider<VirtualKeyRepository> virtualKeyRepositoryProvider;
    public AccountProvider cryptoFactory;
    public Throttler throttler;
    public ConfigFactory configFactoryH;
    public EventFactory alarmProvider;
    public SinkFactory sinkFactory;
    public DataModule dataModuleI;
    public CacheFactory cacheFactoryJ;
    public ConfigFactory configFactoryJ;
    public BatchFactory batchFactory;
    public AnalyticsFactory analyticsFactoryK;
    public AppState appState;
    public ConfigFactory configFactoryK;
    public DataProvider valueFactoryL;
    public MediaFactory mediaFactoryL;
    public SinkFactory emailSender;
    public NetworkFactory networkFactoryM;
    public FaqProvider fileFactory;
    public MainController mainController;
    /**
     * Read together with clickHandler and valueFactoryA to build RouteController; none of the
     * three is assigned here.
     */
    public Clock clock;
    public BatchFactory batchFactoryN;
    public UserFactory userFactoryN;
    public AuthFactory authFactoryO;
    public ConnectionFactory connectionFactory;
    public EventBus2 eventBus;
    public NetworkFactory networkFactoryP;
    public BundleFactory bundleFactoryP;
    public ClickHandler clickHandler;
    public DataProvider valueFactoryQ;
    public FlowController flowController;
    public PageManager pageManager;
    public CacheFactory cacheFactoryR;
    public LogFactory logFactoryS;
    public UiStateFactory uiStateFactory;
    public TaskFactory taskFactoryT;
    public Throttler throttlerT;
    public MessageBus messageBus;
    public ConnectionFactory connectionFactoryU;
    public SinkFactory sinkFactoryU;
    public TaskFactory taskFactory2;
    public JobFactory jobFactory;
    public Throttler throttlerV;
    /**
     * Read when building jobFactory and not assigned in this class, unlike appScope, the other
     * IoExecutor field, which is an external input too.
     */
    public IoExecutor ioExecutor2;
    public StateHolder stateHolder;
    public NavigationHost navigationHost;
    public AnalyticsClock analyticsClock;
    public ClockProvider sensorFactoryX;
    public LayoutFactory colorSwatches;
    public AuthFactory authFactoryX;
    public FaqProvider fileFactoryY;
    public RendererFactory carImageLoader;
    public DispatcherFactory dispatcherFactoryZ;
    public DialogFactory dialogFactoryZ;
    /**
     * These fields are not assigned in this class, so they must be set before initServices reads
     * them.
     */
    public AppModule appModule;
    public Provider<Context> contextProvider;
    public Provider<PreferencesManager> sessionProvider2;
    public IoExecutor appScope;
    public ContextProvider apiClient;
    public NavigationHost cryptoHelper;
    public HttpFactory accountProvider2;
    public MessageBus keyStoreProvider;
    public AppConfig appConfig;
    public DeviceInfo deviceInfo;
    public TextLoader dataFormatter;
    public DbFactory dbWriter;
    public Provider<AnalyticsRepository> analyticsRepositoryProvider;
    public Provider<ConfigProvider> configProvider;
    public Provider<ResultProvider> profileProvider;
    public PathResolver pathResolver;
    public Provider<ScreenProvider> alertProvider;
    public FeatureFlags featureFlags;

    // Creates this group of bindings in dependency order and stores each in its field.
    public final void initServices() {
        // These three locals go only to SessionStore. They are not the objects later stored in
        // fileFactory, fileFactoryY, connectionFactory, connectionFactoryU or jobFactory.
        FaqProvider faqProvider0 = new FaqProvider(this.appScope, 1);
        ConnectionFactory connectionFactory0 = new ConnectionFactory(this.apiClient, 0);
        JobFactory jobFactory0 = new JobFactory(this.apiClient, 0);
        // Copying fields into locals freezes the values SessionStore receives at this point in the
        // call.
        ConfigFactory configFactory0 = this.configFactory;
        TokenStore chargeScheduler1 = this.chargeScheduler;
        KeyStore2 appInstallInfo1 = this.appInstallInfo;
        ItemModule dataExporter1 = dataExporter;
        DataModule dataModule1 = dataModule;
        PreferencesFactory diagnosticsHolder1 = this.diagnosticsHolder;
        AccountProvider cryptoFactory1 = this.cryptoFactory;
        EventFactory alarmProvider1 = this.alarmProvider;
        AnalyticsFactory analyticsFactory1 = this.analyticsFactoryK;
        DataProvider preferenceStore1 = preferenceStore;
        sessionStore2 = new SessionStore(configFactory0, chargeScheduler1, appInstallInfo1,
            dataExporter1, dataModule1, diagnosticsHolder1, cryptoFactory1,
            alarmProvider1, analyticsFactory1, preferenceStore1, faqProvider0, connectionFactory0, jobFactory0);
        // Kept in a local so that Pipeline receives the very instance stored in storageFactory.
        StorageFactory storageFactory2 = new StorageFactory(this.cryptoHelper, this.appScope,
            this.sessionProvider2, this.cryptoEngine, 1);
        storageFactory = storageFactory2;
        clientFactory = new ClientFactory(this.apiClient, this.appScope, 1);
        userFactory = new UserFactory(this.apiClient, configProvider, 0);
        authFactory = new AuthFactory(this.appScope, 6);
        loaderFactoryN = new LoaderFactory(this.sessionProvider2, 8);
        // These five share analyticsRepositoryProvider and differ only in class and trailing
        // integer. Swapping two literals would hand Pipeline a differently configured object under
        // the same field.
        this.dispatcherFactoryO = new DispatcherFactory(this.analyticsRepositoryProvider, 3);
        this.settingsFactory = new MaintenanceProvider(this.analyticsRepositoryProvider, 2);
        this.mediaFactory = new MediaFactory(this.analyticsRepositoryProvider, 2);
        this.loaderFactoryR = new LoaderFactory(this.analyticsRepositoryProvider, 3);
        this.sensorFactoryS = new ClockProvider(this.analyticsRepositoryProvider, 3);
        // Needs all ten objects above plus configProvider, so it must stay after them.
        Pipeline pipeline3 = new Pipeline(storageFactory2, clientFactory, userFactory, authFactory,
            loaderFactoryN, this.dispatcherFactoryO,
            this.settingsFactory,
            this.mediaFactory, this.loaderFactoryR,
            this.sensorFactoryS, this.configProvider);
        this.otsViewModel = pipeline3;

        // The AppState group: every object through cacheFactoryJ is stored in a field first
        // because the AppState constructor reads them back from the fields.
        this.cacheFactory2 = new CacheFactory(this.virtualKeyRepositoryProvider, 10);
        this.schedulerFactory = new ClockProvider(this.virtualKeyRepositoryProvider, 29);
        this.taskFactoryW = new TaskFactory(this.virtualKeyRepositoryProvider, 27);
        this.bitmapFactory = new BitmapFactory2(this.virtualKeyRepositoryProvider, 3);
        this.sensorFactoryY = new ClockProvider(this.apiClient, 28);
        this.syncFactory = new ProviderFactory(this.sessionProvider2, this.appScope, this.sessionProvider3, 4);
        this.dialogFactory = new DialogFactory(this.sessionProvider2, 5);
        this.bundleFactoryB = new BundleFactory(this.virtualKeyRepositoryProvider, 14);
        this.dbFactory = new DbFactory(sessionProvider3, this.sessionProvider2, 7);
        this.bitmapFactoryD = new BitmapFactory2(this.analyticsRepositoryProvider, 4);
        this.listProviderE = new ListProvider(this.analyticsRepositoryProvider, 3);
        this.taskFactoryF = new TaskFactory(this.analyticsRepositoryProvider, 29);
        // timerFactory is reused later by Navigator2, so this line must stay above that
        // construction.
        this.timerFactory = new DispatcherProvider(this.cryptoHelper, this.appScope, 0);
        this.throttler = new Throttler(this.apiClient, 0);
        this.sinkFactory = new SinkFactory(this.virtualKeyRepositoryProvider, 2);
        this.cacheFactoryJ = new CacheFactory(this.virtualKeyRepositoryProvider, 7);
        // Also receives configProvider and virtualKeyRepositoryProvider directly, besides the
        // objects built just above.
        this.appState = new AppState(this.cacheFactory2, this.schedulerFactory, this.taskFactoryW,
            this.bitmapFactory, this.sensorFactoryY, this.syncFactory, this.dialogFactory,
            this.bundleFactoryB, this.dbFactory, this.bitmapFactoryD, this.listProviderE,
            this.taskFactoryF, this.configProvider, this.timerFactory,
            this.throttler, this.sinkFactory, this.cacheFactoryJ, this.virtualKeyRepositoryProvider);
        // Each pair here is built producer first: mediaFactoryL before fileFactory, batchFactoryN
        // before connectionFactory, networkFactoryP and valueFactoryQ before pageManager.
        this.mediaFactoryL = new MediaFactory(this.analyticsRepositoryProvider, 3);
        this.fileFactory = new FaqProvider(this.mediaFactoryL, 8);
        this.batchFactoryN = new BatchFactory(this.analyticsRepositoryProvider, 3);
        this.connectionFactory = new ConnectionFactory(this.batchFactoryN, 7);
        this.networkFactoryP = new NetworkFactory(this.analyticsRepositoryProvider, 3);
        this.valueFactoryQ = new DataProvider(this.analyticsRepositoryProvider, 2);
        this.pageManager = new PageManager(this.networkFactoryP, this.valueFactoryQ, 2);
        this.logFactoryS = new LogFactory(this.apiClient, 10);
        this.taskFactoryT = new TaskFactory(this.apiClient, 11);
        this.connectionFactoryU = new ConnectionFactory(this.apiClient, 9);
        // Built from ioExecutor2 rather than apiClient, unlike the local jobFactory0 given to
        // SessionStore.
        this.jobFactory = new JobFactory(this.ioExecutor2, 7);
        // Mixes the four objects built just above with valueFactoryL, featureFlags,
        // networkFactoryM and batchFactory, which are not assigned here. batchFactory is the
        // unassigned field, not batchFactoryN created a few lines earlier.
        stateHolder = new StateHolder(this.logFactoryS, this.valueFactoryL, this.featureFlags, this.taskFactoryT, this.networkFactoryM, this.batchFactory, this.connectionFactoryU, this.jobFactory);
        // sensorFactoryX and dispatcherFactoryZ feed only ViewModelFactory; fileFactoryY feeds
        // both ViewModelFactory and MainScreen.
        this.sensorFactoryX = new ClockProvider(this.apiClient, 0);
        this.fileFactoryY = new FaqProvider(this.appScope, 0);
        this.dispatcherFactoryZ = new DispatcherFactory(this.apiClient, 0);
        // The four loaders take identical arguments and differ only by class; ViewModelFactory
        // receives all four.
        reportLoader = new ReportLoader(this.analyticsRepositoryProvider, this.accountProvider2, this.appConfig, this.appScope, 0);
        imageLoader = new ImageLoader2(this.analyticsRepositoryProvider, this.accountProvider2, this.appConfig, this.appScope, 0);
        textLoader = new TextLoader(this.analyticsRepositoryProvider, this.accountProvider2, this.appConfig, this.appScope, 0);
        cacheLoader = new CacheLoader2(this.analyticsRepositoryProvider, this.accountProvider2, this.appConfig, this.appScope, 0);

        // authFactoryO is an unassigned field, distinct from authFactory built for Pipeline, and
        // is also passed to MainScreen.
        ViewModelFactory viewModelFactory0 = new ViewModelFactory(this.sensorFactoryX, this.authFactoryO,
            this.profileProvider, this.fileFactoryY, this.dispatcherFactoryZ, this.reportLoader,
            this.imageLoader, this.textLoader, this.cacheLoader, this.sessionProvider2,
            this.pathResolver, this.alertProvider, 1);

        this.viewModelFactory = viewModelFactory0;
        // valueFactoryF is shared by RouteController, Navigator2 and MainScreen, so it is built
        // once, before all three.
        valueFactoryF = new DataProvider(this.apiClient, 0);
        valueFactoryG = new DataProvider(this.analyticsRepositoryProvider, 1);
        carSelectorViewModel = new RouteController(valueFactoryF, this.clock, valueFactoryG, this.clickHandler, valueFactoryA, 0);
        networkFactoryI = new NetworkFactory(this.apiClient, 0);
        valueFactoryJ = new DataProvider(this.sessionProvider2, 11);
        networkFactoryK = new NetworkFactory(this.analyticsRepositoryProvider, 2);
        eventFactory = new EventFactory(this.analyticsRepositoryProvider, 3);
        logFactory = new LogFactory(this.analyticsRepositoryProvider, 3);
        // Besides the objects built just above, this reuses valueFactoryF, timerFactory from the
        // AppState group and appScope.
        carSelectorOptionBottomDialogViewModel = new Navigator2(networkFactoryI,
            valueFactoryJ, networkFactoryK, eventFactory, logFactory, valueFactoryF,
            timerFactory, appScope);
        dispatcherFactoryP = new DispatcherFactory(this.apiClient, 5);
        // Stored separately from analyticsFactoryK, the unassigned field given to SessionStore;
        // the two are different fields of the same type.
        analyticsFactory = new AnalyticsFactory(alertProvider, dispatcherFactoryP, 3);
        logFactoryQ = new LogFactory(this.apiClient, 7);
        // The only construction in this method that reads keyStoreProvider.
        sensorFactory = new ClockProvider(keyStoreProvider, 10);
        mediaFactoryS = new MediaFactory(this.apiClient, 6);
        preferencesFactoryT = new PreferencesFactory(this.apiClient, 6);
        taskFactory = new TaskFactory(this.appScope, 9);
        eventFactoryV = new EventFactory(this.apiClient, 7);
        listProviderW = new ListProvider(this.virtualKeyRepositoryProvider, 1);
        taskFactoryX = new TaskFactory(this.virtualKeyRepositoryProvider, 28);
        dataModuleY = new DataModule(this.virtualKeyRepositoryProvider, 3);
        bundleFactory = new BundleFactory(this.virtualKeyRepositoryProvider, 13);
        // contextHelper must exist before permissionHelper2, which takes it together with
        // contextProvider.
        this.contextHelper = new ClockProvider(contextProvider, 13);
        this.permissionHelper2 = new NetworkProvider(contextProvider, this.contextHelper, 11);
        this.fileHelper = new FileHelper(this.virtualKeyRepositoryProvider, 8);
        // Combines external inputs, objects built in earlier groups (fileFactoryY, valueFactoryF,
        // bundleFactoryB) and the objects created just above, so it must follow all of them.
        this.mainScreen = new MainScreen(logFactoryQ, sensorFactory, fileFactoryY, mediaFactoryS,
            profileProvider, authFactoryO, preferencesFactoryT, alertProvider, valueFactoryF, taskFactory,
            eventFactoryV, this.sessionProvider2, this.appScope, listProviderW, taskFactoryX,
            dataModuleY, bundleFactoryB,
            bundleFactory, this.permissionHelper2, this.fileHelper);
        // downloader, resourceLoaderF and httpFactory exist only to be handed to MainController,
        // which also takes the external dbWriter.
        this.downloader = new Downloader(analyticsRepositoryProvider, 10);
        this.resourceLoaderF = new ResourceLoader(analyticsRepositoryProvider, 1);
        this.httpFactory = new HttpFactory(apiClient, 6);

        this.configFactoryH = new ConfigFactory(this.apiClient, 6);
        this.dataModuleI = new DataModule(this.apiClient, 10);
        this.configFactoryJ = new ConfigFactory(this.analyticsRepositoryProvider, 4);
        this.configFactoryK = new ConfigFactory(this.analyticsRepositoryProvider, 3);
        // emailSender and throttlerV both receive the same static
        // PriceFormatterFactory.InstanceHolder.INSTANCE object rather than a new one.
        this.emailSender = new SinkFactory(PriceFormatterFactory.InstanceHolder.INSTANCE, 11);
        this.mainController = new MainController(this.dbWriter, this.downloader,
            this.resourceLoaderF, this.httpFactory, this.configFactoryH,
            this.dataModuleI, this.configFactoryJ, this.configFactoryK, emailSender, 1);

        // userFactoryN, eventBus and bundleFactoryP are the three inputs of FlowController and
        // must precede it.
        this.userFactoryN = new UserFactory(this.deviceInfo, this.appScope, 6);
        this.eventBus = new EventBus2(this.analyticsRepositoryProvider, this.accountProvider2, this.appConfig,
            this.appScope, 4);
        this.bundleFactoryP = new BundleFactory(this.analyticsRepositoryProvider, 20);

        this.flowController = new FlowController(this.userFactoryN, this.eventBus,
            this.bundleFactoryP, 7);

        // The five objects from here to throttlerV feed NavigationHost, which also takes apiClient
        // and appScope directly.
        this.cacheFactoryR = new CacheFactory(this.deviceInfo, 14);
        this.uiStateFactory = new UiStateFactory(this.dataFormatter, 4);
        this.throttlerT = new Throttler(this.analyticsRepositoryProvider, 4);
        this.sinkFactoryU = new SinkFactory(this.analyticsRepositoryProvider, 6);
        this.throttlerV = new Throttler(PriceFormatterFactory.InstanceHolder.INSTANCE, 12);
        this.navigationHost = new NavigationHost(this.cacheFactoryR, this.uiStateFactory, throttlerT, this.sinkFactoryU, this.apiClient, this.appScope, this.throttlerV, 1);
        // No other construction in this method takes these last four objects; they are only stored
        // in their fields.
        this.colorSwatches = new LayoutFactory(this.dataFormatter, 6);
        this.carImageLoader = new RendererFactory(this.deviceInfo, this.appScope, 8);
        this.dialogFactoryZ = new DialogFactory(this.analyticsRepositoryProvider, 7);
        this.channelAdapter = new ListProvider(this.analyticsRepositoryProvider, 8);
    }
}
