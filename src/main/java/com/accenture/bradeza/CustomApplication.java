/*
 * Starts the process-wide services an Android app needs before any screen opens. It begins with a
 * performance-monitoring agent configured from DynatraceSettings, then sets up Firebase, the
 * network security config, logging, a Dagger component and the objects built from it. onCreate
 * runs in a fixed order: the agent is validated and started before super.onCreate(), the component
 * is built before any field is filled, and the WorkManager configuration, injector, preferences,
 * Gigya setup and theme depend on those fields. androidInjector and getWorkManagerConfiguration
 * read fields set in onCreate, so they return usable values only after onCreate. The method ends
 * by writing startup preferences and creating secure-store keys.
 */
package com.accenture.bradeza;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

import com.accenture.bradeza.ui.theme.ThemeManager;
import com.solraren.android.Solraren;
import com.dynatrace.android.agent.conf.AgentMode;
import com.dynatrace.android.agent.conf.InstrumentationFlavor;
import com.dynatrace.android.callback.CallbackCore;
import com.gigya.android.sdk.Gigya;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.pelderio.analytics.core.di.AnalyticsRepositoryModule;
import com.pelderio.core.mappers.PollErrorMapper;
import com.pelderio.core.parsers.models.TargetApi;
import com.pelderio.shared.analytics.FirebaseHelperKt;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.pelderio.sop.vk.VirtualKeyManager;
import fr.pelderio.sop.vk.internal.security.SecureStore;
import fr.pelderio.sop.vk.internal.security.SpongyCastleSecureStore;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import renault.glue.kamareon.data.CacheCleanerStrategy;
import renault.glue.kamareon.data.KamereonRepository;
import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService;
import renault.glue.kamareon.data.network.remoteservices.RxWiredKamereonEndpointInterface;
import renault.glue.kamareon.data.srp.SrpEndpointInterface;
import renault.glue.kamareon.data.srp.SrpService;

import com.dynatrace.android.agent.runtime.ActionHandle;
import com.dynatrace.android.agent.runtime.ActionTracing;
import com.dynatrace.android.agent.runtime.ActivityMonitor;
import com.dynatrace.android.agent.runtime.AgentComponents;
import com.dynatrace.android.agent.runtime.AgentController;
import com.dynatrace.android.agent.runtime.AgentDebug;
import com.dynatrace.android.agent.runtime.AgentRuntimeConfig;
import com.dynatrace.android.agent.runtime.AgentUtil;
import dagger.android.HasAndroidInjector;
import unnamed.ApiKeyModule;
import unnamed.AppComponent;
import unnamed.AppComponentSetup;
import unnamed.AppLogTree;
import unnamed.AppWorkerFactory;
import unnamed.ApplicationModule;
import unnamed.CancellationRefModule;
import unnamed.CarLocationDataSource;
import unnamed.ChargeModeDao;
import unnamed.ChargingSpotModule;
import com.google.firebase.FirebaseApp;
import com.dynatrace.android.agent.runtime.ComposeDetector;
import unnamed.ConfigModule;
import unnamed.ConfiguratorModule;
import unnamed.ContentModule;
import unnamed.DataModule;
import unnamed.DatabaseModule;
import unnamed.DealerServiceModule;
import unnamed.DynatraceSettings;
import unnamed.ErrorConsumer;
import unnamed.ErrorHandlerModule;
import unnamed.FaqNetworkModule;
import unnamed.GigyaInitializer;
import unnamed.GigyaTargetResolver;
import unnamed.HvacScheduleDao;
import unnamed.ChargeStatusDao;
import unnamed.IntegrityModule;
import unnamed.InteractiveGuideModule;
import unnamed.JsonModule;
import okhttp3.Cache;
import unnamed.SrpModuleClient;
import unnamed.KamereonServiceModule;
import unnamed.KeyModule;
import com.dynatrace.android.agent.runtime.LifecycleHub;
import unnamed.ListModule;
import timber.log.Timber;
import unnamed.MaintenancesApiModule;
import unnamed.MapsModule;
import unnamed.MileageNetworkModule;
import unnamed.MoshiModule;
import com.neolane.android.v1.Neolane;
import unnamed.NeolaneConfigInitializer;
import unnamed.NeolaneModule;
import unnamed.NetworkModule2;
import unnamed.NetworkSecurityHelper;
import dagger.internal.Preconditions;
import unnamed.OfferModule;
import unnamed.OpenWeatherModule;
import unnamed.OptionsModule;
import unnamed.OrderEndpointModule;
import unnamed.OrderModule;
import unnamed.PaymentCardDatabaseModule;
import unnamed.PaymentModule;
import unnamed.PollErrorDomainMapper;
import unnamed.Preferences2;
import unnamed.PreferencesStorage;
import unnamed.ProfileModule;
import com.dynatrace.android.agent.runtime.ReplayInitializer;
import unnamed.ResaleModule;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import com.dynatrace.android.agent.runtime.ScreenListener;
import com.dynatrace.android.agent.runtime.ScreenState;
import unnamed.SendToCarDestinationRepository;
import unnamed.ServicesModule;
import unnamed.SettingsModule;
import unnamed.SrpModule;
import unnamed.StorageModule;
import unnamed.RemoteConfig;
import com.dynatrace.android.agent.runtime.TimePoint;
import com.dynatrace.android.agent.runtime.TimeSource;
import com.dynatrace.android.agent.runtime.TimestampProvider;
import com.dynatrace.android.agent.runtime.TracedAction;
import unnamed.WordingWorkerConfig;
import unnamed.ZePassModule;

