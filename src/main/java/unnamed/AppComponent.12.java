/*
 * Builds a graph of factory objects in one pass and keeps each result in a public field. The final
 * fields are fixed inputs such as the API client, the context and offers providers, app scope and
 * device info. `initialize(DataModule)` builds each mutable factory field from those inputs and
 * from factories it has already built. It passes the simpler factories into composite ones such as
 * the view-model factories. The order of assignments inside `initialize` follows the dependencies:
 * each factory is constructed only after every field it receives has been assigned.
 */
package unnamed;
import android.content.Context;
import com.bradeza.configurator.central.helpers.CarModelHelper;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.pelderio.zepass.ui.feature.order.viewmodel.OrderViewModelFactory;

/**
 * Consumers read the wired factories straight from these public fields. Field names often don't
 * match the type they hold, and many types back several fields (`FinancingTrackerFactory` alone
 * backs seven), so trace a dependency by its declared type, not its name.
 */
public final class AppComponent
{
    /**
     * `initialize` never assigns `channelAdapter`, but it passes it to
     * `AssociateCreditCardViewModelFactory`. That consumer captures whatever reference the field
     * holds when `initialize` runs, and a later assignment won't reach it.
     */
    public FinancingTrackerFactory channelAdapter;
    public FinanceCalculatorFactory sessionStore;
    public VehicleCacheFactory vehicleCache2;
    public PageLoaderFactory pageLoader;
    public AssociateCreditCardViewModelFactory associateCreditCardViewModel;
    public OrderRepositoryFactory orderRepository;
    public AppPreferencesFactory appPreferences;
    public HomePassesViewModelFactory homePassesViewModel;
    public ConfigReaderFactory configReader;
    public DealerLocatorFactory dealerLocator;
    public GiftCardFactory requestBuilder;
    public StyleCatalogFactory dealerRepositoryFactoryHolder;
    public FinancingTrackerFactory networkMonitor2;
    public NotificationHubFactory notificationHub;
    public PaletteFactory layoutProvider;
    public VehicleCacheFactory tokenRefresher;
    public SessionTimerFactory sessionTimer;
    public FileExporterFactory fileExporter;
    public DataMapperFactory dataMapper2;
    public TripPlannerFactory tripPlanner;
    public GiftCardListViewModelFactory giftCardListViewModel;
    public MediaDownloaderFactory mediaDownloader;
    /**
     * `ioExecutor` is read but not assigned by `initialize`; `paymentGateway` captures its value
     * at call time.
     */
    public IoExecutor ioExecutor;
    public DealerDirectoryFactory dealerDirectory;
    public ReminderQueueFactory reminderQueue;
    public DashboardModelFactory dashboardModel;
    public OrderRepositoryFactory vinDecoder;
    /**
     * `dataSyncController` is read but not assigned by `initialize`; only
     * `associateCreditCardViewModel` receives it.
     */
    public SyncController dataSyncController;
    public PaymentGatewayFactory paymentGateway;
    public SyncWorkerFactory syncWorker;
    public OrderProcessorFactory orderProcessor;
    public DiagnosticsRunnerFactory diagnosticsRunner;
    public ContractValidatorFactory contractValidator;
    public LogSinkFactory logSink;
    public CheckoutFlowFactory checkoutFlow;
    public OfferViewModelFactory offerWithoutSubscriptionViewModel;
    public QuoteStoreFactory quoteCalculator;
    public SessionTimerFactory serviceBookingStore;
    public PinVerifierFactory pinVerifier;
    public CabinOptionsFactory documentViewer;
    public FinancingTrackerFactory offerLoader;
    public OptionServiceFactory mapRenderer;
    public FinanceCalculatorFactory financeCalculator;
    public QuoteStoreFactory brochureStore;
    public PinVerifierFactory cardReader;
    public NetworkProviderFactory networkProvider;
    public PinVerifierFactory photoUploader;
    public DataFeedFactory dataSourceProvider;
    public OrderViewModelFactory orderViewModel;
    public ConfigurationEngineFactory configurationEngine;
    public PageLoaderFactory invoiceBuilder;
    public PaletteFactory accessoryCatalog;
    public QuoteStoreFactory invoiceWarrantyChecker;
    public FinancingTrackerFactory accessoryTracker;
    public ColorPickerFactory colorPicker;
    public WheelSelectorFactory wheelSelector;
    public CabinOptionsFactory trimLevelStore;
    public OptionsRepositoryFactory optionsRepository;
    /**
     * `cryptoEngine` is read but not assigned by `initialize`; `orderRepository` captures its
     * current value.
     */
    public CryptoEngine cryptoEngine;
    public FinancingTrackerFactory financingTracker;
    public DataFeedFactory upholsteryPicker;
    public DeleteZePassViewModelFactory deleteZePassViewModel;
    public OptionServiceFactory exteriorOptionsService;
    public QuoteStoreFactory priceStore;
    public PaletteFactory interiorPalette;
    public StyleCatalogFactory bodyStyleStore;
    public FinancingTrackerFactory roofOptions;
    public StyleCatalogFactory deliveryCatalog;
    public PinVerifierFactory engineTypes;
    public PageLoaderFactory wheelCatalog;
    public DealerSearchFactory dealerSearch;
    public ReminderQueueFactory sparePartsFinder;
    public LeaseCalculatorFactory leaseCalculator;
    public LightingOptionsFactory lightingOptions;
    public GiftCardFactory activateGiftCardViewModel;
    public PackageSelectorFactory packageSelector;
    public QuoteStoreFactory warrantyChecker;
    public ClimateControlsFactory climateControls;
    /**
     * `emailSender` is not assigned in `initialize` yet goes to `requestBuilder`,
     * `confirmationActivationViewModel` and `diagnosticsRunner`. All three capture the same
     * reference as it stands at call time.
     */
    public PaymentGatewayFactory emailSender;
    public DataMapperFactory testDriveBooker;
    public OptionServiceFactory soundSystem;
    public GeoLocatorFactory geoLocator;
    public VehicleCacheFactory accountSyncClient;
    public AppointmentReminderFactory appointmentReminder;
    public PaletteFactory batteryMonitor2;
    public ConfirmationActivationViewModelFactory confirmationActivationViewModel;
    public SunroofOptionsFactory sunroofOptions;
    public ScreenLayoutFactory screenLayoutInfo;
    public PinVerifierFactory consentStore;
    public PriceListLoader priceListLoader;
    public OptionServiceFactory tireSelector;
    public SessionTimerFactory carTrimStore;
    public CabinOptionsFactory cabinOptions;
    public SubscriptionDetailsViewModelFactory activeSubscriptionDetailsViewModel;
    public DealerSyncFactory dealerSync;
    public DataFeedFactory stereoSettings;
    public RouteFinderFactory routeFinder;
    public SessionTimerFactory batteryMonitor3;
    public QuoteStoreFactory brandFilter;
    public ExceptionReporterFactory exceptionReporter;
    /**
     * `throttler` is read but never assigned by `initialize`, and is handed to `requestBuilder`,
     * `orderViewModel` and `activateGiftCardViewModel`.
     */
    public SessionTimerFactory throttler;
    public FinancingTrackerFactory tripHistory;
    public DataMapperFactory emissionsChecker;
    public WalletLinker walletLinker;
    /**
     * `cardLayoutProvider`, `carImageLoaderProvider` and `dialogFactory` are read but not assigned
     * by `initialize`; only `associateCreditCardViewModel` takes them.
     */
    public PaletteFactory cardLayoutProvider;
    public PaymentGatewayFactory maintenanceSchedule;
    public CarImageLoader carImageLoaderProvider;
    public MediaDownloaderFactory navigationOptions;
    public VehicleCacheFactory dialogFactory;
    public StyleCatalogFactory financeOffers;
    /**
     * Being final, these inputs are assigned once and shared by every factory that `initialize`
     * builds. `offersApiProvider` and `apiClient` feed most of the single-input factories.
     */
    public final ComponentModule componentModule;
    public final DependencyProvider<Context> contextProvider;
    public final DependencyProvider<Session> sessionProvider2;
    public final AppScope appScope;
    public final DependencyProvider<LocalUtils> localUtilsProvider;
    public final ApiClient apiClient;
    public final AppInfo appInfo;
    public final CrashHandler crashHandler2;
    public final PathResolver pathResolver;
    /**
     * `deviceIdProvider2` has the same type as the mutable `reminderQueue` and `sparePartsFinder`
     * fields, but it is final and `initialize` never rebuilds it. `dealerLocator`,
     * `notificationHub`, `vinDecoder`, `syncWorker` and `logSink` all share this one instance.
     */
    public final ReminderQueueFactory deviceIdProvider2;
    public final ClockSource clockSource;
    public final ConfigCache configCache;
    public final AppConfig appConfig;
    public final DependencyProvider<CarModelHelper> carModelProvider;
    public final LocalStoreFactory dataStoreFactory;
    /**
     * Only the `ExceptionReporterFactory` nested inside `appPreferences` uses `retryPolicy`. The
     * mutable `dashboardModel` field is a separate instance of the same type.
     */
    public final DashboardModelFactory retryPolicy;
    public final DeviceInfo deviceInfo;
    public final DataFormatter dataFormatter;
    public final DbWriter dbWriter;
    public final AuthService authenticator;
    public final ApiKeySource apiKeyProvider;
    public final LocaleSettings localeSettingsProvider;
    public final DependencyProvider<OffersApi> offersApiProvider;
    public final DependencyProvider<EventTracker> eventTrackerProvider;

