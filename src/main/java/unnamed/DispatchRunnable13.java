/*
 * Hands a virtual key notification from the owner callbacks' controller to that controller's
 * status listener. The notification kind picks which listener method is called, and the int array
 * is turned into that method's arguments. Nothing reaches the listener once the controller is
 * released, or for kinds that have no case.
 */
package unnamed;

import fr.pelderio.sop.vk.CalibrationStatus;
import fr.pelderio.sop.vk.EngineStatus;
import fr.pelderio.sop.vk.StartAreaErrorCondition;
import fr.pelderio.sop.vk.VirtualKeyController;
import fr.pelderio.sop.vk.internal.VirtualKeyInternalNotification;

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
        // Every variant is a virtual key notification (variant 0, the transport scheduler's task,
        // stands in DispatchRunnable13Transport), so owner, first, second and third must be
        // supplied in the order the branch casts them.
        switch (this.variant) {
            default:
                VirtualKeyController.VirtualKeyCallbacks handler = (VirtualKeyController.VirtualKeyCallbacks) this.owner;
                VirtualKeyInternalNotification notification = (VirtualKeyInternalNotification) this.first;
                String identifier = (String) this.second;
                int[] values = (int[]) this.third;
                VirtualKeyController virtualKeyController = handler.controller;
                // A released controller drops the notification, so a runnable that runs after
                // release delivers nothing.
                if (!virtualKeyController.released) {
                    int i;
                    switch (notification) {
                        // values[0] is passed through as a raw int, so a one-element array is
                        // enough.
                        case SP_STATUS:
                            i = values[0];
                            virtualKeyController.statusListener.onSpStatusNotified(identifier, i);
                            return;
                        case CID_STATUS:
                            boolean z;
                            // Any positive first value counts as true: [2] gives true, while [0]
                            // or [-1] give false.
                            if (values[0] > 0) {
                                z = true;
                            } else {
                                z = false;
                            }
                            virtualKeyController.statusListener.onCidStatusNotified(identifier, z);
                            return;
                        // Needs at least two values. values[0] becomes the doors status and
                        // values[1] the lock status, sent as two listener calls in that order.
                        case DOORS_STATUS:
                            virtualKeyController.statusListener.onDoorsStatusNotified(identifier, new DoorsStatus(values[0]));
                            virtualKeyController.statusListener.onDoorsLockStatusNotified(identifier, new DoorsLockStatus(values[1]));
                            return;
                        case ENGINE_STATUS:
                            // The int is mapped through EngineStatus.fromValue, so that enum
                            // decides what each code means.
                            EngineStatus engineStatus = EngineStatus.fromValue(values[0]);
                            virtualKeyController.statusListener.onEngineStatusNotified(identifier, engineStatus);
                            return;
                        case START_AREA_ERROR:
                            virtualKeyController.statusListener.onStartAreaErrorNotified(identifier, StartAreaErrorCondition.fromValue(values[0]));
                            return;
                        case VENDOR:
                            // The second value is optional: [1] sends a null number and [1, 7]
                            // sends 7. Entries past the second are ignored.
                            CalibrationStatus calibrationStatus = CalibrationStatus.fromValue(values[0], false);
                            Integer num = null;
                            if (values.length >= 2) {
                                num = Integer.valueOf(values[1]);
                            }
                            virtualKeyController.statusListener.onCalibrationNotified(identifier, calibrationStatus, num);
                            return;
                        // Notification kinds without a case are dropped without reaching the
                        // listener.
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
