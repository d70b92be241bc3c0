package unnamed;

import android.app.Application;

import java.util.concurrent.Executor;

public final class AppComponent {
    public final AppProvider appProvider;
    public final StringFactory stringFactory;
    public final StringLabelFactory stringLabelFactory;
    public final MonitorFactory monitorFactory;
    public final DispatcherFactory dispatcherFactory;
    public final Provider4<ClientConfig.Builder> clientConfigBuilderProvider;
    public final Provider4<Client> clientProvider;
    public final Provider4<RemoteService> remoteServiceProvider;
    public final Logger2Factory loggerFactory;
    public final ObjectWrapperFactory objectWrapperFactory;
    public final StatusRepositoryFactory statusRepositoryFactory;
    public final RateLimitFactory rateLimitFactory;
    public final SourceProvider sourceProvider;
    public final SessionProvider2 sessionProvider;
    public final ExecutorServiceFactory executorServiceFactory;
    public final Provider4<Session> scopedSessionProvider;
    public final ActionHolderFactory actionHolderFactory;
    public final PoolFactory poolFactory;
    public final Provider4<WorkQueue> workQueueProvider;
    public final Provider4<CoordinatorService> coordinatorServiceProvider;

    /**
     * Only appInstance and build are checked for null, and those checks throw during construction.
     * context, appModule and appProvider are passed on unchecked.
     */
    public AppComponent(AppContext context, AppModule appModule, AppProvider appProvider, AppInstance appInstance, Build build) {
        this.appProvider = appProvider;
        this.stringFactory = new StringFactory(appProvider);
        this.stringLabelFactory = new StringLabelFactory(appProvider);
        this.monitorFactory = new MonitorFactory(appProvider);
        this.dispatcherFactory = new DispatcherFactory(appProvider);
        GrpcCallFactoryProvider grpcCallFactoryProvider = new GrpcCallFactoryProvider(appProvider);
        Dependencies dependencies = new Dependencies(appModule);
        // The client is built from the config builder provider, and the remote service from the
        // client, so these three assignments must stay in this order.
        this.clientConfigBuilderProvider = ScopedProvider.of(new Builder(appModule, grpcCallFactoryProvider, dependencies));
        this.clientProvider = ScopedProvider.of(new Binder2(this.clientConfigBuilderProvider));
        ApplicationFactory applicationFactory = new ApplicationFactory(appProvider);
        ApplicationHolderFactory applicationHolderFactory = new ApplicationHolderFactory(appProvider);
        this.remoteServiceProvider = ScopedProvider.of(new RemoteServiceProvider(context, this.clientProvider, applicationFactory, applicationHolderFactory));
        PushTagsHandlerFactory pushTagsHandlerFactory = new PushTagsHandlerFactory(appProvider);
        this.loggerFactory = new Logger2Factory(appProvider);
        this.objectWrapperFactory = new ObjectWrapperFactory(appProvider);
        this.statusRepositoryFactory = new StatusRepositoryFactory(appProvider);
        this.rateLimitFactory = new RateLimitFactory(appProvider);
        // Timer2 and SessionProvider2 share this one Clock instance.
        Clock clock = new Clock(context);
        Timer2 timer2 = new Timer2(context, clock, 0);
        this.sourceProvider = new SourceProvider(context, 0);
        ListenerRegistryFactory listenerRegistryFactory = new ListenerRegistryFactory(appProvider);
        this.sessionProvider = new SessionProvider2(context, clock, listenerRegistryFactory);
        // This check runs before any provider that carries the instance is created, so a null
        // fails here and not on a later get().
        if (appInstance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // Only this provider carries appInstance into the graph, and only the session provider
        // receives it.
        InstanceProvider5 appInstanceProvider = new InstanceProvider5<>(appInstance);
        this.executorServiceFactory = new ExecutorServiceFactory(appProvider);
        // The session provider depends on the remote service, timer, source, session and instance
        // providers, so it has to come after all of them.
        this.scopedSessionProvider = ScopedProvider.of(new SessionFactory(this.stringFactory, this.stringLabelFactory, this.monitorFactory, this.dispatcherFactory, this.remoteServiceProvider, pushTagsHandlerFactory, this.loggerFactory, this.objectWrapperFactory, this.statusRepositoryFactory, this.rateLimitFactory, timer2, this.sourceProvider, this.sessionProvider, appInstanceProvider, this.executorServiceFactory));
        this.actionHolderFactory = new ActionHolderFactory(appProvider);
        MultiProvider multiProvider = new MultiProvider(context, 1);
        // This uses the same message as the appInstance check, and both arguments are required.
        if (build == null) {
            throw new NullPointerException("instance cannot be null");
        }
        InstanceProvider5 buildProvider = new InstanceProvider5<>(build);
        TrackerFactory trackerFactory = new TrackerFactory(appProvider);
        this.poolFactory = new PoolFactory(appProvider);
        // The work queue shares sourceProvider, dispatcherFactory, poolFactory and
        // executorServiceFactory with other members of the graph.
        this.workQueueProvider = ScopedProvider.of(new Worker2(multiProvider, buildProvider, trackerFactory, this.sourceProvider, this.dispatcherFactory, this.poolFactory, this.executorServiceFactory));
        // This is a local alias of the same SessionProvider2 instance, passed to both Controller
        // and Coordinator.
        SessionProvider2 sessionProvider2 = this.sessionProvider;
        // Controller takes the work queue provider, so it must be built after it.
        Controller controller = new Controller(this.objectWrapperFactory, this.dispatcherFactory, this.loggerFactory, this.statusRepositoryFactory, this.monitorFactory, this.rateLimitFactory, this.workQueueProvider, sessionProvider2);
        // This differs from ExecutorServiceFactory: it reads executor(), not serviceExecutor(),
        // even though both yield an Executor.
        ExecutorFactory executorFactory = new ExecutorFactory(appProvider);
        // The coordinator is assembled last because it takes the scoped session provider and the
        // controller.
        this.coordinatorServiceProvider = ScopedProvider.of(new Coordinator(this.scopedSessionProvider, this.actionHolderFactory, sessionProvider2, this.sourceProvider, controller, this.poolFactory, executorFactory));
    }

    /**
     * Each nested factory has no cache of its own. Every get() asks AppProvider again and passes
     * the result through ViewUtils2.checkNotNull before returning it as a raw Object.
     */
    public final static class ApplicationFactory implements Provider4 {
        public final AppProvider provider;

        public ApplicationFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            Application application = this.provider.application();
            ViewUtils2.checkNotNull(application);
            return application;
        }
    }

