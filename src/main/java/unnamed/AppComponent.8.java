/*
 * Wires part of a dependency graph for vehicle, home, dashboard and maintenance screens. The
 * constructor stores twenty shared inputs in final fields, and initializeFeatureProviders builds
 * factories from them, storing each in a public mutable field. Each factory is built before the
 * factories that take it, so later constructors receive earlier instances by reference, and a few
 * endpoint, catalog and repository factories are wrapped with ScopedProviders.scoped so that
 * dependents all hold the same provider object. Several fields that the method reads are not
 * assigned by the constructor or by the method, so callers have to fill them before it runs.
 */
package unnamed;

import android.content.Context;
import com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint.CustomerComChannelEndpoint;
import com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint.MaintenanceHistoryEndpoint;
import com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint.UpcomingBlockMaintenanceEndpoint;
import com.pelderio.maintenancerepo.maintenancestatic.endpoint.StaticMaintenancesEndPointInterface;

// Dependency graph wiring: factories and scoped providers of the feature screens.
public final class AppComponent {
  /**
   * Mutable fields stay null until assigned. Most are set by initializeFeatureProviders, but some
   * that it reads, such as languageSource, sessionStoreProvider, accountSource, apiFactory,
   * displayFactory, screenFactory, headerFactory, serviceFactory, calendarFactory and
   * navigationFactory, are never assigned here. A factory receives whatever reference such a field
   * holds at the moment it is built, so assigning the field later does not reach an already-built
   * factory.
   */
  public CoreFactories coreFactory;
  public AccountSource accountSource;
  public CoreFactories staticMaintenanceCoreFactory;
  public DependencyProvider<VehicleCatalog> vehicleCatalogProvider;
  public ResultFactories staticMaintenanceResultFactory;
  public LanguageSource languageSource;
  public RepositoryFactories vehicleCatalogRepositoryFactory;
  public DependencyProvider<MaintenanceHistoryEndpoint> maintenanceHistoryEndpointProvider;
  public ApplicationInfo applicationInfo;
  public DataSourceFactories vehicleCatalogDataSourceFactory;
  public DependencyProvider<UpcomingBlockMaintenanceEndpoint> upcomingBlockMaintenanceEndpointProvider;
  public LocaleFactories localeFactory;
  public MaintenanceRepositoryFactories maintenanceRepositoryFactory;
  public SessionFactories sessionFactory;
  public DependencyProvider<MaintenanceRepository> maintenanceRepositoryProvider;
  public SettingsFactories sessionSettingsFactory;
  public StatusFactories maintenanceStatusFactory;
  public VehicleDetailViewModelFactory vehicleDetailViewModelFactory;
  public TextFactories maintenanceTextFactory;
  public AccountSource maintenanceAccountSource;
  public AccountFactories accountFactory;
  public CalendarFactories maintenanceCalendarFactory;
  public VehicleStatusViewModelFactory vehicleStatusViewModelFactory;
  public EventFactories maintenanceEventFactory;
  public DependencyProvider<VehicleStore> vehicleStoreProvider;
  public ProfileFactories profileFactory;
  public StringFactories maintenanceStringFactory;
  public SettingsFactories resourceSettingsFactory;
  public EventFactories maintenanceReminderEventFactory;
  public LabelFactories labelFactory;
  public DependencyProvider<CustomerComChannelEndpoint> customerComChannelEndpointProvider;
  public NotificationSource notificationSource;
  public ConfigFactories configFactory;
  public ChannelFactories customerComChannelFactory;
  public SessionFactories sessionStateFactory;
  public MapperFactories customerComChannelMapperFactory;
  public FlagFactories sessionFlagFactory;
  public CoreFactories maintenanceCoreFactory;
  public VehicleSettingsViewModelFactory vehicleSettingsViewModelFactory;
  public UseCaseFactories maintenanceUseCaseFactory;
  public VehicleFactories vehicleFactory;
  public FlagFactories maintenanceFlagFactory;
  public TextFactories textFactory;
  public StringFactories maintenanceConfigStringFactory;
  public NavigationFactories navigationFactory;
  public FormatFactories formatFactory;
  public LabelFactories maintenanceLabelFactory;
  public NavigationFactories detailNavigationFactory;
  public VehicleSummaryViewModelFactory vehicleSummaryViewModelFactory;
  public SettingsFactories trackedSettingsFactory;
  public ResourceFactories detailResourceFactory;
  public HeaderFactories applicationHeaderFactory;
  public UseCaseFactories trackedUseCaseFactory;
  public InterceptorFactories headerInterceptorFactory;
  public ReportFactories trackedReportFactory;
  public ResourceFactories resourceFactory;
  public ServiceFactories vehicleStoreServiceFactory;
  public AnalyticsFactories analyticsFactory;
  public TrackingFactories trackingFactory;
  public InterceptorFactories trackedInterceptorFactory;
  public ClientFactories vehicleStoreClientFactory;
  public FormatFactories configFormatFactory;
  public UseCaseFactories notificationUseCaseFactory;
  public RepositoryFactories configRepositoryFactory;
  public UserFactories userFactory;
  public StatusFactories statusFactory;
  public HeaderFactories headerFactory;
  public MapperFactories notificationMapperFactory;
  public MaintenanceCalendarViewModelFactory maintenanceCalendarViewModelFactory;
  public ChannelPreferences channelPreferences;
  public ServiceFactories serviceFactory;
  public HomeViewModelFactory homeViewModelFactory;
  public DataSourceFactories maintenanceDataSourceFactory;
  public PaymentSource paymentSource;
  public StatusFactories resourceStatusFactory;
  public SettingsFactories maintenanceSettingsFactory;
  public FormatFactories sharedFormatFactory;
  public CoreFactories resourceCoreFactory;
  public WorkflowFactories maintenanceWorkflowFactory;
  public UserFactories accountUserFactory;
  public DisplayFactories resourceDisplayFactory;
  public TrackingFactories summaryTrackingFactory;
  public ResourceFactories overviewResourceFactory;
  public SettingsFactories customerComChannelSettingsFactory;
  public DependencyProvider<SessionStore> sessionStoreProvider;
  public TrackingFactories overviewTrackingFactory;
  public DisplayFactories summaryDisplayFactory;
  public LabelFactories overviewLabelFactory;
  public ScreenFactories trackedScreenFactory;
  public ClientFactories overviewClientFactory;
  public CalendarFactories trackedCalendarFactory;
  public ApiFactories apiFactory;
  public OverviewFactories overviewFactory;
  public SummaryFactories summaryFactory;
  public DateFactories dateFactory;
  public CalendarFactories bookingCalendarFactory;
  public UserFactories sessionUserFactory;
  public TrackingFactories bookingTrackingFactory;
  public DisplayFactories displayFactory;
  public PreferenceFactories preferenceFactory;
  public ScreenFactories bookingScreenFactory;
  public ScreenFactories screenFactory;
  public ContentFactories contentFactory;
  public NavigationFactories bookingNavigationFactory;
  public RemoteConfigFactories remoteConfigFactory;
  public MaintenanceBookingViewModelFactory maintenanceBookingViewModelFactory;
  public TextFactories configTextFactory;
  public MapperFactories trackedMapperFactory;
  public ToggleFactories toggleFactory;
  public MaintenanceDetailViewModelFactory maintenanceDetailViewModelFactory;
  public UseCaseFactories configUseCaseFactory;
  public PermissionFactories permissionFactory;
  public DealerSource dealerSource;
  public FormatFactories dashboardFormatFactory;
  public MapperFactories resourceMapperFactory;
  public ResourceFactories accountResourceFactory;
  public TrackerFactories trackerFactory;
  public EventFactories trackedEventFactory;
  public LocationSource locationSource;
  public MapperFactories preferencesMapperFactory;
  public CalendarFactories calendarFactory;
  public NavigationFactories accountNavigationFactory;
  public DashboardFactories dashboardFactory;
  public ConfigFactories sharedConfigFactory;
  public DependencyProvider<StaticMaintenancesEndPointInterface> staticMaintenancesEndPointProvider;
  public ReportFactories reportFactory;
  public ServiceFactories staticMaintenanceServiceFactory;
  /**
   * Final inputs are set once by the constructor and shared by every factory built afterwards. The
   * two AppResources fields and the two environment fields are kept separate and feed different
   * endpoint chains.
   */
  public final SingletonComponent singletonComponent;
  public final DependencyProvider<Context> contextProvider;
  public final DependencyProvider<ExecutionContext> executionContextProvider;
  public final ConfigurationRepository configurationRepository;
  public final AppResources appResources;
  public final ApiEnvironment apiEnvironment;
  public final HttpClientFactory httpClientFactory;
  public final ErrorHandler errorHandler;
  public final HeaderFactories requestHeaderFactory;
  public final ModuleFactories moduleFactory;
  public final AppResources endpointResources;
  public final SessionFactories sessionObserverFactory;
  public final CoreFactories sharedCoreFactory;
  public final NetworkMonitor networkMonitor;
  public final MaintenanceApiEnvironment maintenanceApiEnvironment;
  public final CountryResolver countryResolver;
  public final DependencyProvider<Tracker> trackerProvider;
  public final DependencyProvider<BrandResolver> brandResolverProvider;
  public final UserPreferences userPreferences;
  public final FeatureToggles featureToggles;

