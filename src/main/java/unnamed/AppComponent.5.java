/*
 * Assembles the app's objects by hand. Final fields hold configuration modules, injector factories
 * for individual screens and services, and dependency providers, and the methods combine them into
 * ready objects such as the user repository, the data cleaner and the injector dispatcher. The
 * static factory methods take the component as an argument and build one helper per call from its
 * context, shared preferences or remote config. personRepository fills a person API service field
 * by field from network clients, module outputs and preferences, then backs a repository with the
 * persons database and its DAOs. No method stores its result in a field, so each call builds new
 * objects from the shared providers and modules.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.accenture.bradeza.activities.MainActivity;
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity;
import com.accenture.myrenault.features.carpage.offline.ui.CarPageOfflineActivity;
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureActivity;
import com.accenture.bradeza.features.changepassword.ChangePasswordActivity;
import com.accenture.bradeza.features.characteristics.CharacteristicsActivity;
import com.accenture.bradeza.features.connectedmaintenance.ui.VehicleConditionActivity;
import com.accenture.bradeza.features.consents.UserConsentsActivity;
import com.accenture.bradeza.features.contractwarranty.ui.ContractWarrantyActivity;
import com.accenture.bradeza.features.deletevehicle.DeprecatedDeleteVehicleActivity;
import com.accenture.bradeza.features.ecoadvice.EcoAdvicesActivity;
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideActivity;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationActivity;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationSasActivity;
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity;
import com.accenture.bradeza.features.notifsettings.CommunicationPreferencesActivity;
import com.accenture.bradeza.features.profileinfo.AraProfileEditionActivity;
import com.accenture.bradeza.features.profilesettings.LegalInfoActivity;
import com.accenture.bradeza.features.profilesettings.deleteaccount.DeleteAccountActivity;
import com.accenture.bradeza.features.remotecharge.RemoteChargeActivity;
import com.accenture.bradeza.features.remoteservices.RemoteServiceActivity;
import com.accenture.bradeza.features.schedule.charge.ChargeScheduleActivity;
import com.accenture.bradeza.features.schedule.hvac.HvacScheduleActivity;
import com.accenture.myrenault.features.signin.SignInActivity;
import com.accenture.bradeza.features.signup.SignUpActivity;
import com.accenture.bradeza.notifications.ChargeNotificationReceiver;
import com.accenture.bradeza.notifications.HvacInstantNotificationReceiver;
import com.accenture.bradeza.notifications.HvacSchedulerNotificationReceiver;
import com.accenture.bradeza.notifications.MessagingService;
import com.accenture.bradeza.notifications.NotificationIntentHelper;
import com.accenture.bradeza.notifications.SendToCarDestinationSchedulerNotificationReceiver;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bradeza.bookservice.ui.BookServiceActivity;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.bradeza.configurator.central.providers.WordingProvider;
import com.bradeza.configurator.central.remoteconfig.RemoteConfigCustomGroupHandler;
import com.bradeza.offers.data.datasource.OffersDatabase;
import com.bradeza.offers.ui.OffersActivity;
import com.bradeza.offers.ui.features.myoffers.OfferDetailsActivity;
import com.pelderio.authentication.gigya.RxGigyaEndpointInterface;
import com.pelderio.authentication.gigya.TokenRepository;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.carrepo.network.CarAPIService;
import com.pelderio.carrepo.network.CarsEndpointInterface;
import com.pelderio.carrepo.network.CarsEndpointInterfaceWithServiceCallException;
import com.pelderio.carrepo.repositories.CarRepositoryImpl;
import com.pelderio.common.features.faq.YoutubeVideoPlayerActivity;
import com.pelderio.common.features.search.SearchActivity;
import com.pelderio.common.features.writeToDealer.WriteToDealerActivity;
import com.pelderio.consents.settings.view.ConsentsSettingsActivity;
import com.pelderio.core.parsers.models.TargetApi;
import com.pelderio.core.utils.mileage.MileageUnitProvider;
import com.pelderio.enginestart.view.EngineStartControlPageActivity;
import com.pelderio.ev.ui.features.EvActivity;
import com.pelderio.ev.ui.features.batterysettings.EvBatterySettingsActivity;
import com.pelderio.help.ui.feature.pickdealer.PickFavoriteDealerActivity;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;
import com.pelderio.maintenance.StaticMaintenanceActivity;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarPickFavoriteDealerActivity;
import com.pelderio.maintenance.ui.AgendaActivity;
import com.pelderio.maintenancerepo.contracts.db.ContractsDatabase;
import com.pelderio.maps.data.datasource.databases.MapsDataBase;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.OnBoardingActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.ItineraryActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.loadingscreen.SrpLoadingActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.plugselection.PlugSelectionActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.tripinformation.DetailedInformationActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.tripdetails.TripDetailsActivity;
import com.pelderio.bradeza.pairing.accesspairing.DeprecatedDisconnectVehicleActivity;
import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeCarSynchronizeInfoActivity;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeConnectionSuccessActivity;
import com.pelderio.bradeza.pairing.accesspairing.mileage.MileagePairingActivity;
import com.pelderio.bradeza.pairing.accesspairing.onboard.OnboardPairingProcessActivity;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpCarSynchronizeInfoActivity;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpConnectionSuccessActivity;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PairingDataCheckActivity;
import com.pelderio.bradeza.pairing.accesspairing.presentation.PairingPresentationActivity;
import com.pelderio.bradeza.pairing.initpin.InitPinActivity;
import com.pelderio.bradeza.pairing.initpin.InitPinPresentationActivity;
import com.pelderio.myrui.activities.SeeProcessActivity;
import com.pelderio.myrui.svt.SvtKamereonDialogFragment;
import com.pelderio.myrui.utils.OneTrustSdk;
import com.pelderio.myrui.webview.WebviewActivity;
import com.pelderio.paymentcard.data.datasource.local.database.PaymentCardDatabase;
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementActivity;
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivity;
import com.pelderio.paymentcard.ui.features.registration.PaymentCardRegistrationActivity;
import com.pelderio.personrepo.PersonRepository;
import com.pelderio.personrepo.PersonsDatabase;
import com.pelderio.personrepo.network.LoginEndPointInterface;
import com.pelderio.personrepo.network.RxWiredEndpointInterface;
import com.pelderio.resale.ui.features.ResaleActivity;
import com.pelderio.security.service.RootService;
import com.pelderio.store.ui.feature.StoreFragment;
import com.pelderio.trusted.device.broadcast.StartDiscoveryBroadcastReceiver;
import com.pelderio.trusted.device.ui.TrustedDeviceActivity;
import com.pelderio.virtualkey.ui.VirtualKeyStartActivity;
import com.pelderio.zepass.ui.feature.giftcard.GiftCardsActivity;
import com.pelderio.zepass.ui.feature.passes.ManagePassesActivity;
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity;
import com.pelderio.zepass.ui.feature.payment.register.RedirectUriReceiverActivity;
import com.pelderio.zepass.ui.feature.subscriptions.SubscriptionActivity;
import com.squareup.moshi.Moshi;

import dagger.android.DispatchingAndroidInjector;
import java.util.Map;

import renault.glue.kamareon.data.KamareonDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Every dependency is a public final field set outside this class, so all of them must be assigned
 * before any builder method below is called. The builders read these fields directly, in the order
 * each constructor needs them.
 */
