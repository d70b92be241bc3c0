package unnamed

import com.pelderio.core.bluetooth.models.BluetoothState

/** A change of what the virtual key needs: the phone's Bluetooth or the car's range. */
sealed interface CarState {
    data class BluetoothChanged(val bluetoothState: BluetoothState) : CarState
    data class CarInRange(val isInRange: Boolean) : CarState
}
