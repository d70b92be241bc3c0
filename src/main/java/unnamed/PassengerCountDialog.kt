/*
 * Shows a number picker for one to five passengers, with its texts taken from the wording map.
 * newInstance stores the starting count under nb_person_key, and onViewCreated reads it back.
 * Validate passes the chosen number to the host activity, if that activity implements
 * PersonDialogListener, and then dismisses the dialog. remoteConfig and tracker are lateinit, so
 * tracker must be assigned before onStart logs its screen view.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.dacia.mydacia.one.fr.R

class PassengerCountDialog : NumberSelectorFragment() {

    override fun getMax(): Int =
        5

    override fun getMin(): Int =
        1

    lateinit var remoteConfig: RemoteConfig

    lateinit var tracker: AnalyticsTracker

    override fun onStart() {
        super.onStart()
        tracker.screenView("srp | passengers", "smart route planner")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            icon.setImageResource(
                R.drawable.ic_srp_dialog_person_grey
            )
            title.text =
                wording.getOrKey(
                    "srp_onboarding_passenger_popup_title"
                )
            tipsText.text =
                wording.getOrKey(
                    "srp_onboarding_passenger_popup_subtitle"
                )
            validateButton.text =
                wording.getOrKey(
                    "srp_onboarding_validate_cta"
                )
            cancelButton.text = wording.getOrKey("generic_cancel")
        }

        // If there are no arguments, the count starts at 1. A Bundle that lacks the key gives 0
        // from getInt, not null, so that case does not fall back to 1.
        arguments?.getInt("nb_person_key").let {
            if (it != null) {
                currentNumber = it
            } else {
                currentNumber = 1
            }
        }
        binding.validateButton.setOnClickListener {
            (activity as? PersonDialogListener)?.onPersonDialogResult(currentNumber)
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        // Simple name of the companion object's own class
        val TAG: String = javaClass.simpleName

        @JvmStatic
        fun newInstance(passengerCount: Int): PassengerCountDialog {
            val fragment = PassengerCountDialog()
            val args = Bundle()
            args.putInt("nb_person_key", passengerCount)
            fragment.arguments = args
            return fragment
        }
    }
}
