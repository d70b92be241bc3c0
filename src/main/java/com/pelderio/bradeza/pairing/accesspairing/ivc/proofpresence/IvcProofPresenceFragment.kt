/*
 * Shows a screen with three numbered instructions and a done button that leads on to the mileage
 * step. onCreateView inflates the layout, checks that every required view exists and wraps them in
 * a binding that lives only between onCreateView and onDestroyView. onViewCreated logs a screen
 * view, fills the texts from the wording map and tints the number badges by the IS_ELECTRIC
 * preference. It then makes the done button log an event and navigate to the mileage destination,
 * forwarding popId. The lateinit fields must be injected in onAttach before onViewCreated reads
 * them, or an UninitializedPropertyAccessException is thrown.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivc.proofpresence

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.getOrKey
import com.pelderio.core.analytics.TrackEvent
import com.pelderio.bradeza.pairing.R
import com.pelderio.myrui.IviBreadCrumb
import com.pelderio.myrui.buttons.RoundedButtonView
import com.pelderio.shared.analytics.ScreenView
import unnamed.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentProofPresenceBinding
import unnamed.IvcProofPresenceFragmentArgs
import unnamed.IvcProofPresenceFragmentDirections
import unnamed.Prefs
import unnamed.navigateSafe

class IvcProofPresenceFragment : Fragment() {

    lateinit var tracker: AnalyticsTracker
    lateinit var wording: Map<String, String>
    lateinit var prefs: Prefs

    /**
     * Nullable so the views can be released when the view is destroyed while the fragment itself
     * lives on.
     */
    private var viewBinding: FragmentProofPresenceBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so it is
     * only safe inside the view lifecycle.
     */
    private val binding get() = viewBinding!!
    /**
     * Read from the fragment arguments when first accessed; only popId is used, and only when the
     * done button is clicked.
     */
    val args: IvcProofPresenceFragmentArgs by navArgs()

    fun injectMembers() = AndroidSupportInjection.inject(this)


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that tracker, wording and prefs are set before
        // any later lifecycle step reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_proof_presence, container, false)

        // Fails with the resource name of the first required view the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each lookup stops view creation at the first missing ID and reports its resource name
        // instead of failing later with a bare null.
        val breadCrumb = root.findViewById<IviBreadCrumb>(R.id.bread_crumb) ?: missingView(R.id.bread_crumb)
        val doneBtn = root.findViewById<RoundedButtonView>(R.id.done_btn) ?: missingView(R.id.done_btn)
        val instruction1Tv = root.findViewById<TextView>(R.id.instruction_1_tv) ?: missingView(R.id.instruction_1_tv)
        val instruction2Tv = root.findViewById<TextView>(R.id.instruction_2_tv) ?: missingView(R.id.instruction_2_tv)
        val instruction3Iv = root.findViewById<ImageView>(R.id.instruction_3_iv) ?: missingView(R.id.instruction_3_iv)
        val instruction3Tv = root.findViewById<TextView>(R.id.instruction_3_tv) ?: missingView(R.id.instruction_3_tv)
        val instructionContainer1 = root.findViewById<ConstraintLayout>(R.id.instruction_container_1)
            ?: missingView(R.id.instruction_container_1)
        val instructionContainer2 = root.findViewById<ConstraintLayout>(R.id.instruction_container_2)
            ?: missingView(R.id.instruction_container_2)
        val instructionContainer3 = root.findViewById<ConstraintLayout>(R.id.instruction_container_3)
            ?: missingView(R.id.instruction_container_3)
        val number1Tv = root.findViewById<TextView>(R.id.number_1_tv) ?: missingView(R.id.number_1_tv)
        val number2Tv = root.findViewById<TextView>(R.id.number_2_tv) ?: missingView(R.id.number_2_tv)
        val number3Tv = root.findViewById<TextView>(R.id.number_3_tv) ?: missingView(R.id.number_3_tv)
        val proofPresenceIv = root.findViewById<ImageView>(R.id.proof_presence_iv) ?: missingView(R.id.proof_presence_iv)
        val separator = root.findViewById<View>(R.id.separator) ?: missingView(R.id.separator)

        // The root is cast to ConstraintLayout, so a layout with any other root type throws
        // ClassCastException here.
        viewBinding = FragmentProofPresenceBinding(
            root as ConstraintLayout, breadCrumb, doneBtn,
            instruction1Tv, instruction2Tv, instruction3Iv, instruction3Tv,
            instructionContainer1, instructionContainer2, instructionContainer3,
            number1Tv, number2Tv, number3Tv, proofPresenceIv, separator
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps a back-stacked fragment from
        // holding references to dead views.
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tracker.screenView(ScreenView.IVC_PROOF_PRESENCE)
        initViews()
        binding.doneBtn.setOnClickListener {
            tracker.trackEvent(TrackEvent.IVC_PROOF_PRESENCE_EVENT)
            // The current destination ID is passed together with the action to the project's
            // navigateSafe helper.
            findNavController().navigateSafe(
                R.id.ivcProofPresenceFragment,
                IvcProofPresenceFragmentDirections.actionIvcProofPresenceFragmentToIvcMileageFragment(args.popId)
            )
        }
    }

    private fun initViews() {
        with(binding) {
            // The same IS_ELECTRIC flag picks electric or thermal styling for the breadcrumb, the
            // button and, below, the number badges.
            breadCrumb.setColor(prefs.getBoolean("IS_ELECTRIC"))
            doneBtn.setElectric(prefs.getBoolean("IS_ELECTRIC"))

            // Each text is looked up in wording by its key through getOrKey.
            instruction1Tv.text = wording.getOrKey("pairing_mileage_pop_step_1")
            instruction2Tv.text = wording.getOrKey("pairing_mileage_pop_step_2")
            instruction3Tv.text = wording.getOrKey("pairing_mileage_pop_step_3")
            doneBtn.text = wording.getOrKey("generic_done_cta")

            number1Tv.text = "1"
            number2Tv.text = "2"
            number3Tv.text = "3"
            // For example, IS_ELECTRIC true selects colorElectricOpacity50, which is resolved to a
            // colour and wrapped in one ColorStateList shared by all three badges.
            val numberBackground = if (prefs.getBoolean("IS_ELECTRIC")) R.color.colorElectricOpacity50
            else R.color.colorThermalOpacity50
            val numberBackgroundStateList = ColorStateList.valueOf(requireContext().getColor(numberBackground))
            number1Tv.backgroundTintList = numberBackgroundStateList
            number2Tv.backgroundTintList = numberBackgroundStateList
            number3Tv.backgroundTintList = numberBackgroundStateList
        }
    }

}
