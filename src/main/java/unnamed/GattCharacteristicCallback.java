/*
 * Callback for the result of a Bluetooth GATT characteristic read, with the status code.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

public interface GattCharacteristicCallback {
    void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status);
}
