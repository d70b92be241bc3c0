/*
 * Builds the application's object graph by hand. initDependencies creates a chain of factory
 * objects, and each factory receives providers and factories created earlier in the method. Most
 * results are stored in public fields. The final fields (modules, context, dispatchers, gateway,
 * database, URL and build providers) are fixed inputs. Most mutable fields are outputs, but some
 * are only read here and must already hold values. Two chains depend on the method's parameters:
 * the offers chain runs from OfferModule through API, DAO and aggregate factories to screen-state
 * and state-machine factories, and the startup chain runs from BootstrapData into the localization
 * and initializer factories.
 */
package unnamed;
import android.content.Context;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.bradeza.offers.data.datasource.OffersDatabase;
import com.bradeza.offers.data.datasource.network.OfferApiEndpointInterface;
import com.pelderio.authentication.gigya.TokenRepository;
import com.pelderio.authentication.gigya.interceptor.TokenAuthenticator;

/**
 * Every field is public, so any caller can read or replace it. A factory constructor receives the
 * value a field holds at that moment, not the field itself, so reassigning a field later does not
 * reach factories already built from it.
 */
public final class AppComponent {
    /**
     * Non-final fields are filled in by initDependencies, apart from the ones it only reads, which
     * must be assigned by other code before that call.
     */
    public ResolverFactory resolverFactory;
    public LocalizationFactory localizationFactory;
    public BridgeFactory appBridgeFactory;
    public InitializerFactory initializerFactory;
    public ContextFactory contextFactory;
    public CompositeFactory initializerCompositeFactory;
    public HandlerFactory handlerFactory;
    public ConverterFactory converterFactory;
    public BundleFactory resolverBundleFactory;
    public ResolverFactory converterResolverFactory;
    public InstanceProvider<OfferApiEndpointInterface> offerApiProvider;
    public ChannelFactory resolverChannelFactory;
    public OffersRemoteFactory offersRemoteFactory;
    public PolicyFactory policyFactory;
    public CacheFactory cacheFactory;
    public InstanceProvider<OfferDao> offerDaoProvider;
    public RequestFactory policyRequestFactory;
    public AggregateFactory offersAggregateFactory;
    public SettingsFactory settingsFactory;
    public RepositoryFactory offersRepositoryFactory;
    public ParserFactory parserFactory;
    public ReaderFactory readerFactory;
    public SchedulerFactory schedulerFactory;
    public WriterFactory writerFactory;
    public ConverterFactory scopeConverterFactory;
    public SelectorFactory selectorFactory;
    public BuilderFactory builderFactory;
    public ResolverFactory sharedResolverFactory;
    public ValidatorFactory validatorFactory;
    public ScreenStateFactory offersScreenStateFactory;
    public BuilderFactory scopeBuilderFactory;
    public RepositoryFactory baseRepositoryFactory;
    public FormatterFactory offersFormatterFactory;
    public InteractorFactory offersInteractorFactory;
    public StateMachineFactory offersStateMachineFactory;
    public HandlerFactory appHandlerFactory;
    public UseCaseFactory handlerUseCaseFactory;
    public ReaderFactory apiReaderFactory;
    public CoordinatorFactory storageCoordinatorFactory;
    public TrackerFactory apiTrackerFactory;
    public UseCaseFactory baseUseCaseFactory;
    public MapperFactory appMapperFactory;
    public RequestFactory trackingRequestFactory;
    public ConnectorFactory baseConnectorFactory;
    public InteractorFactory assemblyInteractorFactory;
    public LoaderFactory baseLoaderFactory;
    public AnalyticsFactory analyticsFactory;
    public UseCaseFactory interactorUseCaseFactory;
    public StorageFactory storageFactory;
    public PresenterFactory presenterFactory;
    public ChannelFactory deviceChannelFactory;
    public SubscriptionFactory baseSubscriptionFactory;
    public CoordinatorFactory coordinatorFactory;
    public MapperFactory scopeMapperFactory;
    public GatewayFactory baseGatewayFactory;
    public OrchestratorFactory orchestratorFactory;
    public ControllerFactory controllerFactory;
    public SelectorFactory baseSelectorFactory;
    public ClientFactory clientFactory;
    public AdapterFactory deviceAdapterFactory;
    public NavigatorFactory navigatorFactory;
    public StoreFactory storeFactory;
    public StoreFactory scopeStoreFactory;
    public InteractorFactory interactorFactory;
    public ReaderFactory remoteReaderFactory;
    public CompositeFactory compositeFactory;
    public HandlerFactory remoteHandlerFactory;
    public EndpointFactory endpointFactory;
    public PipelineFactory imagePipelineFactory;
    public FormatterFactory formatterFactory;
    public LoaderFactory remoteLoaderFactory;
    public AggregateFactory aggregateFactory;
    public WriterFactory remoteWriterFactory;
    public RepositoryFactory cachedRepositoryFactory;
    public GatewayFactory gatewayFactory;
    public SelectorFactory remoteSelectorFactory;
    public RepositoryFactory repositoryFactory;
    public LocaleFactory localeFactory;
    public AssemblyFactory assemblyFactory;
    public RepositoryFactory appRepositoryFactory;
    public ConnectorFactory connectorFactory;
    public FormatterFactory appFormatterFactory;
    public TrackerFactory trackerFactory;
    public QueryFactory appQueryFactory;
    public StorageFactory cacheStorageFactory;
    public AssemblyFactory baseAssemblyFactory;
    public PipelineFactory pipelineFactory;
    public HandlerFactory localHandlerFactory;
    public WorkflowFactory workflowFactory;
    public MediatorFactory mediatorFactory;
    public AdapterFactory adapterFactory;
    public TrackerFactory scopeTrackerFactory;
    public ServiceFactory appServiceFactory;
    public FeatureGraphFactory featureGraphFactory;
    public ContextFactory baseContextFactory;
    public BridgeFactory bridgeFactory;
    public RepositoryFactory summaryRepositoryFactory;
    public BuilderFactory baseBuilderFactory;
    public ChannelFactory channelFactory;
    public SummaryFactory summaryFactory;
    public BundleFactory bundleFactory;
    public BootstrapFactory bootstrapFactory;
    public RouterFactory routerFactory;
    public SubscriptionFactory subscriptionFactory;
    public InstanceProvider<StartupConfig> startupConfigProvider;
    public HandlerFactory baseHandlerFactory;
    public StorageFactory settingsStorageFactory;
    public ConnectorFactory appConnectorFactory;
    public InteractorFactory startupInteractorFactory;
    public BridgeFactory subscriptionBridgeFactory;
    public ConfigurationFactory configurationFactory;
    /**
     * Final fields are fixed once the component is constructed. initDependencies reads them but
     * never replaces them.
     */
    public final BrandConfig configProvider2;
    public final CacheModule cacheModule;
    public final ConfiguratorModule configuratorModule;
    public final KamereonServiceModule kamereonServiceModule;
    public final AuthModule authModule;
    public final GigyaModule gigyaModule;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<AppDispatchers> dispatchersProvider;
    public final AppScope appScope;
    public final InstanceProvider<LocalUtils> localUtilsProvider;
    public final InstanceProvider<Boolean> debugFlagProvider;
    public final AppModule appModule;
    public final JsonHolder jsonHolder;
    public final AppInfo appInfo;
    public final ProvisionFactory provisionFactory;
    public final ChannelFactory baseChannelFactory;
    public final TimeFactory timeFactory;
    public final AppModule offersAppModule;
    public final DeviceFactory deviceFactory;
    public final ImageLoaderFactory imageLoaderFactory;
    public final VehicleFactory vehicleFactory;
    public final BrandFactory brandFactory;
    public final LogWriterFactory logWriterFactory;
    public final InstanceProvider<String> baseUrlProvider;
    public final InstanceProvider<ApiGateway> apiGatewayProvider;
    public final InstanceProvider<OffersDatabase> offersDatabaseProvider;
    public final InstanceProvider<BuildInfo> buildInfoProvider;

