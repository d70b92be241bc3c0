/*
 * Shows a congratulation screen after a pass is ordered or activated, with the order or activation
 * case chosen by a Boolean that newInstance stores in the fragment arguments. Dagger injects the
 * wording map and the analytics tracker in onAttach, before onCreateView reads them to fill the
 * texts and log the screen view for the chosen case. The binding exists only between onCreateView
 * and onDestroyView, and onViewCreated uses it to make the button navigate to card management.
 */
package com.pelderio.zepass.ui.feature.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.FragmentCongratulationZePassBinding
import dagger.android.support.AndroidSupportInjection
import androidx.navigation.fragment.findNavController
import unnamed.fromHtml
import unnamed.getOrKey
import unnamed.navigateSafe

class CongratulationZePassFragment: Fragment() {
    companion object {
        private const val PROCESS_PATH = "PROCESS_PATH"

        /**
         * @param fromOrderProcess: when the fragment is launched from the order process path or from the activation ze pass path
         */
        fun newInstance(fromOrderProcess: Boolean = true) = CongratulationZePassFragment().apply {
            // Reuses the arguments bundle if one is already set, so adding the flag keeps any
            // other entries; a new bundle is created only when none exists.
            arguments = (arguments ?: Bundle()).also{
                it.putBoolean(PROCESS_PATH, fromOrderProcess)
            }
        }
    }
    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: AnalyticsTracker

    private var binding: FragmentCongratulationZePassBinding? = null

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so wording and tracker are set before any view
        // callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCongratulationZePassBinding.inflate(inflater, container, false).apply {
            with(wording) {
                tvTitle.text = getOrKey("ze_pass_order_congratulations_title").fromHtml()
                // The comparison with true sends a null bundle or a missing key to the activation
                // branch; only an explicit true selects the order text and the order screen event.
                if (arguments?.getBoolean(PROCESS_PATH) == true) {
                    tracker.screenView("order ze pass | felicitation page", "ze pass")
                    tvDescription.text = getOrKey("ze_pass_order_congratulations_description").fromHtml()
                }
                else {
                    tracker.screenView("activate ze pass | felicitation page", "ze pass")
                    tvDescription.text = getOrKey("ze_pass_activate_congratulations").fromHtml()
                }
                // Any key missing from the wording map is shown through getOrKey instead of
                // failing.
                btUnderstood.text = getOrKey("generic_understood_cta")
            }
        }
        // binding was assigned a few lines above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy while
        // it stays in the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btUnderstood.setOnClickListener {
            findNavController().navigateSafe(
                R.id.congratulationFragment, R.id.action_congratulationFragment_to_zePassCardManagement
            )
        }
    }

}
