/*
 * A number picker dialog for luggage. The base fragment works between getMin and getMax, while
 * this subclass fills the texts from the wording, seeds currentNumber from the arguments and sends
 * the chosen value to the hosting activity.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.dacia.mydacia.one.fr.R

/**
 * The route planner's luggage count, from none (the planner's default) to five, as the passenger
 * count goes up to five.
 */
class LuggageDialogFragment : NumberSelectorFragment() {

    override fun getMax(): Int = 5

    override fun getMin(): Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            icon.setImageResource(R.drawable.ic_srp_option_luggage)
            title.text = wording.getOrKey("srp_onboarding_luggage_popup_title")
            tipsText.text = wording.getOrKey("srp_onboarding_luggage_popup_subtitle")
            validateButton.text = wording.getOrKey("srp_onboarding_validate_cta")
            cancelButton.text = wording.getOrKey("generic_cancel")
        }
        // Falls back to zero when the fragment has no arguments, which equals the minimum.
        // newInstance stores the count under this same key.
        currentNumber = arguments?.getInt("nb_luggage_key") ?: 0
        // Only an activity that implements LuggageDialogListener receives the result. Any other
        // host just sees the dialog close.
        binding.validateButton.setOnClickListener {
            (activity as? LuggageDialogListener)?.onLuggageDialogResult(currentNumber)
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
    }

    companion object {
        val TAG: String = LuggageDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(luggageCount: Int) = LuggageDialogFragment().apply {
            arguments = Bundle().apply { putInt("nb_luggage_key", luggageCount) }
        }
    }
}
