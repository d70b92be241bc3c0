/*
 * Shows the result of checking whether the current car's data is available during OTP pairing. A
 * "checking" group is shown first, and the view model's boolean answer then switches to an OK or a
 * KO group. Each result group has a scroll block, an info text and a CTA button. After layout, the
 * measured heights of the block and the text decide whether the CTA is enabled at once or only
 * after the user scrolls to the end of the text. Views and wording are bound in onViewCreated,
 * before onActivityCreated starts the check and subscribes to its result.
 */
package com.pelderio.bradeza.pairing.accesspairing.otp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity
import com.pelderio.bradeza.pairing.ui.CustomScrollView
import com.pelderio.myrui.buttons.OneButton
import unnamed.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.Observer
import unnamed.PairingNavigator
import unnamed.Preferences2
import unnamed.OnScrollChangedViewListener as ScrollChangedListener
import unnamed.getOrKey
import com.pelderio.core.reObserve

/**
 * Implements the scroll listener so that verifyTextSize can register this fragment on whichever
 * scroll block is currently shown.
 */
class OtpDataCheckResultFragment : Fragment(),
    ScrollChangedListener {

    companion object {
        @JvmStatic
        fun newInstance(): OtpDataCheckResultFragment = OtpDataCheckResultFragment()
    }

    // region DATA
    lateinit var wording: Map<String, String>

    /**
     * These lateinit fields must be set before onStart and onActivityCreated read them, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var tracker: AnalyticsTracker

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var preferencesManager: Preferences2

    private lateinit var viewModel: OtpPairingViewModel

    private lateinit var groupDataChecking: View
    private lateinit var groupDataOk: View
    private lateinit var pairingIviDataSuccessInfo: TextView
    private lateinit var groupDataKo: View
    private lateinit var pairingIviDataCheckKoInfo: TextView
    private lateinit var pairingIviUnderstoodCta: OneButton
    private lateinit var pairingIviUnderstoodCtaKo: OneButton

    private lateinit var pairingIviScrollBlock: CustomScrollView
    private lateinit var pairingIviScrollBlockKo: CustomScrollView
    /**
     * Measured heights in pixels, shared by the OK and KO paths. A value of 0 means "not measured
     * yet", and verifyTextSize does nothing until both values are non-zero.
     */
    private var scrollBlockHeight: Int = 0
    private var infoHeight: Int = 0

    /**
     * The method reference is wrapped once, so the same Observer instance is passed to reObserve
     * each time onActivityCreated runs.
     */
    private val dataAvailabilityObserver = Observer<Boolean>(::handleDataAvailability)
    // endregion

    // region LIFECYCLE
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are already set when the
        // fragment lifecycle continues.
        injectMembers()
        super.onAttach(context)
        // If the host activity is not a PairingNavigator, navigator stays null, and CTA clicks
        // only send their tracking event.
        if (context is PairingNavigator) {
            navigator = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_otp_data_check_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGroupDataChecking()
        initGroupDataOk()
        initGroupDataKo()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(OtpPairingViewModel::class.java)
        viewModel.dataAvailability.reObserve(this, dataAvailabilityObserver)

        // If no VIN is stored, no check is started and the "checking" group stays on screen.
        val vin: String? = preferencesManager.getOrNull("com.accenture.renault.CURRENT_CAR_VIN")
        if (vin != null) {
            viewModel.checkDataAvailability(vin)
        }
    }

    override fun onStart() {
        tracker.screenView("pairing otp | step 4 connection", "pairing otp")
        super.onStart()
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the navigator makes any CTA click after detach do nothing beyond tracking.
        navigator = null
    }
    // endregion

    // region PUBLIC

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Enables the CTA once the scroll offset reaches the end of the text. For example, with
        // info 1200, block 800 and t 400, 1200 - 800 - 400 = 0, which is ≤ 0, so the CTA is
        // enabled. With t 399 the result is 1, so it stays disabled. This method never disables
        // the CTA again.
        infoHeight = getCurrentIviDataInfoTextView().height
        scrollBlockHeight = getCurrentScrollBlock().height
        if (infoHeight - scrollBlockHeight - t <= 0) {
            getCurrentUnderstoodCta().isEnabled = true
        }
    }
    // endregion

    // region DI

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }
    // endregion

    // region HELPER

    private fun handleDataAvailability(dataAvailable: Boolean) {
        // Each emission swaps the visible group and attaches fresh layout and click listeners for
        // that group.
        if (dataAvailable) {
            tracker.screenView("pairing otp | step 4 data available", "pairing otp")
            setOK()
        } else {
            tracker.screenView("pairing otp | step 4 data not available", "pairing otp")
            setKO()
        }
    }

    private fun initGroupDataChecking() {
        groupDataChecking = requireView().findViewById(R.id.group_data_checking)
        requireView().findViewById<TextView>(R.id.pairing_data_checking).apply {
            // Inside apply the receiver is the TextView, so text goes to the label, while the
            // visibility call targets the group field.
            groupDataChecking.visibility = View.VISIBLE
            text = wording.getOrKey("pairing_ivi_data_checking")
        }
    }

    private fun initGroupDataKo() {
        groupDataKo = requireView().findViewById(R.id.group_data_ko)
        pairingIviScrollBlockKo = requireView().findViewById(R.id.pairing_scroll_block_ko)
        pairingIviDataCheckKoInfo = requireView().findViewById(R.id.pairing_data_check_ko_info)
        pairingIviUnderstoodCtaKo = requireView().findViewById(R.id.pairing_understood_cta_ko)

        // Both result groups start hidden until handleDataAvailability picks one.
        groupDataKo.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.pairing_data_check_ko).apply {
            text = wording.getOrKey("pairing_ivi_data_check_ko")
        }
        pairingIviDataCheckKoInfo.text = wording.getOrKey("pairing_ivi_data_check_ko_info")
        pairingIviUnderstoodCtaKo.apply {
            text = wording.getOrKey("pairing_ivi_understood_cta")
        }
    }

    private fun initGroupDataOk() {
        groupDataOk = requireView().findViewById(R.id.group_data_ok)
        pairingIviScrollBlock = requireView().findViewById(R.id.pairing_scroll_block)
        pairingIviDataSuccessInfo = requireView().findViewById(R.id.pairing_data_success_info)
        pairingIviUnderstoodCta = requireView().findViewById(R.id.pairing_understood_cta)

        groupDataOk.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.pairing_data_check_ok).apply {
            text = wording.getOrKey("pairing_ivi_data_check_ok")
        }
        pairingIviDataSuccessInfo.text = wording.getOrKey("pairing_ivi_data_success_info")
        pairingIviUnderstoodCta.apply {
            text = wording.getOrKey("pairing_ivi_understood_cta")
        }
    }

    private fun setKO() {
        groupDataKo.visibility = View.VISIBLE
        groupDataChecking.visibility = View.GONE
        groupDataOk.visibility = View.GONE
        // Each layout listener removes itself after its first callback, records one height and
        // calls verifyTextSize. Only the call that comes after both heights are non-zero has an
        // effect.
        pairingIviScrollBlockKo.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    pairingIviScrollBlockKo.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    scrollBlockHeight = pairingIviScrollBlockKo.height
                    verifyTextSize()
                }
            }
        )
        pairingIviDataCheckKoInfo.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    pairingIviDataCheckKoInfo.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    infoHeight = pairingIviDataCheckKoInfo.height
                    verifyTextSize()
                }
            }
        )
        // Acknowledging the KO result sends navigation to the error data upload step.
        pairingIviUnderstoodCtaKo.setOnClickListener {
            tracker.trackEvent("Pairing otp", "Step 4 | connection", "Error | Understood")
            navigator?.navigate(PairingStepsActivity.NavigationActionType.ERROR_DATA_UPLOAD)
        }
    }

    /**
     * Mirrors setKO, but for the success group. Its CTA navigates to DONE instead.
     */
    private fun setOK() {
        groupDataOk.visibility = View.VISIBLE
        groupDataChecking.visibility = View.GONE
        groupDataKo.visibility = View.GONE
        pairingIviScrollBlock.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    pairingIviScrollBlock.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    scrollBlockHeight = pairingIviScrollBlock.height
                    verifyTextSize()
                }
            }
        )
        pairingIviDataSuccessInfo.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    pairingIviDataSuccessInfo.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    infoHeight = pairingIviDataSuccessInfo.height
                    verifyTextSize()
                }
            }
        )
        // Acknowledging the OK result completes the flow through the navigator.
        pairingIviUnderstoodCta.setOnClickListener {
            tracker.trackEvent("Pairing otp", "Step 4 | Connection", "Validation")
            navigator?.navigate(PairingStepsActivity.NavigationActionType.DONE)
        }
    }

    /**
     * Picks the OK view whenever the OK group is visible. In every other state, including while
     * checking, it returns the KO view.
     */
    private fun getCurrentIviDataInfoTextView(): TextView = if (groupDataOk.visibility == View.VISIBLE) pairingIviDataSuccessInfo else pairingIviDataCheckKoInfo

    /**
     * Uses the same visibility test as the other two getters, so all three always refer to the
     * same group.
     */
    private fun getCurrentUnderstoodCta(): OneButton = if (groupDataOk.visibility == View.VISIBLE) pairingIviUnderstoodCta else pairingIviUnderstoodCtaKo

    private fun getCurrentScrollBlock(): CustomScrollView = if (groupDataOk.visibility == View.VISIBLE) pairingIviScrollBlock else pairingIviScrollBlockKo

    // Enables the CTA at once when the info text fits, otherwise waits for the user to scroll to its end
    fun verifyTextSize() {
        // Waits until both heights are known. For example, block 800 and info 600 enable the CTA
        // at once. Block 600 and info 800 disable it and wait for onScrollChanged. Equal heights
        // also take the scrolling path, because the test is strictly greater-than.
        if (scrollBlockHeight != 0 && infoHeight != 0) {
            if (scrollBlockHeight > infoHeight) {
                getCurrentUnderstoodCta().isEnabled = true
            } else {
                // Registering the listener lets onScrollChanged re-enable the CTA once the user
                // reaches the end of the text.
                getCurrentScrollBlock().onScrollChangedViewListener = this
                getCurrentUnderstoodCta().isEnabled = false
            }
        }
    }

    /**
     * Set in onAttach and cleared in onDetach. It is nullable because the host may not implement
     * PairingNavigator.
     */
    private var navigator: PairingNavigator? = null
    // endregion

}