    /**
     * Running `initialize` again replaces every field it assigns with a new instance. Objects
     * built in an earlier run keep their references to the older factories. `dataModule` is not
     * stored; only `appPreferences`, its nested `ContextInfoFactory` and `screenLayoutInfo`
     * receive it.
     */
    public final void initialize(DataModule dataModule) {
        // `vehicleCache2` is assigned first because `associateCreditCardViewModel` on the next
        // line receives it. `packageSelector` near the end receives the same instance.
        vehicleCache2 = new VehicleCacheFactory(offersApiProvider, 10);
        associateCreditCardViewModel = new AssociateCreditCardViewModelFactory(cardLayoutProvider, carImageLoaderProvider, localeSettingsProvider, dialogFactory, channelAdapter, vehicleCache2, dataSyncController, clockSource);
        // The `ExceptionReporterFactory` and `ContextInfoFactory` built inline here are kept in no
        // field, so they are distinct from the `exceptionReporter` field assigned at the end.
        // `appPreferences` must exist before `configReader` and `orderRepository`, which both take
        // it.
        appPreferences = new AppPreferencesFactory(dataModule, new ExceptionReporterFactory(new ContextInfoFactory(dataModule, contextProvider, appInfo, 1), retryPolicy, 12), PreferencesDefaultsFactory.Holder.INSTANCE, 1);
        configReader = new ConfigReaderFactory(deviceInfo, appPreferences, eventTrackerProvider, apiClient, clockSource, 3);
        // The singleton is fetched once into a local and shared by `requestBuilder`,
        // `engineTypes`, `activateGiftCardViewModel`, `tireSelector` and `cabinOptions`, so all
        // five see the same object.
        DefaultConfigFactory defaultConfig = DefaultConfigFactory.Holder.INSTANCE;
        requestBuilder = new GiftCardFactory(defaultConfig, emailSender, throttler, 6);
        networkMonitor2 = new FinancingTrackerFactory(apiClient, 9);
        layoutProvider = new PaletteFactory(apiClient, 5);
        sessionTimer = new SessionTimerFactory(offersApiProvider, 7);
        dataMapper2 = new DataMapperFactory(offersApiProvider, 12);
        // The five factories built just above go into this view-model factory. `configReader` is
        // passed again later to `confirmationActivationViewModel`, so both view-model factories
        // share one `ConfigReaderFactory`.
        giftCardListViewModel = new GiftCardListViewModelFactory(configReader, requestBuilder, networkMonitor2, layoutProvider, sessionTimer, dataMapper2, 1);
        dealerDirectory = new DealerDirectoryFactory(deviceInfo, appScope, 6);
        dashboardModel = new DashboardModelFactory(dealerDirectory, DashboardDefaultsFactory.Holder.INSTANCE, 7);
        paymentGateway = new PaymentGatewayFactory(ioExecutor, 9);
        orderProcessor = new OrderProcessorFactory(dataStoreFactory, sessionProvider2, 11);
        contractValidator = new ContractValidatorFactory(appScope, crashHandler2, 10);
        checkoutFlow = new CheckoutFlowFactory(orderProcessor, contractValidator, sessionProvider2, 2);
        quoteCalculator = new QuoteStoreFactory(deviceInfo, 8);
        // Constructing the same class with different inputs and trailing integers gives separate
        // instances. `pinVerifier` uses `deviceInfo` with 8, and `cardReader` and `photoUploader`
        // use `offersApiProvider` with 5 and 6. Later, `engineTypes` uses `defaultConfig` with 12
        // and `consentStore` uses `offersApiProvider` with 7.
        pinVerifier = new PinVerifierFactory(deviceInfo, 8);
        offerLoader = new FinancingTrackerFactory(apiClient, 6);
        financeCalculator = new FinanceCalculatorFactory(apiClient, 12);
        cardReader = new PinVerifierFactory(offersApiProvider, 5);
        photoUploader = new PinVerifierFactory(offersApiProvider, 6);
        // The constructor takes `localeSettingsProvider`, `throttler` and `apiClient` directly
        // alongside the six factories built on the preceding lines.
        orderViewModel = new OrderViewModelFactory(quoteCalculator, pinVerifier, localeSettingsProvider, offerLoader, financeCalculator, cardReader, photoUploader, throttler, apiClient);
        invoiceBuilder = new PageLoaderFactory(offersApiProvider, 3);
        // `invoiceWarrantyChecker` is built on top of `invoiceBuilder` rather than on a provider,
        // so `invoiceBuilder` must be assigned first. `accessoryTracker` over `accessoryCatalog`
        // and `batteryMonitor3` over `stereoSettings` are chained the same way.
        invoiceWarrantyChecker = new QuoteStoreFactory(invoiceBuilder, 12);
        colorPicker = new ColorPickerFactory(deviceInfo, appScope, 9);
        trimLevelStore = new CabinOptionsFactory(offersApiProvider, 15);
        financingTracker = new FinancingTrackerFactory(offersApiProvider, 7);
        // `colorPicker`, `trimLevelStore` and `financingTracker` are built just above and used
        // only here, together with the `ZePassDefaultsFactory` singleton.
        deleteZePassViewModel = new DeleteZePassViewModelFactory(colorPicker, ZePassDefaultsFactory.Holder.INSTANCE, trimLevelStore, financingTracker, 3);
        priceStore = new QuoteStoreFactory(offersApiProvider, 6);
        bodyStyleStore = new StyleCatalogFactory(deviceInfo, 18);
        engineTypes = new PinVerifierFactory(defaultConfig, 12);
        dealerSearch = new DealerSearchFactory(priceStore, bodyStyleStore, carModelProvider, engineTypes, apiClient, 2);
        leaseCalculator = new LeaseCalculatorFactory(deviceInfo, clockSource, 9);
        activateGiftCardViewModel = new GiftCardFactory(leaseCalculator, defaultConfig, throttler, 5);
        warrantyChecker = new QuoteStoreFactory(deviceInfo, 10);
        testDriveBooker = new DataMapperFactory(apiClient, 13);
        geoLocator = new GeoLocatorFactory(dataFormatter, 24);
        appointmentReminder = new AppointmentReminderFactory(warrantyChecker, testDriveBooker, geoLocator, 4);
        confirmationActivationViewModel = new ConfirmationActivationViewModelFactory(configReader, warrantyChecker, emailSender, 3);
        // `dealerSync` and `dealerLocator` both receive this `screenLayoutInfo`, and
        // `tireSelector` below is likewise shared by both. Both must therefore be built before
        // either consumer.
        screenLayoutInfo = new ScreenLayoutFactory(dataModule, authenticator, 0);
        tireSelector = new OptionServiceFactory(defaultConfig, 6);
        cabinOptions = new CabinOptionsFactory(defaultConfig, 17);
        // `cabinOptions` and `tireSelector`, each built from `defaultConfig`, are combined here
        // with `apiKeyProvider`, `appScope` and `apiClient`.
        dealerSync = new DealerSyncFactory(screenLayoutInfo, apiKeyProvider, appScope, tireSelector, cabinOptions, apiClient, 1);
        routeFinder = new RouteFinderFactory(apiClient, appScope, 10);
        brandFilter = new QuoteStoreFactory(offersApiProvider, 5);
        tripHistory = new FinancingTrackerFactory(offersApiProvider, 4);
        emissionsChecker = new DataMapperFactory(offersApiProvider, 11);
        maintenanceSchedule = new PaymentGatewayFactory(offersApiProvider, 5);
        navigationOptions = new MediaDownloaderFactory(offersApiProvider, 28);
        financeOffers = new StyleCatalogFactory(offersApiProvider, 16);
        sessionStore = new FinanceCalculatorFactory(offersApiProvider, 9);
        pageLoader = new PageLoaderFactory(offersApiProvider, 2);
        // `orderRepository` is consumed by both `homePassesViewModel` and `configurationEngine`,
        // so one instance is built before either of them.
        orderRepository = new OrderRepositoryFactory(deviceInfo, appPreferences, pathResolver, cryptoEngine, 6);
        // This factory takes eleven factories assigned in this method plus `eventTrackerProvider`.
        // The nine from `routeFinder` to `pageLoader` are built solely for it.
        homePassesViewModel = new HomePassesViewModelFactory(dealerSync, routeFinder, brandFilter, tripHistory, emissionsChecker, maintenanceSchedule, navigationOptions, financeOffers, sessionStore, pageLoader, orderRepository, eventTrackerProvider, 1);
        dealerLocator = new DealerLocatorFactory(screenLayoutInfo, deviceInfo, apiClient, appScope, localUtilsProvider, deviceIdProvider2, tireSelector, 1);
        dealerRepositoryFactoryHolder = new StyleCatalogFactory(apiClient, 19);
        notificationHub = new NotificationHubFactory(offersApiProvider, deviceIdProvider2, appConfig, appScope, 6);
        tokenRefresher = new VehicleCacheFactory(offersApiProvider, 8);
        // `dealerLocator`, `dealerRepositoryFactoryHolder`, `notificationHub` and `tokenRefresher`
        // are each built just above and used only here.
        fileExporter = new FileExporterFactory(dealerLocator, dealerRepositoryFactoryHolder, notificationHub, tokenRefresher, 5);
        tripPlanner = new TripPlannerFactory(dataFormatter, 27);
        mediaDownloader = new MediaDownloaderFactory(offersApiProvider, 29);
        reminderQueue = new ReminderQueueFactory(offersApiProvider, 4);
        // `vinDecoder` is an `OrderRepositoryFactory` like `orderRepository` but takes a different
        // set of inputs. `vinDecoder`, `mediaDownloader` and `reminderQueue` are each shared by
        // `diagnosticsRunner` and `offerWithoutSubscriptionViewModel`.
        vinDecoder = new OrderRepositoryFactory(offersApiProvider, deviceIdProvider2, appConfig, appScope, 5);
        syncWorker = new SyncWorkerFactory(apiClient, appScope, deviceIdProvider2, localUtilsProvider, 2);
        // Unlike most factories here, this one gets no trailing integer. It also takes the final
        // `dbWriter` and the unassigned `emailSender`.
        diagnosticsRunner = new DiagnosticsRunnerFactory(tripPlanner, dbWriter, mediaDownloader, reminderQueue, vinDecoder, emailSender, syncWorker);
        logSink = new LogSinkFactory(apiClient, appScope, deviceIdProvider2, localUtilsProvider, 1);
        offerWithoutSubscriptionViewModel = new OfferViewModelFactory(logSink, mediaDownloader, reminderQueue, vinDecoder, OfferDefaultsFactory.Holder.INSTANCE, 1);
        serviceBookingStore = new SessionTimerFactory(offersApiProvider, 3);
        documentViewer = new CabinOptionsFactory(offersApiProvider, 11);
        mapRenderer = new OptionServiceFactory(offersApiProvider, 0);
        brochureStore = new QuoteStoreFactory(apiClient, 7);
        networkProvider = new NetworkProviderFactory(apiClient, appScope, 12);
        dataSourceProvider = new DataFeedFactory(apiClient, 8);
        // Besides the five factories built just above, `configurationEngine` receives the shared
        // `orderRepository`, the final `configCache` and `eventTrackerProvider`.
        configurationEngine = new ConfigurationEngineFactory(serviceBookingStore, documentViewer, mapRenderer, configCache, brochureStore, orderRepository, networkProvider, eventTrackerProvider, dataSourceProvider);
        accessoryCatalog = new PaletteFactory(offersApiProvider, 3);
        // `accessoryTracker` takes the `PaletteFactory` just assigned to `accessoryCatalog` rather
        // than an API provider.
        accessoryTracker = new FinancingTrackerFactory(accessoryCatalog, 10);
        wheelSelector = new WheelSelectorFactory(appScope, apiClient, 10);
        optionsRepository = new OptionsRepositoryFactory(appScope, apiClient, 10);
        upholsteryPicker = new DataFeedFactory(offersApiProvider, 12);
        exteriorOptionsService = new OptionServiceFactory(offersApiProvider, 3);
        interiorPalette = new PaletteFactory(offersApiProvider, 7);
        roofOptions = new FinancingTrackerFactory(offersApiProvider, 5);
        wheelCatalog = new PageLoaderFactory(offersApiProvider, 6);
        sparePartsFinder = new ReminderQueueFactory(offersApiProvider, 7);
        lightingOptions = new LightingOptionsFactory(offersApiProvider, 3);
        // Nine of the ten inputs are built on the lines just above. `vehicleCache2` is the
        // instance from the first line of `initialize`, so this cache is shared with
        // `associateCreditCardViewModel`.
        packageSelector = new PackageSelectorFactory(wheelSelector, optionsRepository, upholsteryPicker, exteriorOptionsService, interiorPalette, vehicleCache2, roofOptions, wheelCatalog, sparePartsFinder, lightingOptions);
        climateControls = new ClimateControlsFactory(apiClient, appScope, 9);
        soundSystem = new OptionServiceFactory(offersApiProvider, 2);
        accountSyncClient = new VehicleCacheFactory(offersApiProvider, 9);
        batteryMonitor2 = new PaletteFactory(offersApiProvider, 4);
        sunroofOptions = new SunroofOptionsFactory(offersApiProvider, 5);
        consentStore = new PinVerifierFactory(offersApiProvider, 7);
        carTrimStore = new SessionTimerFactory(offersApiProvider, 5);
        // The seven factories built immediately above are each used only here.
        activeSubscriptionDetailsViewModel = new SubscriptionDetailsViewModelFactory(climateControls, soundSystem, accountSyncClient, batteryMonitor2, sunroofOptions, consentStore, carTrimStore, 1);
        stereoSettings = new DataFeedFactory(apiClient, 11);
        // `batteryMonitor3` wraps `stereoSettings` from the previous line, so the two must stay in
        // this order.
        batteryMonitor3 = new SessionTimerFactory(stereoSettings, 11);
        // Nothing in `initialize` reads `exceptionReporter`, so its position at the end affects no
        // other assignment.
        exceptionReporter = new ExceptionReporterFactory(apiClient, appScope, 13);
    }
}
