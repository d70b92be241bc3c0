package unnamed

import androidx.annotation.DrawableRes
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.bluetooth.models.BluetoothState
import com.pelderio.core.getOrKey

/**
 * What the virtual key can do for the horn/lights page now: Bluetooth on, the car in range, and
 * whether the car has the remote horn and lights service (97), which works out of range.
 */
data class VkInformationViewDomain(
    val isBluetoothOn: Boolean,
    val isCarInRange: Boolean,
    val hasHornAndLightService: Boolean
)

/** The horn/lights page's virtual key information: its text and icon, and how its orders go. */
data class VkInformationViewStateUiModel(
    val text: String,
    @DrawableRes val icon: Int,
    val actionBluetoothToActivate: Boolean,
    val btnEnabled: Boolean,
    val launchCallWithPolling: Boolean
)

typealias InformationViewUiModel = VkInformationViewStateUiModel

class GetVkInformationViewBLEUseCase {
    /** A Bluetooth state or range not known yet counts as off and out of range. */
    fun execute(hasHornAndLightService: Boolean, bluetoothState: BluetoothState?, carInRange: Boolean?) =
        VkInformationViewDomain(bluetoothState == BluetoothState.ON, carInRange == true, hasHornAndLightService)
}

/**
 * Orders go over Bluetooth when it is on and the car in range; else through the server (with
 * polling), which needs the horn and lights service, as on the car page's horn and lights sheet.
 */
class VkInformationViewLUHLMapper(private val wording: Map<String, String>) {
    fun mapDomainToUi(domain: VkInformationViewDomain): VkInformationViewStateUiModel {
        val overBluetooth = domain.isBluetoothOn && domain.isCarInRange
        val text = when {
            !domain.isBluetoothOn -> wording.getOrKey("virtual_key_page_bluetooth_off_body")
            !domain.isCarInRange -> wording.getOrKey("virtual_key_page_distance_ko_body")
            else -> wording.getOrKey("car_page_virtual_key_title") + " " + wording.getOrKey("generic_active")
        }
        return VkInformationViewStateUiModel(
            text = text,
            icon = if (overBluetooth) R.drawable.key else R.drawable.key_ko,
            actionBluetoothToActivate = !domain.isBluetoothOn,
            btnEnabled = overBluetooth || domain.hasHornAndLightService,
            launchCallWithPolling = !overBluetooth
        )
    }
}
