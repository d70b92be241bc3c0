package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dacia.mydacia.one.fr.R

/**
 * From the charge schedule list to the off-peak dialog (ChargeScheduleListFragment); the caller
 * puts the chosen mode under "selectedChargeMode", which OffPeakDialogFragmentArgs reads.
 */
class ChargeModeDirections : NavDirections {
    val argumentMap = HashMap<String, Any?>()

    override val actionId: Int
        get() = R.id.action_chargeScheduleListFragment_to_offPeakDialogFragment

    override val arguments: Bundle
        get() = bundleOf("selectedChargeMode" to argumentMap["selectedChargeMode"] as String?)
}
