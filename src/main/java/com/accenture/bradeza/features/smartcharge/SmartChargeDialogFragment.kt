/*
 * A full-screen dialog fragment that shows a three-page swipeable carousel with a page indicator
 * and a button that opens an app store listing for the app id given to newInstance. Dagger fills
 * the injected fields in onAttach, and the view binding lives from onCreateView to onDestroyView.
 * onViewCreated records a screen view, then sets up the toolbar, the pager and the button in that
 * order, taking all text from the injected wording map.
 */
package com.accenture.bradeza.features.smartcharge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.accenture.bradeza.R
import com.pelderio.core.getOrKey
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BaseDialogFragment
import unnamed.DialogFragmentSmartChargeBinding
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import unnamed.RemoteConfig
import unnamed.SmartChargeAdapter
import unnamed.SmartChargeSlide
import androidx.databinding.DataBindingUtil as na
import unnamed.openInAppStore
import unnamed.setupToolbar

open class SmartChargeDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var smartChargeAdapter: SmartChargeAdapter

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private var _binding: DialogFragmentSmartChargeBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView; the !! throws if it is read outside that
     * window.
     */
    private val binding
        get() = _binding!!

    fun injectMembers() = FragmentInjector.inject(this)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = na.inflate(inflater, R.layout.dialog_fragment_smart_charge, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.screenView("smart charging", "charge planner")
        initAppBar()
        initPager()
        initSubmitButton()
    }

    private fun initAppBar() =
        with(binding.appBar.toolbar) {
            this@SmartChargeDialogFragment.setupToolbar(this, wording.getOrKey("smart_charge_carrousel_title"))
        }

    private fun initPager() {
        // Items are assigned before the adapter is attached, and pagerSize is read from the same
        // list, giving 3 pages; a null list would give 0.
        smartChargeAdapter.items = createPagerWording(wording)

        with(binding.smartChargeViewPager) {
            adapter = smartChargeAdapter
        }
        binding.pageIndicator.run {
            setSelectedIndicatorColor(R.color.colorElectric)
            pagerSize = smartChargeAdapter.items?.size ?: 0
        }
        // The indicator listens to page changes, so its selected dot follows swipes.
        binding.smartChargeViewPager.addOnPageChangeListener(binding.pageIndicator)
    }

    private fun initSubmitButton() {
        binding.smartChargeSubmitButton.run {
            text = wording.getOrKey("smart_charge_cta_to_app")
            setElectric(true)
            setOnClickListener {
                // The id is read at click time; a fragment created without newInstance has no
                // arguments, so a click neither tracks nor opens anything.
                val appId = arguments?.getString(SMART_CHARGE_APPID)
                appId?.let {
                    tracker.trackEvent("Charge planner", "Smart charging", "Download")
                    requireContext().openInAppStore(it)
                }
            }
        }
    }

    companion object {
        private const val SMART_CHARGE_APPID = "smartChargeAppId"
        fun newInstance(appId: String): SmartChargeDialogFragment {
            val fragment = SmartChargeDialogFragment()
            val args = Bundle().apply {
                putString(SMART_CHARGE_APPID, appId)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * List order is page order: slides 1, 2 and 3 each pair a drawable with their own message
         * key.
         */
        fun createPagerWording(wording: Map<String, String>) = arrayListOf(
            SmartChargeSlide(R.drawable.ic_drawing_183_host, wording.getOrKey("smart_charge_carrousel_slide1_message")),
            SmartChargeSlide(R.drawable.ic_drawing_184_host, wording.getOrKey("smart_charge_carrousel_slide2_message")),
            SmartChargeSlide(R.drawable.ic_drawing_185_host, wording.getOrKey("smart_charge_carrousel_slide3_message"))
        )
    }
}