public final class AppComponent {
    /**
     * Source of the API key, app name, brand and HTTP connector that personRepository places on
     * the person API service.
     */
    public final ConfiguratorModule configProvider2;

    public final UtilsModule utilsModule;

    /**
     * appDataCleaner calls provideZePassCache on this module with the context, and the result
     * becomes the first argument of AppDataCleaner.
     */
    public final DataModule zePassCacheModule;

    /**
     * appDataCleaner opens the payment card database through this module from the context and the
     * builder supplied by paymentCardDatabaseProvider.
     */
    public final PaymentCardDatabaseModule paymentDatabaseModule;

    /**
     * Supplies the eguide cache passed last to AppDataCleaner. It has the same EnvironmentConfig
     * type as the zePass cache, so swapping the two arguments would still compile.
     */
    public final EguideCacheModule eguideCacheModule;

    public final VehicleModule vehicleModule;

    public final SessionModule sessionModule;

    /**
     * Handed unchanged to the SDK wrapper built in createOneTrustSdk.
     */
    public final Application application;

    /**
     * personRepository asks this module for the maintenances API config, and the login endpoint is
     * created from that config.
     */
    public final MaintenancesApiModule maintenanceModule;

    /**
     * Supplies the FirebaseRemoteConfig that personRepository passes to maintenanceModule when
     * building the login endpoint's API config.
     */
    public final FirebaseModule firebaseModule;

