/*
 * Deferred job that reports collected data as lost. execute sends one health entry to the
 * service's logger, with the value 5, a fixed message and the wrapped payload, and leaves the
 * other two wrapped slots null.
 */
package unnamed;

public final class DataLossLogger extends EventService.Job {
    public final String message;
    public final Object data;
    public final EventService service;

    public DataLossLogger(EventService eventService, Object obj) {
        // The job is bound to the outer EventService instance, and false is passed to the Job
        // constructor.
        eventService.super(false);
        this.service = eventService;
        this.message = "Error with data collection. Data lost.";
        this.data = obj;
    }

    @Override
    public final void execute() {
        EventLogger2 eventLogger2 = this.service.logger;
        Preconditions2.checkNotNull(eventLogger2);
        eventLogger2.logHealthData(5, this.message, new ObjectWrapper<>(this.data), new ObjectWrapper<>(null), new ObjectWrapper<>(null));
    }
}
