/*
 * Holds one application-wide object graph as public fields that other code reads directly by name.
 * The fields fall into two bands. The first band is mutable: Java sets each of these to null, and
 * each stays null until some code assigns it. The second band is final: these are fixed once
 * construction ends and cannot be reassigned afterward. Every field is public, so any code holding
 * the instance reads the same shared bindings and may replace any mutable one; a mutable binding
 * must therefore be assigned before it is first read.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.bradeza.offers.data.datasource.OffersDatabase;
import com.pelderio.authentication.gigya.RxGigyaEndpointInterface;
import com.pelderio.carrepo.data.database.CarPageDatabase;
import com.pelderio.maintenancerepo.contracts.db.ContractsDatabase;
import com.pelderio.maintenancerepo.maintenancestatic.endpoint.StaticMaintenancesEndPointInterface;
import com.pelderio.maps.data.datasource.databases.MapsDataBase;
import com.pelderio.network.RxWordingEndpointInterface;
import com.pelderio.trusted.device.data.EnrollTrustedDeviceRepositoryImpl;

import renault.glue.kamareon.data.KamareonDatabase;

// Application dependency graph: the modules, the injector factories and the bindings built from them.
public final class AppComponent {
  /**
   * TokenStore and the other unimported types resolve within package unnamed, so changing a field
   * to a type from another package needs an import or a qualified name. tokenStore is the first of
   * the mutable fields, and it shares its type with the final vehicleTokenStore further down.
   */
  public TokenStore tokenStore;

  /**
   * apiClientFactory, authApiClientFactory, vehicleApiClientFactory, accountApiClientFactory and
   * maintenanceApiClientFactory all have type ApiClientFactory. Code must therefore choose one by
   * field name, because a lookup by type alone would match all five.
   */
  public ApiClientFactory apiClientFactory;

  public TrackerFactory trackerFactory;

  public VehicleRepositoryFactory vehicleRepositoryFactory;

  public UseCaseFactory useCaseFactory;

  /**
   * errorMapper, apiErrorMapper, vehicleErrorMapper and accountErrorMapper all have type
   * ErrorMapper. Only the first two are mutable, so an error mapper can be swapped after
   * construction only through those two names.
   */
  public ErrorMapper errorMapper;

  public ViewModelFactory viewModelFactory;

  public StateReducer stateReducer;

  /**
   * featureToggle, vehicleFeatureToggle and accountFeatureToggle are mutable FeatureToggle fields,
   * while offersFeatureToggle has the same type but is final. Which name a reader uses decides
   * whether a later reassignment reaches it.
   */
  public FeatureToggle featureToggle;

  public CountryProvider countryProvider;

  public ErrorMapper apiErrorMapper;

  public Formatter formatter;

  public LockStatusService lockStatusService;

  public SessionHolder sessionHolder;

  public Navigator navigator;

  /**
   * dataRepository heads a family of DataRepository fields. The vehicle, account, charge and
   * maintenance variants in this band are mutable, while the wording, offers, contracts and maps
   * variants further down are final and set once.
   */
  public DataRepository dataRepository;

  public PushRegistrar pushRegistrar;

  /**
   * Java generics are invariant, so a value assigned here must be typed
   * Provider3<EnrollTrustedDeviceRepositoryImpl> exactly; a provider declared for a supertype of
   * that class will not compile in this slot.
   */
  public Provider3<EnrollTrustedDeviceRepositoryImpl> enrollTrustedDeviceRepositoryProvider;

  public RemoteCommand remoteCommand;

  public Interactor interactor;

  public LocaleProvider localeProvider;

  public ChargeScheduleService chargeScheduleService;

  public DateFormatter dateFormatter;

  public UserRepository userRepository;

  public DataRepository vehicleDataRepository;

  /**
   * mapper, vehicleMapper, accountMapper, chargeMapper and dealerMapper are all Mapper and all
   * mutable. Reassigning one leaves the other four untouched, and any code that copied the old
   * reference earlier keeps using the old object.
   */
  public Mapper mapper;

  public Mapper vehicleMapper;

  public EndpointFactory endpointFactory;

  public VehicleStatusSource vehicleStatusSource;

  public AccountService accountService;

  public CacheFactory cacheFactory;

  public UseCaseProvider useCaseProvider;

  public Validator validator;

  public PricingSource pricingSource;

  public CarConfigurationSource carConfigurationSource;

  public StateReducer vehicleStateReducer;

  /**
   * A mutable field read before any assignment yields null. For example, calling a method on
   * presenter before it is set throws NullPointerException, so assignments in this band must come
   * before the first reader runs.
   */
  public Presenter presenter;

  public Mapper accountMapper;

  public DataSource dataSource;

  public Mapper chargeMapper;

  public ClimateService climateService;

  public BatterySource batterySource;

  public Formatter dateTextFormatter;

  public EventTracker eventTracker;

  public ResourceProvider resourceProvider;

  public MessageCenter messageCenter;

  public ContentLoader contentLoader;

  public Presenter vehiclePresenter;

  public ScreenRouter screenRouter;

  public ViewModelFactory vehicleViewModelFactory;

  public StoreFactory storeFactory;

  public PaymentService paymentService;

  public SubscriptionService subscriptionService;

  public VehicleSelector vehicleSelector;

  public Interactor vehicleInteractor;

  public Interactor accountInteractor;

  public DaoFactory daoFactory;

  public EndpointConfig endpointConfig;

  /**
   * validator, emailValidator, passwordValidator and phoneValidator share type Validator and can
   * be reassigned, while vinValidator and addressValidator further down share the type but are
   * final. Since the compiler cannot tell them apart, passing the wrong one compiles without
   * error.
   */
  public Validator emailValidator;

  public GeocodingService geocodingService;

  public Converter converter;

  /**
   * carRepositoryFactory has the same type as vehicleRepositoryFactory, and both are mutable.
   * Nothing in these declarations ties them together, so they may hold the same object or two
   * different ones.
   */
  public VehicleRepositoryFactory carRepositoryFactory;

  public ParserFactory parserFactory;

  public ProfileService profileService;

  public DataSource vehicleDataSource;

  public LocalStore localStore;

  public FeatureToggle vehicleFeatureToggle;

  public RequestFactory requestFactory;

  public LocalStore vehicleLocalStore;

  public DataRepository accountDataRepository;

  public TripService tripService;

  public ItemMapper itemMapper;

  /**
   * regionProvider holds a Provider3 of Region rather than a Region. Which instance a read yields
   * is decided inside Provider3, not by this field.
   */
  public Provider3<Region> regionProvider;

  public ImageLoader imageLoader;

  public BatteryHealthSource batteryHealthSource;

  public DaoFactory vehicleDaoFactory;

  public StateHolder stateHolder;

  public LocationModule locationModule;

  public RedirectionHandler redirectionHandler;

  public Interactor chargeInteractor;

  public LocalStore accountLocalStore;

  public ContentRepository contentRepository;

  public DealerService dealerService;

  public Converter vehicleConverter;

  public ClientFactory clientFactory;

  public Transformer transformer;

  public InterceptorFactory interceptorFactory;

  public FeatureToggle accountFeatureToggle;

  public UseCaseFactory vehicleUseCaseFactory;

  public ConnectivityMonitor connectivityMonitor;

  public ListMapper listMapper;

  public Validator passwordValidator;

  public Mapper dealerMapper;

  public StoreFactory vehicleStoreFactory;

  public MaintenanceScheduler maintenanceScheduler;

  public CountryProvider dealerCountryProvider;

  /**
   * staticMaintenancesEndPointProvider is the only mutable Provider3 field typed with an imported
   * endpoint interface. The providers for the wording and Gigya endpoint interfaces, further down,
   * are final.
   */
  public Provider3<StaticMaintenancesEndPointInterface> staticMaintenancesEndPointProvider;

  public Validator phoneValidator;

  public ScreenRouter vehicleScreenRouter;

  public UseCaseFactory accountUseCaseFactory;

  public Interactor maintenanceInteractor;

  public NotificationBuilder notificationBuilder;

  public DataRepository chargeDataRepository;

  public Formatter priceFormatter;

  public ApiClientFactory authApiClientFactory;

  public ConsentService consentService;

  public ChargingSource chargingSource;

  public AlertService alertService;

  public EventTracker vehicleEventTracker;

  public Navigator vehicleNavigator;

  public ApiServiceFactory apiServiceFactory;

  public Converter accountConverter;

  public DataRepository maintenanceDataRepository;

  public ContractSource contractSource;

  public DealerSearch dealerSearch;

  public ItemMapper vehicleItemMapper;

  /**
   * vehicleRedirectionHandler closes the mutable band. It shares its type with the mutable
   * redirectionHandler and the final accountRedirectionHandler.
   */
  public RedirectionHandler vehicleRedirectionHandler;

  // Reference to this graph, handed to the providers built from it.
  public final AppComponent appComponent = this;

  /**
   * Every field from here to the end is final, so each must be assigned exactly once during
   * construction and can afterward only be read. The module references come first, followed by the
   * injectors and then the finished bindings.
   */
  public final AppModule appModule;

  public final NetworkModule networkModule;

  public final DatabaseModule databaseModule;

  public final AnalyticsModule analyticsModule;

  public final AuthenticationModule authenticationModule;

  public final PreferencesModule preferencesModule;

  public final VehicleModule vehicleModule;

  public final MapsModule mapsModule;

  public final MaintenanceModule maintenanceModule;

  /**
   * Application extends Context, so code needing a Context can use this field as well as
   * contextProvider. An Application lives as long as the process, so holding it here keeps no
   * single screen alive.
   */
  public final Application application;

  public final ConfiguratorModule configuratorModule;

  public final OffersModule offersModule;

  /**
   * Each injector field has its own distinct type and appears exactly once. Because every injector
   * is final, one cannot be swapped for another after construction; adding an injector means
   * adding a field and assigning it during construction.
   */
  public final SplashActivityInjector splashActivityInjector;

  public final MainActivityInjector mainActivityInjector;

  public final LoginActivityInjector loginActivityInjector;

  public final OnboardingActivityInjector onboardingActivityInjector;

  public final HomeFragmentInjector homeFragmentInjector;

  public final VehicleFragmentInjector vehicleFragmentInjector;

  public final MapFragmentInjector mapFragmentInjector;

  public final ProfileFragmentInjector profileFragmentInjector;

  public final SettingsActivityInjector settingsActivityInjector;

  public final NotificationsActivityInjector notificationsActivityInjector;

  public final MessagingServiceInjector messagingServiceInjector;

  public final ChargeScheduleActivityInjector chargeScheduleActivityInjector;

  public final ChargeHistoryActivityInjector chargeHistoryActivityInjector;

  public final ClimateActivityInjector climateActivityInjector;

  public final MaintenanceActivityInjector maintenanceActivityInjector;

  public final ContractsActivityInjector contractsActivityInjector;

  public final OffersActivityInjector offersActivityInjector;

  public final OfferDetailsActivityInjector offerDetailsActivityInjector;

  public final ConfiguratorActivityInjector configuratorActivityInjector;

  public final DealerSearchActivityInjector dealerSearchActivityInjector;

  public final DealerDetailsActivityInjector dealerDetailsActivityInjector;

  public final AppointmentActivityInjector appointmentActivityInjector;

  public final TrustedDeviceActivityInjector trustedDeviceActivityInjector;

  public final AccountActivityInjector accountActivityInjector;

  public final PasswordActivityInjector passwordActivityInjector;

  public final EmailActivityInjector emailActivityInjector;

  public final DeleteAccountActivityInjector deleteAccountActivityInjector;

  public final AddVehicleActivityInjector addVehicleActivityInjector;

  public final VehicleDetailsActivityInjector vehicleDetailsActivityInjector;

  public final VehicleSettingsActivityInjector vehicleSettingsActivityInjector;

  public final BatteryActivityInjector batteryActivityInjector;

  public final RouteActivityInjector routeActivityInjector;

  public final SendToCarActivityInjector sendToCarActivityInjector;

  public final ChargingStationActivityInjector chargingStationActivityInjector;

  public final PaymentActivityInjector paymentActivityInjector;

  public final PaymentMethodsActivityInjector paymentMethodsActivityInjector;

  public final SubscriptionActivityInjector subscriptionActivityInjector;

  public final LoyaltyActivityInjector loyaltyActivityInjector;

  public final RewardsActivityInjector rewardsActivityInjector;

  public final NewsActivityInjector newsActivityInjector;

  public final ArticleActivityInjector articleActivityInjector;

  public final WebViewActivityInjector webViewActivityInjector;

  public final HelpActivityInjector helpActivityInjector;

  public final FaqActivityInjector faqActivityInjector;

  public final ContactActivityInjector contactActivityInjector;

  public final FeedbackActivityInjector feedbackActivityInjector;

  public final RatingActivityInjector ratingActivityInjector;

  public final ConsentActivityInjector consentActivityInjector;

  public final LegalActivityInjector legalActivityInjector;

  public final LanguageActivityInjector languageActivityInjector;

  public final CountryActivityInjector countryActivityInjector;

  public final TutorialActivityInjector tutorialActivityInjector;

  public final WidgetProviderInjector widgetProviderInjector;

  public final DeeplinkActivityInjector deeplinkActivityInjector;

  public final QrScannerActivityInjector qrScannerActivityInjector;

  public final DocumentsActivityInjector documentsActivityInjector;

  public final ManualActivityInjector manualActivityInjector;

  public final TyrePressureActivityInjector tyrePressureActivityInjector;

  public final MileageActivityInjector mileageActivityInjector;

  public final ConsumptionActivityInjector consumptionActivityInjector;

  public final TripHistoryActivityInjector tripHistoryActivityInjector;

  public final TripDetailsActivityInjector tripDetailsActivityInjector;

  public final DrivingScoreActivityInjector drivingScoreActivityInjector;

  public final LocationPickerActivityInjector locationPickerActivityInjector;

  public final GeofenceActivityInjector geofenceActivityInjector;

  public final AlertsActivityInjector alertsActivityInjector;

  public final RemoteServicesActivityInjector remoteServicesActivityInjector;

  public final HornLightsActivityInjector hornLightsActivityInjector;

  public final LockActivityInjector lockActivityInjector;

  public final KeySharingActivityInjector keySharingActivityInjector;

  public final DigitalKeyActivityInjector digitalKeyActivityInjector;

  public final PairingActivityInjector pairingActivityInjector;

  public final WarrantyActivityInjector warrantyActivityInjector;

  public final ServiceHistoryActivityInjector serviceHistoryActivityInjector;

  public final InvoiceActivityInjector invoiceActivityInjector;

  public final ShopActivityInjector shopActivityInjector;

  public final OrderActivityInjector orderActivityInjector;

  public final CalendarActivityInjector calendarActivityInjector;

  public final ProfileEditActivityInjector profileEditActivityInjector;

  public final FamilyActivityInjector familyActivityInjector;

  public final PrivacyActivityInjector privacyActivityInjector;

  public final AboutActivityInjector aboutActivityInjector;

  /**
   * The bindings from here down mix direct objects with Provider3 wrappers. A final direct field
   * gives the same object on every read, while what a Provider3 returns on each read is decided by
   * Provider3 itself.
   */
  public final ApplicationScope applicationScope;

  /**
   * Generics are invariant, so only a provider typed for Context exactly fits this slot. A
   * Provider3<Application> would not be assignable even though Application extends Context.
   */
  public final Provider3<Context> contextProvider;

  public final Provider3<PreferencesManager> preferencesManagerProvider;

  public final SwitchingProvider switchingProvider;

  public final ViewModelFactory accountViewModelFactory;

  /**
   * The type argument is written with its full package path instead of an import, so no import
   * line covers it.
   */
  public final Provider3<com.squareup.moshi.g> moshiProvider;

  public final EventTracker analyticsEventTracker;

  public final ResourceProvider stringResourceProvider;

  public final Provider3<LocalUtils> localUtilsProvider;

  /**
   * flagProvider and stringValueProvider wrap Boolean and String, which carry no meaning of their
   * own, so the field name is all that tells readers which flag or text they get. If a Boolean
   * read from flagProvider is null and is unboxed to boolean, Java throws NullPointerException.
   */
  public final Provider3<Boolean> flagProvider;

  public final Provider3<RxWordingEndpointInterface> wordingEndpointProvider;

  public final DaoFactory accountDaoFactory;

  public final TripRepository tripRepository;

  public final DataRepository wordingDataRepository;

  public final Provider3<NotificationManager> notificationManagerProvider;

  public final ThemeProvider themeProvider;

  public final LoggerFactory loggerFactory;

  public final CountryProvider localeCountryProvider;

  public final InterceptorFactory authInterceptorFactory;

  public final AuthenticationService authenticationService;

  public final DealerService vehicleDealerService;

  public final Provider3<FeatureFlagStore> featureFlagStoreProvider;

  public final Provider3<RxGigyaEndpointInterface> gigyaEndpointProvider;

  public final FlagEvaluator flagEvaluator;

  public final ClientFactory authClientFactory;

  /**
   * storeFactory and vehicleStoreFactory are mutable StoreFactory fields, while
   * accountStoreFactory and maintenanceStoreFactory share the type but are final.
   */
  public final StoreFactory accountStoreFactory;

  public final DataRepository offersDataRepository;

  /**
   * clockProvider, vehicleClockProvider, accountClockProvider, maintenanceClockProvider and
   * offersClockProvider are five final ClockProvider fields. Code reading time through one of them
   * is bound to that name for the life of the instance.
   */
  public final ClockProvider clockProvider;

  public final MaintenanceRepository maintenanceRepository;

  public final TripService vehicleTripService;

  public final FlagRepository flagRepository;

  public final BatteryRepository batteryRepository;

  public final NotificationChannelFactory notificationChannelFactory;

  public final PaymentService vehiclePaymentService;

  public final VehicleSelector accountVehicleSelector;

  public final PricingSource offersPricingSource;

  public final GeofenceService geofenceService;

  public final EndpointFactory authEndpointFactory;

  /**
   * kamareonDatabaseProvider, carPageDatabaseProvider, contractsDatabaseProvider,
   * offersDatabaseProvider and mapsDataBaseProvider each wrap a different imported database type,
   * one field per database type. Mixing them up therefore fails to compile.
   */
  public final Provider3<KamareonDatabase> kamareonDatabaseProvider;

  public final SchedulerProvider schedulerProvider;

  public final Provider3<BatteryApi> batteryApiProvider;

  public final BatteryHealthSource vehicleBatteryHealthSource;

  public final Presenter accountPresenter;

  public final Transformer vehicleTransformer;

  public final Converter dateConverter;

  public final CacheFactory vehicleCacheFactory;

  public final BatteryUseCase batteryUseCase;

  public final AnalyticsTracker analyticsTracker;

  public final EndpointFactory vehicleEndpointFactory;

  /**
   * vehicleTokenStore is final while tokenStore above is mutable, and both have the same type.
   * Whichever name a reader uses decides whether a later reassignment of the token store affects
   * it.
   */
  public final TokenStore vehicleTokenStore;

  public final DealerRepository dealerRepository;

  public final BatteryMapper batteryMapper;

  public final LocalStore preferencesLocalStore;

  public final RedirectionHandler accountRedirectionHandler;

  public final NotificationFactory notificationFactory;

  public final FeatureToggle offersFeatureToggle;

  public final Provider3<AppConfig> appConfigProvider;

  public final BatteryStatusSource batteryStatusSource;

  public final FlagMapper flagMapper;

  public final BatteryStateMapper batteryStateMapper;

  public final LoggerFactory networkLoggerFactory;

  public final BatteryCommand batteryCommand;

  public final Validator vinValidator;

  public final Provider3<BatteryEndpoint> batteryEndpointProvider;

  public final VehicleListSource vehicleListSource;

  public final CommandHandler commandHandler;

  public final ContentLoader vehicleContentLoader;

  public final Interactor paymentInteractor;

  public final MapController mapController;

  public final StoreMapper storeMapper;

  public final ContentMapper contentMapper;

  public final ClockProvider vehicleClockProvider;

  public final PaymentRepository paymentRepository;

  public final TrackingSender trackingSender;

  public final DataSource accountDataSource;

  public final Transformer accountTransformer;

  public final GeofenceRepository geofenceRepository;

  public final Converter unitConverter;

  public final DaoFactory maintenanceDaoFactory;

  public final Provider3<BatteryChargeEndpoint> batteryChargeEndpointProvider;

  public final Provider3<CarPageDatabase> carPageDatabaseProvider;

  public final Provider3<BatteryPreferences> batteryPreferencesProvider;

  /**
   * accountViewModelFactory, maintenanceViewModelFactory and offersViewModelFactory are final
   * ViewModelFactory fields, while viewModelFactory and vehicleViewModelFactory share the type but
   * stay reassignable.
   */
  public final ViewModelFactory maintenanceViewModelFactory;

  public final StateHolder vehicleStateHolder;

  public final ErrorMapper vehicleErrorMapper;

  public final TrackerFactory vehicleTrackerFactory;

  public final EventTracker accountEventTracker;

  public final ContentCache contentCache;

  public final ActivityTracker activityTracker;

  public final ClockProvider accountClockProvider;

  public final AppInitializer appInitializer;

  /**
   * ConfiguratorHelper is spelled out with its package, although LocalUtils from the same helpers
   * package is imported at the top. Both forms name classes in that one package.
   */
  public final Provider3<com.bradeza.configurator.central.helpers.ConfiguratorHelper> configuratorHelperProvider;

  public final MaintenanceApi maintenanceApi;

  public final MaintenanceRepository vehicleMaintenanceRepository;

  public final LocationService locationService;

  public final PaymentRepository vehiclePaymentRepository;

  public final TripCache tripCache;

  public final DataSource maintenanceDataSource;

  public final Provider3<TimeSource> timeSourceProvider;

  public final Navigator accountNavigator;

  public final ApiClientFactory vehicleApiClientFactory;

  public final Presenter maintenancePresenter;

  public final LocationRepository locationRepository;

  public final VehicleImageLoader vehicleImageLoader;

  public final MaintenanceMapper maintenanceMapper;

  public final ApiServiceFactory vehicleApiServiceFactory;

  public final BatteryHealthSource chargeBatteryHealthSource;

  public final DealerLocator dealerLocator;

  public final DateFormatter vehicleDateFormatter;

  public final Navigator maintenanceNavigator;

  public final PaymentRepository accountPaymentRepository;

  public final BatteryMapper vehicleBatteryMapper;

  public final ApiClientFactory accountApiClientFactory;

  public final Provider3<PaymentEndpoint> paymentEndpointProvider;

  public final NotificationRepository notificationRepository;

  public final Provider3<PaymentApi> paymentApiProvider;

  public final ProfileRepository profileRepository;

  public final HeaderProvider headerProvider;

  public final PaymentService accountPaymentService;

  public final ScreenTracker screenTracker;

  public final NotificationFactory vehicleNotificationFactory;

  /**
   * The Firebase analytics client is reached through Provider3. analyticsEventTracker,
   * analyticsTracker and the other tracker fields are separate bindings with their own types and
   * names.
   */
  public final Provider3<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final DataSource chargeDataSource;

  /**
   * chargePointEndpointProvider and vehicleChargePointEndpointProvider have the identical type
   * Provider3<ChargePointEndpoint>. The compiler cannot catch one being used in place of the
   * other, so only the field name keeps them apart.
   */
  public final Provider3<ChargePointEndpoint> chargePointEndpointProvider;

  public final Provider3<String> stringValueProvider;

  public final Provider3<CrashReporter> crashReporterProvider;

  public final DataRepository contractsDataRepository;

  public final ParserFactory vehicleParserFactory;

  public final StateHolder accountStateHolder;

  public final TrackerFactory accountTrackerFactory;

  public final DaoFactory offersDaoFactory;

  public final PricingSource vehiclePricingSource;

  public final StateHolder maintenanceStateHolder;

  public final DataSource offersDataSource;

  public final StateHolder chargeStateHolder;

  public final Interactor offersInteractor;

  public final StateReducer accountStateReducer;

  public final AnalyticsTracker vehicleAnalyticsTracker;

  public final DataSource contractsDataSource;

  public final StateHolder offersStateHolder;

  public final ContentRepository vehicleContentRepository;

  public final ApiServiceFactory accountApiServiceFactory;

  public final ActivityTracker vehicleActivityTracker;

  public final ContentRepository offersContentRepository;

  public final Provider3<GeocodingApi> geocodingApiProvider;

  public final Provider3<ContractsDatabase> contractsDatabaseProvider;

  public final Provider3<OffersDatabase> offersDatabaseProvider;

  public final Provider3<MapTileEndpoint> mapTileEndpointProvider;

  public final Provider3<MapsDataBase> mapsDataBaseProvider;

  public final EventBuffer eventBuffer;

  public final EventDispatcher eventDispatcher;

  public final ScreenTracker vehicleScreenTracker;

  public final Provider3<MaintenanceEndpoint> maintenanceEndpointProvider;

  public final Provider3<MaintenanceHistoryEndpoint> maintenanceHistoryEndpointProvider;

  public final ApiClientFactory maintenanceApiClientFactory;

  public final MapStyleProvider mapStyleProvider;

  public final PaymentGateway paymentGateway;

  public final MaintenanceScheduler vehicleMaintenanceScheduler;

  public final ErrorMapper accountErrorMapper;

  public final Provider3<TripEndpoint> tripEndpointProvider;

  public final StoreFactory maintenanceStoreFactory;

  public final TripMapper tripMapper;

  public final Interactor contractsInteractor;

  public final DateFormatter accountDateFormatter;

  public final Provider3<SharedPreferences> sharedPreferencesProvider;

  public final Transformer maintenanceTransformer;

  public final Provider3<BatteryCommandEndpoint> batteryCommandEndpointProvider;

  public final EndpointConfig vehicleEndpointConfig;

  public final RemoteCommand vehicleRemoteCommand;

  public final CommandHandler vehicleCommandHandler;

  public final DataRepository mapsDataRepository;

  public final ClockProvider maintenanceClockProvider;

  public final LocaleProvider accountLocaleProvider;

  public final LocationPermissionChecker locationPermissionChecker;

  public final ClockProvider offersClockProvider;

  public final LoggerFactory vehicleLoggerFactory;

  public final EventTracker maintenanceEventTracker;

  public final TripService accountTripService;

  public final CommandHandler accountCommandHandler;

  /**
   * notificationEndpointProvider and the three alert endpoint providers below each wrap a distinct
   * endpoint type. Unlike the two ChargePointEndpoint providers, using one in place of another
   * fails to compile.
   */
  public final Provider3<NotificationEndpoint> notificationEndpointProvider;

  public final Provider3<AlertEndpoint> alertEndpointProvider;

  public final Provider3<AlertHistoryEndpoint> alertHistoryEndpointProvider;

  public final Provider3<AlertSettingsEndpoint> alertSettingsEndpointProvider;

  public final AlertRepository alertRepository;

  public final Validator addressValidator;

  public final MaintenanceRulesProvider maintenanceRulesProvider;

  public final Provider3<ChargePointEndpoint> vehicleChargePointEndpointProvider;

  public final ApiErrorHandler apiErrorHandler;

  public final CountryRepository countryRepository;

  public final FeatureToggleRepository featureToggleRepository;

  public final Provider3<GeofenceEndpoint> geofenceEndpointProvider;

  public final DateProvider dateProvider;

  public final VehicleListSource accountVehicleListSource;

  public final ContentRepository maintenanceContentRepository;

  public final DaoFactory contractsDaoFactory;

  /**
   * chargeRemoteCommand, climateRemoteCommand, lockRemoteCommand and vehicleRemoteCommand are
   * final RemoteCommand fields, while remoteCommand in the mutable band has the same type and can
   * be reassigned. Code picks a command object by field name alone.
   */
  public final RemoteCommand chargeRemoteCommand;

  public final Transformer offersTransformer;

  public final RemoteCommand climateRemoteCommand;

  public final Converter offersConverter;

  public final Transformer contractsTransformer;

  public final StateReducer maintenanceStateReducer;

  public final EventTracker offersEventTracker;

  public final TokenRefresher tokenRefresher;

  public final ViewModelFactory offersViewModelFactory;

  public final Transformer chargeTransformer;

  public final ErrorReporter errorReporter;

  public final RemoteCommand lockRemoteCommand;

  public final Transformer mapsTransformer;

  public final DealerService accountDealerService;

  /**
   * maintenanceCommandHandler is the last field. It shares type CommandHandler with
   * commandHandler, vehicleCommandHandler and accountCommandHandler, and all four are final, so
   * none of them can be replaced after construction.
   */
  public final CommandHandler maintenanceCommandHandler;
}