    public final AppComponent self = this;


    /**
     * Each factory field from here down to onboardPairingInjector is registered in
     * dispatchingInjector under exactly one Android class. Adding a new field is not enough: it
     * also needs a put there, or the dispatcher has no factory for that class.
     */
    public final GiftCardsInjectorFactory giftCardsInjector;

    public final SubscriptionInjectorFactory subscriptionInjector;

    public final ManagePassesInjectorFactory managePassesInjector;

    public final PaymentFlowInjectorFactory paymentFlowInjector;

    public final RedirectUriReceiverInjectorFactory redirectUriReceiverInjector;

    public final SvtKamereonDialogInjectorFactory svtKamereonDialogInjector;

    public final ChargeNotificationInjectorFactory chargeNotificationInjector;

    public final HvacSchedulerNotificationInjectorFactory hvacSchedulerNotificationInjector;

    public final HvacInstantNotificationInjectorFactory hvacInstantNotificationInjector;

    public final SendToCarSchedulerInjectorFactory sendToCarSchedulerInjector;

    public final ReportProblemInjectorFactory reportProblemInjector;

    public final StoreFragmentInjectorFactory storeFragmentInjector;

    public final MessagingServiceInjectorFactory messagingServiceInjector;

    public final StartDiscoveryInjectorFactory startDiscoveryInjector;

    public final AppServiceInjectorFactory appServiceInjector;

    public final MainActivityInjectorFactory mainActivityInjector;

    public final AraProfileEditionInjectorFactory araProfileEditionInjector;

    public final CharacteristicsInjectorFactory characteristicsInjector;

    public final SplashScreenInjectorFactory splashScreenInjector;

    public final SignUpInjectorFactory signUpInjector;

    public final OfferDetailsInjectorFactory offerDetailsInjector;

    public final StaticMaintenanceInjectorFactory staticMaintenanceInjector;

    public final ChangePasswordInjectorFactory changePasswordInjector;

    public final SearchInjectorFactory searchInjector;

    public final DeleteVehicleInjectorFactory deleteVehicleInjector;

    public final TripDetailsInjectorFactory tripDetailsInjector;

    public final OnBoardingInjectorFactory onBoardingInjector;

    public final SrpLoadingInjectorFactory srpLoadingInjector;

    public final PlugSelectionInjectorFactory plugSelectionInjector;

    public final ItineraryInjectorFactory itineraryInjector;

    public final DetailedInformationInjectorFactory detailedInformationInjector;

    public final LoggedOutHomeInjectorFactory loggedOutHomeInjector;

    public final SignInInjectorFactory signInInjector;

    public final CarPageOfflineInjectorFactory carPageOfflineInjector;

    public final EcoAdvicesInjectorFactory ecoAdvicesInjector;

    public final VehicleConditionInjectorFactory vehicleConditionInjector;

    public final YoutubePlayerInjectorFactory youtubePlayerInjector;

    public final RemoteChargeInjectorFactory remoteChargeInjector;

    public final LegalInfoInjectorFactory legalInfoInjector;

    public final EngineStartInjectorFactory engineStartInjector;

    public final DeleteAccountInjectorFactory deleteAccountInjector;

    public final RemoteServiceInjectorFactory remoteServiceInjector;

    public final ChargeHistoryInjectorFactory chargeHistoryInjector;

    public final SeeProcessInjectorFactory seeProcessInjector;

    public final ChargeScheduleInjectorFactory chargeScheduleInjector;

    public final HvacScheduleInjectorFactory hvacScheduleInjector;

    public final PaymentCardInjectorFactory paymentCardInjector;

    public final PaymentCardManagementInjectorFactory paymentCardManagementInjector;

    public final TyrePressureInjectorFactory tyrePressureInjector;

    public final PaymentCardRegistrationInjectorFactory paymentCardRegistrationInjector;

    public final WriteToDealerInjectorFactory writeToDealerInjector;

    public final WebviewInjectorFactory webviewInjector;

    public final BookServiceInjectorFactory bookServiceInjector;

    public final UserConsentsInjectorFactory userConsentsInjector;

    public final ResaleInjectorFactory resaleInjector;

    public final PickFavoriteDealerInjectorFactory pickFavoriteDealerInjector;

