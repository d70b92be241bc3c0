/*
 * Builds the application's object graph in a single constructor. It first stores a set of modules
 * and the Application, then creates 82 subcomponent providers that each hold a reference back to
 * this component. It then wires factories and providers in dependency order, starting from the
 * Application-backed context and a shared preference store. From there it grows through
 * configuration, wording, authentication, the HTTP client, the database, vehicle and contract
 * data, state, profile, analytics, startup and view-model bindings. Shared inputs such as the
 * context, preferences, environment, HTTP client factory and database provider are handed to many
 * branches, and initialize2 through initialize12 finish the wiring in a fixed order. Three static
 * helpers build a facade, a locale resolver and a request context from a constructed component,
 * reading its fields at call time.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import com.bradeza.configurator.central.helpers.ConfiguratorHelper;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.pelderio.analytics.core.di.AnalyticsRepositoryModule;
import com.pelderio.authentication.gigya.RxGigyaEndpointInterface;
import com.pelderio.network.RxWordingEndpointInterface;

import renault.glue.kamareon.data.KamareonDatabase;

/**
 * Holds every binding as a public field so that the static helpers below, and the subcomponent
 * providers that receive this instance, can read them directly. Each final field declared here is
 * assigned in the constructor body itself, because Java does not let blank finals be assigned from
 * the initialize methods the constructor calls.
 */
public final class AppComponent {
    /**
     * Unlike the fields below, these eleven are not final and the constructor body never assigns
     * them, so they read as null until some other assignment runs. Being non-final is what allows
     * code outside the constructor to set them.
     */
    public InteractorFactories deferredInteractorFactory;
    public DaoFactories deferredDaoFactory;
    public SystemServiceFactories deferredSystemServiceFactory;
    public StatusFactories deferredStatusFactory;
    public LinkFactories deferredLinkFactory;
    public NavigatorFactories deferredNavigatorFactory;
    public ConfigFactories deferredConfigFactory;
    public StoreFactories deferredStoreFactory;
    public BindingFactories deferredBindingFactory;
    public SelectionFactories deferredSelectionFactory;
    public TrackingFactories deferredTrackingFactory;
    /**
     * Only these modules and the Application are kept after construction. Every other module
     * passed to the constructor is used during wiring or handed to an initialization step and then
     * dropped. localeModule, for instance, is read again later by newRequestContext.
     */
    public final LocaleModule localeModule;
    public final RoutingModule routingModule;
    public final NetworkModule networkModule;
    public final AppModule appModule;
    public final UserModule userModule;
    public final ContractModule contractModule;
    public final BookingModule bookingModule;
    public final CoroutineModule coroutineModule;
    public final StorageModule storageModule;
    public final Application application;
    public final ClientModule clientModule;
    public final ObservabilityModule observabilityModule;
    /**
     * One provider object per subcomponent, numbered 01 to 82, each constructed with a reference
     * to this component.
     */
    public final SubcomponentProvider01 subcomponentProvider01;
    public final SubcomponentProvider02 subcomponentProvider02;
    public final SubcomponentProvider03 subcomponentProvider03;
    public final SubcomponentProvider04 subcomponentProvider04;
    public final SubcomponentProvider05 subcomponentProvider05;
    public final SubcomponentProvider06 subcomponentProvider06;
    public final SubcomponentProvider07 subcomponentProvider07;
    public final SubcomponentProvider08 subcomponentProvider08;
    public final SubcomponentProvider09 subcomponentProvider09;
    public final SubcomponentProvider10 subcomponentProvider10;
    public final SubcomponentProvider11 subcomponentProvider11;
    public final SubcomponentProvider12 subcomponentProvider12;
    public final SubcomponentProvider13 subcomponentProvider13;
    public final SubcomponentProvider14 subcomponentProvider14;
    public final SubcomponentProvider15 subcomponentProvider15;
    public final SubcomponentProvider16 subcomponentProvider16;
    public final SubcomponentProvider17 subcomponentProvider17;
    public final SubcomponentProvider18 subcomponentProvider18;
    public final SubcomponentProvider19 subcomponentProvider19;
    public final SubcomponentProvider20 subcomponentProvider20;
    public final SubcomponentProvider21 subcomponentProvider21;
    public final SubcomponentProvider22 subcomponentProvider22;
    public final SubcomponentProvider23 subcomponentProvider23;
    public final SubcomponentProvider24 subcomponentProvider24;
    public final SubcomponentProvider25 subcomponentProvider25;
    public final SubcomponentProvider26 subcomponentProvider26;
    public final SubcomponentProvider27 subcomponentProvider27;
    public final SubcomponentProvider28 subcomponentProvider28;
    public final SubcomponentProvider29 subcomponentProvider29;
    public final SubcomponentProvider30 subcomponentProvider30;
    public final SubcomponentProvider31 subcomponentProvider31;
    public final SubcomponentProvider32 subcomponentProvider32;
    public final SubcomponentProvider33 subcomponentProvider33;
    public final SubcomponentProvider34 subcomponentProvider34;
    public final SubcomponentProvider35 subcomponentProvider35;
    public final SubcomponentProvider36 subcomponentProvider36;
    public final SubcomponentProvider37 subcomponentProvider37;
    public final SubcomponentProvider38 subcomponentProvider38;
    public final SubcomponentProvider39 subcomponentProvider39;
    public final SubcomponentProvider40 subcomponentProvider40;
    public final SubcomponentProvider41 subcomponentProvider41;
    public final SubcomponentProvider42 subcomponentProvider42;
    public final SubcomponentProvider43 subcomponentProvider43;
    public final SubcomponentProvider44 subcomponentProvider44;
    public final SubcomponentProvider45 subcomponentProvider45;
    public final SubcomponentProvider46 subcomponentProvider46;
    public final SubcomponentProvider47 subcomponentProvider47;
    public final SubcomponentProvider48 subcomponentProvider48;
    public final SubcomponentProvider49 subcomponentProvider49;
    public final SubcomponentProvider50 subcomponentProvider50;
    public final SubcomponentProvider51 subcomponentProvider51;
    public final SubcomponentProvider52 subcomponentProvider52;
    public final SubcomponentProvider53 subcomponentProvider53;
    public final SubcomponentProvider54 subcomponentProvider54;
    public final SubcomponentProvider55 subcomponentProvider55;
    public final SubcomponentProvider56 subcomponentProvider56;
    public final SubcomponentProvider57 subcomponentProvider57;
    public final SubcomponentProvider58 subcomponentProvider58;
    public final SubcomponentProvider59 subcomponentProvider59;
    public final SubcomponentProvider60 subcomponentProvider60;
    public final SubcomponentProvider61 subcomponentProvider61;
    public final SubcomponentProvider62 subcomponentProvider62;
    public final SubcomponentProvider63 subcomponentProvider63;
    public final SubcomponentProvider64 subcomponentProvider64;
    public final SubcomponentProvider65 subcomponentProvider65;
    public final SubcomponentProvider66 subcomponentProvider66;
    public final SubcomponentProvider67 subcomponentProvider67;
    public final SubcomponentProvider68 subcomponentProvider68;
    public final SubcomponentProvider69 subcomponentProvider69;
    public final SubcomponentProvider70 subcomponentProvider70;
    public final SubcomponentProvider71 subcomponentProvider71;
    public final SubcomponentProvider72 subcomponentProvider72;
    public final SubcomponentProvider73 subcomponentProvider73;
    public final SubcomponentProvider74 subcomponentProvider74;
    public final SubcomponentProvider75 subcomponentProvider75;
    public final SubcomponentProvider76 subcomponentProvider76;
    public final SubcomponentProvider77 subcomponentProvider77;
    public final SubcomponentProvider78 subcomponentProvider78;
    public final SubcomponentProvider79 subcomponentProvider79;
    public final SubcomponentProvider80 subcomponentProvider80;
    public final SubcomponentProvider81 subcomponentProvider81;
    public final SubcomponentProvider82 subcomponentProvider82;
    /**
     * Holds the value q86.a returns for the Application. This value, not the application field, is
     * what contextProvider, notificationAssemblyFactory, deviceInfoFactory and diagnosticsFactory
     * receive.
     */
    public final q86 applicationInstance;
    /**
     * The context binding that most platform-facing factories below receive, including the
     * preference store, the database, the HTTP services and the view models.
     */
    public final fx8<Context> contextProvider;
    /**
     * The preference store shared by most of the graph. Locals such as wordingPreferenceStore and
     * authPreferenceStore are aliases that point at this same provider object, not copies of it.
     */
    public final fx8<PreferenceStore> preferenceStoreProvider;
    public final SettingsFactories localeSettingsFactory;
    public final ConfigFactories configFactory;
    /**
     * Holds either the SerializationFactories built from jsonModule or the g1a wrapped around it,
     * whichever the guarded check in the constructor leaves.
     */
    public final fx8<com.squareup.moshi.g> jsonProvider;
    public final UtilityFactories jsonAdapterFactory;
    public final EnvironmentFactories environmentFactory;
    public final fx8<LocalUtils> localUtilsProvider;
    /**
     * Built from wordingModule and the context, yet read by four consumers: the wording endpoint,
     * the gigya endpoint, okHttpClientFactory and remoteConfigFactory. A change here reaches all
     * four.
     */
    public final fx8<Boolean> flagProvider;
    public final fx8<RxWordingEndpointInterface> wordingEndpointProvider;
    public final CacheFactories wordingCacheFactory;
    public final WordingRepositoryFactory wordingRepositoryFactory;
    public final ManagerFactories notificationSettingsFactory;
    public final fx8<NotificationManager> notificationManagerProvider;
    public final NotificationFactories notificationHelperFactory;
    public final AppFactories appResourcesFactory;
    public final ClientFactories gatewayClientFactory;
    public final RepositoryFactories gatewayRepositoryFactory;
    public final HttpCacheFactories httpCacheFactory;
    public final SessionFactories gigyaConfigurationFactory;
    /**
     * The cs3.b result of gigyaConfigurationFactory. newAccountFacade calls get() on this field
     * rather than on the raw factory.
     */
    public final fx8<GigyaConfiguration> gigyaConfigurationProvider;
    public final fx8<RxGigyaEndpointInterface> gigyaEndpointProvider;
    public final GigyaFactories gigyaClientFactory;
    public final AuthFactories authSessionFactory;
    public final InterceptorFactories authInterceptorFactory;
    public final ManagerFactories authenticatorFactory;
    public final ApiFactories apiConfigFactory;
    public final OptionFactories userAgentFactory;
    public final HeaderInterceptorFactories headerInterceptorFactory;
    public final OkHttpClientFactory okHttpClientFactory;
    public final ServiceFactories vehicleServiceFactory;
    public final LocaleFactories countryCodeFactory;
    public final RemoteDataSourceFactories vehicleRemoteSourceFactory;
    public final ApiServiceFactories vehicleApiFactory;
    public final UrlFactories baseUrlFactory;
    public final VehicleDataSourceFactories vehicleDataSourceFactory;
    public final DatabaseFactories databaseNameFactory;
    /**
     * Built from the context and a database name that is itself derived from the preference store.
     * Every DAO, accessor, entity, local-store and repository factory that touches local data
     * takes this provider.
     */
    public final fx8<KamareonDatabase> kamareonDatabaseProvider;
    public final DaoFactories vehicleDaoFactory;
    public final fx8<DatabaseAccessor> databaseAccessorProvider;
    public final AccessorFactories contractDaoFactory;
    public final QueryFactories alertDaoFactory;
    public final SourceFactories vehicleSourceFactory;
    public final MapperFactories vehicleMapperFactory;
    public final StorageFactories settingsDaoFactory;
    public final VehicleRepositoryFactory vehicleRepositoryFactory;
    public final UseCaseFactories vehicleUseCaseFactory;
    public final DatabaseFactories vehicleSelectionFactory;
    public final InteractorFactories vehicleInteractorFactory;
    public final EndpointServiceFactories contractServiceFactory;
    public final RemoteSourceFactories contractRemoteSourceFactory;
    public final EntityFactories contractEntityFactory;
    public final RepositoryBuilderFactories contractRepositoryFactory;
    public final ActionFactories contractActionFactory;
    public final CommandFactories contractCommandFactory;
    public final fx8<LocalStore> localStoreProvider;
    public final RemoteApiFactories remoteApiFactory;
    public final EndpointFactories secondaryEndpointFactory;
    public final ParameterFactories parameterFactory;
    public final AppFactories localizedParameterFactory;
    public final GatewayFactories gatewayFactory;
    public final StateFactories stateStoreFactory;
    public final fx8<StateStore> stateStoreProvider;
    public final HandlerFactories stateHandlerFactory;
    public final ProcessorFactories stateProcessorFactory;
    public final CoordinatorFactories coordinatorFactory;
    public final StoreFactories stateSyncFactory;
    public final ClientApiFactories servicesApiFactory;
    public final LocalDataFactories localeDataFactory;
    public final RemoteStoreFactories servicesRemoteStoreFactory;
    public final ApiFactories servicesApiAdapterFactory;
    public final ServiceBuilderFactories servicesBuilderFactory;
    public final ContextFactories stateContextFactory;
    public final BindingFactories stateBindingFactory;
    public final SourceFactories stateSourceFactory;
    public final SerializationFactories storageSerializerFactory;
    public final MapperFactories preferenceMapperFactory;

