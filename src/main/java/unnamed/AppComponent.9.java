/*
 * Holds the object graph for one part of the app. The constructor only stores two dozen shared
 * providers and factories handed in from outside, and initialize then builds further factories by
 * wrapping those inputs, plus four modules, inside new factory objects. The result is a tree:
 * view-model, interactor and presenter chains over the analytics, dispatcher and context inputs; a
 * composite built from local and remote pieces; and network and remote bindings built from the
 * modules. The fields that initialize assigns are null until it runs, and a second call replaces
 * them with new instances.
 */
package unnamed;
import android.content.Context;
import com.pelderio.carrepo.network.MileageEndPointInterface;

public final class AppComponent {
    /**
     * Every field from here through remoteControllerFactory is public and non-final, so it starts
     * out null. initialize assigns only some of them. Others, such as appStateProvider,
     * dataSourceFactory, useCaseFactory, mapperFactory, repositoryFactory and screenFactory, are
     * only read, so initialize passes along whatever they hold when it is called.
     */
    public ScreenFactory screenFactory;
    public ServiceFactory serviceFactory;
    public StoreFactory storeFactory;
    public CompositeFactory compositeFactory;
    /**
     * initialize fills this from the mileage module, wrapped by ScopedProviders.singleton rather
     * than stored bare like the other network factories.
     */
    public Provider<MileageEndPointInterface> mileageEndPointProvider;
    public ApiServiceFactory apiServiceFactory;
    public ModuleBindingFactory moduleBindingFactory;
    public ApiClientFactory apiClientFactory;
    /**
     * Same type as moduleBindingFactory, but built from remoteModule instead of networkModule.
     */
    public ModuleBindingFactory remoteBindingFactory;
    public Provider<AppState> appStateProvider;
    public RepositoryFactory repositoryFactory;
    public UseCaseFactory useCaseFactory;
    public ClientFactory clientFactory;
    public BridgeFactory bridgeFactory;
    public MapperFactory mapperFactory;
    public ValidatorFactory validatorFactory;
    public DataSourceFactory dataSourceFactory;
    public HandlerFactory handlerFactory;
    public ViewModelFactory viewModelFactory;
    public InteractorFactory interactorFactory;
    public TransformerFactory transformerFactory;
    public PresenterFactory presenterFactory;
    public FormatterFactory formatterFactory;
    public ControllerFactory controllerFactory;
    /**
     * This field and remoteControllerFactory are second instances of the DataSourceFactory and
     * ControllerFactory types. They are kept apart from dataSourceFactory and controllerFactory
     * because compositeFactory is built from these two.
     */
    public DataSourceFactory localDataSourceFactory;
    public ControllerFactory remoteControllerFactory;
    /**
     * The final fields from here on are set once by the constructor and never reassigned. Fields
     * prefixed "shared" are distinct from the like-typed non-final fields above.
     */
    public final ApplicationComponent parentComponent;
    public final Provider<Context> contextProvider;
    public final Provider<PreferencesManager> preferencesManagerProvider;
    public final LoaderFactory loaderFactory;
    public final DispatcherFactory dispatcherFactory;
    public final ContextFactory contextFactory;
    public final ConfigFactory configFactory;
    public final ClockFactory clockFactory;
    public final ParserFactory parserFactory;
    public final SerializerFactory serializerFactory;
    public final ClientConfigFactory clientConfigFactory;
    public final CacheFactory cacheFactory;
    public final Provider<StorageEntry> storageEntryProvider;
    public final StorageWrapperFactory storageWrapperFactory;
    public final LocaleFactory localeFactory;
    public final Provider<AnalyticsRepository> analyticsRepositoryProvider;
    public final TrackerFactory trackerFactory;
    public final FormatterFactory sharedFormatterFactory;
    public final StoreFactory sharedStoreFactory;
    public final MapperFactory sharedMapperFactory;
    public final DecoderFactory decoderFactory;
    public final RepositoryFactory sharedRepositoryFactory;
    public final Provider<AppSettings> appSettingsProvider;
    public final SchedulerFactory schedulerFactory;