    public final MaintenanceCalendarDealerInjectorFactory maintenanceCalendarDealerInjector;

    public final TrustedDeviceInjectorFactory trustedDeviceInjector;

    public final VirtualKeyStartInjectorFactory virtualKeyStartInjector;

    public final EvInjectorFactory evInjector;

    public final EvBatterySettingsInjectorFactory evBatterySettingsInjector;

    public final AgendaInjectorFactory agendaInjector;

    public final OffersInjectorFactory offersInjector;

    public final ContractWarrantyInjectorFactory contractWarrantyInjector;

    public final InteractiveGuideInjectorFactory interactiveGuideInjector;

    public final ConsentsSettingsInjectorFactory consentsSettingsInjector;

    public final CommunicationPreferencesInjectorFactory communicationPreferencesInjector;

    public final EmailReactivationInjectorFactory emailReactivationInjector;

    public final EmailReactivationSasInjectorFactory emailReactivationSasInjector;

    public final PairingStepsInjectorFactory pairingStepsInjector;

    public final PairingDataCheckInjectorFactory pairingDataCheckInjector;

    public final InitPinInjectorFactory initPinInjector;

    public final OtpConnectionSuccessInjectorFactory otpConnectionSuccessInjector;

    public final ActivationCodeSuccessInjectorFactory activationCodeSuccessInjector;

    public final PairingPresentationInjectorFactory pairingPresentationInjector;

    public final InitPinPresentationInjectorFactory initPinPresentationInjector;

    public final OtpSyncInfoInjectorFactory otpSyncInfoInjector;

    public final ActivationCodeSyncInfoInjectorFactory activationCodeSyncInfoInjector;

    public final MileagePairingInjectorFactory mileagePairingInjector;

    public final DisconnectVehicleInjectorFactory disconnectVehicleInjector;

    public final OnboardPairingInjectorFactory onboardPairingInjector;

    /**
     * Read through get() at the point of use, so personRepository and appDataCleaner call it
     * several times rather than keeping one context in a local variable.
     */
    public final DependencyProvider<Context> contextProvider;

    /**
     * Supplies the PreferencesManager used by the person service, the repository, the maintenances
     * API, the data cleaner and the notification helper.
     */
    public final DependencyProvider<PreferencesManager> sessionProvider2;

    public final DependencyProvider<Moshi> moshiProvider;

    public final DependencyProvider<LocalUtils> localUtilsProvider;

    public final DependencyProvider<ApiConfiguration> gigyaConfigProvider;

    public final DependencyProvider<RxGigyaEndpointInterface> gigyaEndpointProvider;

    public final DependencyProvider<KamareonDatabase> kamareonDatabaseProvider;

    /**
     * Yields the builder that CarsDatabase.getInstance combines with the context inside
     * appDataCleaner.
     */
    public final DependencyProvider<DatabaseBuilder> carsDatabaseProvider;

    /**
     * A module rather than a DependencyProvider. AccountProviders.provide turns it into the
     * account settings of the person API service.
     */
    public final AccountModule accountProvider;

    /**
     * Builder passed with the context to PersonsDatabase.getInstance on every personsDatabase()
     * call.
     */
    public final DependencyProvider<PersonsDatabaseBuilder> personsDatabaseProvider;

    /**
     * Builder that paymentDatabaseModule turns into the payment card database in appDataCleaner.
     */
    public final DependencyProvider<PaymentCardDatabaseBuilder> paymentCardDatabaseProvider;

    /**
     * The analytics instance, together with the next two consent-related providers, feeds only
     * createOneTrustSdk among the methods here.
     */
    public final DependencyProvider<FirebaseAnalytics> firebaseAnalyticsProvider;

    /**
     * The contracts, offers and maps databases come ready-made from their providers and are passed
     * as they are to AppDataCleaner.
     */
    public final DependencyProvider<ContractsDatabase> contractsDatabaseProvider;

    public final DependencyProvider<OffersDatabase> offersDatabaseProvider;

    public final DependencyProvider<MapsDataBase> mapsDatabaseProvider;

    public final DependencyProvider<DataCollectionSetter> dataCollectionProvider;

    public final DependencyProvider<ConsentSettings> consentSettingsProvider;

    /**
     * Backing store for SharedPreferencesBooleanStore.
     */
    public final DependencyProvider<SharedPreferences> sharedPreferencesProvider;

