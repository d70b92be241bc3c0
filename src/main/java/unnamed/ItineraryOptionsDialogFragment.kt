/*
 * Shows a dialog where the user chooses whether an itinerary avoids highways and tolls, then hands
 * that choice to the hosting activity. newInstance stores the two starting flags in the arguments
 * bundle. onCreateView inflates the layout and builds the binding, and onViewCreated then fills
 * the labels from wording, restores the checkboxes from the arguments and wires both buttons.
 * Validate reports the current checkbox states through ItineraryDialogListener and dismisses,
 * while cancel only dismisses. onStart logs a screen view each time the dialog starts.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView
import androidx.viewbinding.ViewBindings

class ItineraryOptionsDialogFragment : BaseDialogFragment() {

    lateinit var remoteConfig: RemoteConfig

    /**
     * Must be assigned before onStart runs, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: AnalyticsTracker

    companion object {
        val TAG = ItineraryOptionsDialogFragment::class.java.simpleName

        /**
         * newInstance writes these keys and onViewCreated reads them, so the two must stay in
         * step.
         */
        private const val AVOID_HIGHWAYS_KEY = "avoid_highway_key"
        private const val AVOID_TOLLS_KEY = "avoid_toll_key"

        /**
         * Lets Java callers write ItineraryOptionsDialogFragment.newInstance(...) without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(
            isAvoidedHighway: Boolean,
            isAvoidedToll: Boolean
        ): ItineraryOptionsDialogFragment {
            val fragment = ItineraryOptionsDialogFragment()
            val args = Bundle().apply {
                putBoolean(AVOID_HIGHWAYS_KEY, isAvoidedHighway)
                putBoolean(AVOID_TOLLS_KEY, isAvoidedToll)
            }
            // The arguments bundle is restored with the fragment after recreation, so the starting
            // flags survive configuration changes.
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: ItineraryOptionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dialog_itinerary, null, false)
        // Binds the views by hand; the id of the first missing view is reported.
        var id = R.id.battery_icon
        if (ViewBindings.findChildViewById(view, R.id.battery_icon) as ImageView? != null) {
            id = com.gigya.android.sdk.R.id.cancel_button
            val cancelButton = ViewBindings.findChildViewById(view, com.gigya.android.sdk.R.id.cancel_button) as OneTextView?
            if (cancelButton != null) {
                id = R.id.highway_checkbox
                val highwayCheckbox = ViewBindings.findChildViewById(view, R.id.highway_checkbox) as CheckBox?
                if (highwayCheckbox != null) {
                    id = R.id.tips_text
                    val tipsText = ViewBindings.findChildViewById(view, R.id.tips_text) as TextView?
                    if (tipsText != null) {
                        id = com.instabug.all.R.id.title
                        val title = ViewBindings.findChildViewById(view, com.instabug.all.R.id.title) as TextView?
                        if (title != null) {
                            id = R.id.toll_checkbox
                            val tollCheckbox = ViewBindings.findChildViewById(view, R.id.toll_checkbox) as CheckBox?
                            if (tollCheckbox != null) {
                                id = R.id.validate_button
                                val validateButton = ViewBindings.findChildViewById(view, R.id.validate_button) as OneButton?
                                if (validateButton != null) {
                                    // The root is cast to CoordinatorLayout, so a layout with any
                                    // other root type fails here with ClassCastException.
                                    _binding = ItineraryOptionsBinding(
                                        view as CoordinatorLayout,
                                        cancelButton,
                                        highwayCheckbox,
                                        tipsText,
                                        title,
                                        tollCheckbox,
                                        validateButton
                                    )
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then names that view; for example, if
        // tips_text is absent, the message names R.id.tips_text.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once this is cleared, any later use of binding throws instead of holding onto stale
        // views.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a dialog that comes back from the background logs the screen
        // again.
        tracker.screenView(
            "srp | itinerary options",
            "smart route planner",
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.text = wording.getOrKey("srp_onboarding_trip_option")
            tipsText.text = wording.getOrKey("srp_onboarding_trip_option_popup_subtitle")
            validateButton.text = wording.getOrKey("srp_onboarding_validate_cta")
            cancelButton.text = wording.getOrKey("generic_cancel")
            tollCheckbox.text = wording.getOrKey("srp_onboarding_avoid_tolls")
            highwayCheckbox.text = wording.getOrKey("srp_onboarding_avoid_highway")
            // getBoolean yields false for a missing key, and the elvis covers null arguments, so
            // both cases leave the box unchecked.
            tollCheckbox.isChecked = arguments?.getBoolean(AVOID_TOLLS_KEY) ?: false
            highwayCheckbox.isChecked = arguments?.getBoolean(AVOID_HIGHWAYS_KEY) ?: false
            validateButton.setOnClickListener {
                // activity is null when the fragment is detached, and a host that is not a
                // listener gets no result, but the dialog is dismissed either way.
                activity?.let {
                    if (it is ItineraryDialogListener) {
                        it.onItineraryDialogResult(
                            binding.highwayCheckbox.isChecked,
                            binding.tollCheckbox.isChecked
                        )
                    }
                }
                dismiss()
            }
            cancelButton.setOnClickListener { dismiss() }
        }
    }
}
