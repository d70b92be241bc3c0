/*
 * Hosts a virtual-key session on the screen. onCreate registers a Bluetooth-enable launcher,
 * finishes if the device has no adapter, and asks to turn Bluetooth on when it is off and the
 * request is allowed. It then takes a controller from VirtualKeyManager.instance with itself as
 * the VehicleListener. onPause pauses the selected car on the bound service and stops scanning,
 * and onDestroy releases the controller. A static helper reads the SIMPLE_NOTIF manifest flag once
 * and caches it for the whole process.
 */
package fr.pelderio.sop.vk;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import fr.pelderio.sop.vk.internal.VirtualKeyService;

import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.activity.result.ActivityResultLauncher;

public final class VirtualKeyActivity extends FragmentActivity implements VirtualKeyController.VehicleListener {
    /**
     * Set only at the end of onCreate. It stays null when onCreate returns early for a missing
     * adapter, which onDestroy guards against.
     */
    public VirtualKeyController controller;

    /**
     * Its results are delivered to handleBleActivation.
     */
    public ActivityResultLauncher<Intent> enableBluetoothLauncher;

    /**
     * Static, so one read of the manifest serves every activity instance and every caller of
     * isSimpleNotif.
     */
    public static boolean metaDataRead;
    public static boolean simpleNotifEnabled;

    /**
     * Reads the application's meta-data bundle on the first call only. A missing bundle or key
     * yields false. If the package lookup fails, a RuntimeException is thrown before metaDataRead
     * is set, so the next call tries again.
     */
    public static boolean isSimpleNotif(Context context) {
        if (!metaDataRead) {
            try {
                Bundle md = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (md != null && md.containsKey("fr.pelderio.sop.vk.meta.SIMPLE_NOTIF")) {
                    md.getBoolean("fr.pelderio.sop.vk.meta.SIMPLE_NOTIF");
                    simpleNotifEnabled =  md.getBoolean("fr.pelderio.sop.vk.meta.SIMPLE_NOTIF");
                } else {
                    simpleNotifEnabled =  false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.toString();
                throw new RuntimeException("Unexpected error");
            }

            metaDataRead = true;
        }
        return simpleNotifEnabled;
    }

    // This callback is meant to check if the bluetooth has been activated or not.
    void handleBleActivation(ActivityResult result) {
        // Only RESULT_CANCELED is acted on. Any other result code lets the activity keep running
        // with the controller created in onCreate.
        if (result.getResultCode() == RESULT_CANCELED) {
            Toast.makeText(this, "Bluetooth needs to be enable to run VirtualKey", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens in onCreate, before the activity is started, because the Activity
        // Result API rejects registering a launcher later in the lifecycle.
        enableBluetoothLauncher = registerForActivityResult(new StartActivityForResult(), this::handleBleActivation);

        // If the bluetooth is off, we shall activate it before running the SDK
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);

        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        // A null adapter means the device has no Bluetooth. The activity finishes and returns
        // before any controller is created.
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "Fail to retrieve the Ble Adapter", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            // On API 30 and below no runtime BLUETOOTH_CONNECT grant is needed to request
            // enabling. On newer versions the request is made only if that permission is already
            // held; otherwise Bluetooth simply stays off.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R || (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                enableBluetoothLauncher.launch(enableBtIntent);
            }
        }

        // Runs even while the enable request is still pending. VirtualKeyManager.instance must
        // already be assigned at this point.
        controller = VirtualKeyManager.instance.createController(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate finished early, so there is nothing to release.
        if (controller != null) {
            controller.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Service and carId may each be null. In that case pauseCar and setKeepScanning are
        // skipped and only the resumed flag is cleared.
        VirtualKeyService.ServiceBinder service = controller.service;
        if (service != null) {
            String carId = controller.carId;
            if (carId != null) {
                service.pauseCar(carId);
            }
            controller.service.setKeepScanning(false);
        }
        controller.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        throw new NullPointerException();
    }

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
    public void onCommandRun(String carId, VirtualKey.Command command) {
        VirtualKey.Command.SUPER_LOCK.equals(command);
    }

    @Override
    public void onCommandFail(String carId) {

    }

    @Override
    public void onCarIsProvisioning(String carId, boolean isProvisioning) {

    }

    @Override
    public void onEnterStartArea(String carId, String region) {

    }

    @Override
    public void onLeavingStartArea(String carId, String region) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    throw new NullPointerException();
                }
                break;
            case 1:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    throw new NullPointerException();
                }
                break;
            // Request codes other than 0 and 1 fall through to the framework's handling.
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
