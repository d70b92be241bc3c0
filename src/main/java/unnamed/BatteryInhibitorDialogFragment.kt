/*
 * Shows the battery inhibitor message in an alert. newInstance stores the status code in the
 * arguments, and onCreateDialog reads it back to choose the message text, with one OK button that
 * dismisses.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.pelderio.core.getOrKey
import renault.glue.kamareon.data.charge.models.BatteryInhibitorStatusEnum

/**
 * The paired car page's battery inhibitor banner, opened: tells that the car's charge is blocked,
 * or that its next charge will be.
 */
class BatteryInhibitorDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val status = BatteryInhibitorStatusEnum.fromInt(requireArguments().getInt(STATUS_KEY))
        // Only CHARGE_BLOCKED gets the blocked text. Every other status, the not-blocked one
        // included, gets the next-charge text.
        val messageKey = if (status == BatteryInhibitorStatusEnum.CHARGE_BLOCKED) CHARGE_BLOCKED_KEY else NEXT_CHARGE_BLOCKED_KEY
        return AlertDialog.Builder(requireContext())
            .setMessage(wording.getOrKey(messageKey))
            .setPositiveButton(wording.getOrKey("generic_ok")) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        private const val STATUS_KEY = "battery_inhibitor_status"
        private const val VIN_KEY = "vin"
        private const val CHARGE_BLOCKED_KEY = "battery_inhibitor_charge_blocked"
        private const val NEXT_CHARGE_BLOCKED_KEY = "battery_inhibitor_next_charge_blocked"

        @JvmStatic
        fun newInstance(status: BatteryInhibitorStatusEnum, vin: String) = BatteryInhibitorDialogFragment().apply {
            arguments = Bundle().apply {
                // Kept as its int code, which fromInt maps back, in the arguments bundle so the
                // status survives the fragment being recreated.
                putInt(STATUS_KEY, status.status)
                putString(VIN_KEY, vin)
            }
        }
    }
}