    public final DependencyProvider<FeatureFlagStore> featureFlagStoreProvider;

    /**
     * Static, so callers pass the component in explicitly. Each call constructs a new resolver
     * from the current context provider value; nothing is cached here, so a caller that needs one
     * shared instance must keep it.
     */
    public static CardIconResolver cardIconResolver(AppComponent appComponent) {
        CardIconResolver instance = new CardIconResolver(appComponent.contextProvider.get());
        return instance;
    }

    /**
     * Like cardIconResolver, this builds a fresh intent provider on every call, using only the
     * context.
     */
    public static MainActivityIntentProvider mainActivityIntentProvider(AppComponent appComponent) {
        MainActivityIntentProvider instance = new MainActivityIntentProvider(appComponent.contextProvider.get());
        return instance;
    }

    public static MileageFormatter mileageFormatter(AppComponent appComponent) {
        // createRemoteConfig is called twice, once for the mileage remote config and once for the
        // unit provider. Each wrapper therefore gets its own call's result rather than one shared
        // object.
        MileageFormatter instance = new MileageFormatter(new MileageRemoteConfig(appComponent.createRemoteConfig()), new MileageUnitProvider(appComponent.createRemoteConfig()));
        return instance;
    }

    public static OneTrustSdk createOneTrustSdk(AppComponent appComponent) {
        // The remote config obtained here becomes the SDK's first constructor argument. A second
        // createRemoteConfig call below fills the config object's field.
        ContextProvider remoteConfig = appComponent.createRemoteConfig();
        Application application = appComponent.application;
        FirebaseAnalytics analytics = appComponent.firebaseAnalyticsProvider.get();
        DataCollectionSetter dataCollectionSetter = appComponent.dataCollectionProvider.get();
        ConsentSettings consentSettings = appComponent.consentSettingsProvider.get();
        // The config object is filled through its public field before the SDK is constructed, so
        // the SDK receives it already populated.
        OneTrustConfig oneTrustConfig = new OneTrustConfig();
        oneTrustConfig.remoteConfig = appComponent.createRemoteConfig();
        OneTrustSdk instance = new OneTrustSdk(remoteConfig, application, analytics, dataCollectionSetter, consentSettings, oneTrustConfig);
        return instance;
    }

    public static SharedPreferencesBooleanStore sharedPreferencesBooleanStore(AppComponent appComponent) {
        // The store wraps whatever SharedPreferences the provider returns at this moment; a new
        // store is created on each call.
        SharedPreferencesBooleanStore instance = new SharedPreferencesBooleanStore(appComponent.sharedPreferencesProvider.get());
        return instance;
    }

    /**
     * Opens the persons database from the context and its builder. personRepository and
     * appDataCleaner call this method instead of holding a database field, so every use goes back
     * through PersonsDatabase.getInstance.
     */
    public final PersonsDatabase personsDatabase() {
        PersonsDatabase instance = PersonsDatabase.getInstance(contextProvider.get(), personsDatabaseProvider.get());
        // The database is passed through NullChecks.checkProvided before being handed out, as
        // every module-provided value in this class is.
        NullChecks.checkProvided(instance);
        return instance;
    }

