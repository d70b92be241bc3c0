/*
 * Bridges VirtualKeyService and one VehicleListener. Service events arrive on serviceListener and
 * are reposted onto a main-looper handler, where the posted lambdas check released before calling
 * the listener. In the other direction, sendCommand needs both carId and service set. It refuses a
 * super-lock when the phone battery is too low and refuses any command that the key's flags do not
 * allow, logging each refusal as an SpCmdSend event. Otherwise it posts message 201 to the service
 * handler. release() must run when the owner is done so the service drops serviceListener.
 */
package fr.pelderio.sop.vk;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Handler;

import androidx.annotation.Nullable;

import fr.pelderio.sop.vk.internal.VirtualKeyInternalCommand;
import fr.pelderio.sop.vk.internal.VirtualKeyInternalNotification;
import fr.pelderio.sop.vk.internal.VirtualKeyService;
import fr.pelderio.sop.vk.internal.cloud.VkLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CommandRunnable;
import unnamed.DispatchRunnable13;
import unnamed.DoorsLockStatus;
import unnamed.DoorsStatus;
import unnamed.CarInProximityRunnable;
import unnamed.StartAreaRunnable;
import unnamed.CarNotInRangeRunnable;
import unnamed.CarProvisioningRunnable;

public final class VirtualKeyController {
    /**
     * Holds ListenerToken entries. The copy-on-write list can be iterated while another thread
     * changes it, and release() empties it.
     */
    public final CopyOnWriteArrayList<ListenerToken> listeners = new CopyOnWriteArrayList<>();
    /**
     * The VehicleListener given at construction. Callbacks such as onChannelBuilt and
     * onCommandFail reach it only from the main-looper handler.
     */
    public final VehicleListener manager;
    /**
     * Bound to the main looper, so every service callback reposted here runs on the UI thread in
     * the order it was posted.
     */
    public final Handler handler;
    public final ArrayList<String> carIds = new ArrayList<>();

    public final HashMap<String, Integer> carIdCounts = new HashMap<>();

    // keep flag resume between pause and active to know if the activity is on front.
    public boolean resumed = false;

    @Nullable
    public String carId = null;

    @Nullable
    public VirtualKeyService.ServiceBinder service = null;

    /**
     * Checked inside the posted lambdas rather than when posting, so a task that was already
     * queued before release() still does not call the listener.
     */
    public boolean released = false;

    public VirtualKeyController(Context context, VehicleListener vehicleListener) {
        this.manager = vehicleListener;
        handler = new Handler(context.getMainLooper());
    }

    public static final class ListenerToken {
    }

    /**
     * The type of serviceListener; the runnables it posts reach the controller through it.
     */
    public abstract class VirtualKeyCallbacks implements VirtualKeyService.Listener {
        public final VirtualKeyController controller = VirtualKeyController.this;
    }

    /**
     * released is set first so that queued main-thread tasks stop calling the listener.
     * serviceListener is then removed and the binder dropped, so a second call only repeats the
     * flag and clearing steps.
     */
    public void release() {
        released = true;
        listeners.clear();
        if (service != null) {
            if (serviceListener == null) {
                throw new IllegalArgumentException("listener shall not be null");
            }
            service.getService().listeners.remove(serviceListener);
            service = null;
        }
    }

    public void sendCommand(VirtualKey.Command command, int value) {
        if (carId == null || service == null)
            return;

        // A super-lock is refused when battery capacity is at or below minBatteryLevel. For
        // example, a minimum of 20 and a capacity of 20 sends nothing and logs the event instead.
        if (VirtualKey.Command.SUPER_LOCK.equals(command)) {
            // test battery level
            VirtualKeyService virtualKeyService = service.getService();
            BatteryManager bm = (BatteryManager) virtualKeyService.getSystemService(Context.BATTERY_SERVICE);
            int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

            if ((virtualKeyService.minBatteryLevel) >= batLevel) {
                VkLog.Event notSent = new VkLog.Event();
                notSent.withKey(service.getService().repo.getKeyForVin(carId));
                notSent.name = "SpCmdSend";
                notSent.params.put("msg", "Superlock not sent: battery too low");
                notSent.send();
                return;
            }
        }

        if (carId == null) {
            throw new IllegalArgumentException("carId shall be defined");
        }
        VirtualKey virtualKey = service.getService().repo.getKeyForVin(carId);
        // The key's flags are decoded by fromBitmask into the allowed commands, and the command is
        // sent only if it appears among them. A missing key counts as flags 0.
        if (Arrays.asList(VirtualKey.Command.fromBitmask(virtualKey == null ? 0 : virtualKey.flags)).contains(command)) {
            VirtualKeyInternalCommand internalCommand = command.toInternalCommand();
            if (carId == null) {
                throw new IllegalArgumentException("carId shall be defined");
            }
            Objects.toString(internalCommand);
            Handler serviceHandler = service.getService().handler;
            // The service's own handler receives message 201 with the internal command's ordinal
            // in arg1, the caller's value in arg2 and carId as obj.
            serviceHandler.sendMessage(serviceHandler.obtainMessage(201, internalCommand.ordinal(), value, carId));
        } else {
            // An unsupported command is not an error: it is logged with the internal command's
            // name and dropped.
            VkLog.Event notSent = new VkLog.Event();
            notSent.withKey(service.getService().repo.getKeyForVin(carId));
            notSent.name = "SpCmdSend";
            notSent.params.put("msg", command.toInternalCommand().toString() + " not sent: command not supported");
            notSent.send();
        }
    }

