package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.logging.Logger;

/**
 * Variant 0 of DispatchRunnable13, split off it: the transport scheduler's task (schedule one event
 * on its backend) that the build tool merged into the virtual key's notification runnable. Its
 * classes (EventScheduler, EventBackend, PersistEventTask, ScheduleCallback) are not in the tree.
 */
public final class DispatchRunnable13Transport implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable13Transport(Object owner, Object first, Object second, Object third) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
            EventScheduler scheduler = (EventScheduler) this.owner;
            TransportContext transportContext = (TransportContext) this.first;
            ScheduleCallback callback = (ScheduleCallback) this.second;
            EventInternal event = (EventInternal) this.third;
            Logger logger = EventScheduler.LOGGER;
            try {
                EventBackend backend = scheduler.backendRegistry.get(transportContext.getBackendName());
                // An unregistered backend is not thrown. It is logged and passed to the
                // callback as an IllegalArgumentException.
                if (backend == null) {
                    String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                    logger.warning(message);
                    callback.onSchedule(new IllegalArgumentException(message));
                } else {
                    com.google.android.datatransport.runtime.a_2 decorated = backend.decorate(event);
                    scheduler.guard.runCriticalSection(new PersistEventTask(scheduler, transportContext, decorated));
                    // Null reports success and is reached only if decoration and the guarded
                    // persist step did not throw.
                    callback.onSchedule(null);
                }
            } catch (Exception e) {
                logger.warning("Error scheduling event " + e.getMessage());
                callback.onSchedule(e);
            }
            return;
    }
}