    /**
     * Builds a new repository stack on each call: first a PersonApiService filled field by field,
     * then the DAOs, config source and database, and finally a PersonRepository wrapped in a
     * UserInfoRepository. All service fields are assigned before the service reaches the
     * repository constructor.
     */
    public final UserInfoRepository personRepository() {
        UserInfoRepository instance;
        // The service is created empty, and its dependencies are assigned one by one below rather
        // than through a constructor.
        PersonApiService personApiService = new PersonApiService();
        Context context = contextProvider.get();
        // The wired endpoint is a Moshi-based web service built from a fresh API client and the
        // wired API config.
        RxWiredEndpointInterface wiredEndpoint = createApiClient().makeMoshiWebService(context, RxWiredEndpointInterface.class, wiredApiConfig());
        NullChecks.checkProvided(wiredEndpoint);
        personApiService.wiredEndpoint = wiredEndpoint;
        // wiredApiConfig is called again here rather than reusing the earlier result. The
        // configurator module derives the target API key from this second instance.
        WiredApiConfig apiConfig = wiredApiConfig();
        ConfiguratorModule configuratorModule = configProvider2;
        TargetApi targetApi = configuratorModule.provideApikey(apiConfig);
        NullChecks.checkProvided(targetApi);
        personApiService.targetApi = targetApi;
        personApiService.country = country();
        language();
        // The HTTP connector, app name and brand all come from the same configurator module, so
        // changing that module affects every one of these fields together.
        personApiService.httpConnector = HttpFactory.provide(configuratorModule);
        String appName = configuratorModule.provideAppName$configurator_daciaProdRelease();
        NullChecks.checkProvided(appName);
        personApiService.appName = appName;
        // The account settings are derived from the account module, not read from a provider.
        personApiService.accountSettings = AccountProviders.provide(accountProvider);
        personApiService.preferencesManager = sessionProvider2.get();
        // A separate API client, context and remote config are gathered for the login endpoint.
        // They are independent of the ones used for the wired endpoint above.
        Context loginContext = contextProvider.get();
        GigyaRetrofitHelper apiClient = createApiClient();
        ContextProvider remoteConfig = createRemoteConfig();
        PreferencesManager preferencesManager = sessionProvider2.get();
        LocalUtils utils = localUtilsProvider.get();
        // The Firebase remote config is checked before use because maintenanceModule takes it as
        // its fourth argument when building the maintenances API config.
        FirebaseRemoteConfig firebaseRemoteConfigWrapper = firebaseModule.provideFirebase();
        NullChecks.checkProvided(firebaseRemoteConfigWrapper);
        WiredApi maintenancesApi = maintenanceModule.provideBffMaintenancesApi(remoteConfig, preferencesManager, utils, firebaseRemoteConfigWrapper);
        NullChecks.checkProvided(maintenancesApi);
        // The login endpoint reuses the maintenances API config rather than the wired one, and an
        // extra call adapter argument is added, so it differs from the wired endpoint in both
        // config and call handling.
        LoginEndPointInterface loginEndpoint = apiClient.makeMoshiWebService(loginContext, LoginEndPointInterface.class, maintenancesApi,
                xi9.createAsync());
        NullChecks.checkProvided(loginEndpoint);
        personApiService.loginEndpoint = loginEndpoint;
        // The person DAO, the communication preference DAO and the database passed to the
        // repository each come from a separate personsDatabase() call.
        PersonDao personDao = personsDatabase().personDao();
        NullChecks.checkProvided(personDao);
        CommunicationPreferenceDao communicationPreferenceDao = personsDatabase().communicationPreferenceDao();
        NullChecks.checkProvided(communicationPreferenceDao);
        FirebaseConfigSource configSource = FirebaseConfigSourceFactory.create();
        PersonsDatabase database = personsDatabase();
        String brand = configuratorModule.provideBrand$configurator_daciaProdRelease();
        NullChecks.checkProvided(brand);
        Context context2 = contextProvider.get();
        PreferencesManager preferencesManager2 = sessionProvider2.get();
        // Constructor arguments are positional: service, the two DAOs, config source, database,
        // brand, context, preferences. The DAOs and database must come from the persons database
        // opened above.
        PersonRepository repository = new PersonRepository(personApiService, personDao, communicationPreferenceDao, configSource, database, brand, context2, preferencesManager2);
        // Callers receive only the UserInfoRepository wrapper; the PersonRepository inside is not
        // exposed by this method.
        instance = new UserInfoRepository(repository);
        return instance;
    }

