/*
 * Builds an AppDependencies from fifteen providers, calling get on each one every time it is
 * asked. Each call therefore receives fresh values unless a provider caches its own. The provider
 * results are passed positionally in field order, so that order must match AppDependencies'
 * constructor parameters.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SessionFactory implements Supplier2 {
    /**
     * This provider and the next share the type Label<String>, so swapping them would still
     * compile but would wire the labels the wrong way round.
     */
    public final Provider4<Label<String>> primaryLabelProvider;
    public final Provider4<Label<String>> secondaryLabelProvider;
    public final Provider4<TimestampedStatusRepository> statusRepositoryProvider;
    public final Provider4<InAppMessagingSettings> settingsProvider;
    public final Provider4<Clock3> clockProvider;
    public final Provider4<ObjectWrapper> wrapperProvider;
    public final Provider4<PushTagsHandler> pushTagsHandlerProvider;
    public final Provider4<TimedLabel> timedLabelProvider;
    public final Provider4<Store> storeProvider;
    public final Provider4<Logger2> loggerProvider;
    public final Provider4<Monitor> monitorProvider;
    public final Provider4<SessionIdSource> sessionIdSourceProvider;
    public final Provider4<CollectionSettings> collectionSettingsProvider;
    public final Provider4<ExperimentHelper> experimentHelperProvider;
    public final Provider4<Executor> executorProvider;

    /**
     * The parameters are raw Provider4s assigned to typed fields, so each provider's real output
     * type is not checked here. A mismatch surfaces only when AppDependencies receives the value.
     */
    public SessionFactory(Provider4 primaryLabelProvider,
                          Provider4 secondaryLabelProvider,
                          Provider4 statusRepositoryProvider,
                          Provider4 settingsProvider,
                          Provider4 clockProvider,
                          Provider4 wrapperProvider,
                          Provider4 pushTagsHandlerProvider,
                          Provider4 timedLabelProvider,
                          Provider4 storeProvider,
                          Provider4 loggerProvider,
                          Provider4 monitorProvider,
                          Provider4 sessionIdSourceProvider,
                          Provider4 collectionSettingsProvider,
                          ExperimentHelperFactory experimentHelperProvider,
                          ExecutorBindings.ExecutorFactory executorProvider) {
        this.primaryLabelProvider = primaryLabelProvider;
        this.secondaryLabelProvider = secondaryLabelProvider;
        this.statusRepositoryProvider = statusRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.wrapperProvider = wrapperProvider;
        this.pushTagsHandlerProvider = pushTagsHandlerProvider;
        this.timedLabelProvider = timedLabelProvider;
        this.storeProvider = storeProvider;
        this.loggerProvider = loggerProvider;
        this.monitorProvider = monitorProvider;
        this.sessionIdSourceProvider = sessionIdSourceProvider;
        this.collectionSettingsProvider = collectionSettingsProvider;
        this.experimentHelperProvider = experimentHelperProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Providers are invoked in this order on every call. A provider that throws aborts the
        // whole construction, and later providers are not called.
        return new AppDependencies(
				this.primaryLabelProvider.get(),
				this.secondaryLabelProvider.get(),
				this.statusRepositoryProvider.get(),
                this.settingsProvider.get(),
				this.clockProvider.get(),
				this.wrapperProvider.get(),
				this.pushTagsHandlerProvider.get(),
				this.timedLabelProvider.get(),
				this.storeProvider.get(),
				this.loggerProvider.get(),
				this.monitorProvider.get(),
                this.sessionIdSourceProvider.get(),
				this.collectionSettingsProvider.get(),
				this.experimentHelperProvider.get(),
				this.executorProvider.get()
        );
    }
}