    /**
     * Removed from the service's listeners in release(). Each callback only posts work to the main
     * handler, so the service never runs listener code on its own thread.
     */
    public final VirtualKeyService.Listener serviceListener = new VirtualKeyCallbacks() {
        @Override
        public void onCarEvent(int commandID, String carId, String accountId) {
            handler.post(new CarInProximityRunnable(this, carId, commandID, accountId));
        }

        @Override
        public void onChannelBuilt(String carId) {
            handler.post(() -> {
                if (!released) manager.onChannelBuilt(carId);
            });
        }

        @Override
        public void onNotification(VirtualKeyInternalNotification statusCode, String carId, int... params) {

            // if no listener we shall not spend time building the task
            if (statusListener != null && null != statusCode) {
                handler.post(new DispatchRunnable13(this, statusCode, carId, params,1));
            }
        }

        @Override
        public void onCarDisconnected(String carId) {
            handler.post(() -> {
                if (!released) manager.onCommandFail(carId);
            });
        }

        @Override
        public void onCommandSent(String carId, VirtualKeyInternalCommand commandID, int... params) {
            // convert VirtualKeyInternalCommand to VirtualKey.Command; unknown commands are not forwarded
            VirtualKey.Command command = VirtualKey.Command.fromInternalCommand(commandID);
            if (command != VirtualKey.Command.UNKNOWN_COMMAND) {
                handler.post(new CommandRunnable(this,carId, command, commandID, params));
            }
        }

        @Override
        public void onCarPausedChanged(String carId, boolean isPaused) {
            handler.post(new CarProvisioningRunnable(1, this, isPaused, carId));
        }

        @Override
        public void onEnterStartArea(String carId, String accountId, boolean isStartVehicleEnabled) {
            handler.post(new StartAreaRunnable(this, isStartVehicleEnabled, carId, accountId));
        }

        @Override
        public void onExitStartArea(String carId, String accountId) {
            handler.post(new CarNotInRangeRunnable(1, this, carId, accountId));
        }
    };

    @Nullable
    public StatusListener statusListener = null;

    public interface VehicleListener {
        void onCarInProximity(String carId, String accountId);
        void onCarNotInRange(String carId, String accountId);
        void onChannelBuilt(String carId);
        void onCommandFail(String carId);
        void onCommandRun(String carId, VirtualKey.Command command);
        void onCarIsProvisioning(String carId, boolean isProvisioning);
        void onEnterStartArea(String carId, String accountId);
        void onLeavingStartArea(String carId, String accountId);

        /**
         * Empty implementations, so a listener can override only the callbacks it needs.
         */
        class VehicleListenerAdapter  implements VehicleListener{
            @Override
            public void onCarInProximity(String carId, String accountId) {

            }

            @Override
            public void onCarNotInRange(String carId, String accountId) {

            }

            @Override
            public void onChannelBuilt(String carId) {

            }

            @Override
            public void onCommandFail(String carId) {

            }

            @Override
            public void onCommandRun(String carId, VirtualKey.Command command) {

            }

            @Override
            public void onCarIsProvisioning(String carId, boolean isProvisioning) {

            }

            @Override
            public void onEnterStartArea(String carId, String accountId) {

            }

            @Override
            public void onLeavingStartArea(String carId, String accountId) {

            }
        }


    }

    public interface StatusListener {
        void onEngineStatusNotified(String carId, EngineStatus engineStatus);

        void onSpStatusNotified(String carId, int status);

        void onStartAreaErrorNotified(String carId, StartAreaErrorCondition error);

        void onCidStatusNotified(String carId, boolean status);

        void onCalibrationNotified(String carId, CalibrationStatus status, Integer progress);

        void onDoorsStatusNotified(String carId, DoorsStatus status);

        void onDoorsLockStatusNotified(String carId, DoorsLockStatus status);
    }
}
