/*
 * A task run by an EventLogAccess. It asks the owner's logger for conditional user properties by
 * origin and name, passing the callback along.
 */
package unnamed;

public final class SetConditionalUserPropertyTask
extends EventLogAccess.EventBase {
    public final EventCallback callback;
    public final EventLogAccess owner;
    public final String origin;
    public final String name;

    public SetConditionalUserPropertyTask(EventLogAccess eventLogAccess, String string, String string2, EventCallback eventCallback) {
        eventLogAccess.super(true);
        this.owner = eventLogAccess;
        this.origin = string;
        this.name = string2;
        this.callback = eventCallback;
    }

    @Override
    public final void runTask() {
        EventLogger2 eventLogger2 = this.owner.logger;
        // The logger must be set when the task runs, not when it is built; a null logger fails
        // this check.
        Preconditions2.checkNotNull(eventLogger2);
        String string = this.origin;
        EventCallback eventCallback = this.callback;
        String string2 = this.name;
        eventLogger2.getConditionalUserProperties(string, string2, eventCallback);
    }

    @Override
    public final void onTaskFailed() {
        EventCallback eventCallback = this.callback;
        // On failure the callback still receives one result, null, so callers must handle a null
        // result.
        eventCallback.onResult(null);
    }
}