  /**
   * Assigns each argument to the field of the same name, in parameter order, without checks or
   * derived values. No factory is built until initializeFeatureProviders is called.
   */
  public AppComponent(SingletonComponent singletonComponent, DependencyProvider<Context> contextProvider,
      DependencyProvider<ExecutionContext> executionContextProvider,
      ConfigurationRepository configurationRepository, AppResources appResources, ApiEnvironment apiEnvironment,
      HttpClientFactory httpClientFactory, ErrorHandler errorHandler, HeaderFactories requestHeaderFactory,
      ModuleFactories moduleFactory, AppResources endpointResources, SessionFactories sessionObserverFactory,
      CoreFactories sharedCoreFactory, NetworkMonitor networkMonitor,
      MaintenanceApiEnvironment maintenanceApiEnvironment, CountryResolver countryResolver,
      DependencyProvider<Tracker> trackerProvider, DependencyProvider<BrandResolver> brandResolverProvider,
      UserPreferences userPreferences, FeatureToggles featureToggles) {
    this.singletonComponent = singletonComponent;
    this.contextProvider = contextProvider;
    this.executionContextProvider = executionContextProvider;
    this.configurationRepository = configurationRepository;
    this.appResources = appResources;
    this.apiEnvironment = apiEnvironment;
    this.httpClientFactory = httpClientFactory;
    this.errorHandler = errorHandler;
    this.requestHeaderFactory = requestHeaderFactory;
    this.moduleFactory = moduleFactory;
    this.endpointResources = endpointResources;
    this.sessionObserverFactory = sessionObserverFactory;
    this.sharedCoreFactory = sharedCoreFactory;
    this.networkMonitor = networkMonitor;
    this.maintenanceApiEnvironment = maintenanceApiEnvironment;
    this.countryResolver = countryResolver;
    this.trackerProvider = trackerProvider;
    this.brandResolverProvider = brandResolverProvider;
    this.userPreferences = userPreferences;
    this.featureToggles = featureToggles;
  }

