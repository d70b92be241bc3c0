package unnamed

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.pelderio.core.bluetooth.models.BluetoothState
import com.pelderio.trusted.device.data.CompanionAppState
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

/** The car-companion association: the companion app's state, the car discovery and its link. */
interface AssociationRepository {
    val companionAppFlow: MutableStateFlow<CompanionAppState>

    val bluetoothStateFlow: MutableStateFlow<BluetoothState>

    suspend fun isCarConnected(deviceId: UUID)

    fun launchService(lifecycle: Lifecycle, notificationText: String, notificationTitle: String)

    fun associateDevice(data: Intent)

    fun onAssociationDiscoveryCancelled()

    fun scanForCarsToAssociate(activity: Activity)

    fun clearAssociatedCar(vin: String)
}