    /**
     * Collects every local database and cache and hands them to one AppDataCleaner. A new
     * persistent store only takes part if it is added both here and to the AppDataCleaner
     * constructor.
     */
    public final AppDataCleaner appDataCleaner() {
        AppDataCleaner appDataCleaner;
        Context context = contextProvider.get();
        // The first cache is built from the context by the module, then null-checked before any
        // database is opened.
        EnvironmentConfig zePassCache = zePassCacheModule.provideZePassCache(context);
        NullChecks.checkProvided(zePassCache);
        // The cars database is opened from the context and the builder supplied by
        // carsDatabaseProvider. It is checked like the other module-built stores.
        CarsDatabase carsDatabase = CarsDatabase.getInstance(contextProvider.get(), carsDatabaseProvider.get());
        NullChecks.checkProvided(carsDatabase);
        PersonsDatabase database = personsDatabase();
        ContractsDatabase database1 = contractsDatabaseProvider.get();
        OffersDatabase database2 = offersDatabaseProvider.get();
        Context context1 = contextProvider.get();
        PaymentCardDatabaseBuilder paymentCardDatabaseBuilder = paymentCardDatabaseProvider.get();
        // Unlike the contracts, offers, Kamareon and maps databases, which come straight from
        // providers, the payment card database is built here by its module from a context and
        // builder.
        PaymentCardDatabase paymentCardDatabase = paymentDatabaseModule.providerPaymentCarDatabase(context1, paymentCardDatabaseBuilder);
        NullChecks.checkProvided(paymentCardDatabase);
        KamareonDatabase database4 = kamareonDatabaseProvider.get();
        PreferencesManager preferencesManager = sessionProvider2.get();
        MapsDataBase base = mapsDatabaseProvider.get();
        Context context2 = contextProvider.get();
        EnvironmentConfig eguideCache = eguideCacheModule.provideEguideCache(context2);
        NullChecks.checkProvided(eguideCache);
        // Argument order is zePass cache, cars, persons, contracts, offers, payment card,
        // Kamareon, preferences, maps, eguide cache. The two caches share a type, so only this
        // order keeps them in the right slots.
        appDataCleaner = new AppDataCleaner(zePassCache, carsDatabase, database, database1, database2, paymentCardDatabase, database4, preferencesManager, base, eguideCache);
        return appDataCleaner;
    }

    public final NotificationIntentHelper createNotificationsHelper() {
        // A new helper is built on each call; it depends only on the preferences manager.
        NotificationIntentHelper notificationIntentHelper = new NotificationIntentHelper(sessionProvider2.get());
        return notificationIntentHelper;
    }