  // Creates the factories and scoped providers of this part of the graph, in dependency order.
  public final void initializeFeatureProviders(FeatureModule featureModule) {
    // The holder's static INSTANCE is the same object on every call, so repeated initialization
    // shares one clock factory.
    SystemClockFactory clockFactory = SystemClockFactory.InstanceHolder.INSTANCE;
    // This ModuleFactories is built from the featureModule argument and is distinct from the
    // moduleFactory field that maintenanceRepositoryFactory uses below. The local is a raw
    // DependencyProvider, so its type argument is not checked when it is stored in the typed
    // vehicleCatalogProvider field.
    DependencyProvider catalogProvider = ScopedProviders.scoped(new ModuleFactories(featureModule, clockFactory, 0));
    vehicleCatalogProvider = catalogProvider;
    // The repository factory and the data source factory on the next line receive the very same
    // scoped catalogProvider object, so both read the catalog through one provider.
    vehicleCatalogRepositoryFactory = new RepositoryFactories(catalogProvider, 5);
    vehicleCatalogDataSourceFactory = new DataSourceFactories(catalogProvider, executionContextProvider, 2);
    // languageSource is read here but assigned nowhere in this method, so it has to be set before
    // the call.
    localeFactory = new LocaleFactories(LocaleProviderFactory.InstanceHolder.INSTANCE, languageSource,
        configurationRepository, 0);
    // This content factory lives only in a local variable and goes only to the detail view model
    // factory. All session-based factories here wrap the sessionStoreProvider field as it stands
    // at this point.
    ContentFactories sessionContentFactory = new ContentFactories(sessionStoreProvider, 5);
    sessionFactory = new SessionFactories(sessionStoreProvider, 2);
    sessionSettingsFactory = new SettingsFactories(sessionStoreProvider, 28);
    // The four vehicle view model factories share their first seven arguments and the
    // sessionFactory, resourceFactory, sharedConfigFactory, statusFactory, userFactory and
    // sessionSettingsFactory instances. They differ in the eighth argument: sessionContentFactory
    // here, then accountFactory, profileFactory and vehicleFactory.
    vehicleDetailViewModelFactory = new VehicleDetailViewModelFactory(accountSource, apiFactory, displayFactory,
        vehicleCatalogRepositoryFactory, vehicleCatalogDataSourceFactory, localeFactory, screenFactory,
        sessionContentFactory, sessionFactory, resourceFactory, sharedConfigFactory, statusFactory, userFactory,
        sessionSettingsFactory);
    accountFactory = new AccountFactories(sessionStoreProvider, 0);
    vehicleStatusViewModelFactory = new VehicleStatusViewModelFactory(accountSource, apiFactory, displayFactory,
        vehicleCatalogRepositoryFactory, vehicleCatalogDataSourceFactory, localeFactory, screenFactory,
        accountFactory, sessionFactory, resourceFactory, sharedConfigFactory, statusFactory, userFactory,
        sessionSettingsFactory);
    profileFactory = new ProfileFactories(sessionStoreProvider, 7);
    resourceSettingsFactory = new SettingsFactories(appResources, 4);
    labelFactory = new LabelFactories(appResources, 6);
    configFactory = new ConfigFactories(configurationRepository, 1);
    sessionStateFactory = new SessionFactories(sessionStoreProvider, 1);
    sessionFlagFactory = new FlagFactories(sessionStoreProvider, 29);
    // Arguments are positional, and some share a type. For example, sessionFactory and
    // sessionStateFactory are both SessionFactories, so swapping them would still compile while
    // wiring the wrong dependency.
    vehicleSettingsViewModelFactory = new VehicleSettingsViewModelFactory(accountSource, apiFactory, displayFactory,
        vehicleCatalogRepositoryFactory, vehicleCatalogDataSourceFactory, localeFactory, screenFactory,
        profileFactory, sessionFactory, resourceFactory, sharedConfigFactory, statusFactory,
        resourceSettingsFactory, labelFactory, configFactory, sessionStateFactory, sessionFlagFactory, userFactory,
        sessionSettingsFactory);
    vehicleFactory = new VehicleFactories(sessionStoreProvider, 4);
    textFactory = new TextFactories(appResources, 4);
    formatFactory = new FormatFactories(appResources, 5);
    // Receives textFactory and formatFactory, both built from appResources just above, in addition
    // to the arguments shared with the other vehicle view model factories.
    vehicleSummaryViewModelFactory = new VehicleSummaryViewModelFactory(accountSource, apiFactory, displayFactory,
        vehicleCatalogRepositoryFactory, vehicleCatalogDataSourceFactory, localeFactory, screenFactory,
        vehicleFactory, sessionFactory, resourceFactory, sharedConfigFactory, statusFactory, textFactory,
        formatFactory, userFactory, sessionSettingsFactory);
    // Reads applicationInfo, which this method never assigns. The header factory has to exist
    // before the interceptor factory on the next line, which takes it as input.
    applicationHeaderFactory = new HeaderFactories(appResources, applicationInfo, 1);
    headerInterceptorFactory = new InterceptorFactories(applicationHeaderFactory,
        DateFormatterFactory.InstanceHolder.INSTANCE, 1);
    // Service, tracking and client factories form a chain: the client factory takes the service
    // factory built over vehicleStoreProvider and the tracking factory over trackerProvider, so
    // these three lines have to stay in this order.
    vehicleStoreServiceFactory = new ServiceFactories(vehicleStoreProvider, appResources, 0);
    trackingFactory = new TrackingFactories(trackerProvider, 8);
    vehicleStoreClientFactory = new ClientFactories(vehicleStoreServiceFactory, trackingFactory, 1);
    // The use-case and mapper factories both wrap the same notificationSource field, which this
    // method does not assign.
    notificationUseCaseFactory = new UseCaseFactories(notificationSource, 7);
    notificationMapperFactory = new MapperFactories(notificationSource, 6);
    // Besides the two notification factories, this takes apiFactory, screenFactory,
    // displayFactory, reportFactory and coreFactory. Those fields are read, not assigned, here;
    // coreFactory is a different field from resourceCoreFactory and the other CoreFactories built
    // in this method.
    homeViewModelFactory = new HomeViewModelFactory(notificationUseCaseFactory, apiFactory, screenFactory,
        displayFactory, reportFactory, coreFactory, notificationMapperFactory);
    // The seven factories on these lines exist only to feed overviewFactory and are passed to it
    // in the order they are built, followed by the unassigned sharedConfigFactory.
    resourceStatusFactory = new StatusFactories(appResources, configurationRepository, 0);
    resourceCoreFactory = new CoreFactories(appResources, 5);
    resourceDisplayFactory = new DisplayFactories(appResources, 4);
    overviewResourceFactory = new ResourceFactories(appResources, 7);
    overviewTrackingFactory = new TrackingFactories(appResources, 5);
    overviewLabelFactory = new LabelFactories(appResources, 5);
    overviewClientFactory = new ClientFactories(appResources, configurationRepository, 0);
    overviewFactory = new OverviewFactories(resourceStatusFactory, resourceCoreFactory, resourceDisplayFactory,
        overviewResourceFactory, overviewTrackingFactory, overviewLabelFactory, overviewClientFactory,
        sharedConfigFactory, 0);
    // dateFactory and sessionUserFactory have to be built before preferenceFactory, which combines
    // them.
    dateFactory = new DateFactories(appResources, 1);
    sessionUserFactory = new UserFactories(sessionStoreProvider, 12);
    preferenceFactory = new PreferenceFactories(dateFactory, sessionUserFactory, 9);
    contentFactory = new ContentFactories(appResources, 1);
    // The four configurationRepository-based factories built here all flow into dashboardFactory
    // below.
    remoteConfigFactory = new RemoteConfigFactories(configurationRepository, 9);
    configTextFactory = new TextFactories(configurationRepository, 28);
    toggleFactory = new ToggleFactories(configurationRepository, 2);
    configUseCaseFactory = new UseCaseFactories(configurationRepository, 25);
    dashboardFormatFactory = new FormatFactories(configurationRepository, 27);
    // Combines trackerProvider, the constructor's sessionObserverFactory, networkMonitor and
    // configurationRepository into one tracker factory, which dashboardFactory receives.
    trackerFactory = new TrackerFactories(trackerProvider, sessionObserverFactory, networkMonitor,
        configurationRepository, 3);
    trackedEventFactory = new EventFactories(trackerProvider, 25);
    preferencesMapperFactory = new MapperFactories(userPreferences, 29);
    // Collects the dashboard inputs built just above plus brandResolverProvider and the shared
    // NumberFormatterFactory instance, so every one of those lines must come before this one.
    dashboardFactory = new DashboardFactories(NumberFormatterFactory.InstanceHolder.INSTANCE, contentFactory,
        brandResolverProvider, remoteConfigFactory, configTextFactory, toggleFactory, configUseCaseFactory,
        dashboardFormatFactory, trackerFactory, trackedEventFactory, preferencesMapperFactory, 1);
    // The static-maintenance endpoint is built from apiEnvironment, whereas the history and
    // upcoming-block endpoints below use maintenanceApiEnvironment. Only the scoped wrapper is
    // stored.
    DependencyProvider staticEndpointProvider = ScopedProviders.scoped(
        new EndpointFactories(contextProvider, httpClientFactory, apiEnvironment, 1));
    staticMaintenancesEndPointProvider = staticEndpointProvider;
    // Uses endpointResources rather than appResources. This factory is kept only in a local
    // variable and reaches the rest of the graph through staticMaintenanceServiceFactory.
    StaticMaintenanceFactories staticMaintenanceFactory = new StaticMaintenanceFactories(staticEndpointProvider,
        executionContextProvider, requestHeaderFactory, errorHandler, endpointResources, 2);
    // Static maintenance data passes through a chain of factories: endpoint,
    // StaticMaintenanceFactories, a service factory with the shared dispatcher, a core factory,
    // and finally a result factory with the shared error mapper. Each link takes the previous one.
    staticMaintenanceServiceFactory = new ServiceFactories(staticMaintenanceFactory,
        DispatcherFactory.InstanceHolder.INSTANCE, 5);
    staticMaintenanceCoreFactory = new CoreFactories(staticMaintenanceServiceFactory, 26);
    staticMaintenanceResultFactory = new ResultFactories(staticMaintenanceCoreFactory,
        ErrorMapperFactory.InstanceHolder.INSTANCE, 8);
    // The history endpoint and the upcoming-block endpoint each get their own scoped provider,
    // built from the same context, HTTP client factory and maintenance environment.
    maintenanceHistoryEndpointProvider = ScopedProviders.scoped(
        new HistoryEndpointFactories(contextProvider, httpClientFactory, maintenanceApiEnvironment, 3));
    // This ApiFactories instance is new and is only wrapped as the endpoint provider. It is not
    // the apiFactory field passed to the vehicle and home view model factories.
    upcomingBlockMaintenanceEndpointProvider = ScopedProviders.scoped(
        new ApiFactories(contextProvider, httpClientFactory, maintenanceApiEnvironment, 3));
    // Joins both maintenance endpoint providers with session observation, execution context,
    // request headers, the error handler and the constructor's moduleFactory, not the
    // ModuleFactories built from featureModule at the top.
    maintenanceRepositoryFactory = new MaintenanceRepositoryFactories(maintenanceHistoryEndpointProvider,
        upcomingBlockMaintenanceEndpointProvider, sessionObserverFactory, executionContextProvider,
        requestHeaderFactory, errorHandler, moduleFactory, 2);
    // The repository factory is wrapped once, and that single provider object goes both to
    // maintenanceStatusFactory and to maintenanceDataSourceFactory further down, so both work
    // against the same provider.
    maintenanceRepositoryProvider = ScopedProviders.scoped(new RepositoryFactories(maintenanceRepositoryFactory, 21));
    // Takes the calendarFactory field, which this method does not assign.
    // maintenanceCalendarFactory, built two lines below, is a different field and is not what this
    // status factory receives.
    maintenanceStatusFactory = new StatusFactories(maintenanceRepositoryProvider, calendarFactory, 3);
    maintenanceTextFactory = new TextFactories(configurationRepository, 21);
    maintenanceCalendarFactory = new CalendarFactories(configurationRepository, 20);
    maintenanceEventFactory = new EventFactories(appResources, 19);
    maintenanceStringFactory = new StringFactories(appResources, 19);
    maintenanceReminderEventFactory = new EventFactories(appResources, 18);
    // The customer channel endpoint uses apiEnvironment, like the static-maintenance endpoint.
    // Only its scoped wrapper is kept, both in customerComChannelEndpointProvider and as input to
    // the repository factory.
    DependencyProvider channelEndpointProvider = ScopedProviders.scoped(
        new CommunicationEndpointFactories(contextProvider, httpClientFactory, apiEnvironment, 2));
    customerComChannelEndpointProvider = channelEndpointProvider;
    // The repository factory adds countryResolver and errorHandler to the endpoint. It lives only
    // locally and is passed on through customerComChannelFactory.
    CommunicationRepositoryFactories channelRepositoryFactory = new CommunicationRepositoryFactories(
        channelEndpointProvider, countryResolver, errorHandler, 0);
    // Reads channelPreferences, which this method does not assign. The resulting channel factory
    // feeds both the mapper on the next line and customerComChannelSettingsFactory later.
    customerComChannelFactory = new ChannelFactories(channelRepositoryFactory, channelPreferences, 5);
    customerComChannelMapperFactory = new MapperFactories(customerComChannelFactory, 20);
    maintenanceCoreFactory = new CoreFactories(appResources, 25);
    maintenanceUseCaseFactory = new UseCaseFactories(appResources, 18);
    // The flag factory takes maintenanceUseCaseFactory, so it must follow the line that builds it.
    maintenanceFlagFactory = new FlagFactories(maintenanceUseCaseFactory, 21);
    maintenanceConfigStringFactory = new StringFactories(configurationRepository, 18);
    maintenanceLabelFactory = new LabelFactories(appResources, 19);
    // These tracker-based factories, together with the configuration-based ones after them, are
    // made only for the calendar view model factory below.
    trackedSettingsFactory = new SettingsFactories(trackerProvider, 17);
    trackedUseCaseFactory = new UseCaseFactories(trackerProvider, 19);
    trackedReportFactory = new ReportFactories(trackerProvider, configurationRepository, 7);
    analyticsFactory = new AnalyticsFactories(trackerProvider, configurationRepository, 5);
    trackedInterceptorFactory = new InterceptorFactories(trackerProvider, configurationRepository, 5);
    configFormatFactory = new FormatFactories(configurationRepository, 22);
    configRepositoryFactory = new RepositoryFactories(configurationRepository, 22);
    // Twenty-three positional arguments, several of the same type, such as two EventFactories and
    // two StringFactories. A reorder that keeps the types compiles but swaps dependencies.
    // headerFactory, serviceFactory, maintenanceAccountSource and sharedFormatFactory are read
    // here but not assigned by this method.
    maintenanceCalendarViewModelFactory = new MaintenanceCalendarViewModelFactory(maintenanceStatusFactory,
        headerFactory, serviceFactory, maintenanceTextFactory, maintenanceCalendarFactory, maintenanceEventFactory,
        maintenanceStringFactory, maintenanceReminderEventFactory, customerComChannelMapperFactory,
        maintenanceCoreFactory, maintenanceFlagFactory, maintenanceConfigStringFactory, maintenanceAccountSource,
        maintenanceLabelFactory, trackedSettingsFactory, trackedUseCaseFactory, sharedCoreFactory,
        trackedReportFactory, analyticsFactory, trackedInterceptorFactory, configFormatFactory,
        configRepositoryFactory, sharedFormatFactory);
    // Wraps the same scoped maintenance repository provider that maintenanceStatusFactory holds,
    // so the workflow and status paths share one provider.
    maintenanceDataSourceFactory = new DataSourceFactories(maintenanceRepositoryProvider, executionContextProvider, 6);
    maintenanceSettingsFactory = new SettingsFactories(appResources, 19);
    // Combines the data source factory with featureToggles, an appResources-based settings factory
    // and the shared duration formatter.
    maintenanceWorkflowFactory = new WorkflowFactories(maintenanceDataSourceFactory, featureToggles,
        maintenanceSettingsFactory, DurationFormatterFactory.InstanceHolder.INSTANCE, 3);
    summaryTrackingFactory = new TrackingFactories(appResources, 19);
    // Reuses customerComChannelFactory, so the summary sees the same channel factory instance as
    // customerComChannelMapperFactory.
    customerComChannelSettingsFactory = new SettingsFactories(customerComChannelFactory, 18);
    summaryDisplayFactory = new DisplayFactories(appResources, 26);
    trackedScreenFactory = new ScreenFactories(trackerProvider, 16);
    trackedCalendarFactory = new CalendarFactories(trackerProvider, 19);
    // Gathers the five factories built just above it, which exist only for this summary factory.
    summaryFactory = new SummaryFactories(summaryTrackingFactory, customerComChannelSettingsFactory,
        summaryDisplayFactory, trackedScreenFactory, trackedCalendarFactory, 2);
    bookingCalendarFactory = new CalendarFactories(appResources, 21);
    bookingTrackingFactory = new TrackingFactories(appResources, 20);
    bookingScreenFactory = new ScreenFactories(appResources, 17);
    bookingNavigationFactory = new NavigationFactories(trackerProvider, 23);
    // Shares maintenanceStatusFactory, maintenanceStringFactory, configFormatFactory,
    // headerFactory, serviceFactory and sharedFormatFactory with the calendar view model factory,
    // so both screens read from the same instances.
    maintenanceBookingViewModelFactory = new MaintenanceBookingViewModelFactory(maintenanceStatusFactory,
        headerFactory, serviceFactory, maintenanceStringFactory, bookingCalendarFactory, bookingTrackingFactory,
        bookingScreenFactory, configFormatFactory, bookingNavigationFactory, sharedFormatFactory);
    trackedMapperFactory = new MapperFactories(trackerProvider, 21);
    // Receives configurationRepository and appResources directly rather than through a factory.
    // navigationFactory, detailNavigationFactory and detailResourceFactory are read but not
    // assigned here.
    maintenanceDetailViewModelFactory = new MaintenanceDetailViewModelFactory(navigationFactory,
        configurationRepository, trackedMapperFactory, appResources, detailNavigationFactory, detailResourceFactory);
    // Shares the unassigned navigationFactory field with the detail view model factory.
    permissionFactory = new PermissionFactories(featureToggles, navigationFactory, 5);
    // Calling the whole method again rebuilds every factory and scoped provider and overwrites
    // these fields, while objects built earlier keep their references to the previous instances.
    resourceMapperFactory = new MapperFactories(appResources, 7);
  }
}
