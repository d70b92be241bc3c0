/*
 * Wraps a callback in a task bound to the owning service. When run, it asks the owner's logger to
 * generate an event ID and deliver it to the callback. If the task fails, it gives the callback a
 * null result instead. The owner's logger must be set before the task runs.
 */
package unnamed;

public final class GenerateEventTask extends EventService.EventBase {

    public final EventService owner;
    public final EventCallback callback;

    public GenerateEventTask(final EventService owner, final EventCallback callback) {
        owner.super(true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void generateEvent() {
        final EventLogger2 iLogger = this.owner.logger;
        Preconditions2.checkNotNull(iLogger);
        iLogger.generateEventId(this.callback);
    }

    @Override
    public final void onFailure() {
        this.callback.onResult(null);
    }
}
