/*
 * Carries two arguments for one navigation action. Each setter returns this same instance through
 * apply so calls chain, and the bundle is rebuilt from the current fields on every read.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dacia.mydacia.one.fr.R

/**
 * From the off-peak dialog back to the charge schedule list (OffPeakDialogFragment) with the
 * arguments ChargeScheduleListFragmentArgs reads.
 */
class ToChargeScheduleListFragment : NavDirections {
    private var isSelectedChargeModeSavedFromOffPeak = false
    private var selectedChargeMode: String? = null

    fun setIsSelectedChargeModeSavedFromOffPeak(value: Boolean) = apply { isSelectedChargeModeSavedFromOffPeak = value }

    fun setSelectedChargeMode(value: String?) = apply { selectedChargeMode = value }

    override val actionId: Int
        get() = R.id.action_offPeakDialogFragment_to_chargeScheduleListFragment

    /**
     * A null selectedChargeMode still goes into the bundle, as a key that holds null.
     */
    override val arguments: Bundle
        get() = bundleOf(
            "isSelectedChargeModeSavedFromOffPeak" to isSelectedChargeModeSavedFromOffPeak,
            "selectedChargeMode" to selectedChargeMode
        )
}
