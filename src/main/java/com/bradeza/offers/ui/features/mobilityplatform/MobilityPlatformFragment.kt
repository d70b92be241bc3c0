/*
 * Shows a mobility platform screen whose texts come from the injected wording map and whose button
 * opens a web view on a URL taken from remote config. Dependencies are injected in onAttach before
 * super, and the activity-scoped car selection view model is fetched in onCreate. The binding
 * exists only between onCreateView and onDestroyView. The selected car item switches an electric
 * theme flag on the binding.
 */
package com.bradeza.offers.ui.features.mobilityplatform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bradeza.offers.R
import com.pelderio.core.analytics.TrackEvent
import com.pelderio.core.getOrKey
import unnamed.TrackOrderItem as SelectionUiModel
import com.pelderio.myrui.webview.WebviewActivity
import unnamed.AnalyticsTracker
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentMobilityPlatformBinding
import unnamed.MobilityPlatformUiModel
import unnamed.RemoteConfig
import unnamed.UtmParams as TrackingParams
import unnamed.UriUtils

open class MobilityPlatformFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var remoteConfig: RemoteConfig

    lateinit var uriUtils: UriUtils

    lateinit var tracker: AnalyticsTracker

    lateinit var wording: Map<String, String>

    private var binding: FragmentMobilityPlatformBinding? = null

    private lateinit var carSelectionViewModel: CarSelectionViewModel

    private fun handleSelectionUiModel(selectionUiModel: SelectionUiModel?) {
        // A null item, or any item that is not a CarModelItem, sets the flag to false.
        binding!!.themedElectric = (selectionUiModel as? SelectionUiModel.CarModelItem)?.isThemedElectric() ?: false
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before any later
        // lifecycle step reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to the activity makes this fragment share one
        // CarSelectionViewModel instance with the activity's other fragments.
        carSelectionViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CarSelectionViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMobilityPlatformBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means the fragment keeps no view after its view is destroyed; any
        // binding!! access after this point would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.uiModel = MobilityPlatformUiModel(
            wording.getOrKey("mobility_platform_title"),
            wording.getOrKey("mobility_platform_second_title"),
            wording.getOrKey("mobility_platform_text"),
            wording.getOrKey("mobility_platform_cta")
        )
        binding!!.mobilityPlatformCtaButton.setOnClickListener {
            // A null or blank remote value makes the click do nothing.
            val cta = remoteConfig.getString("mobility_platform").run {
                if (isNullOrBlank())
                    return@setOnClickListener
                else
                    this
            }

            val queryParams = arguments?.getString("QUERY_MOBILITY")

            // A query passed through newInstance is appended as-is to the remote URL, for example
            // base plus "?a=b". Otherwise constructTaggedUrl adds tracking parameters built from
            // the app name, "app" and "mvp-mobility-cta".
            val ctaText = if (queryParams != null) {
                cta + queryParams
            } else {
                uriUtils.constructTaggedUrl(cta, TrackingParams(
                    requireContext().resources.getString(R.string.appNameWording),
                    "app",
                    "mvp-mobility-cta"
                ), false).toString()
            }

            tracker.trackEvent(TrackEvent.MOBILITY_PLATFORM_SEE_OFFERS)

            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra("title", "NO_TITLE")
            intent.putExtra("url", ctaText)
            intent.putExtra("CACHE_MODE", WebSettings.LOAD_NO_CACHE)
            startActivity(intent)
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // later updates never reach a cleared binding.
        carSelectionViewModel.currentItemSpinner.observe(viewLifecycleOwner, Observer { t ->
            handleSelectionUiModel(t)
        })
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
        @JvmStatic
        private fun newInstance() = MobilityPlatformFragment()

        @JvmStatic
        fun newInstance(mobilityQuery: String?): MobilityPlatformFragment {
            // A null query still stores the key. getString then returns null, so a click takes the
            // tagged-URL path.
            val bundle = bundleOf("QUERY_MOBILITY" to mobilityQuery)
            return newInstance().apply {
                arguments = bundle
            }
        }
    }
}
