/*
 * Delivers the outcome of one virtual-key command on whatever thread runs it. It first tells the
 * controller's manager which command ran for the device. Then, if a status listener is registered,
 * it maps the internal command's ordinal and the first reported status value to the matching
 * listener callback. Once the controller has been released, a run does nothing.
 */
package unnamed;

import fr.pelderio.sop.vk.CalibrationStatus;
import fr.pelderio.sop.vk.EngineStatus;
import fr.pelderio.sop.vk.VehicleState;
import fr.pelderio.sop.vk.VirtualKey;
import fr.pelderio.sop.vk.VirtualKeyController;
import fr.pelderio.sop.vk.internal.VirtualKeyInternalCommand;

import java.util.Iterator;

public final class CommandRunnable implements Runnable {
    public final String deviceId;
    public final VirtualKeyController.VirtualKeyCallbacks listener;
    public final VirtualKey.Command command;
    public final VirtualKeyInternalCommand internalCommand;
    public final int[] statusValues;

    public CommandRunnable(VirtualKeyController.VirtualKeyCallbacks callbacks, String str, VirtualKey.Command command, VirtualKeyInternalCommand internalCommand, int[] iArr) {
        this.listener = callbacks;
        this.deviceId = str;
        this.command = command;
        this.internalCommand = internalCommand;
        this.statusValues = iArr;
    }

    @Override
    public final void run() {
        // The controller is reached through the callbacks object, and a released controller stops
        // the run before the manager or any listener is called.
        VirtualKeyController virtualKeyController = this.listener.controller;
        if (virtualKeyController.released) {
            return;
        }
        // The manager hears about every run on an unreleased controller, even when no status
        // listener is set.
        virtualKeyController.manager.onCommandRun(this.deviceId, this.command);
        if (virtualKeyController.statusListener != null) {
            // Six ordinals produce a callback and every other ordinal falls through. Each of those
            // six reads statusValues[0], so for them the array needs at least one entry.
            switch (this.internalCommand.ordinal()) {
                case 16:
                    virtualKeyController.statusListener.onSpStatusNotified(this.deviceId, this.statusValues[0]);
                    break;
                case 13:
                    // The raw value is read as a flag: any positive number reports true, while
                    // zero or a negative number reports false.
                    virtualKeyController.statusListener.onCidStatusNotified(this.deviceId, this.statusValues[0] > 0);
                    break;
                case 15:
                    // The raw int is passed whole to a new DoorsStatus on each notification, and
                    // the door-lock case below does the same with DoorsLockStatus.
                    virtualKeyController.statusListener.onDoorsStatusNotified(this.deviceId, new DoorsStatus(this.statusValues[0]));
                    break;
                case 14:
                    virtualKeyController.statusListener.onDoorsLockStatusNotified(this.deviceId, new DoorsLockStatus(this.statusValues[0]));
                    break;
                case 21:
                    virtualKeyController.statusListener.onCalibrationNotified(this.deviceId, CalibrationStatus.fromValue(this.statusValues[0], true), null);
                    break;
                case 23: {
                    VirtualKeyController.StatusListener statusListener = virtualKeyController.statusListener;
                    VehicleState state = VehicleState.fromValue(this.statusValues[0]);
                    EngineStatus status;
                    // Vehicle states collapse into three engine statuses. Sleeping, cut-off
                    // pending and the tempo level mean stopped. Ignition level means stopped with
                    // ignition on. Starting, running, autostart and system stop mean started. Any
                    // other state becomes UNKNOWN_ENGINE_STATUS.
                    switch (state) {
                        case SLEEPING:
                        case CUT_OFF_PENDING:
                        case AUTO_ACC_BAT_TEMPO_LEVEL:
                            status = EngineStatus.ENGINE_STOPPED;
                            break;
                        case IGNITION_LEVEL:
                            status = EngineStatus.ENGINE_STOPPED_IGNITION_ON;
                            break;
                        case STARTING_IN_PROGRESS:
                        case POWER_TRAIN_RUNNING:
                        case AUTOSTART:
                        case ENGINE_SYSTEM_STOP:
                            status = EngineStatus.ENGINE_STARTED;
                            break;
                        default:
                            status = EngineStatus.UNKNOWN_ENGINE_STATUS;
                            break;
                    }
                    statusListener.onEngineStatusNotified(this.deviceId, status);
                    break;
                }
                default:
                    break;
            }
        }
        Iterator<VirtualKeyController.ListenerToken> it = virtualKeyController.listeners.iterator();
        if (it.hasNext()) {
            it.next().getClass();
            throw null;
        }
    }
}
