package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of OffPeakDialogFragment: the charge mode chosen on the list (ChargeModeDirections). */
data class OffPeakDialogFragmentArgs(val chargeMode: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OffPeakDialogFragmentArgs =
            OffPeakDialogFragmentArgs(bundle.getString("selectedChargeMode"))
    }
}