    /**
     * Stores each argument in the matching final field and builds nothing. Nothing is null-checked
     * here, so a null argument surfaces only when a factory built from it is used.
     */
    public AppComponent(
            ApplicationComponent parentComponent,
            Provider<Context> contextProvider,
            Provider<PreferencesManager> preferencesManagerProvider,
            LoaderFactory loaderFactory,
            DispatcherFactory dispatcherFactory,
            ContextFactory contextFactory,
            ConfigFactory configFactory,
            ClockFactory clockFactory,
            ParserFactory parserFactory,
            SerializerFactory serializerFactory,
            ClientConfigFactory clientConfigFactory,
            CacheFactory cacheFactory,
            Provider<StorageEntry> storageEntryProvider,
            StorageWrapperFactory storageWrapperFactory,
            LocaleFactory localeFactory,
            Provider<AnalyticsRepository> analyticsRepositoryProvider,
            TrackerFactory trackerFactory,
            FormatterFactory sharedFormatterFactory,
            StoreFactory sharedStoreFactory,
            MapperFactory sharedMapperFactory,
            DecoderFactory decoderFactory,
            RepositoryFactory sharedRepositoryFactory,
            Provider<AppSettings> appSettingsProvider,
            SchedulerFactory schedulerFactory) {
        this.parentComponent = parentComponent;
        this.contextProvider = contextProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.loaderFactory = loaderFactory;
        this.dispatcherFactory = dispatcherFactory;
        this.contextFactory = contextFactory;
        this.configFactory = configFactory;
        this.clockFactory = clockFactory;
        this.parserFactory = parserFactory;
        this.serializerFactory = serializerFactory;
        this.clientConfigFactory = clientConfigFactory;
        this.cacheFactory = cacheFactory;
        this.storageEntryProvider = storageEntryProvider;
        this.storageWrapperFactory = storageWrapperFactory;
        this.localeFactory = localeFactory;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.trackerFactory = trackerFactory;
        this.sharedFormatterFactory = sharedFormatterFactory;
        this.sharedStoreFactory = sharedStoreFactory;
        this.sharedMapperFactory = sharedMapperFactory;
        this.decoderFactory = decoderFactory;
        this.sharedRepositoryFactory = sharedRepositoryFactory;
        this.appSettingsProvider = appSettingsProvider;
        this.schedulerFactory = schedulerFactory;
    }

