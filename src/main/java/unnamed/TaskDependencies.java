/*
 * Groups an executor, an event store, a transport callback and a task scheduler into one object
 * whose references cannot be reassigned after construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskDependencies {
    public final Executor executor;
    public final EventStore settings;
    public final TransportCallback clock;
    public final TaskScheduler scheduler;

    public TaskDependencies(Executor executor, EventStore eventStore, TransportCallback transportCallback, TaskScheduler taskScheduler) {
        this.executor = executor;
        this.settings = eventStore;
        this.clock = transportCallback;
        this.scheduler = taskScheduler;
    }
}