    public final static class PushTagsHandlerFactory implements Provider4 {
        public final AppProvider provider;

        public PushTagsHandlerFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            PushTagsHandler pushTagsHandler = this.provider.pushTagsHandler();
            ViewUtils2.checkNotNull(pushTagsHandler);
            return pushTagsHandler;
        }
    }

    public final static class ObjectWrapperFactory implements Provider4 {
        public final AppProvider provider;

        public ObjectWrapperFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            ObjectWrapper objectWrapper = this.provider.objectWrapper();
            ViewUtils2.checkNotNull(objectWrapper);
            return objectWrapper;
        }
    }

    /**
     * Reads AppProvider.executor(). Its sibling ExecutorServiceFactory reads serviceExecutor()
     * with the same Executor type, so the two are not interchangeable.
     */
    public final static class ExecutorFactory implements Provider4 {
        public final AppProvider provider;

        public ExecutorFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            Executor executor = this.provider.executor();
            ViewUtils2.checkNotNull(executor);
            return executor;
        }
    }

    public final static class ExecutorServiceFactory implements Provider4 {
        public final AppProvider provider;

        public ExecutorServiceFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            Executor executor = this.provider.serviceExecutor();
            ViewUtils2.checkNotNull(executor);
            return executor;
        }
    }

    public final static class DispatcherFactory implements Provider4 {
        public final AppProvider provider;

        public DispatcherFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            Dispatcher dispatcher = this.provider.dispatcher();
            ViewUtils2.checkNotNull(dispatcher);
            return dispatcher;
        }
    }

    public final static class ActionHolderFactory implements Provider4 {
        public final AppProvider provider;

        public ActionHolderFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            ActionHolder actionHolder = this.provider.actionHolder();
            ViewUtils2.checkNotNull(actionHolder);
            return actionHolder;
        }
    }

    public final static class ApplicationHolderFactory implements Provider4 {
        public final AppProvider provider;

        public ApplicationHolderFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            ApplicationHolder applicationHolder = this.provider.applicationHolder();
            ViewUtils2.checkNotNull(applicationHolder);
            return applicationHolder;
        }
    }

    public final static class GrpcCallFactoryProvider implements Provider4 {
        public final AppProvider provider;

        public GrpcCallFactoryProvider(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            GrpcCallFactory grpcCallFactory = this.provider.grpcCallFactory();
            ViewUtils2.checkNotNull(grpcCallFactory);
            return grpcCallFactory;
        }
    }

    public final static class ListenerRegistryFactory implements Provider4 {
        public final AppProvider provider;

        public ListenerRegistryFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            ListenerRegistry listenerRegistry = this.provider.listenerRegistry();
            ViewUtils2.checkNotNull(listenerRegistry);
            return listenerRegistry;
        }
    }

    public final static class Logger2Factory implements Provider4 {
        public final AppProvider provider;

        public Logger2Factory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            Logger2 logger = this.provider.logger();
            ViewUtils2.checkNotNull(logger);
            return logger;
        }
    }

    public final static class MonitorFactory implements Provider4 {
        public final AppProvider provider;

        public MonitorFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            Monitor monitor = this.provider.monitor();
            ViewUtils2.checkNotNull(monitor);
            return monitor;
        }
    }

    public final static class PoolFactory implements Provider4 {
        public final AppProvider provider;

        public PoolFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            Pool pool = this.provider.pool();
            ViewUtils2.checkNotNull(pool);
            return pool;
        }
    }

    public final static class RateLimitFactory implements Provider4 {
        public final AppProvider provider;

        public RateLimitFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            RateLimit rateLimit = this.provider.rateLimit();
            ViewUtils2.checkNotNull(rateLimit);
            return rateLimit;
        }
    }

    /**
     * Reads firstStringLabel(). StringLabelFactory reads secondStringLabel() with the same
     * Label<String> type, so a swap would still compile.
     */
    public final static class StringFactory implements Provider4 {
        public final AppProvider provider;

        public StringFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            Label<String> label = this.provider.firstStringLabel();
            ViewUtils2.checkNotNull(label);
            return label;
        }
    }

    public final static class StringLabelFactory implements Provider4 {
        public final AppProvider provider;

        public StringLabelFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            Label<String> label = this.provider.secondStringLabel();
            ViewUtils2.checkNotNull(label);
            return label;
        }
    }

    public final static class TrackerFactory implements Provider4 {
        public final AppProvider provider;

        public TrackerFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            Tracker tracker = this.provider.tracker();
            ViewUtils2.checkNotNull(tracker);
            return tracker;
        }
    }

    /**
     * Returns the TimestampedStatusRepository exactly as AppProvider hands it out.
     */
    public final static class StatusRepositoryFactory implements Provider4 {
        public final AppProvider provider;

        public StatusRepositoryFactory(AppProvider appProvider) {
            this.provider = appProvider;
        }

        @Override
        public final Object get() {
            TimestampedStatusRepository repository = this.provider.statusRepository();
            ViewUtils2.checkNotNull(repository);
            return repository;
        }
    }
}