    /**
     * Builds this part of the component's factories from the given modules.
     */
    public final void initialize(
            MileageModule mileageModule,
            StorageModule storageModule,
            NetworkModule networkModule,
            RemoteModule remoteModule) {
        // Mixes fields passed through as they stand (dataSourceFactory, useCaseFactory,
        // preferencesManagerProvider, dispatcherFactory, appSettingsProvider) with fresh
        // factories. Three of those fresh factories wrap analyticsRepositoryProvider.
        viewModelFactory = new ViewModelFactory(
                dataSourceFactory,
                new ResourceFactory(contextFactory, 7),
                new StateFactory(appStateProvider, 5),
                new ValidatorFactory(appStateProvider, appSettingsProvider, 0),
                useCaseFactory,
                new LoaderFactory(analyticsRepositoryProvider, 8),
                new SourceFactory(analyticsRepositoryProvider, dispatcherFactory, 1),
                new EventFactory(analyticsRepositoryProvider, 9),
                preferencesManagerProvider,
                dispatcherFactory,
                appSettingsProvider);

        // Built only from fresh factories over the dispatcher, context and analytics inputs, so it
        // does not depend on anything else this method assigns.
        interactorFactory = new InteractorFactory(
                new MapperFactory(dispatcherFactory, 6),
                new ServiceFactory(contextFactory, 7),
                new GatewayFactory(analyticsRepositoryProvider, 7),
                new ImageFactory(analyticsRepositoryProvider, 7),
                new ExporterFactory(analyticsRepositoryProvider, 5),
                new ListenerFactory(analyticsRepositoryProvider, 8),
                0);

        // guardFactory, transformer and actionFactory are locals that reach the outside only
        // through presenterFactory. This one takes the mutable mapperFactory field, not
        // sharedMapperFactory.
        GuardFactory guardFactory = new GuardFactory(
                dispatcherFactory,
                loaderFactory,
                IdentityFactory.InstanceHolder.INSTANCE,
                mapperFactory,
                2);
        // Builds its own StorageWrapperFactory from storageModule and cacheFactory, separate from
        // the storageWrapperFactory field. The result is not stored in the transformerFactory
        // field.
        TransformerFactory transformer = new TransformerFactory(
                new StorageWrapperFactory(
                        new StorageFactory(storageModule, contextProvider, configFactory, 2),
                        cacheFactory,
                        6),
                storageEntryProvider,
                SchemaFactory.InstanceHolder.INSTANCE,
                5);
        // Has to come after guardFactory and transformer because it takes both.
        ActionFactory actionFactory = new ActionFactory(
                contextFactory,
                guardFactory,
                dispatcherFactory,
                transformer,
                preferencesManagerProvider,
                0);

        // Built mostly from the final shared fields, plus actionFactory and the non-final
        // repositoryFactory as it stands at call time.
        presenterFactory = new PresenterFactory(
                actionFactory,
                repositoryFactory,
                TimeFactory.InstanceHolder.INSTANCE,
                sharedMapperFactory,
                new GatewayFactory(sharedRepositoryFactory, 8),
                sharedFormatterFactory,
                sharedStoreFactory,
                decoderFactory,
                trackerFactory,
                new ListenerFactory(parserFactory, 10),
                new DataSourceFactory(analyticsRepositoryProvider, 4),
                0);

        // Takes the constructor's storageWrapperFactory, not the storage-module wrapper created
        // inside transformer above.
        controllerFactory = new ControllerFactory(
                new UseCaseFactory(dispatcherFactory, 9),
                storageWrapperFactory,
                localeFactory,
                new HandlerFactory(contextFactory, 10),
                DefaultsFactory.InstanceHolder.INSTANCE,
                1);

        // This field and remoteControllerFactory must be assigned before compositeFactory reads
        // them below. Built later, the composite would get their previous values, which are null
        // on the first call.
        this.localDataSourceFactory = new DataSourceFactory(preferencesManagerProvider, 5);
        // Reads the screenFactory field. The ScreenFactory created later for remoteBindingFactory
        // is never stored there, so it does not affect this value.
        this.remoteControllerFactory = new ControllerFactory(
                contextFactory,
                screenFactory,
                clockFactory,
                dispatcherFactory,
                preferencesManagerProvider,
                0);
        // Also read by compositeFactory, so it follows the same ordering rule. It is a separate
        // instance from the ServiceFactory created inline for interactorFactory.
        serviceFactory = new ServiceFactory(contextFactory, 4);
        // Wraps the constructor's schedulerFactory, replacing any earlier storeFactory.
        // sharedStoreFactory is left untouched.
        storeFactory = new StoreFactory(schedulerFactory, 5);
        // Combines the four fields assigned just above, reading them through the fields rather
        // than through locals.
        compositeFactory = new CompositeFactory(
                localDataSourceFactory,
                remoteControllerFactory,
                serviceFactory,
                storeFactory,
                0);

        // The singleton wrapper receives a single new MileageEndPointFactory built from
        // mileageModule, contextProvider and configFactory.
        mileageEndPointProvider = ScopedProviders.singleton(
                new MileageEndPointFactory(mileageModule, contextProvider, configFactory, 0));

        // The three network factories all take networkModule, contextProvider and configFactory.
        // Only the two API factories also take serializerFactory.
        apiServiceFactory = new ApiServiceFactory(networkModule, contextProvider, configFactory, serializerFactory, 0);
        moduleBindingFactory = new ModuleBindingFactory(networkModule, contextProvider, configFactory, 1);
        apiClientFactory = new ApiClientFactory(networkModule, contextProvider, configFactory, serializerFactory);

        // Built from remoteModule with a ScreenFactory that is created inline and never assigned
        // to the screenFactory field. That inline ScreenFactory wraps its own RemoteSourceFactory
        // over the same remoteModule.
        remoteBindingFactory = new ModuleBindingFactory(
                remoteModule,
                new ScreenFactory(
                        clientConfigFactory,
                        new RemoteSourceFactory(remoteModule, contextProvider, configFactory),
                        7),
                PolicyFactory.InstanceHolder.INSTANCE,
                0);
    }
}
