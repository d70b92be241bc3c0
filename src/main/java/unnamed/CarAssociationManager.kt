package unnamed

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.pelderio.core.bluetooth.models.BluetoothState
import com.pelderio.trusted.device.data.CompanionAppState
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.Unit as kjb

/**
 * Scanning needs an Activity, and the view reports cancellation through
 * onAssociationDiscoveryCancelled. isCarConnected suspends, so call it from a coroutine.
 * launchService takes a Lifecycle along with both the target id and the device token.
 */
interface CarAssociationManager {

    /**
     * A flow for [BluetoothState]
     */
    val bluetoothStateFlow: MutableStateFlow<BluetoothState>

    /**
     * A flow for [CompanionAppState]
     */
    val companionAppFlow: MutableStateFlow<CompanionAppState>

    /**
     * Start scanning ble device around to associate it as a target
     *
     * @param activity Activity used for the scan
     */
    fun scanForCarsToAssociate(activity: Activity)

    /**
     * Call from the view when the operation to associate the device is cancelled
     */
    fun onAssociationDiscoveryCancelled()

    /**
     * Associate device to target id
     *
     * @param intent An [Intent] for the association
     */
    fun associateDevice(intent: Intent)

    /**
     * Clear the associated car for the given id
     *
     * @param targetId The target id representing a car
     */
    fun clearAssociatedCar(targetId: String)

    /**
     * Check whether a car is connected or not
     *
     * @param id The device id
     */
    suspend fun isCarConnected(id: UUID): kjb

    /**
     * Launch the service
     *
     * @param lifecycle A [Lifecycle]
     * @param targetId The target id representing a car
     * @param token The device token
     */
    fun launchService(lifecycle: Lifecycle, targetId: String, token: String)
}
