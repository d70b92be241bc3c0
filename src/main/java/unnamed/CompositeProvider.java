/*
 * Builds a CompositeService on each get() call from five dependencies. Background and foreground
 * schedulers and a time source come from fixed factory singletons, while a data source and a text
 * provider are passed in by the caller. The constructor wires the providers once, and get() then
 * resolves four of them in a fixed order and hands them to a new service.
 */
package unnamed;

public final class CompositeProvider implements BindingProvider {

    public final Provider4<TaskScheduler> backgroundSchedulerProvider;
    public final Provider4<TaskScheduler> foregroundSchedulerProvider;
    public final Provider4<TimeSource> timeSourceProvider;
    public final Provider4<RemoteDataSource> dataSourceProvider;
    public final Provider4<String> textProvider;

    /**
     * The constructor takes raw Provider4 arguments, so a data source provider of the wrong type
     * only fails later, with a ClassCastException inside get().
     */
    public CompositeProvider(Provider4 dataSourceProvider, Provider4 textProvider) {
        BackgroundSchedulerFactory background = BackgroundSchedulerFactory.InstanceHolder.INSTANCE;
        ForegroundSchedulerFactory foreground = ForegroundSchedulerFactory.InstanceHolder.INSTANCE;
        TimeSourceFactory timeSource = TimeSourceFactory.InstanceHolder.INSTANCE;
        this.backgroundSchedulerProvider = background;
        this.foregroundSchedulerProvider = foreground;
        this.timeSourceProvider = timeSource;
        this.dataSourceProvider = dataSourceProvider;
        this.textProvider = textProvider;
    }

    // The text provider itself is passed on, not its current value.
    @Override
    public final Object get() {
        TaskScheduler background = this.backgroundSchedulerProvider.get();
        TaskScheduler foreground = this.foregroundSchedulerProvider.get();
        Object timeSource = this.timeSourceProvider.get();
        Object dataSource = this.dataSourceProvider.get();
        Provider4<String> textProvider = this.textProvider;
        return new CompositeService(background, foreground, (TimeSource) timeSource, (RemoteDataSource) dataSource, textProvider);
    }
}
