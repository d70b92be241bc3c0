/*
 * Shows the price-validation step of ordering a pass and, when the user confirms, navigates to the
 * credit-card association screen. onAttach injects the wording map, tracker and helper.
 * onCreateView inflates the binding and fills it with the wording and the price taken from the
 * fragment arguments. onViewCreated logs the screen view and wires the validate button. The
 * binding is only set between onCreateView and onDestroyView, so the non-null assertions rely on
 * that window.
 */
package com.pelderio.zepass.ui.feature.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelderio.zepass.R
import com.pelderio.zepass.ui.models.ZePassInfoUiModel
import javax.inject.Inject
import unnamed.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import unnamed.ZepassLayoutBinding as FragmentOrderZePassBinding
import unnamed.ZePassUiMapper2 as ZePassHelper
import unnamed.navigateSafe

open class OrderZePassFragment : Fragment() {

    private var binding: FragmentOrderZePassBinding? = null

    private var zePassInfo: ZePassInfoUiModel? = null

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var zePassHelper: ZePassHelper

    /**
     * Open so the injection step can be swapped; it runs before super.onAttach so the injected
     * fields exist for every later callback.
     */
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentOrderZePassBinding>(inflater, R.layout.fragment_order_ze_pass, container, false)
        // Falls back to an empty model when no pass info was passed in
        zePassInfo = arguments?.getParcelable<ZePassInfoUiModel>("ZE_PASS_INFO") ?: ZePassInfoUiModel()
        binding!!.setWording(wording)
        binding!!.setZePriceUi(zePassInfo?.zePrice)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view's references.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.screenView(
            "order ze pass | validate price",
            "ze pass",
            customDimensions = bundleOf("loginStatus" to "Logged-in")
        )
        binding!!.validateButton.setOnClickListener {
            // Navigation happens only when the helper returns a bundle; a null result leaves the
            // user on this screen.
            zePassInfo?.let {
                zePassHelper.prepareBundleInfoForAssociateCreditCard(it, true)
                    ?.let { bundle ->
                        findNavController().navigateSafe(R.id.orderZePassFragment, R.id.action_orderZePass_to_associatedCreditCard, bundle)
                    }
            }
        }
    }
}
