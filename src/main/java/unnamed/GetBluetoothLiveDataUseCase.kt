/*
 * Wraps the Bluetooth on/off state in a LiveData that listens to the system only while it is
 * observed. onActive seeds the value from BluetoothChecker and registers a receiver, and
 * onInactive unregisters it, so the two always come in pairs.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import com.pelderio.core.bluetooth.BluetoothChecker
import com.pelderio.core.bluetooth.models.BluetoothState

/**
 * The phone's Bluetooth state as LiveData: the adapter's state when first observed, then each
 * change the system broadcasts while the LiveData has observers.
 */
class GetBluetoothLiveDataUseCase(private val context: Context) {

    private val bluetoothChecker = BluetoothChecker(context)

    fun getBluetoothChecker(): BluetoothChecker = bluetoothChecker

    /**
     * Each call returns a fresh LiveData with its own receiver; only the checker is shared between
     * them.
     */
    fun execute(): MutableLiveData<BluetoothState> = object : MutableLiveData<BluetoothState>() {
        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Turning-on, turning-off and the ERROR default match no branch, so these states
                // leave the last value in place.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    BluetoothAdapter.STATE_ON -> postValue(BluetoothState.ON)
                    BluetoothAdapter.STATE_OFF -> postValue(BluetoothState.OFF)
                }
            }
        }

        override fun onActive() {
            // This is set before the receiver is registered, so observers get the current state
            // even if no broadcast ever arrives.
            value = bluetoothChecker.isBluetoothEnabled()
            context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        }

        override fun onInactive() {
            context.unregisterReceiver(receiver)
        }
    }
}