    // Maps every injectable Android class to the factory that builds its injector.
    public final DispatchingAndroidInjector<Object> dispatchingInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
        // The expected size only presizes the builder's storage. The entries actually put
        // determine the contents of the map.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(82);
        // Keys are Class objects, and the dispatcher looks up the runtime class of the object
        // being injected. A subclass of a listed screen therefore needs its own entry.
        builder.put(GiftCardsActivity.class, giftCardsInjector);
        builder.put(SubscriptionActivity.class, subscriptionInjector);
        builder.put(ManagePassesActivity.class, managePassesInjector);
        builder.put(PaymentFlowActivity.class, paymentFlowInjector);
        builder.put(RedirectUriReceiverActivity.class, redirectUriReceiverInjector);
        builder.put(SvtKamereonDialogFragment.class, svtKamereonDialogInjector);
        builder.put(ChargeNotificationReceiver.class, chargeNotificationInjector);
        builder.put(HvacSchedulerNotificationReceiver.class, hvacSchedulerNotificationInjector);
        builder.put(HvacInstantNotificationReceiver.class, hvacInstantNotificationInjector);
        builder.put(SendToCarDestinationSchedulerNotificationReceiver.class, sendToCarSchedulerInjector);
        builder.put(ReportProblemActivity.class, reportProblemInjector);
        builder.put(StoreFragment.class, storeFragmentInjector);
        builder.put(MessagingService.class, messagingServiceInjector);
        builder.put(StartDiscoveryBroadcastReceiver.class, startDiscoveryInjector);
        builder.put(RootService.class, appServiceInjector);
        builder.put(MainActivity.class, mainActivityInjector);
        builder.put(AraProfileEditionActivity.class, araProfileEditionInjector);
        builder.put(CharacteristicsActivity.class, characteristicsInjector);
        builder.put(SplashScreenActivity.class, splashScreenInjector);
        builder.put(SignUpActivity.class, signUpInjector);
        builder.put(OfferDetailsActivity.class, offerDetailsInjector);
        builder.put(StaticMaintenanceActivity.class, staticMaintenanceInjector);
        builder.put(ChangePasswordActivity.class, changePasswordInjector);
        builder.put(SearchActivity.class, searchInjector);
        builder.put(DeprecatedDeleteVehicleActivity.class, deleteVehicleInjector);
        builder.put(TripDetailsActivity.class, tripDetailsInjector);
        builder.put(OnBoardingActivity.class, onBoardingInjector);
        builder.put(SrpLoadingActivity.class, srpLoadingInjector);
        builder.put(PlugSelectionActivity.class, plugSelectionInjector);
        builder.put(ItineraryActivity.class, itineraryInjector);
        builder.put(DetailedInformationActivity.class, detailedInformationInjector);
        builder.put(LoggedOutHomeActivity.class, loggedOutHomeInjector);
        builder.put(SignInActivity.class, signInInjector);
        builder.put(CarPageOfflineActivity.class, carPageOfflineInjector);
        builder.put(EcoAdvicesActivity.class, ecoAdvicesInjector);
        builder.put(VehicleConditionActivity.class, vehicleConditionInjector);
        builder.put(YoutubeVideoPlayerActivity.class, youtubePlayerInjector);
        builder.put(RemoteChargeActivity.class, remoteChargeInjector);
        builder.put(LegalInfoActivity.class, legalInfoInjector);
        builder.put(EngineStartControlPageActivity.class, engineStartInjector);
        builder.put(DeleteAccountActivity.class, deleteAccountInjector);
        builder.put(RemoteServiceActivity.class, remoteServiceInjector);
        builder.put(ChargeHistoryActivity.class, chargeHistoryInjector);
        builder.put(SeeProcessActivity.class, seeProcessInjector);
        builder.put(ChargeScheduleActivity.class, chargeScheduleInjector);
        builder.put(HvacScheduleActivity.class, hvacScheduleInjector);
        builder.put(PaymentCardActivity.class, paymentCardInjector);
        builder.put(PaymentCardManagementActivity.class, paymentCardManagementInjector);
        builder.put(TyrePressureActivity.class, tyrePressureInjector);
        builder.put(PaymentCardRegistrationActivity.class, paymentCardRegistrationInjector);
        builder.put(WriteToDealerActivity.class, writeToDealerInjector);
        builder.put(WebviewActivity.class, webviewInjector);
        builder.put(BookServiceActivity.class, bookServiceInjector);
        builder.put(UserConsentsActivity.class, userConsentsInjector);
        builder.put(ResaleActivity.class, resaleInjector);
        builder.put(PickFavoriteDealerActivity.class, pickFavoriteDealerInjector);
        builder.put(MaintenanceCalendarPickFavoriteDealerActivity.class, maintenanceCalendarDealerInjector);
        builder.put(TrustedDeviceActivity.class, trustedDeviceInjector);
        builder.put(VirtualKeyStartActivity.class, virtualKeyStartInjector);
        builder.put(EvActivity.class, evInjector);
        builder.put(EvBatterySettingsActivity.class, evBatterySettingsInjector);
        builder.put(AgendaActivity.class, agendaInjector);
        builder.put(OffersActivity.class, offersInjector);
        builder.put(ContractWarrantyActivity.class, contractWarrantyInjector);
        builder.put(InteractiveGuideActivity.class, interactiveGuideInjector);
        builder.put(ConsentsSettingsActivity.class, consentsSettingsInjector);
        builder.put(CommunicationPreferencesActivity.class, communicationPreferencesInjector);
        builder.put(EmailReactivationActivity.class, emailReactivationInjector);
        builder.put(EmailReactivationSasActivity.class, emailReactivationSasInjector);
        builder.put(PairingStepsActivity.class, pairingStepsInjector);
        builder.put(PairingDataCheckActivity.class, pairingDataCheckInjector);
        builder.put(InitPinActivity.class, initPinInjector);
        builder.put(OtpConnectionSuccessActivity.class, otpConnectionSuccessInjector);
        builder.put(ActivationCodeConnectionSuccessActivity.class, activationCodeSuccessInjector);
        builder.put(PairingPresentationActivity.class, pairingPresentationInjector);
        builder.put(InitPinPresentationActivity.class, initPinPresentationInjector);
        builder.put(OtpCarSynchronizeInfoActivity.class, otpSyncInfoInjector);
        builder.put(ActivationCodeCarSynchronizeInfoActivity.class, activationCodeSyncInfoInjector);
        builder.put(MileagePairingActivity.class, mileagePairingInjector);
        builder.put(DeprecatedDisconnectVehicleActivity.class, disconnectVehicleInjector);
        builder.put(OnboardPairingProcessActivity.class, onboardPairingInjector);
        ImmutableMap mapX = builder.build(true);
        // The second argument, an empty ImmutableMap, leaves the string-keyed factory map empty,
        // so the class-keyed map built above is the only source of injector factories. A new
        // dispatcher and map are created on every call.
        dispatchingAndroidInjector = new DispatchingAndroidInjector<>(mapX, ImmutableMap.of());
        return dispatchingAndroidInjector;
    }
}
