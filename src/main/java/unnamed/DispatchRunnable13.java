package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import fr.pelderio.sop.vk.CalibrationStatus;
import fr.pelderio.sop.vk.EngineStatus;
import fr.pelderio.sop.vk.StartAreaErrorCondition;
import fr.pelderio.sop.vk.VirtualKeyController;
import fr.pelderio.sop.vk.internal.VirtualKeyInternalNotification;

import java.util.logging.Logger;

/**
 * Runs one of two deferred tasks, chosen by {@code variant}: scheduling a transport event,
 * or forwarding a virtual key notification to the controller's status listener.
 */
public final class DispatchRunnable13 implements Runnable {
    public final int variant;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable13(Object owner, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Variant 0 schedules a transport event, and every other value is a virtual key
        // notification, so owner, first, second and third must be supplied in the order the chosen
        // branch casts them.
        switch (this.variant) {
            case 0:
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
            default:
                VirtualKeyController.ServiceCallback handler = (VirtualKeyController.ServiceCallback) this.owner;
                VirtualKeyInternalNotification notification = (VirtualKeyInternalNotification) this.first;
                String identifier = (String) this.second;
                int[] values = (int[]) this.third;
                VirtualKeyController virtualKeyController = handler.controller;
                // Once the controller is released, notifications are dropped without reaching the
                // listener.
                if (!virtualKeyController.released) {
                    int i;
                    switch (notification) {
                        // Every handled case reads values[0], so an empty array throws
                        // ArrayIndexOutOfBoundsException.
                        case SP_STATUS:
                            i = values[0];
                            virtualKeyController.statusListener.onSpStatusNotified(identifier, i);
                            return;
                        case CID_STATUS:
                            boolean z;
                            // Any value above zero maps to true; zero or a negative value maps to
                            // false.
                            if (values[0] > 0) {
                                z = true;
                            } else {
                                z = false;
                            }
                            virtualKeyController.statusListener.onCidStatusNotified(identifier, z);
                            return;
                        case DOORS_STATUS:
                            // Door notifications need at least two values: values[0] for door
                            // state and values[1] for lock state.
                            virtualKeyController.statusListener.onDoorsStatusNotified(identifier, new DoorsStatus(values[0]));
                            virtualKeyController.statusListener.onDoorsLockStatusNotified(identifier, new DoorsLockStatus(values[1]));
                            return;
                        case ENGINE_STATUS:
                            EngineStatus engineStatus = EngineStatus.fromValue(values[0]);
                            virtualKeyController.statusListener.onEngineStatusNotified(identifier, engineStatus);
                            return;
                        case START_AREA_ERROR:
                            virtualKeyController.statusListener.onStartAreaErrorNotified(identifier, StartAreaErrorCondition.fromValue(values[0]));
                            return;
                        case VENDOR:
                            CalibrationStatus calibrationStatus = CalibrationStatus.fromValue(values[0], false);
                            Integer num = null;
                            // The second value is optional. With a single value, the listener
                            // receives null.
                            if (values.length >= 2) {
                                num = Integer.valueOf(values[1]);
                            }
                            virtualKeyController.statusListener.onCalibrationNotified(identifier, calibrationStatus, num);
                            return;
                        // Unhandled notification kinds are ignored.
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