/**
 * Acts as the Dagger injector host for Android components and as the WorkManager configuration
 * source; both roles read fields that are assigned only in onCreate.
 */
public class CustomApplication extends Application
        implements HasAndroidInjector, Configuration.Provider {

    public static final int defaultValue;

    /**
     * Taken from the component's provider in onCreate; supplies the country written to preferences
     * at startup.
     */
    public LocalUtils localUtils;
    /**
     * Built from the context, the remote string resources and the Neolane instance; init() is
     * called on it once, near the end of onCreate.
     */
    public NeolaneConfigInitializer startupHelper;
    /**
     * Holds the worker factory; it stays null until onCreate, so getWorkManagerConfiguration must
     * not run earlier.
     */
    public WordingWorkerConfig wordingWorkerProvider;
    /**
     * Taken from the component's preferences provider; receives the country and flag writes made
     * at startup.
     */
    public Preferences2 preferences;
    /**
     * Supplies the SDK API key and target passed to GigyaInitializer.
     */
    public GigyaTargetResolver gigyaConfig;
    /**
     * Restores the saved theme through initFromPrefs at the end of onCreate.
     */
    public ThemeManager themeManager;
    /**
     * Dagger's dispatching injector from the component; androidInjector returns it as is, so it
     * yields null before onCreate reaches the component step.
     */
    public DispatchingAndroidInjector<Object> dispatchingInjector;

    static {
        defaultValue = 0;
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return this.dispatchingInjector;
    }

    @Override
    public final Configuration getWorkManagerConfiguration() {
        // Delegates to the WordingWorkerConfig built in onCreate, whose AppWorkerFactory holds the
        // lazy repositories and the hand-built send-to-car repository; a call before onCreate
        // throws NullPointerException because the field is still null.
        return wordingWorkerProvider.makeWordingWorkerConfiguration();
    }

    @Override
    public final void onCreate() {
        int callbackInit = com.dynatrace.android.callback.a_2.a;
        // Validate the agent settings and build the runtime configuration
        DynatraceSettings settings = new DynatraceSettings();
        // A null beacon URL or a null agent mode skips all validation, leaves runtimeConfig null,
        // and only logs a warning when debug logging is on.
        String beaconUrl = settings.beaconUrl;
        AgentRuntimeConfig runtimeConfig = null;
        AgentMode agentMode;
        if (beaconUrl != null && (agentMode = settings.agentMode) != null) {
            // Every mode other than APP_MON demands a non-empty path in the beacon URL; APP_MON
            // accepts a bare host.
            int pathRequired = agentMode != AgentMode.APP_MON ? 1 : 0;
            String trimmedUrl = beaconUrl.trim();
            // Whitespace-only input becomes null, so it fails validation the same way as a missing
            // URL.
            if (trimmedUrl.length() <= 0) {
                trimmedUrl = null;
            }
            String validatedUrl;
            if (trimmedUrl != null) {
                // Group 1 is an optional http or https scheme, group 2 the host with optional user
                // info and port, and group 3 the path up to any query; a query or whitespace makes
                // the full match fail. Example: "example.com/beacon/" gives no scheme, host
                // "example.com" and path "beacon/".
                Matcher matcher = Pattern.compile("^(https?://)?([^\\s/$.?#](?::?[^\\s?]*\\@)?[^\\s/:?]*(?::[\\d]+)?)(?:/|$)([^\\s?]*)")
                        .matcher(trimmedUrl);
                matcher.find();
                // matches() re-runs the pattern against the whole string, and the groups read
                // below come from that full match.
                if (matcher.matches()) {
                    String scheme = matcher.group(1);
                    String host = matcher.group(2);
                    String path = matcher.group(3);
                    if (host != null && !host.isEmpty() && (pathRequired == 0 || path != null && !path.isEmpty())) {
                        StringBuilder builder = new StringBuilder();
                        // A missing scheme defaults to https.
                        builder.append(scheme == null ? "https://" : scheme);
                        builder.append(host);
                        if (path != null && !path.isEmpty()) {
                            builder.append("/");
                            if (path.endsWith("/")) {
                                builder.append(path, 0, path.length() - 1);
                            } else {
                                builder.append(path);
                            }
                        }
                        validatedUrl = builder.toString();
                    } else {
                        validatedUrl = null;
                    }
                } else {
                    validatedUrl = null;
                }
            } else {
                validatedUrl = null;
            }
            // Any rejected URL leaves runtimeConfig null; the agent start below then stops unless
            // an override config exists.
            if (validatedUrl == null) {
                if (settings.debugLogging) {
                    AgentUtil.logWarning();
                    AgentUtil.logWarning();
                }
            } else {
                String applicationId = settings.applicationId;
                String trimmedId;
                // A null ID and a blank ID are treated alike, and both leave runtimeConfig null.
                if (applicationId == null || (trimmedId = applicationId.trim()).length() <= 0) {
                    trimmedId = null;
                }
                if (trimmedId == null) {
                    if (settings.debugLogging) {
                        AgentUtil.logWarning();
                        AgentUtil.logWarning();
                    }
                } else {
                    // The ID is cut to at most 250 characters before encoding, so the plain and
                    // encoded forms both describe the same shortened value.
                    String truncatedId = AgentUtil.truncate(250, trimmedId);
                    // Underscores are escaped to %5F by hand on top of URL encoding; for example,
                    // "my_app" becomes "my%5Fapp".
                    String encodedId = AgentUtil.urlEncode(truncatedId).replaceAll("_", "%5F");
                    InstrumentationFlavor plainFlavor = InstrumentationFlavor.PLAIN;
                    InstrumentationFlavor configuredFlavor = settings.instrumentationFlavor;
                    // Only the PLAIN flavor is upgraded to JETPACK_COMPOSE, and only when
                    // ComposeDetector reports Compose as present; any other configured flavor is
                    // kept.
                    InstrumentationFlavor flavor = configuredFlavor == plainFlavor && ComposeDetector.INSTANCE.check()
                            ? InstrumentationFlavor.JETPACK_COMPOSE
                            : configuredFlavor;
                    // The remaining settings are copied from DynatraceSettings unchanged.
                    runtimeConfig = new AgentRuntimeConfig(truncatedId, encodedId, validatedUrl, settings.agentMode,
                            settings.validateCertificates, settings.graceTime, settings.waitTime,
                            settings.sendEmptyActions, settings.namePrivacy, settings.webRequestTiming,
                            settings.crashReporting, settings.applicationMonitoring, settings.includedDomains,
                            settings.includedHttpsDomains, settings.hybridApp, settings.activityMonitoring,
                            settings.debugLogging, settings.autoStart, settings.userOptIn,
                            settings.startupLoadBalancing, flavor, settings.sessionReplay);
                }
            }
        } else if (settings.debugLogging) {
            AgentUtil.logWarning();
        }
        AtomicBoolean startedFlag = CallbackCore.a;
        Application applicationContext = (Application) getApplicationContext();
        agentStart: {
            // getAndSet lets this block run at most once per process. The flag stays set even when
            // the block breaks out for lack of a config, so no later call in the same process
            // retries the start.
            if (!CallbackCore.a.getAndSet(true)) {
                // An override config held by AgentController takes precedence over the one built
                // from settings, and it also lets the agent start when settings validation failed.
                AgentRuntimeConfig overrideConfig = AgentController.INSTANCE.overrideConfig;
                if (overrideConfig != null) {
                    runtimeConfig = overrideConfig;
                } else if (runtimeConfig == null) {
                    break agentStart;
                }
                // Debug logging can only be switched on here, never off.
                if (runtimeConfig.debugLogEnabled) {
                    AgentDebug.enabled = true;
                }
                // The chosen config is published in the static CallbackCore.b, and every later
                // step reads that field instead of the local variable.
                CallbackCore.b = runtimeConfig;
                if (!runtimeConfig.replayEnabled && AgentDebug.enabled) {
                    AgentUtil.logInfo("Runtime properties: " + CallbackCore.b);
                }
                AtomicInteger instanceCounter = AgentUtil.instanceCounter;
                // Isolated processes skip the whole monitoring setup, including replay and the
                // controller start.
                if (android.os.Process.isIsolated()) {
                    if (AgentDebug.enabled) {
                        AgentUtil.logInfo("Isolated service detected. Monitoring deactivated for this process");
                    }
                } else {
                    AgentRuntimeConfig activeConfig = CallbackCore.b;
                    // Replay startup runs before the controller is started.
                    if (activeConfig.replayEnabled) {
                        Object replayLock = ReplayInitializer.LOCK;
                        if (applicationContext != null) {
                            // This second isolated check uses the config's own debug flag for its
                            // log, while the outer check uses AgentDebug.enabled.
                            if (android.os.Process.isIsolated()) {
                                if (activeConfig.debugLogEnabled) {
                                    AgentUtil.logInfo("Isolated service detected. Monitoring deactivated for this process");
                                }
                            } else {
                                String processName = Application.getProcessName();
                                // The replay service process is not monitored itself
                                if (processName == null || !processName.contains(":dynatrace_replay_service")) {
                                    // The lock and the initialized flag make replay start once
                                    // even if several threads reach this point. The flag is set
                                    // only after startReplay returns, so a thrown exception leaves
                                    // it false and is only logged.
                                    synchronized (replayLock) {
                                        AtomicBoolean replayStarted = ReplayInitializer.initialized;
                                        if (!replayStarted.get()) {
                                            try {
                                                AgentComponents.startReplay(applicationContext, activeConfig);
                                                replayStarted.set(true);
                                            } catch (Exception e) {
                                                if (AgentDebug.enabled) {
                                                    AgentUtil.logWarning();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    AgentController controller = AgentController.INSTANCE;
                    // start runs only when no context is active yet, so a controller that was
                    // already started keeps its context.
                    if (controller.activeContext == null) {
                        controller.start(applicationContext, CallbackCore.b);
                    }
                    // Lifecycle monitoring needs an ActivityMonitor in the hub; without one,
                    // nothing is registered.
                    if (CallbackCore.b.lifecycleMonitoring) {
                        LifecycleHub lifecycleHub = AgentComponents.lifecycleHub;
                        TimeSource timeSource = TimeSource.SYSTEM;
                        if (lifecycleHub.monitor != null) {
                            TimestampProvider timestamps = new TimestampProvider(timeSource);
                            // Two timestamps are taken: one starts the traced action, and the
                            // other marks the screen start stored in the builder.
                            TimePoint actionStart = timestamps.now();
                            TimePoint screenStart = timestamps.now();
                            String sessionTag = AgentController.sessionTag;
                            // A missing or empty session tag is replaced by the literal string
                            // "null", which then feeds both the action and the screen name.
                            if (sessionTag == null || sessionTag.isEmpty()) {
                                sessionTag = "null";
                            }
                            ActivityMonitor monitor = lifecycleHub.monitor;
                            TracedAction action = ActionTracing.start(actionStart, monitor.tracing.factory.create(sessionTag));
                            ActionHandle handle = new ActionHandle(action);
                            // The action gets the timeout value 5000 through setTimeout.
                            action.setTimeout(5000);
                            // The listener is attached to the action and registered in the screen
                            // registry, so the screen state and the action share one handle.
                            ScreenListener listener = new ScreenListener(sessionTag, handle, monitor);
                            ((TracedAction) listener.actionRef.value).addListener(listener);
                            AgentComponents.screenRegistry.register(listener);
                            ScreenState.Builder screenState = new ScreenState.Builder();
                            screenState.name = sessionTag;
                            screenState.startTime = screenStart;
                            screenState.handle = handle;
                            screenState.listener = listener;
                            // The pending screen is stored before the lifecycle callbacks are
                            // registered, so the first activity callback already finds it.
                            monitor.pending = screenState;
                            monitor.application.registerActivityLifecycleCallbacks(monitor.lifecycleCallbacks);
                        }
                    }
                }
            }
        }
        // super.onCreate() runs only after the agent start, so the agent is already set up for all
        // of the startup work below.
        super.onCreate();
        // Firebase is initialized before the analytics helper is set up.
        FirebaseApp.initializeApp(this);
        FirebaseHelperKt.initFirebaseAnalytics(this);
        Solraren.start(this);
        // getIdentifier returns 0 when no network_security_config XML resource exists, and that
        // value is passed to init unchanged. The class lock serializes this call with other code
        // synchronized on NetworkSecurityHelper.
        synchronized (NetworkSecurityHelper.class) {
            NetworkSecurityHelper.init(getResources().getIdentifier("network_security_config", "xml", getPackageName()), this);
        }
        // Static preference setup runs before the Dagger component is built below.
        Preferences2.init(getApplicationContext());
        AppLogTree logTree = new AppLogTree();
        // From here on, Timber log calls go to AppLogTree.
        Timber.plant(logTree);
        // Only the application is stored in the setup object; each module is a fresh instance
        // passed straight into the AppComponent constructor.
        AppComponentSetup setup = new AppComponentSetup();
        setup.application = this;
        ServicesModule servicesModule = new ServicesModule();
        ApplicationModule applicationModule = new ApplicationModule();
        ZePassModule zePassModule = new ZePassModule();
        ApiKeyModule apiKeyModule = new ApiKeyModule();
        KamereonServiceModule kamereonServiceModule = new KamereonServiceModule();
        OrderEndpointModule orderEndpointModule = new OrderEndpointModule();
        CancellationRefModule cancellationRefModule = new CancellationRefModule();
        ChargingSpotModule chargingSpotModule = new ChargingSpotModule();
        OpenWeatherModule openWeatherModule = new OpenWeatherModule();
        SrpModule srpModule = new SrpModule();
        PaymentCardDatabaseModule paymentCardDatabaseModule = new PaymentCardDatabaseModule();
        MileageNetworkModule mileageNetworkModule = new MileageNetworkModule();
        DealerServiceModule dealerServiceModule = new DealerServiceModule();
        ConfiguratorModule configuratorModule = new ConfiguratorModule();
        DataModule dataModule = new DataModule();
        MaintenancesApiModule maintenancesApiModule = new MaintenancesApiModule();
        FaqNetworkModule faqNetworkModule = new FaqNetworkModule();
        OfferModule offerModule = new OfferModule();
        IntegrityModule integrityModule = new IntegrityModule();
        ErrorHandlerModule errorHandlerModule = new ErrorHandlerModule();
        MapsModule mapsModule = new MapsModule();
        InteractiveGuideModule interactiveGuideModule = new InteractiveGuideModule();
        MoshiModule moshiModule = new MoshiModule();
        ResaleModule resaleModule = new ResaleModule();
        OptionsModule optionsModule = new OptionsModule();
        OrderModule orderModule = new OrderModule();
        PaymentModule paymentModule = new PaymentModule();
        ListModule listModule = new ListModule();
        JsonModule jsonModule = new JsonModule();
        KeyModule keyModule = new KeyModule();
        ConfigModule configModule = new ConfigModule();
        ProfileModule profileModule = new ProfileModule();
        AnalyticsRepositoryModule analyticsRepositoryModule = new AnalyticsRepositoryModule();
        ContentModule contentModule = new ContentModule();
        SettingsModule settingsModule = new SettingsModule();
        NetworkModule2 networkModule = new NetworkModule2();
        DatabaseModule databaseModule = new DatabaseModule();
        StorageModule storageModule = new StorageModule();
        NeolaneModule neolaneModule = new NeolaneModule();
        // Read back from the setup object, so this is the current application.
        Application application = setup.application;
        // All modules are passed by position, in the order the constructor declares.
        AppComponent appComponent = new AppComponent(servicesModule, applicationModule, zePassModule, apiKeyModule,
                kamereonServiceModule, orderEndpointModule, cancellationRefModule, chargingSpotModule,
                openWeatherModule, srpModule, paymentCardDatabaseModule, mileageNetworkModule, dealerServiceModule,
                configuratorModule, dataModule, maintenancesApiModule, faqNetworkModule, offerModule, integrityModule,
                errorHandlerModule, mapsModule, interactiveGuideModule, moshiModule, resaleModule, optionsModule,
                orderModule, paymentModule, listModule, jsonModule, keyModule, configModule, profileModule,
                analyticsRepositoryModule, contentModule, settingsModule, networkModule, databaseModule,
                storageModule, neolaneModule, application);
        // From this point, androidInjector returns a working injector.
        dispatchingInjector = appComponent.dispatchingAndroidInjector();
        localUtils = appComponent.localUtilsProvider.get();
        Context context = appComponent.contextProvider.get();
        RemoteConfig stringResources = appComponent.stringResources();
        // The Neolane instance comes straight from the module rather than through a component
        // provider. checkNotNullFromProvides throws NullPointerException on a null value, here and
        // at every check below.
        Neolane neolaneConfig = neolaneModule.provideNeolane();
        Preconditions.checkNotNullFromProvides(neolaneConfig);
        this.startupHelper = new NeolaneConfigInitializer(context, stringResources, neolaneConfig);
        appComponent.stringResources();
        // Each DoubleCheck.lazy wraps a provider, so the object is created on the first get() and
        // the same value is returned afterwards; none of these is built at this point.
        Lazy dadcServiceWrapper =
                DoubleCheck.lazy(appComponent.dadcServiceWrapperProvider);
        Lazy dadcMaintenanceRepository =
                DoubleCheck.lazy(appComponent.dadcMaintenanceRepositoryProvider);
        Lazy dadcDealersRepository =
                DoubleCheck.lazy(appComponent.dadcDealersRepositoryProvider);
        Lazy dadcConfiguratorRepository =
                DoubleCheck.lazy(appComponent.dadcConfiguratorRepositoryProvider);
        Lazy dadcMultimediaRepository =
                DoubleCheck.lazy(appComponent.dadcMultimediaRepositoryProvider);
        Lazy dadcOffersRepository =
                DoubleCheck.lazy(appComponent.dadcOffersRepositoryProvider);
        Lazy dadcFaqRepository =
                DoubleCheck.lazy(appComponent.dadcFaqRepositoryProvider);
        Lazy dadcResaleRepository =
                DoubleCheck.lazy(appComponent.dadcResaleRepositoryProvider);
        Lazy dataServicesRepository =
                DoubleCheck.lazy(appComponent.dataServicesRepositoryProvider);
        Lazy kamereonService =
                DoubleCheck.lazy(appComponent.kamereonServiceProvider);
        // The Kamereon API service, SRP service and repository are built by hand here, field by
        // field, from the component's providers. Each provided module value is passed through
        // Preconditions.checkNotNullFromProvides before use.
        Kamereon2APIService apiService = new Kamereon2APIService();
        // The wired endpoint is built from the component's HTTP client, API configuration and
        // context.
        RxWiredKamereonEndpointInterface wiredEndpoint = kamereonServiceModule.provideWiredProxyService$kamareon_daciaProdRelease(
                appComponent.httpClient(), appComponent.apiConfiguration(), appComponent.contextProvider.get());
        Preconditions.checkNotNullFromProvides(wiredEndpoint);
        apiService.rxWiredKamereonEndpointInterface = wiredEndpoint;
        apiService.prefs = appComponent.preferencesProvider.get();
        // provideApikey is called here for the API service and again for the SRP service below, so
        // each service holds its own TargetApi derived from the same configuration.
        TargetApi apiKey = apiKeyModule.provideApikey(appComponent.apiConfiguration());
        Preconditions.checkNotNullFromProvides(apiKey);
        apiService.wiredApi = apiKey;
        // The country field receives the value of kamereonSession().
        apiService.country = appComponent.kamereonSession();
        SrpService srpService = new SrpService();
        SrpEndpointInterface srpEndpoint = srpModule.provideSrpEndpoint$kamareon_daciaProdRelease(
                appComponent.contextProvider.get(), appComponent.httpClient());
        Preconditions.checkNotNullFromProvides(srpEndpoint);
        srpService.srpEndpointInterface = srpEndpoint;
        srpService.prefs = appComponent.preferencesProvider.get();
        srpService.remoteConfigRepository = appComponent.stringResources();
        TargetApi srpApiKey = apiKeyModule.provideApikey(appComponent.apiConfiguration());
        Preconditions.checkNotNullFromProvides(srpApiKey);
        srpService.wiredApi = srpApiKey;
        srpService.localUtils = appComponent.localUtilsProvider.get();
        RemoteConfig errorResources = appComponent.stringResources();
        // Poll errors pass through two mappers: PollErrorMapper uses the remote string resources,
        // and PollErrorDomainMapper wraps it for the repository.
        PollErrorMapper pollErrorMapper = new PollErrorMapper(errorResources);
        PollErrorDomainMapper pollErrorDomainMapper = new PollErrorDomainMapper(pollErrorMapper);
        SrpModuleClient kamereonMapper = new SrpModuleClient();
        // The constructor takes both services and the mappers; its other dependencies are assigned
        // as fields below.
        KamereonRepository repository = new KamereonRepository(apiService, srpService, pollErrorDomainMapper, kamereonMapper);
        CacheCleanerStrategy cacheCleanerStrategy = new CacheCleanerStrategy();
        // The cleaner strategy works on the component's dedicated HTTP cache.
        Cache cache = appComponent.kamereonCache();
        cacheCleanerStrategy.cache = cache;
        repository.cacheCleanerStrategy = cacheCleanerStrategy;
        repository.preferencesManager = appComponent.preferencesProvider.get();
        // Each DAO is fetched from the database provider separately and null-checked, while the
        // battery-status and charge-day caches come from their own providers without a check.
        CarLocationDataSource carLocationDao = appComponent.kamereonDatabaseProvider.get().carLocationDao();
        Preconditions.checkNotNullFromProvides(carLocationDao);
        repository.carLocationDao = carLocationDao;
        repository.batteryStatusDao = appComponent.statusCacheProvider.get();
        ChargeStatusDao hvacStatusDao = appComponent.kamereonDatabaseProvider.get().hvacStatusDao();
        Preconditions.checkNotNullFromProvides(hvacStatusDao);
        repository.hvacStatusDao = hvacStatusDao;
        repository.chargeDayDao = appComponent.stateCacheProvider.get();
        ChargeModeDao chargeModeDao = appComponent.kamereonDatabaseProvider.get().chargeModeDao();
        Preconditions.checkNotNullFromProvides(chargeModeDao);
        repository.chargeModeDao = chargeModeDao;
        HvacScheduleDao hvacScheduleDao = appComponent.kamereonDatabaseProvider.get().hvacScheduleDao();
        Preconditions.checkNotNullFromProvides(hvacScheduleDao);
        repository.hvacScheduleDao = hvacScheduleDao;
        // Built only after every field of the repository has been assigned.
        SendToCarDestinationRepository sendToCarDestinationRepository = new SendToCarDestinationRepository(repository);
        Preferences2 workerPreferences = appComponent.preferencesProvider.get();
        // The configuration receives ten lazies, the send-to-car repository and a preferences
        // instance, and getWorkManagerConfiguration builds its result from this object.
        wordingWorkerProvider = new WordingWorkerConfig(new AppWorkerFactory(
                dadcServiceWrapper,
                dadcMaintenanceRepository,
                dadcDealersRepository,
                dadcConfiguratorRepository,
                dadcMultimediaRepository,
                dadcOffersRepository,
                dadcFaqRepository,
                dadcResaleRepository,
                dataServicesRepository,
                kamereonService,
                sendToCarDestinationRepository,
                workerPreferences
        ));
        preferences = appComponent.preferencesProvider.get();
        // The resolver combines the remote strings, preferences and local utils to produce the SDK
        // key and target used at Gigya initialization.
        gigyaConfig = new GigyaTargetResolver(appComponent.stringResources(),
                appComponent.preferencesProvider.get(), appComponent.localUtilsProvider.get());
        // Theme choices are stored through a PreferencesStorage wrapper around the provided
        // preferences.
        themeManager = new ThemeManager(new PreferencesStorage(appComponent.preferencesProvider.get()));
        // From here on, errors that reach RxJava's global handler go to ErrorConsumer; errors
        // raised earlier in onCreate are not routed there.
        RxJavaPlugins.setErrorHandler(new ErrorConsumer());
        // Wired country
        preferences.putString("WIRED_COUNTRY", localUtils.getLocalCountry());

        //Refresh DACIA ALREADY PROPOSED
        preferences.putBoolean("DACIA_ALREADY_PROPOSED", false);

        // Runs after the wired-country value and the already-proposed flag have been written to
        // preferences.
        startupHelper.init();
        // The application is registered with Gigya before the SDK is initialized with the resolved
        // key and target.
        Gigya.setApplication(this);
        GigyaInitializer.INSTANCE.initGigya(
                gigyaConfig.getSdkApiKey(),
                gigyaConfig.getSdkTarget()
        );

        // The theme is restored after the preferences above have been written.
        themeManager.initFromPrefs();

        // VirtualKey init
        VirtualKeyManager.instance.getClass();
        // Creates a key for each algorithm the store reports, then the signing key, then signs the
        // list of encryption algorithms with it; all of this runs on every process start.
        SecureStore secureStore = SecureStore.getInstance();
        for (SecureStore.Algo algo : secureStore.getAlgorithms()) {
            secureStore.createKey(algo);
        }
        SecureStore.Algo signAlgo = SpongyCastleSecureStore.SIGNING_ALGO;
        secureStore.createKey(signAlgo);
        // The signed data is the encryption algorithm array, wrapped as a list.
        secureStore.signData(signAlgo, Arrays.asList(SpongyCastleSecureStore.ENCRYPTION_ALGOS));
    }
}
