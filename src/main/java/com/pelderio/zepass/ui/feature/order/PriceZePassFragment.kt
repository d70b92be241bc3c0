/*
 * Shows the estimated pass price for a country and leads on to card association. onCreateView
 * reads a ZePassInfoUiModel from the arguments, falling back to an empty one, and hands the
 * wording map to the binding. onViewCreated then fills the estimation and price texts and wires
 * two actions: one opens a taxes dialog, the other builds a bundle through the mapper and
 * navigates to card association.
 */
package com.pelderio.zepass.ui.feature.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dacia.mydacia.one.fr.R
import unnamed.ZepassLayoutBinding as FragmentOrderZePassBinding
import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.models.ZePassInfoUiModel
import java.util.Locale
import javax.inject.Inject
import unnamed.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import unnamed.ZePassUiMapper2 as ZePassUiMapper
import unnamed.fromHtml
import unnamed.navigateSafe
import androidx.navigation.fragment.findNavController

class PriceZePassFragment : Fragment() {

    @Inject lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var language: String

    @Inject
    lateinit var zePassHelper: ZePassUiMapper

    private var binding: FragmentOrderZePassBinding? = null
    /**
     * Throws NullPointerException if read outside the onCreateView to onDestroyView window.
     */
    private val getBinding get() = binding!!
    private var zePassInfo: ZePassInfoUiModel? = null

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOrderZePassBinding.inflate(inflater, container, false)
        // After this line zePassInfo is never null, though its fields may still be empty.
        zePassInfo = arguments?.getParcelable<ZePassInfoUiModel>("ZE_PASS_INFO") ?: ZePassInfoUiModel()
        // The layout reads its texts from this wording variable.
        getBinding.wording = wording
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the destroyed views are no longer referenced.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        tracker.screenView("order ze pass | validate price", "ze pass")

        // The country name is put into the wording template through format, with an empty string
        // used when no country code is set. The result is then parsed as HTML. For example, "FR"
        // with language "en" inserts "France".
        getBinding.estimationText.text =
            wording.getOrKey("ze_pass_order_country_estimation")
                .format(zePassInfo?.zePrice?.countryCode?.let { countryCode ->
                    Locale("", countryCode).getDisplayCountry(Locale(language))
                } ?: "").fromHtml()

        getBinding.taxesLink.setOnClickListener {
            findNavController().navigateSafe(
                R.id.orderZePassFragment,
                R.id.action_orderZePass_to_taxes_dialog
            )
        }
        getBinding.priceText.text = zePassInfo?.zePrice?.priceInfo
        getBinding.associateCardButton.setOnClickListener {
            // No navigation happens when the mapper returns a null bundle.
            zePassInfo?.let { zePassInfo ->
                zePassHelper
                    .prepareBundleInfoForAssociateCreditCard(zePassInfo, true)
                    ?.let { bundle ->
                        findNavController().navigateSafe(
                            R.id.orderZePassFragment,
                            R.id.action_orderZePass_to_associatedCreditCard,
                            bundle
                        )
                    }
            }
        }
    }
}
