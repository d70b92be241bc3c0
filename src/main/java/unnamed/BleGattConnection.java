/*
 * Manages one Bluetooth LE GATT link and runs its operations one at a time. Callers pass BleTask
 * objects to enqueue, and a task whose execute returns true holds the queue until its GATT
 * callback or a bond broadcast calls pumpQueue. The taskQueue monitor guards both the queue and
 * the gatt handle, which a failed disconnect or close() sets to null. A PairingReceiver registered
 * in the constructor answers PIN requests or posts the PIN as a notification, and resumes the
 * queue after bonding. A static per-address failure count decides when a bonded device's bond is
 * removed, and close() must be called to unregister the receiver.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.dacia.mydacia.one.fr.R;

import fr.pelderio.sop.vk.internal.VirtualKeyService;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BleGattConnection {
    /**
     * Holds an instance, but the attempt map it exposes is a static field. Attempt records are
     * therefore shared by every connection in the process and keyed by device address.
     */
    public static final BondAttemptStore bondAttempts = new BondAttemptStore();
    /**
     * Counts failed descriptor writes in a row for each characteristic object, shared across
     * instances. onDescriptorWrite resets an entry to 0 on success, or when the device is already
     * bonded.
     */
    public static final HashMap<BluetoothGattCharacteristic, Integer> failCounts = new HashMap<>();
    /**
     * Copy-on-write, so GATT callbacks and the receiver can iterate while listeners are added or
     * removed elsewhere without taking a lock.
     */
    public final CopyOnWriteArrayList<GattEventListener> listeners = new CopyOnWriteArrayList<>();
    public final Context context;
    public final BluetoothAdapter bluetoothAdapter;
    /**
     * FIFO of pending BleTask objects whose head is the task whose callback is awaited. It is also
     * the lock held around reads and clears of gatt in the enqueue, pump, disconnect, close and
     * getServices paths.
     */
    public final ArrayDeque taskQueue = new ArrayDeque(10);
    /**
     * Null before a link exists and after a failed disconnect or close(). While it is null,
     * enqueue and pumpQueue do nothing, so work is dropped without running.
     */
    public BluetoothGatt gatt;
    public BluetoothDevice device;
    /**
     * Set once disconnect() has been called, so the disconnect callback and close() call it at
     * most once between them.
     */
    public boolean disconnecting = false;
    /**
     * Mirrors the bond state the receiver last saw: 0 for none, 1 for bonding, 2 for bonded. PIN
     * handling acts only in state 1.
     */
    public int pairingState = 0;
    /**
     * PIN used to answer PIN pairing requests. While it is null, those requests are left alone.
     */
    public String pin = null;
    /**
     * True while a bond started by GattNotifyRequest is pending. It stops that task from bonding
     * twice and tells the receiver to pump the queue when bonding ends.
     */
    public boolean bonding = false;
    /**
     * Records that the PIN notification was posted, so the next bond change for this device
     * cancels it.
     */
    public boolean pinNotificationShown = false;
    /**
     * When true, failed disconnects no longer raise the per-address attempt count, so the
     * bond-removal check only sees counts gathered earlier.
     */
    public boolean retryDisabled = false;
    /**
     * Makes close() run its teardown only once.
     */
    public boolean closed = false;
    public final GattCallback gattCallback = new GattCallback();
    public final PairingReceiver pairingReceiver = new PairingReceiver();

    /**
     * Keeps the application context, so the receiver registered below is not tied to a
     * shorter-lived component. Throws when the device has no Bluetooth adapter.
     */
    public BleGattConnection(Context context) {
        this.context = context.getApplicationContext();
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (this.bluetoothAdapter == null) {
            throw new RuntimeException("Adapter not found");
        }

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // High priority lets this receiver get the pairing request early, so it can abort the
        // broadcast before lower-priority receivers see it.
        filter.setPriority(999);
        // Each instance registers its own receiver, which stays registered until close().
        this.context.registerReceiver(this.pairingReceiver, filter);
    }

    /**
     * Callbacks fired from GATT callbacks and from the pairing receiver. onBondStateChanged
     * receives pairingState (0, 1 or 2), not the raw Android bond state.
     */
    public interface GattEventListener {
        void onMtuChanged2(int mtu);

        void onConnected();

        void onGattError(BleGattConnection bleGattConnection);

        void onCharacteristicWritten(BluetoothGattCharacteristic characteristic);

        void onServicesDiscovered2();

        void onCharacteristicRead2();

        void onDisconnected();

        void onCharacteristicChanged2(BluetoothGattCharacteristic characteristic);

        void onBondStateChanged(int bondState);

        void onLog(String category, String action, String details);

        /**
         * Turns six callbacks into final no-ops. A subclass can then implement only onConnected,
         * onGattError, onServicesDiscovered2 and onDisconnected, and cannot receive log lines,
         * bond changes or data events.
         */
        abstract class BleListenerAdapter implements GattEventListener {
            @Override
            public final void onMtuChanged2(int mtu) {
            }

            @Override
            public final void onCharacteristicWritten(BluetoothGattCharacteristic characteristic) {
            }

            @Override
            public final void onCharacteristicRead2() {
            }

            @Override
            public final void onCharacteristicChanged2(BluetoothGattCharacteristic characteristic) {
            }

            @Override
            public final void onBondStateChanged(int bondState) {
            }

            @Override
            public final void onLog(String category, String action, String details) {
            }
        }
    }

    /**
     * Receives GATT events, reports them to listeners and advances the task queue. Apart from
     * enqueue and the bond broadcast, these callbacks are the only thing that moves the queue
     * forward.
     */
    private final class GattCallback extends BluetoothGattCallback {
        GattCallback() {
        }

        /**
         * On connect, makes sure an attempt record exists. On disconnect, tears the link down
         * under the queue lock, counts the failure and may remove the bond, then tells listeners.
         */
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // An attempt record is created only when the store holds no entry for this address.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                String address = BleGattConnection.this.device.getAddress();
                HashMap<String, BondAttempt> attempts = BondAttemptStore.attempts;
                if (!attempts.containsKey(address)) {
                    attempts.put(address, new BondAttempt());
                }

                for (GattEventListener l : BleGattConnection.this.listeners) {
                    l.onConnected();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Pending tasks are dropped under the queue lock, so no task
                // can run against a closing link.
                synchronized (BleGattConnection.this.taskQueue) {
                    // Calls disconnect() only if neither this path nor close() has done so
                    // already.
                    if (!BleGattConnection.this.disconnecting) {
                        BleGattConnection.this.gatt.disconnect();
                        BleGattConnection.this.disconnecting = true;
                    }

                    BleGattConnection.this.taskQueue.clear();

                    // Only an abnormal status releases the handle here. After a normal disconnect,
                    // gatt stays set until close() releases it.
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        BleGattConnection.this.logEvent("SpBleError", "onConnectionStateChange", "status=" + status);
                        BleGattConnection.this.gatt.close();
                        BleGattConnection.this.gatt = null;

                        if (!BleGattConnection.this.retryDisabled) {
                            // Failures less than a minute apart add up; otherwise the count starts again
                            String address = BleGattConnection.this.device.getAddress();
                            long now = SystemClock.elapsedRealtime();
                            BondAttempt attempt = BondAttemptStore.attempts.get(address);
                            if (attempt != null) {
                                int count = attempt.count;
                                // The one-minute window runs from the first failure of a run,
                                // because timestamp changes only on reset. Example: failures at 0
                                // s, 30 s and 59 s give counts 1, 2, 3; failures at 0 s, 30 s and
                                // 70 s give 1, 2, then 1 with timestamp 70 s. Without a record for
                                // the address, nothing is counted.
                                if (count != 0 && now - attempt.timestamp <= 60000L) {
                                    attempt.count = count + 1;
                                } else {
                                    attempt.count = 1;
                                    attempt.timestamp = now;
                                }
                            }
                        }

                        // Runs even when retryDisabled is set, so a count of three reached earlier
                        // can still trigger removal.
                        if (BleGattConnection.this.device != null) {
                            BondAttempt attempt = BondAttemptStore.attempts.get(BleGattConnection.this.device.getAddress());
                            // After three counted failures on a bonded device, the bond is removed. Removal also drops the attempt record.
                            if (attempt != null && attempt.count >= 3 && BleGattConnection.this.device.getBondState() == BluetoothDevice.BOND_BONDED) {
                                BleGattConnection.this.logEvent("SpBleError", "connect", "Ble is not healthy remove bond for " + BleGattConnection.this.device.getAddress());
                                BleGattConnection.this.removeBond(BleGattConnection.this.device.getAddress());
                            }
                        }
                    }
                }

                // Every disconnect reaches listeners, outside the lock and possibly after gatt has
                // been cleared.
                for (GattEventListener l : BleGattConnection.this.listeners) {
                    l.onDisconnected();
                }
            }

        }

        /**
         * Completes DiscoverServicesTask. It pumps whatever the status, so a failed discovery
         * still lets the next task run.
         */
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            for (GattEventListener l : BleGattConnection.this.listeners) {
                l.onServicesDiscovered2();
            }

            BleGattConnection.pumpQueue(BleGattConnection.this);
        }

        /**
         * On failure the queue is not pumped and the head task stays in place. Listeners learn of
         * the error only through onGattError.
         */
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                BleGattConnection.this.logEvent("SpBleError", "onCharacteristicRead", "Characteristic read fail uuid=" + characteristic.getUuid() + " status=" + status);
                BleGattConnection.notifyGattError(BleGattConnection.this);
            } else {
                for (GattEventListener l : BleGattConnection.this.listeners) {
                    l.onCharacteristicRead2();
                }

                BleGattConnection.pumpQueue(BleGattConnection.this);
            }

        }

        /**
         * Completes WriteCharacteristicTask. Success passes the characteristic to listeners and
         * advances the queue; failure logs and calls notifyGattError instead.
         */
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                BleGattConnection.this.logEvent("SpBleError", "onCharacteristicWrite", "Characteristic write fail uuid=" + characteristic.getUuid() + " status=" + status);
                BleGattConnection.notifyGattError(BleGattConnection.this);
            } else {
                for (GattEventListener l : BleGattConnection.this.listeners) {
                    l.onCharacteristicWritten(characteristic);
                }

                BleGattConnection.pumpQueue(BleGattConnection.this);
            }

        }

        /**
         * Completes GattWriteRequest. The granted mtu is passed on and the queue advances whatever
         * the status.
         */
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            for (GattEventListener l : BleGattConnection.this.listeners) {
                l.onMtuChanged2(mtu);
            }

            BleGattConnection.pumpQueue(BleGattConnection.this);
        }

        /**
         * Notifications are not queue tasks, so this only hands the value to listeners and never
         * pumps.
         */
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Objects.toString(characteristic.getUuid());

            for (GattEventListener l : BleGattConnection.this.listeners) {
                l.onCharacteristicChanged2(characteristic);
            }

        }

        /**
         * Completes WriteDescriptorTask, retrying the whole enable sequence after failures while
         * the device is not bonded.
         */
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
            String characteristicUUID = descriptor.getCharacteristic() != null ? descriptor.getCharacteristic().getUuid().toString() : "null";
            if (status != BluetoothGatt.GATT_SUCCESS && BleGattConnection.this.device.getBondState() != BluetoothDevice.BOND_BONDED) {
                int count = 0;
                if (BleGattConnection.failCounts.containsKey(characteristic)) {
                    count = BleGattConnection.failCounts.get(characteristic);
                }

                BleGattConnection.failCounts.put(characteristic, count + 1);
                // count is the value before this failure. The first three failures in a row retry;
                // the fourth finds 3, stores 4 and reports an error without pumping.
                if (count >= 3) {
                    BleGattConnection.this.logEvent("SpBleError", "onDescriptorWrite", "Descriptor write fail uuid=" + descriptor.getUuid() + " status=" + status + " Characteristic UUID=" + characteristicUUID);
                    BleGattConnection.notifyGattError(BleGattConnection.this);
                } else {
                    try {
                        // Blocks the callback thread for 100 ms before the retry.
                        Thread.sleep(100L);
                    } catch (InterruptedException ignored) {
                    }

                    // Pumping first drops the failed WriteDescriptorTask and runs whatever was
                    // queued behind it. enableNotifications then adds a fresh enable and
                    // descriptor write at the tail, or runs them at once if the queue is empty.
                    BleGattConnection.pumpQueue(BleGattConnection.this);
                    BleGattConnection.this.enableNotifications(characteristic);
                }
            } else {
                // Also reached when the write failed on a bonded device; the count is reset and
                // the queue moves on as after a success.
                BleGattConnection.failCounts.put(characteristic, 0);
                BleGattConnection.pumpQueue(BleGattConnection.this);
            }

        }

        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        }
    }

    /**
     * Unit of queued GATT work. execute() returns true when the next task must wait for a callback
     * or bond broadcast, and false when the task is already finished.
     */
    public abstract static class BleTask {
        /**
         * Set just before execute runs. pumpQueue uses it to tell a started head, which may be
         * dropped, from a task still waiting its turn.
         */
        public boolean immediate = false;

        public abstract boolean execute();
    }

    /**
     * Waits for onServicesDiscovered.
     */
    public final class DiscoverServicesTask extends BleTask {
        public boolean execute() {
            BleGattConnection.this.gatt.discoverServices();
            return true;
        }
    }

    /**
     * Turns on local notification delivery for the characteristic. No GATT callback follows, so it
     * returns false and the queue moves straight on to the descriptor write.
     */
    public final class EnableNotificationTask extends BleTask {
        public final BluetoothGattCharacteristic characteristic;
        public final boolean notify;

        public EnableNotificationTask(BluetoothGattCharacteristic characteristic) {
            this.characteristic = characteristic;
            this.notify = true;
        }

        public boolean execute() {
            BleGattConnection.this.gatt.setCharacteristicNotification(this.characteristic, this.notify);
            return false;
        }
    }

    /**
     * Starts bonding as a queue step rather than a GATT operation. If bonding is already under
     * way, or the device is not in BOND_NONE, it finishes at once.
     */
    public final class GattNotifyRequest extends BleTask {
        public boolean execute() {
            // Bonds only when not already bonding and the device state is BOND_NONE.
            if (!BleGattConnection.this.bonding && BleGattConnection.this.device.getBondState() == BluetoothDevice.BOND_NONE) {
                if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
                    BleGattConnection.this.bluetoothAdapter.startDiscovery();
                    BleGattConnection.this.bluetoothAdapter.cancelDiscovery();
                }

                // Returning true holds the queue until a bonded or none broadcast pumps it. If
                // createBond fails, the next task runs at once.
                if (BleGattConnection.this.device.createBond()) {
                    BleGattConnection.this.bonding = true;
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Requests an MTU of 63 and waits for onMtuChanged.
     */
    public final class GattWriteRequest extends BleTask {
        public final int mtu;

        public GattWriteRequest() {
            this.mtu = 63;
        }

        public boolean execute() {
            BleGattConnection.this.gatt.requestMtu(this.mtu);
            return true;
        }
    }

    /**
     * Failure run for one address: the number of failed disconnects and the
     * SystemClock.elapsedRealtime time at which the run began.
     */
    public static final class BondAttempt {
        public long timestamp = 0L;
        public int count = 0;
    }

    /**
     * Static map from device address to its record, shared by every connection. Entries are added
     * on connect and dropped when a bond is removed.
     */
    public static final class BondAttemptStore {
        public static final HashMap<String, BondAttempt> attempts = new HashMap<>();
    }

    /**
     * Handles pairing-request and bond-state broadcasts for the tracked device.
     */
    private final class PairingReceiver extends BroadcastReceiver {
        PairingReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            intent.getAction();
            if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(intent.getAction())) {
                // PIN requests are handled only after a BOND_BONDING broadcast has set
                // pairingState to 1. They are not matched against the device address.
                if (BleGattConnection.this.pairingState == 1) {
                    int pairingVariant = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, -1);
                    // The passkey-confirmation variant reads the key but does nothing with it.
                    if (pairingVariant != BluetoothDevice.PAIRING_VARIANT_PIN) {
                        if (pairingVariant == BluetoothDevice.PAIRING_VARIANT_PASSKEY_CONFIRMATION) {
                            intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_KEY, 0);
                        }
                    } else if (BleGattConnection.this.pin != null && BleGattConnection.this.device != null) {
                        // PIN pairing: answer with the known PIN, or else show it to the user
                        if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
                            BleGattConnection.this.logEvent("SpBleError", "setPin", "Skip setPin as it not supported");
                        } else {
                            if (BleGattConnection.this.device.setPin(BleGattConnection.this.pin.getBytes())) {
                                // After a successful setPin, ends delivery of the ordered
                                // broadcast so lower-priority receivers do not get it.
                                this.abortBroadcast();
                                return;
                            }

                            BleGattConnection.this.logEvent("SpBleError", "setPin", "Fail to set pin code.");
                            BleGattConnection.this.bluetoothAdapter.startDiscovery();
                            BleGattConnection.this.bluetoothAdapter.cancelDiscovery();
                        }

                        // Reached when setPin fails or is skipped. The PIN goes to the clipboard
                        // and into a high-importance notification so the user can enter it by
                        // hand.
                        BleGattConnection.this.pinNotificationShown = true;
                        String pinCode = BleGattConnection.this.pin;
                        Object[] descriptionArgs = new Object[]{pinCode};
                        Object[] titleArgs = new Object[]{pinCode};
                        ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Pin code", pinCode));
                        String title = context.getString(R.string.notif_display_pin_ble_title, titleArgs);
                        String text = context.getString(R.string.notif_display_pin_ble_description, descriptionArgs);
                        String channelName = context.getString(R.string.channel_name);
                        String channelDescription = context.getString(R.string.channel_description);
                        // Creating a channel that already exists is harmless.
                        NotificationChannel channel = new NotificationChannel("fr.pelderio.sop.vk.VK_NOTIF_PIN_CHANNEL", channelName, NotificationManager.IMPORTANCE_HIGH);
                        channel.setDescription(channelDescription);
                        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
                        // The description goes through Html.fromHtml, so markup in the string
                        // resource is rendered.
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "fr.pelderio.sop.vk.VK_NOTIF_PIN_CHANNEL").setContentTitle(title).setContentText(Html.fromHtml(text)).setSmallIcon(R.drawable.ic_lock_open_black_24dp);
                        ((NotificationManager) context.getSystemService("notification")).notify(19811981, builder.build());

                    }
                }

            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                // A broadcast without a state counts as BOND_NONE.
                int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                device.getAddress();
                if (BleGattConnection.this.device != null) {
                    BleGattConnection.this.device.getAddress();
                }

                // Broadcasts for other devices are ignored, and nothing happens while no device is
                // set.
                if (BleGattConnection.this.device != null && device.getAddress().equals(BleGattConnection.this.device.getAddress())) {
                    if (bondState == BluetoothDevice.BOND_BONDED) {
                        BleGattConnection.this.pairingState = 2;
                        // The bonded or none state clears bonding and resumes the queue held by
                        // GattNotifyRequest.
                        if (BleGattConnection.this.bonding) {
                            BleGattConnection.this.bonding = false;
                            BleGattConnection.pumpQueue(BleGattConnection.this);
                        }
                    } else if (bondState == BluetoothDevice.BOND_NONE) {
                        BleGattConnection.this.pairingState = 0;
                        if (BleGattConnection.this.bonding) {
                            BleGattConnection.this.bonding = false;
                            BleGattConnection.pumpQueue(BleGattConnection.this);
                        }
                    } else if (bondState == BluetoothDevice.BOND_BONDING) {
                        BleGattConnection.this.pairingState = 1;
                    }

                    // Any bond change for this device, bonding included, clears the PIN
                    // notification.
                    if (BleGattConnection.this.pinNotificationShown) {
                        BleGattConnection.this.pinNotificationShown = false;
                        ((NotificationManager) context.getSystemService("notification")).cancel(19811981);
                    }

                    // Listeners are told on each matching broadcast, including repeats of the same
                    // state.
                    for (GattEventListener l : BleGattConnection.this.listeners) {
                        l.onBondStateChanged(BleGattConnection.this.pairingState);
                    }

                    // Toast shown only on bonded and only when VirtualKeyService reports debug
                    // enabled.
                    if (BleGattConnection.this.pairingState == 2 && VirtualKeyService.isDebugEnabled(context)) {
                        Toast.makeText(context, "Bonding OK", Toast.LENGTH_LONG).show();
                    }

                }
            }
        }
    }

    /**
     * Waits for onCharacteristicWrite. The value to send must already be set on the
     * characteristic.
     */
    public final class WriteCharacteristicTask extends BleTask {
        public final BluetoothGattCharacteristic characteristic;

        public WriteCharacteristicTask(BluetoothGattCharacteristic characteristic) {
            this.characteristic = characteristic;
        }

        public boolean execute() {
            Objects.toString(this.characteristic.getUuid());
            BleGattConnection.this.gatt.writeCharacteristic(this.characteristic);
            return true;
        }
    }

    /**
     * Waits for onDescriptorWrite. enableNotifications sets the descriptor value before queueing
     * this task.
     */
    public final class WriteDescriptorTask extends BleTask {
        public final BluetoothGattDescriptor descriptor;

        public WriteDescriptorTask(BluetoothGattDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        public boolean execute() {
            BleGattConnection.this.gatt.writeDescriptor(this.descriptor);
            return true;
        }
    }

    // Drops the finished head task, then runs queued tasks until one waits for a GATT callback
    public static void pumpQueue(BleGattConnection instance) {
        // Holding the queue lock stops enqueue, close and the disconnect path from changing gatt
        // or the queue during a pump.
        synchronized (instance.taskQueue) {
            if (instance.gatt != null) {
                // Only a started head is dropped, because it is the task whose callback just
                // arrived. A head with immediate false has not run yet, so it is kept and run
                // below.
                if (!instance.taskQueue.isEmpty() && ((BleTask) instance.taskQueue.element()).immediate) {
                    instance.taskQueue.remove();
                }

                while (true) {
                    if (instance.taskQueue.isEmpty()) {
                        break;
                    }

                    BleTask task = (BleTask) instance.taskQueue.element();
                    task.immediate = true;
                    // Example: with queue [write A started, write B], onCharacteristicWrite drops
                    // A and runs B; B returns true and stays as the head. A task that returns
                    // false is removed, and the loop runs the next one.
                    if (task.execute()) {
                        break;
                    }

                    instance.taskQueue.remove();
                }
            }

        }
    }

    /**
     * Errors neither advance nor clear the queue; what happens next is up to the listeners.
     */
    public static void notifyGattError(BleGattConnection instance) {
        for (GattEventListener l : instance.listeners) {
            l.onGattError(instance);
        }

    }

    /**
     * Unregisters the receiver, then disconnects if needed and releases the GATT handle under the
     * queue lock, so no pump runs against it.
     */
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            VirtualKeyService.unregisterSafely(this.pairingReceiver, this.context);

            synchronized (this.taskQueue) {
                if (this.gatt != null) {
                    if (!this.disconnecting) {
                        this.gatt.disconnect();
                        this.disconnecting = true;
                    }

                    this.gatt.close();
                    this.gatt = null;
                }

            }

        }
    }

    public final void discoverServices() {
        this.enqueue(new DiscoverServicesTask());
    }

    /**
     * Synchronized on the instance, a lock separate from taskQueue. onDescriptorWrite also calls
     * it to retry.
     */
    public final synchronized void enableNotifications(BluetoothGattCharacteristic characteristic) {
        // Client Characteristic Configuration descriptor
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        // A characteristic without this descriptor is skipped, with no error and no log.
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            this.enqueue(new EnableNotificationTask(characteristic));
            // Queued after the local enable, which returns false. In an empty queue both run back
            // to back, and the descriptor write becomes the waiting head.
            this.enqueue(new WriteDescriptorTask(descriptor));
        }

    }

    // Runs the task at once when nothing is pending, otherwise queues it behind the running one
    public final void enqueue(BleTask task) {
        synchronized (this.taskQueue) {
            // With no link, the task is discarded without running.
            if (this.gatt != null) {
                // With an empty queue nothing is awaited, so the task runs now. It is stored only
                // if it must wait for a callback, and then it is the started head that the next
                // pump drops.
                if (this.taskQueue.isEmpty()) {
                    task.immediate = true;
                    if (task.execute()) {
                        this.taskQueue.add(task);
                    }
                } else {
                    this.taskQueue.size();
                    // Otherwise the task waits, with immediate false, until pumpQueue reaches it.
                    this.taskQueue.add(task);
                }

            }
        }
    }

    /**
     * Returns null without a link; otherwise the services from the last discovery.
     */
    public final List<BluetoothGattService> getServices() {
        synchronized (this.taskQueue) {
            return this.gatt != null ? this.gatt.getServices() : null;
        }
    }

    /**
     * Looks the device up again by address instead of using the tracked device, and acts only on
     * bonded devices.
     */
    public final void removeBond(String address) {
        if (address != null) {
            BluetoothDevice remoteDevice = this.bluetoothAdapter.getRemoteDevice(address);
            if (remoteDevice != null && remoteDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                try {
                    // removeBond is not public API, so it is called through reflection
                    Method method = remoteDevice.getClass().getMethod("removeBond");
                    if (method != null) {
                        this.logEvent("SpProv", "step", "remove bond");
                        method.invoke(remoteDevice);
                    }

                    // Runs after invoke returns. If the lookup or invoke throws, the exception is
                    // ignored and the record stays.
                    BondAttemptStore.attempts.remove(address);
                } catch (Exception ignored) {
                }
            }
        } else {
            this.logEvent("SpBleError", "removeBond", "Cannot remove bond (null btAddress)");
        }
    }

    /**
     * Log lines reach only listeners that implement onLog; those built on BleListenerAdapter drop
     * them.
     */
    public final void logEvent(String tag, String op, String message) {
        for (GattEventListener l : this.listeners) {
            l.onLog(tag, op, message);
        }
    }

    /**
     * Queued like other work, so the characteristic's value must be set before this call.
     */
    public final void writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        this.enqueue(new WriteCharacteristicTask(characteristic));
    }
}