    /**
     * Takes every module plus the Application, and the parameter order here does not follow the
     * order in which fields are assigned. The body must run as written, because each factory needs
     * its inputs already built. For the final fields, the compiler rejects any read that comes
     * before the assignment, whether it is written as a simple name or qualified with this.
     */
    public AppComponent(StorageModule storageModule, AppModule appModule, HomeModule homeModule,
            LocaleModule localeModule, NetworkModule networkModule, ServicesModule servicesModule,
            PreferencesModule preferencesModule, VehicleModule vehicleModule, MediaModule mediaModule,
            VehicleDataModule vehicleDataModule, ConnectivityModule connectivityModule, HistoryModule historyModule,
            DealerModule dealerModule, AccountModule accountModule, AssistanceModule assistanceModule,
            LoyaltyModule loyaltyModule, ChargingModule chargingModule, WordingModule wordingModule,
            MaintenanceModule maintenanceModule, GatewayModule gatewayModule, JsonModule jsonModule,
            ContractModule contractModule, CoroutineModule coroutineModule, ClientModule clientModule,
            BookingModule bookingModule, UserModule userModule, DeviceModule deviceModule,
            ConsentModule consentModule, NotificationModule notificationModule, PushModule pushModule,
            ProfileModule profileModule, OnboardingModule onboardingModule,
            AnalyticsRepositoryModule analyticsRepositoryModule, OrderModule orderModule,
            FeatureFlagModule featureFlagModule, ObservabilityModule observabilityModule, SdkModule sdkModule,
            RemoteConfigModule remoteConfigModule, RoutingModule routingModule, Application application) {
        // These assignments come before the subcomponent providers are created. So when each
        // provider receives this, the stored modules and the Application are already set, while
        // every factory field is still null.
        this.localeModule = localeModule;
        this.routingModule = routingModule;
        this.networkModule = networkModule;
        this.appModule = appModule;
        this.userModule = userModule;
        this.contractModule = contractModule;
        this.bookingModule = bookingModule;
        this.coroutineModule = coroutineModule;
        this.storageModule = storageModule;
        this.application = application;
        this.clientModule = clientModule;
        this.observabilityModule = observabilityModule;
        // Each provider gets this while the constructor is still running. All factory and provider
        // fields assigned further down are null at this point, so a provider that read them during
        // its own construction would see null.
        subcomponentProvider01 = new SubcomponentProvider01(this);
        this.subcomponentProvider02 = new SubcomponentProvider02(this);
        this.subcomponentProvider03 = new SubcomponentProvider03(this);
        subcomponentProvider04 = new SubcomponentProvider04(this);
        subcomponentProvider05 = new SubcomponentProvider05(this);
        subcomponentProvider06 = new SubcomponentProvider06(this);
        subcomponentProvider07 = new SubcomponentProvider07(this);
        subcomponentProvider08 = new SubcomponentProvider08(this);
        subcomponentProvider09 = new SubcomponentProvider09(this);
        subcomponentProvider10 = new SubcomponentProvider10(this);
        subcomponentProvider11 = new SubcomponentProvider11(this);
        subcomponentProvider12 = new SubcomponentProvider12(this);
        subcomponentProvider13 = new SubcomponentProvider13(this);
        subcomponentProvider14 = new SubcomponentProvider14(this);
        subcomponentProvider15 = new SubcomponentProvider15(this);
        subcomponentProvider16 = new SubcomponentProvider16(this);
        subcomponentProvider17 = new SubcomponentProvider17(this);
        subcomponentProvider18 = new SubcomponentProvider18(this);
        subcomponentProvider19 = new SubcomponentProvider19(this);
        subcomponentProvider20 = new SubcomponentProvider20(this);
        subcomponentProvider21 = new SubcomponentProvider21(this);
        subcomponentProvider22 = new SubcomponentProvider22(this);
        subcomponentProvider23 = new SubcomponentProvider23(this);
        subcomponentProvider24 = new SubcomponentProvider24(this);
        subcomponentProvider25 = new SubcomponentProvider25(this);
        subcomponentProvider26 = new SubcomponentProvider26(this);
        subcomponentProvider27 = new SubcomponentProvider27(this);
        subcomponentProvider28 = new SubcomponentProvider28(this);
        subcomponentProvider29 = new SubcomponentProvider29(this);
        subcomponentProvider30 = new SubcomponentProvider30(this);
        subcomponentProvider31 = new SubcomponentProvider31(this);
        subcomponentProvider32 = new SubcomponentProvider32(this);
        subcomponentProvider33 = new SubcomponentProvider33(this);
        subcomponentProvider34 = new SubcomponentProvider34(this);
        subcomponentProvider35 = new SubcomponentProvider35(this);
        subcomponentProvider36 = new SubcomponentProvider36(this);
        subcomponentProvider37 = new SubcomponentProvider37(this);
        subcomponentProvider38 = new SubcomponentProvider38(this);
        subcomponentProvider39 = new SubcomponentProvider39(this);
        subcomponentProvider40 = new SubcomponentProvider40(this);
        subcomponentProvider41 = new SubcomponentProvider41(this);
        subcomponentProvider42 = new SubcomponentProvider42(this);
        subcomponentProvider43 = new SubcomponentProvider43(this);
        subcomponentProvider44 = new SubcomponentProvider44(this);
        subcomponentProvider45 = new SubcomponentProvider45(this);
        subcomponentProvider46 = new SubcomponentProvider46(this);
        subcomponentProvider47 = new SubcomponentProvider47(this);
        subcomponentProvider48 = new SubcomponentProvider48(this);
        subcomponentProvider49 = new SubcomponentProvider49(this);
        subcomponentProvider50 = new SubcomponentProvider50(this);
        subcomponentProvider51 = new SubcomponentProvider51(this);
        subcomponentProvider52 = new SubcomponentProvider52(this);
        subcomponentProvider53 = new SubcomponentProvider53(this);
        subcomponentProvider54 = new SubcomponentProvider54(this);
        subcomponentProvider55 = new SubcomponentProvider55(this);
        subcomponentProvider56 = new SubcomponentProvider56(this);
        subcomponentProvider57 = new SubcomponentProvider57(this);
        subcomponentProvider58 = new SubcomponentProvider58(this);
        subcomponentProvider59 = new SubcomponentProvider59(this);
        subcomponentProvider60 = new SubcomponentProvider60(this);
        subcomponentProvider61 = new SubcomponentProvider61(this);
        subcomponentProvider62 = new SubcomponentProvider62(this);
        subcomponentProvider63 = new SubcomponentProvider63(this);
        subcomponentProvider64 = new SubcomponentProvider64(this);
        subcomponentProvider65 = new SubcomponentProvider65(this);
        subcomponentProvider66 = new SubcomponentProvider66(this);
        subcomponentProvider67 = new SubcomponentProvider67(this);
        subcomponentProvider68 = new SubcomponentProvider68(this);
        subcomponentProvider69 = new SubcomponentProvider69(this);
        subcomponentProvider70 = new SubcomponentProvider70(this);
        subcomponentProvider71 = new SubcomponentProvider71(this);
        subcomponentProvider72 = new SubcomponentProvider72(this);
        subcomponentProvider73 = new SubcomponentProvider73(this);
        subcomponentProvider74 = new SubcomponentProvider74(this);
        subcomponentProvider75 = new SubcomponentProvider75(this);
        subcomponentProvider76 = new SubcomponentProvider76(this);
        subcomponentProvider77 = new SubcomponentProvider77(this);
        subcomponentProvider78 = new SubcomponentProvider78(this);
        subcomponentProvider79 = new SubcomponentProvider79(this);
        subcomponentProvider80 = new SubcomponentProvider80(this);
        subcomponentProvider81 = new SubcomponentProvider81(this);
        subcomponentProvider82 = new SubcomponentProvider82(this);
        applicationInstance = q86.a(application);
        // Built from the q86 value rather than the Application parameter and passed through cs3.b.
        // Every later factory that needs the context takes this field.
        contextProvider = cs3.b(new ContextFactories(applicationInstance, 0));
        // Depends on appModule and the context, so it must follow contextProvider. Settings,
        // tokens, the database name and most remote sources build on it.
        preferenceStoreProvider = cs3.b(new PreferenceStoreFactories(appModule, contextProvider, 0));
        // SettingsFactories appears here with localeModule and 1, later with wordingModule and 2,
        // and later again with sdkModule and 0. The field name, not the class, tells the bindings
        // apart, so a binding's class, arguments and trailing integer must be moved together.
        localeSettingsFactory = new SettingsFactories(localeModule, preferenceStoreProvider, 1);
        // A single static instance taken from its InstanceHolder. This local is passed to
        // configFactory, environmentFactory and later profileFactory, so all three share it.
        BuildInfoFactory buildInfoFactory = BuildInfoFactory.InstanceHolder.INSTANCE;
        configFactory = new ConfigFactories(buildInfoFactory, localeSettingsFactory, 3);
        // Declared with the raw type fx8 rather than SerializationFactories so that it can be
        // rebound to a g1a wrapper below before being stored in jsonProvider.
        fx8 jsonFactory = new SerializationFactories(jsonModule, 0);
        Object uninitialized = g1a.c;
        // Memoize through a single-check provider unless the factory already caches its value
        if (!(jsonFactory instanceof g1a) && !(jsonFactory instanceof cs3)) {
            // Wrapping happens only when the object is neither a g1a nor a cs3, so an object that
            // is already one of them is never wrapped a second time. Here the object is a fresh
            // SerializationFactories, so the outcome depends only on whether that class is itself
            // a g1a or a cs3.
            g1a singleCheck = new g1a<>();
            // b is seeded with the static g1a.c value, the same value read into uninitialized
            // above, before a is pointed at the factory.
            singleCheck.b = g1a.c;
            singleCheck.a = jsonFactory;
            // Rebinding the local means jsonProvider, assigned next, stores the wrapper rather
            // than the bare factory.
            jsonFactory = singleCheck;
        }
        jsonProvider = jsonFactory;
        // Built over jsonProvider, so it sees whichever object the check left. environmentFactory,
        // wordingRepositoryFactory and vehicleRepositoryFactory all reuse it.
        jsonAdapterFactory = new UtilityFactories(jsonProvider, 13);
        // After the context and the preference store, this is the most widely shared input. Local
        // utilities, the gigya configuration, the API configuration, vehicle data, analytics, the
        // SDK, storage and several view-model factories all take it, and it needs
        // buildInfoFactory, configFactory and jsonAdapterFactory to exist first.
        environmentFactory = new EnvironmentFactories(buildInfoFactory, configFactory, jsonAdapterFactory, 3);
        // Local utilities are derived from the environment, not from the context. They later feed
        // the gigya configuration, the API configuration, both parameter factories, client
        // configuration and client info.
        localUtilsProvider = cs3.b(new UtilityFactories(environmentFactory, 10));
        this.flagProvider = cs3.b(new SettingsFactories(wordingModule, contextProvider, 2));
        // Needs the flag provider built just above as well as the environment.
        // wordingGatewayFactory then pairs this endpoint with the shared WordingParserFactory
        // instance.
        this.wordingEndpointProvider = cs3.b(new EndpointFactories(wordingModule, this.flagProvider, environmentFactory));
        WordingParserFactory wordingParserFactory = WordingParserFactory.InstanceHolder.INSTANCE;
        RepositoryFactories wordingGatewayFactory = new RepositoryFactories(this.wordingEndpointProvider, wordingParserFactory, 2);
        // wordingPreferenceStore and wordingContext refer to the same provider objects as
        // preferenceStoreProvider and contextProvider. The notification settings and notification
        // manager below use these aliases too, so they share the same store and context.
        fx8<PreferenceStore> wordingPreferenceStore = preferenceStoreProvider;
        StoreFactories wordingStoreFactory = new StoreFactories(wordingPreferenceStore, 12);
        fx8<Context> wordingContext = contextProvider;
        ResourceFactories wordingResourceFactory = new ResourceFactories(wordingContext, 12);
        this.wordingCacheFactory = new CacheFactories(wordingPreferenceStore, 10);
        // Of the wording parts, only this repository and wordingCacheFactory are stored in fields,
        // and both are passed again to wordingLoaderFactory near the end of the first stage. The
        // gateway, store and resource factories stay local to the constructor.
        this.wordingRepositoryFactory = new WordingRepositoryFactory(wordingContext, wordingGatewayFactory, wordingStoreFactory,
                wordingResourceFactory, jsonAdapterFactory, this.wordingCacheFactory);
        this.notificationSettingsFactory = new ManagerFactories(wordingPreferenceStore, 8);
        // Comes from notificationModule and the context. notificationHelperFactory combines it
        // with the preference-based settings, and notificationClientFactory later takes both the
        // manager and the helper.
        notificationManagerProvider = cs3.b(new NotificationManagerFactory(notificationModule, wordingContext));
        notificationHelperFactory = new NotificationFactories(this.notificationSettingsFactory, notificationManagerProvider, 1);
        fx8<Context> resourceContext = contextProvider;
        // Built from appModule and the context. It later serves as a common input to resource,
        // cache, URL, toggle, source, store, processor and notification factories.
        appResourcesFactory = new AppFactories(appModule, resourceContext, 0);
        gatewayClientFactory = new ClientFactories(gatewayModule, 15);
        GatewayMapperFactory gatewayMapperFactory = GatewayMapperFactory.InstanceHolder.INSTANCE;
        // Pairs the gateway client from gatewayModule with the shared GatewayMapperFactory
        // instance.
        this.gatewayRepositoryFactory = new RepositoryFactories(gatewayClientFactory, gatewayMapperFactory, 1);
        // Made from networkModule and the context. Within this constructor it is read only by
        // okHttpClientFactory.
        httpCacheFactory = new HttpCacheFactories(networkModule, resourceContext, 1);
        // Computed from the environment, the preference store and local utilities. The raw factory
        // goes to gigyaEndpointProvider and diagnosticsFactory, while gigyaConfigurationProvider,
        // gigyaClientFactory, gigyaResourceFactory and newAccountFacade use the cs3.b result. When
        // rewiring, keep each consumer on the variant it has now.
        this.gigyaConfigurationFactory = new SessionFactories(environmentFactory, preferenceStoreProvider, localUtilsProvider, 1);
        gigyaConfigurationProvider = cs3.b(this.gigyaConfigurationFactory);
        gigyaEndpointProvider = cs3.b(new EndpointFactories(contextProvider, this.flagProvider, this.gigyaConfigurationFactory, 0));
        // Needs the configuration, the endpoint and the JSON provider, so it must follow all
        // three. It feeds authSessionFactory, gigyaHandlerFactory and accountViewModelFactory.
        gigyaClientFactory = new GigyaFactories(gigyaConfigurationProvider, gigyaEndpointProvider, jsonProvider, 0);
        fx8<PreferenceStore> authPreferenceStore = preferenceStoreProvider;
        TrackingFactories authTrackingFactory = new TrackingFactories(authPreferenceStore, 10);
        // Combines the gigya client with preference-based tracking. This one session factory
        // drives both authInterceptorFactory and authenticatorFactory, so both HTTP hooks read
        // from the same session source.
        this.authSessionFactory = new AuthFactories(gigyaClientFactory, authTrackingFactory, 4);
        authInterceptorFactory = new InterceptorFactories(this.authSessionFactory, 11);
        authenticatorFactory = new ManagerFactories(this.authSessionFactory, 10);
        // Reads the environment, the preferences and local utilities. It goes to the header
        // interceptor, the HTTP client factory, the base URL and most remote service factories
        // below.
        apiConfigFactory = new ApiFactories(environmentFactory, authPreferenceStore, localUtilsProvider, 1);
        userAgentFactory = new OptionFactories(localeModule, 1);
        HeaderBuilderFactory headerBuilderFactory = HeaderBuilderFactory.InstanceHolder.INSTANCE;
        // Headers are assembled from the API configuration, the shared HeaderBuilderFactory
        // instance and the locale-based user agent. That same builder instance and user agent are
        // reused later by clientApiConfigFactory.
        headerInterceptorFactory = new HeaderInterceptorFactories(apiConfigFactory, headerBuilderFactory, userAgentFactory, 0);
        // Six inputs must exist before this line: the flag, the HTTP cache, the auth interceptor,
        // the authenticator, the header interceptor and the API config. Every remote service
        // factory built afterwards, whether for vehicles, contracts, the gateway, services, users
        // or the client, takes this one factory.
        okHttpClientFactory = new OkHttpClientFactory(this.flagProvider, httpCacheFactory, authInterceptorFactory,
                authenticatorFactory, headerInterceptorFactory, apiConfigFactory);
        vehicleServiceFactory = new ServiceFactories(vehicleModule, contextProvider, okHttpClientFactory, 1);
        countryCodeFactory = new LocaleFactories(localeModule, environmentFactory, 1);
        // Combines the vehicle service with preferences, the API config and the country code,
        // which is derived from localeModule and the environment.
        vehicleRemoteSourceFactory = new RemoteDataSourceFactories(vehicleServiceFactory, preferenceStoreProvider,
                apiConfigFactory, countryCodeFactory, 3);
        vehicleApiFactory = new ApiServiceFactories(vehicleDataModule, contextProvider, okHttpClientFactory, 3);
        // Depends on localeModule and apiConfigFactory. It is shared by the vehicle data,
        // contract, gateway, services, profile and request factories.
        baseUrlFactory = new UrlFactories(localeModule, apiConfigFactory);
        vehicleDataSourceFactory = new VehicleDataSourceFactories(vehicleApiFactory, preferenceStoreProvider,
                environmentFactory, baseUrlFactory, localUtilsProvider, 1);
        // The database name is computed from the preference store, so the database provider below
        // depends on the preferences as well as the context.
        databaseNameFactory = new DatabaseFactories(preferenceStoreProvider, 13);
        kamareonDatabaseProvider = cs3.b(new DatabaseBuilderFactories(contextProvider, databaseNameFactory, 12));
        // Each DAO, accessor, query and storage factory here wraps the same database provider.
        // databaseAccessorProvider is additionally passed through cs3.b.
        vehicleDaoFactory = new DaoFactories(kamareonDatabaseProvider, 13);
        databaseAccessorProvider = cs3.b(new LocalDataFactories(kamareonDatabaseProvider, 9));
        contractDaoFactory = new AccessorFactories(kamareonDatabaseProvider, 13);
        alertDaoFactory = new QueryFactories(kamareonDatabaseProvider, 16);
        vehicleSourceFactory = new SourceFactories(environmentFactory, 13);
        vehicleMapperFactory = new MapperFactories(vehicleSourceFactory, 16);
        settingsDaoFactory = new StorageFactories(kamareonDatabaseProvider, 10);
        // Joins the remote and local vehicle sources, the database and its DAOs, the JSON adapter,
        // the mapper, the preferences and the settings storage, so all of these must be built
        // first. Three factories then wrap it: one for use cases, one for selection and one for
        // the interactor.
        vehicleRepositoryFactory = new VehicleRepositoryFactory(vehicleRemoteSourceFactory, vehicleDataSourceFactory,
                kamareonDatabaseProvider, jsonAdapterFactory, vehicleDaoFactory, databaseAccessorProvider,
                contractDaoFactory, alertDaoFactory, vehicleMapperFactory, preferenceStoreProvider, settingsDaoFactory);
        vehicleUseCaseFactory = new UseCaseFactories(vehicleRepositoryFactory, 20);
        vehicleSelectionFactory = new DatabaseFactories(vehicleRepositoryFactory, 16);
        vehicleInteractorFactory = new InteractorFactories(vehicleRepositoryFactory, 9);
        // Contract services reuse networkModule, the shared HTTP client factory, the API config
        // and the context.
        contractServiceFactory = new EndpointServiceFactories(networkModule, okHttpClientFactory, apiConfigFactory, contextProvider, 1);
        contractRemoteSourceFactory = new RemoteSourceFactories(contractServiceFactory, preferenceStoreProvider,
                baseUrlFactory, countryCodeFactory, 3);
        contractEntityFactory = new EntityFactories(kamareonDatabaseProvider, 10);
        // Reuses vehicleDataSourceFactory and vehicleMapperFactory from the vehicle branch. A
        // change to either of those two affects contracts as well as vehicles.
        contractRepositoryFactory = new RepositoryBuilderFactories(contractRemoteSourceFactory, vehicleDataSourceFactory,
                contractEntityFactory, kamareonDatabaseProvider, vehicleMapperFactory, 2);
        contractActionFactory = new ActionFactories(contractRepositoryFactory, 4);
        contractCommandFactory = new CommandFactories(contractRepositoryFactory, 13);
        // Another cs3.b result over the same database provider, this time built through
        // DataFactories.
        localStoreProvider = cs3.b(new DataFactories(kamareonDatabaseProvider, 23));
        remoteApiFactory = new RemoteApiFactories(contextProvider, okHttpClientFactory, apiConfigFactory, 0);
        secondaryEndpointFactory = new EndpointFactories(contextProvider, okHttpClientFactory, apiConfigFactory, 1);
        parameterFactory = new ParameterFactories(localeModule, localUtilsProvider, 1);
        localizedParameterFactory = new AppFactories(localeModule, localUtilsProvider, 3);
        // Combines two remote endpoints, the base URL, the country code, both parameter factories
        // and the preferences. coordinatorFactory takes it as its first input.
        this.gatewayFactory = new GatewayFactories(remoteApiFactory, secondaryEndpointFactory, baseUrlFactory,
                countryCodeFactory, parameterFactory, localizedParameterFactory, preferenceStoreProvider, 0);
        stateStoreFactory = new StateFactories(preferenceStoreProvider, 11);
        // stateStoreFactory is kept as a field, but consumers here receive the cs3.b result.
        // stateHandlerFactory is the first of them.
        this.stateStoreProvider = cs3.b(stateStoreFactory);
        // The state handler feeds the processor, sync, context, services-adapter and
        // startup-coordinator factories, which makes it one of the hubs of this stage.
        stateHandlerFactory = new HandlerFactories(contextProvider, this.stateStoreProvider, 3);
        stateProcessorFactory = new ProcessorFactories(stateHandlerFactory, 13);
        ClockFactory clockFactory = ClockFactory.InstanceHolder.INSTANCE;
        DispatcherFactory dispatcherFactory = DispatcherFactory.InstanceHolder.INSTANCE;
        LoggerFactory loggerFactory = LoggerFactory.InstanceHolder.INSTANCE;
        FormatterFactory formatterFactory = FormatterFactory.InstanceHolder.INSTANCE;
        // Joins the gateway, the state processor, the preferences and the shared clock,
        // dispatcher, logger and formatter instances. It feeds servicesBuilderFactory,
        // coordinatorUtilityFactory, coordinatorRemoteSourceProvider and accountViewModelFactory.
        coordinatorFactory = new CoordinatorFactories(this.gatewayFactory, stateProcessorFactory, clockFactory,
                dispatcherFactory, preferenceStoreProvider, loggerFactory, formatterFactory, 0);
        this.stateSyncFactory = new StoreFactories(stateHandlerFactory, 13);
        servicesApiFactory = new ClientApiFactories(servicesModule, contextProvider, okHttpClientFactory, 0);
        localeDataFactory = new LocalDataFactories(localeModule, 10);
        servicesRemoteStoreFactory = new RemoteStoreFactories(servicesApiFactory, baseUrlFactory, parameterFactory,
                preferenceStoreProvider, localeDataFactory, 1);
        // Combines the sync factory, the services remote store and the state handler.
        // servicesBuilderFactory then joins it with the coordinator and the environment.
        servicesApiAdapterFactory = new ApiFactories(this.stateSyncFactory, servicesRemoteStoreFactory, stateHandlerFactory, 3);
        this.servicesBuilderFactory = new ServiceBuilderFactories(coordinatorFactory, servicesApiAdapterFactory, environmentFactory, 2);
        stateContextFactory = new ContextFactories(stateHandlerFactory, 12);
        stateBindingFactory = new BindingFactories(stateContextFactory, 12);
        // The last link of a context, binding and source chain that starts at the state handler.
        // homeRepositoryFactory consumes it.
        stateSourceFactory = new SourceFactories(stateBindingFactory, 11);
        storageSerializerFactory = new SerializationFactories(storageModule, 1);
        preferenceMapperFactory = new MapperFactories(preferenceStoreProvider, 9);
        environmentCacheFactory = new CacheFactories(environmentFactory, 18);
        // The defaults, preferences-service and preferences-parameter bindings form a chain of
        // cs3.b results. preferencesConfigFactory converts the parameters using the shared
        // ConverterFactory instance, and the tracking built from it feeds both the home repository
        // and shellViewModelFactory.
        defaultsProvider = cs3.b(DefaultsFactory.InstanceHolder.INSTANCE);
        preferencesServiceProvider = cs3.b(new ServiceFactories(preferencesModule, contextProvider, defaultsProvider, 0));
        preferencesParameterProvider = cs3.b(new ParameterFactories(preferencesModule, preferencesServiceProvider, 2));
        ConverterFactory converterFactory = ConverterFactory.InstanceHolder.INSTANCE;
        preferencesConfigFactory = new ConfigFactories(preferencesParameterProvider, converterFactory, 4);
        preferencesTrackingFactory = new TrackingFactories(preferencesConfigFactory, 12);
        environmentNavigatorFactory = new NavigatorFactories(environmentFactory, appResourcesFactory, 11);
        resourcesServiceFactory = new SystemServiceFactories(appResourcesFactory, 25);
        coordinatorUtilityFactory = new UtilityFactories(coordinatorFactory, 11);
        // Depends on ten inputs spanning services, preferences, state, storage serialization,
        // environment caching, tracking, navigation, resources and the coordinator. Within this
        // constructor, only homeFeatureFactory is built from it, together with homeModule, which
        // is not kept as a field.
        homeRepositoryFactory = new AggregateRepositoryFactory(this.servicesBuilderFactory, preferenceStoreProvider,
                stateSourceFactory, storageSerializerFactory, preferenceMapperFactory, environmentCacheFactory,
                preferencesTrackingFactory, environmentNavigatorFactory, resourcesServiceFactory, coordinatorUtilityFactory);
        homeFeatureFactory = new FeatureFactories(homeModule, homeRepositoryFactory, 0);
        userApiFactory = new ApiFactories(contextProvider, okHttpClientFactory, apiConfigFactory, 4);
        countryFactory = new CountryFactories(localeModule, 0);
        // The same guarded wrapping used for the JSON factory, here applied to a ContextFactories
        // built from the environment. Whatever results becomes configuratorHelperProvider.
        fx8 configuratorHelperFactory = new ContextFactories(environmentFactory, 11);
        // Memoize through a single-check provider unless the factory already caches its value
        if (!(configuratorHelperFactory instanceof g1a) && !(configuratorHelperFactory instanceof cs3)) {
            g1a singleCheck = new g1a<>();
            singleCheck.b = g1a.c;
            singleCheck.a = configuratorHelperFactory;
            configuratorHelperFactory = singleCheck;
        }
        // newRequestContext calls get() on this field to obtain the ConfiguratorHelper it hands to
        // localeModule. languageFactory also takes it.
        configuratorHelperProvider = configuratorHelperFactory;
        languageFactory = new LanguageFactories(localeModule, configuratorHelperProvider, 1);
        observabilityOptionFactory = new OptionFactories(observabilityModule, 2);
        // Combines clientModule, the environment, the preferences, local utilities and the
        // observability option. It feeds clientServiceFactory and clientApiConfigFactory.
        clientConfigFactory = new ClientConfigFactory(clientModule, environmentFactory, preferenceStoreProvider,
                localUtilsProvider, observabilityOptionFactory);
        clientServiceFactory = new ServiceBuilderFactories(contextProvider, okHttpClientFactory, clientConfigFactory, 4);
        // Gathers the user API, base URL, country code, localized parameters, locale data,
        // country, language, preferences and the client service, so all of these must precede it.
        profileRepositoryFactory = new ProfileRepositoryFactory(userApiFactory, baseUrlFactory, countryCodeFactory,
                localizedParameterFactory, localeDataFactory, countryFactory, languageFactory, preferenceStoreProvider,
                clientServiceFactory);
        contentBindingFactory = new BindingFactories(preferenceStoreProvider, 24);
        contentBindingProvider = cs3.b(contentBindingFactory);
        contentFactory = new ContentFactories(contextProvider, contentBindingProvider, 10);
        contentDataFactory = new DataFactories(contentFactory, 5);
        contentQueryFactory = new QueryFactories(contentFactory, 2);
        // Reused by appViewModelFactory, shellViewModelFactory and profileConfigFactory, so its
        // inputs are effectively inputs of all three.
        profileFactory = new ProfileFactories(profileRepositoryFactory, contentDataFactory, contentQueryFactory,
                buildInfoFactory, contentFactory, localeDataFactory, contextProvider, preferenceStoreProvider, 1);
        userServiceFactory = new ApiClientFactories(userModule, contextProvider, okHttpClientFactory, 2);
        requestFactory = new RequestFactories(preferenceStoreProvider, baseUrlFactory, 0);
        ErrorMapperFactory errorMapperFactory = ErrorMapperFactory.InstanceHolder.INSTANCE;
        ResultMapperFactory resultMapperFactory = ResultMapperFactory.InstanceHolder.INSTANCE;
        // Pairs the user service and request factories with the shared error and result mapper
        // instances. userSyncFactory then combines userModule with this assembly and with an
        // accessor built from the same assembly.
        userAssemblyFactory = new AssemblyFactories(userServiceFactory, requestFactory, errorMapperFactory, resultMapperFactory, 5);
        userAccessorFactory = new AccessorFactories(userAssemblyFactory, 7);
        userSyncFactory = new SyncFactory(userModule, userAssemblyFactory, userAccessorFactory);
        contractClientFactory = new ServiceClientFactories(contractModule, contextProvider, okHttpClientFactory, 3);
        EmptyStateFactory emptyStateFactory = EmptyStateFactory.InstanceHolder.INSTANCE;
        emptyContentFactory = new ContentFactories(emptyStateFactory, localeDataFactory, 9);
        contractRequestFactory = new ServiceBuilderFactories(preferenceStoreProvider, baseUrlFactory, countryCodeFactory, 0);
        DefaultPolicyFactory defaultPolicyFactory = DefaultPolicyFactory.InstanceHolder.INSTANCE;
        contractRemoteStoreFactory = new RemoteSourceFactories(contractClientFactory, defaultPolicyFactory,
                emptyContentFactory, contractRequestFactory, 2);
        contractDataFactory = new DataFactories(preferenceStoreProvider, 3);
        // Contract instances come from contractModule and preference data. The controller needs
        // this provider and the contract app provider needs the controller, so these three must
        // stay in this order.
        this.contractInstanceProvider = cs3.b(new InstanceFactories(contractModule, contractDataFactory, 2));
        contractControllerFactory = new ControllerFactories(contractModule, contextProvider, this.contractInstanceProvider, 2);
        this.contractAppProvider = cs3.b(new AppFactories(contractModule, contractControllerFactory, 4));
        ValidatorFactory validatorFactory = ValidatorFactory.InstanceHolder.INSTANCE;
        // defaultPolicyFactory is the same instance already given to contractRemoteStoreFactory.
        PolicyFactories policyFactory = new PolicyFactories(defaultPolicyFactory, validatorFactory, 7);
        // Joins the contract remote store, the app provider, the policy and the empty-content
        // factory. userContractFactory then combines it with userSyncFactory.
        contractOrchestratorFactory = new OrchestratorFactories(contractRemoteStoreFactory, this.contractAppProvider,
                policyFactory, emptyContentFactory, 4);
        userContractFactory = new CombinerFactories(userSyncFactory, contractOrchestratorFactory, 8);
        UserApiFactories userApiSourceFactory = new UserApiFactories(userModule, contextProvider, okHttpClientFactory, 1);
        userRemoteSourceFactory = new RemoteDataSourceFactories(userApiSourceFactory, requestFactory, localeDataFactory,
                localizedParameterFactory, 2);
        TimeProviderFactory timeProviderFactory = TimeProviderFactory.InstanceHolder.INSTANCE;
        // Uses userModule, the user remote source and the shared TimeProviderFactory instance.
        // userActionFactory wraps it for the app view model.
        this.userWorkflowFactory = new WorkflowFactories(userModule, userRemoteSourceFactory, timeProviderFactory, 1);
        userActionFactory = new ActionFactories(this.userWorkflowFactory, 1);
        deviceProvider = cs3.b(new LanguageFactories(deviceModule, contextProvider, 0));
        deviceBindingFactory = new BindingFactories(deviceProvider, 9);
        analyticsConfigProvider = cs3.b(new AnalyticsConfigFactories(analyticsRepositoryModule, 1));
        analyticsEnvironmentProvider = cs3.b(new RepositoryFactories(analyticsRepositoryModule, environmentFactory));
        // Needs the device binding, analytics config and analytics environment providers, all
        // built just above. The many analytics factories after it all wrap this one provider and
        // differ only by class and trailing integer.
        analyticsRepositoryProvider = cs3.b(new AnalyticsRepositoryFactory(analyticsRepositoryModule, deviceBindingFactory,
                analyticsConfigProvider, analyticsEnvironmentProvider));
        analyticsManagerFactory = new ManagerFactories(analyticsRepositoryProvider, 4);
        analyticsEventFactory = new EventFactories(analyticsRepositoryProvider, 3);
        analyticsTrackingFactory = new TrackingFactories(analyticsRepositoryProvider, 2);
        analyticsServiceFactory = new SystemServiceFactories(analyticsRepositoryProvider, 3);
        resourcesCacheFactory = new CacheFactories(appResourcesFactory, 1);
        resourcesUrlFactory = new UrlFactories(appResourcesFactory, environmentFactory, 0);
        analyticsScreenTrackingFactory = new TrackingFactories(analyticsRepositoryProvider, 1);
        analyticsBindingFactory = new BindingFactories(analyticsRepositoryProvider, 2);
        analyticsActionTrackingFactory = new TrackingFactories(analyticsRepositoryProvider, 3);
        analyticsStoreFactory = new StoreFactories(analyticsRepositoryProvider, 3);
        analyticsTagFactory = new AnalyticsEventFactories(analyticsRepositoryProvider, 2);
        analyticsUseCaseFactory = new UseCaseFactories(analyticsRepositoryProvider, 3);
        environmentBindingFactory = new BindingFactories(environmentFactory, 1);
        environmentTrackingFactory = new TrackingFactories(environmentFactory, 0);
        gigyaResourceFactory = new ResourceFactories(gigyaConfigurationProvider, 13);
        // Takes the q86 value of the Application rather than contextProvider, along with the
        // notification helper, the app resources and the preferences.
        notificationAssemblyFactory = new AssemblyFactories(applicationInstance, notificationHelperFactory,
                appResourcesFactory, preferenceStoreProvider, 2);
        userFeatureFactory = new FeatureFactories(userModule, contextProvider, 2);
        preferenceResourceFactory = new ResourceFactories(preferenceStoreProvider, 25);
        preferenceResourceProvider = cs3.b(preferenceResourceFactory);
        // Built from the context and preferenceResourceProvider, which is the cs3.b result of
        // preferenceResourceFactory.
        authContextProvider = cs3.b(new AuthFactories(contextProvider, preferenceResourceProvider, 5));
        EventFactories preferenceEventFactory = new EventFactories(preferenceStoreProvider, 10);
        connectivityControllerProvider = cs3.b(new ControllerFactories(connectivityModule, contextProvider, preferenceEventFactory, 1));
        preferenceContextProvider = cs3.b(new ContextFactories(preferenceStoreProvider, 21));
        consentClientProvider = cs3.b(new ApiClientFactories(consentModule, contextProvider, preferenceContextProvider, 1));
        bookingInstanceFactory = new InstanceFactories(bookingModule, contextProvider, 1);
        // The widest join of this stage, built from appModule plus the user feature, state
        // handler, content, auth context, connectivity, contract controller, database,
        // preferences, consent client and booking instance. It feeds startupWorkflowFactory and
        // startupDatabaseFactory.
        startupCoordinatorFactory = new StartupCoordinatorFactory(appModule, userFeatureFactory, stateHandlerFactory,
                contentFactory, authContextProvider, connectivityControllerProvider, contractControllerFactory,
                kamareonDatabaseProvider, preferenceStoreProvider, consentClientProvider, bookingInstanceFactory);
        startupWorkflowFactory = new WorkflowFactories(appModule, startupCoordinatorFactory, gigyaResourceFactory, 0);
        deviceInteractorProvider = cs3.b(new InteractorFactories(deviceModule, 10));
        deviceOptionProvider = cs3.b(new OptionFactories(deviceModule, 0));
        environmentDataFactory = new DataFactories(environmentFactory, 2);
        // Combines the environment, the q86 value, the device providers and the environment data.
        // appViewModelFactory, shellViewModelFactory and diagnosticsFactory each take it.
        deviceInfoFactory = new DeviceInfoFactory(environmentFactory, applicationInstance, deviceProvider,
                deviceInteractorProvider, deviceOptionProvider, environmentDataFactory);
        // Takes twenty-three inputs by position. analyticsTrackingFactory,
        // analyticsScreenTrackingFactory and analyticsActionTrackingFactory are all
        // TrackingFactories, so swapping two of them still compiles but changes the wiring.
        appViewModelFactory = new AppViewModelFactory(environmentFactory, profileFactory, userContractFactory,
                userActionFactory, analyticsManagerFactory, analyticsEventFactory, analyticsTrackingFactory,
                analyticsServiceFactory, resourcesCacheFactory, resourcesUrlFactory, analyticsScreenTrackingFactory,
                analyticsBindingFactory, analyticsActionTrackingFactory, analyticsStoreFactory, analyticsTagFactory,
                analyticsUseCaseFactory, environmentBindingFactory, environmentTrackingFactory, preferenceStoreProvider,
                gigyaResourceFactory, notificationAssemblyFactory, startupWorkflowFactory, deviceInfoFactory);
        // Reuses the startup coordinator and gigya resources. startupNavigatorFactory adds the
        // preferences and passes the result on to the shell view model.
        startupDatabaseFactory = new DatabaseBuilderFactories(startupCoordinatorFactory, gigyaResourceFactory, 2);
        startupNavigatorFactory = new NavigatorFactories(preferenceStoreProvider, startupDatabaseFactory, 0);
        systemServiceProvider = cs3.b(new SystemServiceFactories(contextProvider, 0));
        systemInterceptorFactory = new InterceptorFactories(systemServiceProvider, 9);
        // Needs a system interceptor built from the system-service provider, plus the wording
        // repository and cache from the wording branch. That is why those two were stored in
        // fields.
        wordingLoaderFactory = new WordingLoaderFactories(systemInterceptorFactory, this.wordingRepositoryFactory,
                this.wordingCacheFactory, 0);
        resourcesStoreFactory = new StoreFactories(appResourcesFactory, 5);
        notificationClientFactory = new ServiceClientFactories(notificationManagerProvider, notificationHelperFactory, appResourcesFactory);
        appInstanceProvider = cs3.b(new InstanceFactories(appModule, contextProvider, 0));
        this.appSourceFactory = new SourceFactories(appInstanceProvider, 8);
        // Mixes the preferences, the coordinator, the environment and an app source built from
        // appInstanceProvider. coordinatorSelectionFactory wraps it together with the environment
        // and locale data.
        coordinatorRemoteSourceProvider = cs3.b(new RemoteSourceFactories(preferenceStoreProvider, coordinatorFactory,
                environmentFactory, this.appSourceFactory, 0));
        coordinatorSelectionFactory = new SelectionFactories(coordinatorRemoteSourceProvider, environmentFactory, localeDataFactory, 1);
        preferenceToggleFactory = new ToggleFactories(preferenceStoreProvider, 0);
        preferenceProcessorFactory = new ProcessorFactories(preferenceToggleFactory, 0);
        // Toggle, processor and manager form a chain over the preferences. chainedProcessorFactory
        // later wraps the same processor factory for diagnostics.
        preferenceManagerFactory = new ManagerFactories(preferenceProcessorFactory, 1);
        clientApiConfigFactory = new ApiFactories(clientConfigFactory, headerBuilderFactory, userAgentFactory, 2);
        clientInfoFactory = new ClientInfoFactories(environmentFactory, preferenceStoreProvider, localUtilsProvider,
                observabilityOptionFactory, 0);
        // Uses the flag provider and clientApiConfigFactory. That factory builds headers from
        // client config instead of apiConfigFactory, but with the same header builder instance and
        // user agent that the HTTP client factory uses.
        remoteConfigFactory = new RemoteConfigFactory(remoteConfigModule, contextProvider, this.flagProvider,
                clientApiConfigFactory, clientInfoFactory);
        remoteConfigApiFactory = new ApiFactories(remoteConfigFactory, clientInfoFactory, preferenceStoreProvider, 5);
        remoteConfigModuleFactory = new AppFactories(remoteConfigModule, remoteConfigApiFactory, 5);
        preferenceUtilityFactory = new UtilityFactories(preferenceStoreProvider, 29);
        // Sits at the end of a remote-config, API and module chain, and is passed to
        // shellViewModelFactory.
        remoteConfigInterceptorFactory = new HeaderInterceptorFactories(remoteConfigModuleFactory, preferenceUtilityFactory,
                contextProvider, 3);
        chainedProcessorFactory = new ProcessorFactories(preferenceProcessorFactory, 1);
        sdkEnvironmentProvider = cs3.b(new AppFactories(sdkModule, environmentFactory, 2));
        sdkEntityProvider = cs3.b(new EntityFactories(sdkModule, 13));
        sdkSettingsProvider = cs3.b(new SettingsFactories(sdkModule, sdkEntityProvider, 0));
        // Needs sdkModule, the context, the SDK environment and the SDK settings, and the settings
        // in turn need sdkEntityProvider. These bindings must therefore keep this order.
        sdkClientProvider = cs3.b(new SdkClientFactory(sdkModule, contextProvider, sdkEnvironmentProvider, sdkSettingsProvider));
        // Receives the raw gigyaConfigurationFactory rather than gigyaConfigurationProvider, along
        // with device info, the device providers, the chained processor and the SDK client.
        diagnosticsFactory = new DiagnosticsFactory(this.gigyaConfigurationFactory, environmentFactory, contextProvider,
                preferenceStoreProvider, applicationInstance, deviceProvider, deviceInteractorProvider,
                deviceOptionProvider, chainedProcessorFactory, deviceInfoFactory, sdkClientProvider);
        environmentStateFactory = new StateFactories(environmentFactory, 0);
        storageFactory = new StorageModuleFactories(storageModule, 0);
        storageTrackingProvider = cs3.b(new TrackingFactories(storageFactory, 16));
        fileFactory = new FileFactories(preferenceStoreProvider, environmentFactory, contextProvider, storageTrackingProvider, 1);
        // Builds on a file factory, which needs storage tracking derived from storageModule. The
        // download factory then feeds shellViewModelFactory.
        downloadFactory = new DownloadFactories(environmentFactory, fileFactory, localeDataFactory, countryCodeFactory,
                localizedParameterFactory, 4);
        reportingFactory = new ReportingFactories(analyticsRepositoryProvider, localeDataFactory, countryFactory, environmentFactory, 0);
        wordingNotificationProvider = cs3.b(new NotificationFactories(wordingModule, contextProvider));
        // Takes seventeen inputs from across this stage, including startup navigation, the wording
        // loader, notifications, remote config, diagnostics and downloads. It must therefore come
        // after all of them.
        shellViewModelFactory = new ShellViewModelFactory(environmentFactory, profileFactory, preferenceStoreProvider,
                startupNavigatorFactory, wordingLoaderFactory, resourcesStoreFactory, notificationClientFactory,
                deviceInfoFactory, coordinatorSelectionFactory, preferenceManagerFactory, remoteConfigInterceptorFactory,
                diagnosticsFactory, environmentStateFactory, preferencesTrackingFactory, downloadFactory,
                reportingFactory, wordingNotificationProvider);
        gigyaHandlerFactory = new HandlerFactories(gigyaClientFactory, environmentFactory, 2);
        appResourceFactory = new ResourceFactories(appResourcesFactory, 3);
        appCacheFactory = new CacheFactories(appResourcesFactory, 4);
        appToggleFactory = new ToggleFactories(appResourcesFactory, 9);
        resourcesSourceFactory = new SourceFactories(appResourcesFactory, 4);
        analyticsToggleFactory = new ToggleFactories(analyticsRepositoryProvider, 1);
        analyticsMapperFactory = new MapperFactories(analyticsRepositoryProvider, 2);
        analyticsSourceFactory = new SourceFactories(analyticsRepositoryProvider, 3);
        analyticsEventTagFactory = new AnalyticsEventFactories(analyticsRepositoryProvider, 1);
        analyticsUtilityFactory = new UtilityFactories(analyticsRepositoryProvider, 4);
        analyticsContextFactory = new AnalyticsContextFactories(analyticsRepositoryProvider, localeDataFactory,
                countryFactory, environmentFactory, 0);
        profileConfigFactory = new ConfigFactories(profileFactory, environmentFactory, 8);
        contextSourceFactory = new SourceFactories(contextProvider, 1);
        // Takes eighteen inputs by position. appToggleFactory and analyticsToggleFactory share
        // ToggleFactories, and three arguments share SourceFactories, so a swapped argument of the
        // same class still compiles.
        accountViewModelFactory = new AccountViewModelFactory(gigyaHandlerFactory, gigyaClientFactory,
                this.authSessionFactory, preferenceStoreProvider, coordinatorFactory, appResourceFactory,
                appCacheFactory, appToggleFactory, resourcesSourceFactory, analyticsToggleFactory,
                analyticsMapperFactory, analyticsSourceFactory, analyticsEventTagFactory, analyticsUtilityFactory,
                analyticsContextFactory, profileConfigFactory, contextSourceFactory, countryCodeFactory);
        environmentToggleFactory = new ToggleFactories(environmentFactory, 11);
        appLinkSourceFactory = new SourceFactories(appResourcesFactory, 0);
        // Reuses SessionFactories, the class of gigyaConfigurationFactory, but with the gigya
        // handler, an environment toggle and an app link source as inputs.
        gigyaSessionFactory = new SessionFactories(gigyaHandlerFactory, environmentToggleFactory, appLinkSourceFactory, 0);
        appProcessorFactory = new ProcessorFactories(appResourcesFactory, 21);
        // The remaining bindings are wired in the following initialization steps
        initialize2(accountModule, onboardingModule, orderModule, featureFlagModule, routingModule);
        // The first stage is complete here, and initialize2 to initialize12 run in this fixed
        // sequence with only the modules listed. featureFlagModule, onboardingModule,
        // observabilityModule, bookingModule, dealerModule and consentModule each go to more than
        // one step. Reordering the calls could change what a step sees if it reads fields an
        // earlier step assigns.
        initialize3(localeModule, vehicleModule, mediaModule, dealerModule, maintenanceModule, bookingModule,
                profileModule, sdkModule);
        // Takes no modules, so it can only work from state reachable through this component.
        initialize4();
        initialize5(userModule);
        initialize6(assistanceModule, loyaltyModule, gatewayModule, consentModule);
        initialize7(dealerModule, chargingModule, consentModule, pushModule);
        initialize8(connectivityModule, bookingModule);
        initialize9(analyticsRepositoryModule);
        initialize10(appModule, featureFlagModule, observabilityModule);
        initialize11(featureFlagModule);
        initialize12(historyModule, contractModule, onboardingModule, observabilityModule);
    }