    // Wires the factories for the offers, startup and shared feature bindings.
    public final void initDependencies(OfferModule offerModule, BootstrapData bootstrapData) {
        // baseConnectorFactory and analyticsFactory are not assigned in this method. The same
        // holds for baseRepositoryFactory, baseUseCaseFactory, storageFactory,
        // baseSubscriptionFactory, cachedRepositoryFactory, baseAssemblyFactory,
        // settingsStorageFactory, cacheFactory, cacheStorageFactory, baseGatewayFactory,
        // baseSelectorFactory and baseLoaderFactory. Each must be set before this call, otherwise
        // the constructor gets null for a field that was never set. The trailing integer arguments
        // throughout are passed through unchanged.
        presenterFactory = new PresenterFactory(baseConnectorFactory, analyticsFactory, dispatchersProvider, 2);
        // serviceFactory, requestFactory, loaderFactory, mapperFactory, responseFactory,
        // useCaseFactory and queryFactory are locals. After this method they are reachable only
        // through coordinatorFactory and orchestratorFactory. mapperFactory is the single local
        // handed to both.
        ServiceFactory serviceFactory = new ServiceFactory(apiGatewayProvider, apiGatewayProvider, 5);
        RequestFactory requestFactory = new RequestFactory(appModule, appScope, 6);
        LoaderFactory loaderFactory = new LoaderFactory(appModule, 25);
        MapperFactory mapperFactory = new MapperFactory(apiGatewayProvider, 24);
        // The shared INSTANCE of DateProviderFactory is given to both coordinatorFactory and
        // orchestratorFactory, so they use the same object.
        DateProviderFactory dateProviderFactory = DateProviderFactory.InstanceHolder.INSTANCE;
        coordinatorFactory = new CoordinatorFactory(serviceFactory, requestFactory, loaderFactory, mapperFactory, dateProviderFactory, 5);
        ResponseFactory responseFactory = new ResponseFactory(appModule, appScope, 6);
        UseCaseFactory useCaseFactory = new UseCaseFactory(appModule, 22);
        QueryFactory queryFactory = new QueryFactory(apiGatewayProvider, apiGatewayProvider, 6);
        orchestratorFactory = new OrchestratorFactory(responseFactory, useCaseFactory, queryFactory, mapperFactory, dateProviderFactory, 0);
        clientFactory = new ClientFactory(apiGatewayProvider, apiGatewayProvider, 5);
        storeFactory = new StoreFactory(appModule, 24);
        interactorFactory = new InteractorFactory(apiGatewayProvider, 25);
        // errorHandlerFactory and interactorFactory are each passed to the composite, aggregate,
        // assembly and workflow factories, so all four share the same two instances.
        ErrorHandlerFactory errorHandlerFactory = ErrorHandlerFactory.InstanceHolder.INSTANCE;
        compositeFactory = new CompositeFactory(clientFactory, storeFactory, interactorFactory, errorHandlerFactory, 6);
        endpointFactory = new EndpointFactory(apiGatewayProvider, apiGatewayProvider, 4);
        formatterFactory = new FormatterFactory(appModule, 23);
        aggregateFactory = new AggregateFactory(endpointFactory, formatterFactory, interactorFactory, errorHandlerFactory, 4);
        gatewayFactory = new GatewayFactory(apiGatewayProvider, apiGatewayProvider, 9);
        repositoryFactory = new RepositoryFactory(appModule, 25);
        assemblyFactory = new AssemblyFactory(gatewayFactory, repositoryFactory, interactorFactory, errorHandlerFactory, 3);
        connectorFactory = new ConnectorFactory(apiGatewayProvider, apiGatewayProvider, 8);
        trackerFactory = new TrackerFactory(appModule, 25);
        // pipelineFactory must be created before workflowFactory, which takes it as its last
        // argument. Swapping these two lines would hand workflowFactory a null or stale pipeline.
        pipelineFactory = new PipelineFactory(appModule, baseRepositoryFactory, appScope, dispatchersProvider, 4);
        workflowFactory = new WorkflowFactory(connectorFactory, trackerFactory, baseUseCaseFactory, interactorFactory, errorHandlerFactory, pipelineFactory, 2);
        adapterFactory = new AdapterFactory(apiGatewayProvider, apiGatewayProvider, 6);
        appServiceFactory = new ServiceFactory(appModule, appScope, 4);
        bridgeFactory = new BridgeFactory(apiGatewayProvider, apiGatewayProvider, 8);
        channelFactory = new ChannelFactory(apiGatewayProvider, apiGatewayProvider, 5);
        // The bundle takes the adapter, service, bridge and channel factories built on the three
        // lines above, so it must stay after them.
        bundleFactory = new BundleFactory(adapterFactory, appServiceFactory, bridgeFactory, channelFactory, 3);
        subscriptionFactory = new SubscriptionFactory(apiGatewayProvider, apiGatewayProvider, 7);
        appConnectorFactory = new ConnectorFactory(appModule, appScope, 7);
        // This bridge is built from subscriptionFactory and appConnectorFactory, not from the
        // gateway provider used by bridgeFactory at 180. The two bridge fields hold different
        // objects.
        subscriptionBridgeFactory = new BridgeFactory(subscriptionFactory, appConnectorFactory, 5);
        resolverFactory = new ResolverFactory(appModule, 22);
        appBridgeFactory = new BridgeFactory(appModule, appScope, 7);
        contextFactory = new ContextFactory(apiGatewayProvider, apiGatewayProvider, 7);
        handlerFactory = new HandlerFactory(apiGatewayProvider, 27);
        // Combines the four factories created on the four preceding lines. The first of those,
        // resolverFactory, is a different object from sharedResolverFactory and
        // converterResolverFactory built later.
        resolverBundleFactory = new BundleFactory(resolverFactory, appBridgeFactory, contextFactory, handlerFactory, 2);
        // The offers chain starts here. offerModule is used only here and at 193, together with
        // the context, app info and JSON holder.
        offerApiProvider = ScopedProviders.of(new OfferApiFactory(offerModule, contextProvider, appInfo, jsonHolder));
        // Needs offerApiProvider from the line above, so 191 must run first.
        offersRemoteFactory = new OffersRemoteFactory(offerApiProvider, baseChannelFactory, provisionFactory, offersAppModule, dispatchersProvider, brandFactory, 1);
        // A separate ProvisionFactory is built from offerModule and the offers database. It is not
        // the final provisionFactory field passed at 192, and only its wrapped result is kept, as
        // offerDaoProvider.
        offerDaoProvider = ScopedProviders.of(new ProvisionFactory(offerModule, offersDatabaseProvider, 2));
        // Joins the remote factory with the DAO provider. offersDatabaseProvider is also passed
        // directly, so the aggregate gets the database both directly and through the DAO provider.
        offersAggregateFactory = new AggregateFactory(offersRemoteFactory, offerDaoProvider, dispatchersProvider, offersDatabaseProvider, 3);
        offersRepositoryFactory = new RepositoryFactory(offersAggregateFactory, 9);
        readerFactory = new ReaderFactory(apiGatewayProvider, 9);
        writerFactory = new WriterFactory(apiGatewayProvider, 10);
        selectorFactory = new SelectorFactory(appScope, 11);
        // sharedResolverFactory goes to both offersScreenStateFactory at 200 and
        // offersStateMachineFactory at 204, so they share one resolver factory.
        sharedResolverFactory = new ResolverFactory(appModule, 8);
        offersScreenStateFactory = new ScreenStateFactory(offersRepositoryFactory, readerFactory, writerFactory, selectorFactory, sharedResolverFactory, 1);
        offersFormatterFactory = new FormatterFactory(appModule, 9);
        // offersAggregateFactory feeds both offersRepositoryFactory at 195 and this interactor.
        // The offers screen-state and state-machine factories therefore both sit on top of the
        // same aggregate.
        offersInteractorFactory = new InteractorFactory(offersAggregateFactory, 10);
        // This StringProviderFactory instance is reused by resolverChannelFactory at 244.
        StringProviderFactory stringProviderFactory = StringProviderFactory.InstanceHolder.INSTANCE;
        offersStateMachineFactory = new StateMachineFactory(sharedResolverFactory, offersFormatterFactory, offersInteractorFactory, buildInfoProvider, stringProviderFactory, 0);
        appHandlerFactory = new HandlerFactory(appModule, 9);
        handlerUseCaseFactory = new UseCaseFactory(appHandlerFactory, 9);
        apiReaderFactory = new ReaderFactory(apiGatewayProvider, 12);
        // Combines four fields this method only reads (storageFactory, baseSubscriptionFactory,
        // cachedRepositoryFactory, timeFactory) with apiReaderFactory from the line above.
        storageCoordinatorFactory = new CoordinatorFactory(storageFactory, baseSubscriptionFactory, cachedRepositoryFactory, apiReaderFactory, timeFactory, 3);
        apiTrackerFactory = new TrackerFactory(apiGatewayProvider, 28);
        appMapperFactory = new MapperFactory(appModule, 28);
        // trackingRequestFactory depends on the two factories built just before it. This is the
        // third RequestFactory here: one is a local at 154 and one is policyRequestFactory at 247,
        // each from different inputs.
        trackingRequestFactory = new RequestFactory(apiTrackerFactory, appMapperFactory, 8);
        assemblyInteractorFactory = new InteractorFactory(baseAssemblyFactory, 23);
        // The chain runs baseAssemblyFactory, then assemblyInteractorFactory, then this use case.
        // If baseAssemblyFactory is unset, the null passes down this chain.
        interactorUseCaseFactory = new UseCaseFactory(assemblyInteractorFactory, 21);
        deviceChannelFactory = new ChannelFactory(deviceFactory, cacheFactory, 3);
        // scopeMapperFactory is shared by controllerFactory at 216, featureGraphFactory at 232 and
        // schedulerFactory at 250.
        scopeMapperFactory = new MapperFactory(appScope, 19);
        controllerFactory = new ControllerFactory(vehicleFactory, settingsStorageFactory, appModule, appScope, deviceChannelFactory, scopeMapperFactory, 1);
        // deviceAdapterFactory and scopeStoreFactory from these two lines go to both
        // featureGraphFactory and summaryFactory, which therefore share them.
        deviceAdapterFactory = new AdapterFactory(deviceFactory, appScope, 3);
        scopeStoreFactory = new StoreFactory(appScope, 16);
        remoteReaderFactory = new ReaderFactory(apiGatewayProvider, 17);
        remoteHandlerFactory = new HandlerFactory(apiGatewayProvider, 19);
        // imagePipelineFactory uses a different PipelineFactory constructor from the one at 176,
        // taking the image loader and brand factories.
        imagePipelineFactory = new PipelineFactory(apiGatewayProvider, imageLoaderFactory, brandFactory, appScope, 2);
        remoteLoaderFactory = new LoaderFactory(apiGatewayProvider, 19);
        remoteWriterFactory = new WriterFactory(apiGatewayProvider, 20);
        remoteSelectorFactory = new SelectorFactory(apiGatewayProvider, 20);
        localeFactory = new LocaleFactory(appScope, appModule, baseUrlProvider, 1);
        appRepositoryFactory = new RepositoryFactory(appModule, 18);
        appFormatterFactory = new FormatterFactory(appModule, 15);
        appQueryFactory = new QueryFactory(appScope, appModule, 4);
        localHandlerFactory = new HandlerFactory(appModule, 20);
        mediatorFactory = new MediatorFactory(localeFactory, appRepositoryFactory, appFormatterFactory, appQueryFactory, localHandlerFactory, 0);
        scopeTrackerFactory = new TrackerFactory(appScope, 17);
        // featureGraphFactory takes eighteen positional arguments, several of the same declared
        // type. Arguments of the same type could be swapped without a compile error.
        // cacheStorageFactory, baseGatewayFactory and baseSelectorFactory here are read-only
        // fields.
        featureGraphFactory = new FeatureGraphFactory(deviceAdapterFactory, scopeStoreFactory, cacheStorageFactory, timeFactory, provisionFactory, appScope, dispatchersProvider, remoteReaderFactory, remoteHandlerFactory, imagePipelineFactory, remoteLoaderFactory, remoteWriterFactory, remoteSelectorFactory, scopeMapperFactory, mediatorFactory, scopeTrackerFactory, baseGatewayFactory, baseSelectorFactory);
        summaryRepositoryFactory = new RepositoryFactory(appModule, 17);
        // summaryFactory reuses the device adapter and scope store from 217–218 but gets its own
        // repository factory, created at 233.
        summaryFactory = new SummaryFactory(deviceAdapterFactory, scopeStoreFactory, summaryRepositoryFactory, appScope, provisionFactory, dispatchersProvider);
        // The startup chain starts here. bootstrapData passes through BootstrapFactory into a
        // UseCaseFactory, and the wrapped result becomes startupConfigProvider.
        bootstrapFactory = new BootstrapFactory(bootstrapData, contextProvider, debugFlagProvider, 0);
        startupConfigProvider = ScopedProviders.of(new UseCaseFactory(bootstrapFactory, 16));
        // The ReaderFactory created inline is not stored in any field. startupInteractorFactory
        // holds the only reference this method keeps.
        startupInteractorFactory = new InteractorFactory(new ReaderFactory(startupConfigProvider, 16), 19);
        // baseUrlProvider fills both of its provider parameters, just as apiGatewayProvider does
        // in several constructors above.
        configurationFactory = new ConfigurationFactory(appModule, appScope, baseUrlProvider, baseUrlProvider, 3);
        // localizationFactory joins localUtilsProvider, the read-only baseLoaderFactory, the
        // startup interactor and configurationFactory, so it must come after 237 and 238.
        localizationFactory = new LocalizationFactory(localUtilsProvider, baseLoaderFactory, startupInteractorFactory, configurationFactory);
        initializerFactory = new InitializerFactory(bootstrapData, contextProvider, appInfo, 2);
        initializerCompositeFactory = new CompositeFactory(provisionFactory, dispatchersProvider, baseChannelFactory, initializerFactory, 4);
        converterFactory = new ConverterFactory(initializerCompositeFactory, 20);
        converterResolverFactory = new ResolverFactory(converterFactory, 16);
        resolverChannelFactory = new ChannelFactory(converterResolverFactory, stringProviderFactory, 4);
        policyFactory = new PolicyFactory(appScope, appModule, 4);
        // IdGeneratorFactory's shared instance is used only by policyRequestFactory.
        IdGeneratorFactory idGeneratorFactory = IdGeneratorFactory.InstanceHolder.INSTANCE;
        policyRequestFactory = new RequestFactory(policyFactory, idGeneratorFactory, 4);
        // settingsFactory reads settingsStorageFactory, one of the fields this method never
        // assigns.
        settingsFactory = new SettingsFactory(appModule, settingsStorageFactory, appScope, 3);
        parserFactory = new ParserFactory(dispatchersProvider, 18);
        schedulerFactory = new SchedulerFactory(appScope, scopeMapperFactory, logWriterFactory, 0);
        scopeConverterFactory = new ConverterFactory(appScope, 16);
        builderFactory = new BuilderFactory(scopeConverterFactory, 16);
        validatorFactory = new ValidatorFactory(appScope, 23);
        // Calling initDependencies again replaces every field it assigns with new instances.
        // Objects created by an earlier call still reference the instances from that call.
        scopeBuilderFactory = new BuilderFactory(appScope, 20);
    }
}
