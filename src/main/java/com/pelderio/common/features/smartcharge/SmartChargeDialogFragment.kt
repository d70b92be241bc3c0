/*
 * Shows a full-screen dialog with a three-slide carousel about smart charging and a button that
 * opens the Play Store page of an app whose id comes from the fragment arguments. Dependencies are
 * injected in onAttach. The view is inflated through data binding in onCreateView, and
 * onViewCreated then logs a screen view and wires the toolbar, pager and button, in that order.
 * The binding exists only between onCreateView and onDestroyView, and every init method reads it
 * through requireBinding.
 */
package com.pelderio.common.features.smartcharge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import javax.inject.Inject
import unnamed.AnalyticsTracker
import androidx.databinding.DataBindingUtil
import dagger.android.support.AndroidSupportInjection
import unnamed.GooglePlayLauncher
import unnamed.RemoteConfig
import unnamed.SmartChargeAdapter
import unnamed.SmartChargePresentationPagerItem
import unnamed.ViewPagerBinding
import unnamed.setupToolbar

class SmartChargeDialogFragment : DialogFragment() {

    @Inject lateinit var smartChargeAdapter: SmartChargeAdapter
    @Inject lateinit var tracker: AnalyticsTracker
    @Inject lateinit var wording: Map<String, String>
    @Inject lateinit var remoteConfig: RemoteConfig

    private var binding: ViewPagerBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so it must
     * only be used while the view exists.
     */
    private val requireBinding get() = binding!!

    companion object SmartChargeFactory {

        /**
         * The app id goes into the arguments bundle, which is kept when the fragment is recreated,
         * so onSubmitClicked can still read it back under the same key.
         */
        fun newInstance(appId: String) = SmartChargeDialogFragment().apply {
            val bundle = Bundle()
            bundle.putString(SMART_CHARGE_APP_ID, appId)
            arguments = bundle
        }

        /**
         * Builds exactly three slides, each pairing a drawable with its message from the wording
         * map.
         */
        fun createPagerWording(wording: Map<String, String>) = arrayListOf(
                SmartChargePresentationPagerItem(R.drawable.ic_drawing_183_host, wording.getOrKey("smart_charge_carrousel_slide1_message")),
                SmartChargePresentationPagerItem(R.drawable.ic_drawing_184_host, wording.getOrKey("smart_charge_carrousel_slide2_message")),
                SmartChargePresentationPagerItem(R.drawable.ic_drawing_185_host, wording.getOrKey("smart_charge_carrousel_slide3_message")))

        private const val SMART_CHARGE_APP_ID = "smartChargeAppId"
    }

    //region Lifecycle methods

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are filled before any later
        // lifecycle method reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or the full-screen theme
        // would not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // The attachToParent argument is false because DialogFragment places the returned view in
        // the dialog itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_smart_charge_dialog, container, false, null) as ViewPagerBinding
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held by the
        // fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.screenView(
                "smart charging",
                "Charge planner")

        initAppBar()
        // initPager must assign the adapter items before the page indicator reads their count.
        initPager()
        initSubmitButton()
    }

    //endregion

    //region Private methods

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    private fun initAppBar() {
        requireBinding.toolbar.toolbar.apply {
            this@SmartChargeDialogFragment.setupToolbar(this, title = wording.getOrKey("smart_charge_carrousel_title"))
        }
    }

    private fun initPager() = with(requireBinding) {
        smartChargeAdapter.items = createPagerWording(wording)
        viewPager.adapter = smartChargeAdapter
        // With the three slides this is 3; it falls back to 0 only if the items are null.
        pageIndicator.pagerSize = smartChargeAdapter.items?.size ?: 0
        viewPager.addOnPageChangeListener(pageIndicator)
    }

    private fun initSubmitButton() = with(requireBinding) {
        button.text = wording.getOrKey("smart_charge_cta_to_app")
        button.setOnClickListener { onSubmitClicked(it) }
    }

    //endregion

    //region Callbacks

    private fun onSubmitClicked(view: View) {
        // If no app id was passed, a click does nothing: no event is tracked and no store page
        // opens.
        arguments?.getString(SMART_CHARGE_APP_ID)?.let {
            tracker.trackEvent("Charge planner", "Smart charging", "Download")
            GooglePlayLauncher.launchGoogleMarket(requireContext(), it)
        }
    }

    //endregion
}