    /**
     * Builds a new AccountFacade on every call. The gigya configuration is fetched from
     * gigyaConfigurationProvider at call time and wrapped in a fresh GigyaConfigurationHolder, so
     * the component must be fully constructed or that field is still null.
     */
    public static AccountFacade newAccountFacade(AppComponent component) {
        AccountEnvironment accountEnvironment = component.accountEnvironment();
        GigyaConfigurationHolder configurationHolder = new GigyaConfigurationHolder(component.gigyaConfigurationProvider.get());
        return new AccountFacade(accountEnvironment, configurationHolder);
    }

    /**
     * Creates a new LocaleResolver per call from the component's localeSource().
     */
    public static LocaleResolver newLocaleResolver(AppComponent component) {
        return new LocaleResolver(component.localeSource());
    }

    /**
     * Fills a new RequestContext field by field. The environment comes from the component, the
     * country language comes from localeModule with the configurator helper, and the build info
     * comes from the static BuildInfoFactory.provide() rather than the shared instance used during
     * wiring.
     */
    public static RequestContext newRequestContext(AppComponent component) {
        RequestContext requestContext = new RequestContext();
        requestContext.environment = component.requestEnvironment();
        // Holds either the g1a wrapper or the original ContextFactories, depending on the check in
        // the constructor. get() is called here at request time.
        ConfiguratorHelper configuratorHelper = component.configuratorHelperProvider.get();
        String countryLanguage = component.localeModule.provideDefaultCountryLanguage(configuratorHelper);
        em6.j(countryLanguage);
        requestContext.countryLanguage = countryLanguage;
        requestContext.buildInfo = BuildInfoFactory.provide();
        return requestContext;
    }
}
