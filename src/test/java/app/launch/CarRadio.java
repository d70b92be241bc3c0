package app.launch;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.UUID;

import app.servers.KeyModule;
import fr.pelderio.sop.vk.internal.VirtualKeyService;
import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's Bluetooth stack with a car in range whose key module is app.servers.KeyModule (the
 * host's wiring, as ProvidersRunner is: it drives Robolectric's Bluetooth shadows). The car advertises
 * the module's code of the hour under the key service; each scan of the phone whose filters match
 * gets it (a PendingIntent scan as the list of results the system sends, a callback scan by its
 * callback). A GATT connection to it offers the key service; the stack's callbacks come on a thread
 * of their own, as the system's binder thread gives them, and the phone's writes go to the module,
 * whose notifications come back as characteristic changes. Once the module's pairing frame is sent,
 * the car asks to bond: the bond is made when the phone answers the PIN request with the module's PIN.
 */
public final class CarRadio implements AutoCloseable {
    public static final String ADDRESS = "02:00:00:00:CA:02";
    private static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private final Context context;
    private final KeyModule module;
    private final BluetoothDevice device;
    private final HandlerThread thread = new HandlerThread("car-radio");
    private final Handler stack;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<Object> served = Collections.newSetFromMap(new IdentityHashMap<>());
    private boolean bonding;

    public CarRadio(Context context, KeyModule module) {
        this.context = context.getApplicationContext();
        this.module = module;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName("car");
        shadow.setBondState(BluetoothDevice.BOND_NONE);
        shadow.setGattConnectionInterceptor(this::connected);
        thread.start();
        stack = new Handler(thread.getLooper());
        stack.post(this::advertise);
    }

    /** Every 200 ms: the scans that match the car's advertisement and did not get it yet get it. */
    private void advertise() {
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        if (scanner != null) {
            ShadowBluetoothLeScanner shadow = shadowOf(scanner);
            for (ShadowBluetoothLeScanner.ScanParams scan : shadow.getActiveScans()) {
                ScanResult result = result();
                if (served.contains(scan) || !(scan.scanFilters().isEmpty() || scan.scanFilters().stream().anyMatch(f -> f.matches(result)))) {
                    continue;
                }
                served.add(scan);
                main.post(() -> {
                    if (scan.pendingIntent() != null) {
                        ArrayList<ScanResult> results = new ArrayList<>(Collections.singletonList(result));
                        Intent intent = new Intent().putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, results)
                                .putExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
                        try {
                            scan.pendingIntent().send(context, 0, intent);
                            main.post(this::startCommands);
                        } catch (android.app.PendingIntent.CanceledException e) {
                            served.remove(scan);
                        }
                    } else {
                        scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                    }
                });
            }
        }
        stack.postDelayed(this::advertise, 200);
    }

    /**
     * The system hands the starts of the key service that the app asked for (its scan receiver's, with
     * the results) to the running service, as Robolectric does not.
     */
    private void startCommands() {
        for (Intent start; (start = shadowOf((Application) context).getNextStartedService()) != null; ) {
            VirtualKeyServiceConnection connection = VirtualKeyServiceConnection.instance;
            if (connection != null && connection.binder != null && VirtualKeyService.class.getName().equals(start.getComponent().getClassName())) {
                connection.binder.getService().onStartCommand(start, 0, 1);
            }
        }
    }

    /** The advertisement: flags, the key service's uuid, the module's code as manufacturer data. */
    private ScanResult result() {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(2);
        data.write(0x01);
        data.write(0x06);
        data.write(17);
        data.write(0x07);
        UUID service = KeyModule.SERVICE;
        java.nio.ByteBuffer uuid = java.nio.ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN)
                .putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        data.write(uuid.array(), 0, 16);
        byte[] code = module.advertisement(System.currentTimeMillis());
        data.write(3 + code.length);
        data.write(0xff);
        data.write(KeyModule.MANUFACTURER & 0xff);
        data.write(KeyModule.MANUFACTURER >> 8);
        data.write(code, 0, code.length);
        try {
            ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, (Object) data.toByteArray());
            return new ScanResult(device, record, -50, SystemClock.elapsedRealtimeNanos());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The phone opened a GATT link to the car: the car offers its key service and accepts it. */
    private void connected(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(KeyModule.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID uuid : KeyModule.characteristics()) {
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_WRITE
                    | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(characteristic);
        }
        shadow.addDiscoverableService(service);
        BluetoothGattCallback phone = shadow.getGattCallback();
        KeyModule.Link link = (uuid, value) -> stack.post(() -> {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
            characteristic.setValue(value);
            phone.onCharacteristicChanged(gatt, characteristic);
        });
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
                stack.post(() -> phone.onConnectionStateChange(g, status, state));
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                stack.post(() -> phone.onServicesDiscovered(g, status));
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                stack.post(() -> phone.onMtuChanged(g, mtu, status));
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                stack.post(() -> phone.onDescriptorWrite(g, descriptor, status));
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                byte[] value = characteristic.getValue() == null ? new byte[0] : characteristic.getValue().clone();
                stack.post(() -> {
                    phone.onCharacteristicWrite(g, characteristic, status);
                    module.written(characteristic.getUuid(), value, link);
                    if (module.paired() && !bonding) {
                        bonding = true;
                        stack.postDelayed(CarRadio.this::bond, 100);
                    }
                });
            }
        });
        stack.post(() -> phone.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_CONNECTED));
    }

    /** The car asks to bond; the phone's answer to the PIN request makes the bond, or not. */
    private void bond() {
        main.post(() -> {
            bondState(BluetoothDevice.BOND_BONDING);
            main.post(() -> {
                context.sendOrderedBroadcast(new Intent(BluetoothDevice.ACTION_PAIRING_REQUEST).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                        .putExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, BluetoothDevice.PAIRING_VARIANT_PIN), null);
                main.post(() -> {
                    byte[] pin = shadowOf(device).getPin();
                    bondState(pin != null && Arrays.equals(pin, module.pin().getBytes()) ? BluetoothDevice.BOND_BONDED : BluetoothDevice.BOND_NONE);
                });
            });
        });
    }

    private void bondState(int state) {
        shadowOf(device).setBondState(state);
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state));
    }

    @Override
    public void close() {
        thread.quitSafely();
    }
}
