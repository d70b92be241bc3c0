/*
 * Runs one pairing step that checks whether data is available for the stored device id, then swaps
 * between three view groups: checking (with an animation), success and failure. onViewCreated
 * binds the views and leaves only the checking group visible. onActivityCreated, which the
 * fragment lifecycle calls after onViewCreated, gets the view model, observes its availability
 * flag and starts the check. The result selects a group, and verifyTextSize may keep that group's
 * button disabled until the info text has been scrolled to its end. The button then asks the host
 * navigator to move on.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.pelderio.bradeza.pairing.R
import com.pelderio.bradeza.pairing.accesspairing.paircheck.PairCheckActivity
import com.pelderio.bradeza.pairing.ui.CustomScrollView
import com.pelderio.myrui.buttons.RoundedButtonView
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.DataCheckViewModel
import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.Observer
import unnamed.PairCheckNavigator
import unnamed.Prefs
import unnamed.OnScrollChangedViewListener as ScrollChangedListener
import unnamed.getOrKey
import androidx.lifecycle.Observer as kd
import com.pelderio.core.reObserve
import androidx.lifecycle.ViewModelProvider as yd

@Suppress("UNSAFE_CALL", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "NAME_SHADOWING")
class DataCheckFragment : Fragment(), ScrollChangedListener {

    companion object {
        @JvmStatic
        fun newInstance() = DataCheckFragment()
    }

    /**
     * Supplies the DataCheckViewModel built in onActivityCreated when the view model store holds
     * none.
     */
    @Inject
    lateinit var viewModelFactory: yd.Factory

    @Inject
    lateinit var preferencesManager: Prefs

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Screen text looked up by key through getOrKey for every label and button set below.
     */
    @Inject
    lateinit var wording: Map<String, String>

    private lateinit var viewModel: DataCheckViewModel
    /**
     * Set in onAttach only when the host implements PairCheckNavigator, and cleared in onDetach.
     * Both click handlers use a safe call, so a click while it is null records the event but does
     * not navigate.
     */
    private var listener: PairCheckNavigator? = null
    /**
     * Zero means the info text has not been measured yet; verifyTextSize does nothing until both
     * this and scrollHeight are non-zero.
     */
    private var textHeight: Int = 0
    private var scrollHeight: Int = 0
    /**
     * Read from preferences in onViewCreated before the groups are set up, because it picks the
     * loading animation and the button style.
     */
    private var isElectric: Boolean = false

    // Group Data Checking ---------------------------------------------
    private lateinit var groupDataChecking: View

    // Group Data Ok ---------------------------------------------------
    private lateinit var groupDataOk: View
    private lateinit var pairingIviDataSuccessInfo: TextView
    private lateinit var pairingIviUnderstoodCta: RoundedButtonView
    private lateinit var pairingIviScrollBlock: CustomScrollView

    // Group Data KO ---------------------------------------------------
    private lateinit var groupDataKo: View
    private lateinit var pairingIviDataCheckKoInfo: TextView
    private lateinit var pairingIviUnderstoodCtaKo: RoundedButtonView
    private lateinit var pairingIviScrollBlockKo: CustomScrollView

    /**
     * A single observer instance held for the fragment's lifetime and passed to reObserve, routing
     * each availability value to handleDataAvailability.
     */
    private val dataAvailabilityObserver: kd<Boolean> = Observer(::handleDataAvailability)

    /**
     * Records a screen view naming the result before switching groups, so each delivered value is
     * tracked even when the same group is already shown.
     */
    private fun handleDataAvailability(isDataAvailable: Boolean) {
        when (isDataAvailable) {
            true -> {
                tracker.screenView("pairing otp | step 4 data available", "pairing otp")
                setOK()
            }
            false -> {
                tracker.screenView("pairing otp | step 4 data not available", "pairing otp")
                setKO()
            }
        }
    }

    /**
     * Returns the success view while groupDataOk is VISIBLE and the failure view otherwise,
     * including during checking, when both groups are GONE. The two helpers below use the same
     * rule.
     */
    private fun getCurrentIviDataInfoTextView(): TextView {
        if (groupDataOk.visibility == View.VISIBLE) {
            return pairingIviDataSuccessInfo
        }

        return pairingIviDataCheckKoInfo
    }

    private fun getCurrentScrollBlock(): CustomScrollView {
        if (groupDataOk.visibility == View.VISIBLE) {
            return pairingIviScrollBlock
        }

        return pairingIviScrollBlockKo
    }

    private fun getCurrentUnderstoodCta(): RoundedButtonView {
        if (groupDataOk.visibility == View.VISIBLE) {
            return pairingIviUnderstoodCta
        }

        return pairingIviUnderstoodCtaKo
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        injectMembers()
        super.onAttach(context)
        if (context is PairCheckNavigator) {
            listener = context
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val factory = viewModelFactory
        val store = viewModelStore
        // Rebuilds what a ViewModelProvider lookup with the default key does. A model already in
        // the store under this key is reused (the factory is told through onRequery if it supports
        // it), otherwise the factory creates one and stores it.
        val canonicalName = DataCheckViewModel::class.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        // Reuse the view model stored under this key, otherwise create it and replace the old one
        var model = store[key]
        if (DataCheckViewModel::class.java.isInstance(model)) {
            if (factory is yd.OnRequeryFactory) {
                factory.onRequery(model!!)
            }
        } else {
            model = factory.create(DataCheckViewModel::class.java)
            store.put(key, model)
        }
        viewModel = model as DataCheckViewModel
        // The views are bound by onViewCreated before this runs, so the observer can touch them as
        // soon as a value is delivered.
        viewModel.dataAvailability.reObserve(this, dataAvailabilityObserver)
        val deviceId: String? = preferencesManager.currentVin
        // No check is started when no device id is stored.
        if (deviceId != null) {
            viewModel.checkDataAvailability(deviceId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_ivi_check_step5, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        // Recorded on every start, before the superclass handles onStart.
        tracker.screenView("pairing otp | step 4 connection", "pairing otp")
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isElectric = preferencesManager.getBoolean("IS_ELECTRIC")

        initGroupDataChecking()
        initGroupDataOk()
        initGroupDataKo()
    }

    private fun initGroupDataChecking() {
        val pairingIviDataChecking: TextView = requireView().findViewById(R.id.pairing_ivi_data_checking)
        val pairingIviDataCheckingAnimation: LottieAnimationView = requireView().findViewById(R.id.iv_pairing_ivi_data_checking)
        // Electric mode selects the blue loading animation, otherwise the yellow one.
        val animationId: Int = if (isElectric) R.raw.loading_blue else R.raw.loading_jaune
        groupDataChecking = requireView().findViewById(R.id.group_data_checking)
        groupDataChecking.visibility = View.VISIBLE
        pairingIviDataChecking.text = wording.getOrKey("pairing_ivi_data_checking")
        pairingIviDataCheckingAnimation.setAnimation(animationId)
    }

    private fun initGroupDataKo() {
        val pairingIviDataCheckKo: TextView = requireView().findViewById(R.id.pairing_ivi_data_check_ko)
        groupDataKo = requireView().findViewById(R.id.group_data_ko)
        pairingIviScrollBlockKo = requireView().findViewById(R.id.pairing_ivi_scroll_block_ko)
        pairingIviDataCheckKoInfo = requireView().findViewById(R.id.pairing_ivi_data_check_ko_info)
        pairingIviUnderstoodCtaKo = requireView().findViewById(R.id.pairing_ivi_understood_cta_ko)

        // The failure group starts hidden; setKO makes it visible.
        groupDataKo.visibility = View.GONE
        pairingIviDataCheckKo.text = wording.getOrKey("pairing_ivi_data_check_ko")
        pairingIviDataCheckKoInfo.text = wording.getOrKey("pairing_ivi_data_check_ko_info")
        pairingIviUnderstoodCtaKo.text = wording.getOrKey("pairing_ivi_understood_cta")
        pairingIviUnderstoodCtaKo.setElectric(isElectric)
    }

    private fun initGroupDataOk() {
        val pairingIviDataCheckOk: TextView = requireView().findViewById(R.id.pairing_ivi_data_check_ok)
        groupDataOk = requireView().findViewById(R.id.group_data_ok)
        pairingIviScrollBlock = requireView().findViewById(R.id.pairing_ivi_scroll_block)
        pairingIviDataSuccessInfo = requireView().findViewById(R.id.pairing_ivi_data_success_info)
        pairingIviUnderstoodCta = requireView().findViewById(R.id.pairing_ivi_understood_cta)

        // The success group also starts hidden, leaving only the checking group on screen until a
        // result arrives.
        groupDataOk.visibility = View.GONE
        pairingIviDataCheckOk.text = wording.getOrKey("pairing_ivi_data_check_ok")
        pairingIviDataSuccessInfo.text = wording.getOrKey("pairing_ivi_data_success_info")
        pairingIviUnderstoodCta.text = wording.getOrKey("pairing_ivi_understood_cta")
        pairingIviUnderstoodCta.setElectric(isElectric)
    }

    private fun setKO() {
        groupDataKo.visibility = View.VISIBLE
        groupDataChecking.visibility = View.GONE
        groupDataOk.visibility = View.GONE

        // Heights read before layout are zero, so each height is captured in a global layout
        // listener that removes itself after its first call. Whichever of the two listeners runs
        // second finds both heights set and lets verifyTextSize decide the button state.
        pairingIviScrollBlockKo.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                pairingIviScrollBlockKo.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                // We can now safely get the height
                scrollHeight = pairingIviScrollBlockKo.getHeight()

                verifyTextSize()
            }
        })

        pairingIviDataCheckKoInfo.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                pairingIviDataCheckKoInfo.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                // We can now safely get the height
                textHeight = pairingIviDataCheckKoInfo.height

                verifyTextSize()
            }
        })
        // Records the acknowledgement of the error and asks the host to go to ERROR_DATA_UPLOAD.
        pairingIviUnderstoodCtaKo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tracker.trackEvent("Pairing otp",
                        "Step 4 | connection",
                        "Error | Understood"
                )
                listener?.navigate(PairCheckActivity.NavigationActionType.ERROR_DATA_UPLOAD)
            }
        })
    }

    private fun setOK() {
        groupDataOk.visibility = View.VISIBLE
        groupDataChecking.visibility = View.GONE
        groupDataKo.visibility = View.GONE

        // Same measurement scheme as setKO, applied to the success group's scroll block and info
        // text.
        pairingIviScrollBlock.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                pairingIviScrollBlock.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                // We can now safely get the height
                scrollHeight = pairingIviScrollBlock.height

                verifyTextSize()
            }
        })

        pairingIviDataSuccessInfo.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                pairingIviDataSuccessInfo.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                // We can now safely get the height
                textHeight = pairingIviDataSuccessInfo.height

                verifyTextSize()
            }
        })
        // Records the validation and asks the host to navigate to DONE.
        pairingIviUnderstoodCta.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tracker.trackEvent("Pairing otp",
                        "Step 4 | Connection",
                        "Validation"
                )
                listener?.navigate(PairCheckActivity.NavigationActionType.DONE)
            }
        })
    }

    /**
     * Heights are re-read from whichever group is visible, not reused from the layout pass. t is
     * the current vertical scroll offset.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        textHeight = getCurrentIviDataInfoTextView().height
        scrollHeight = getCurrentScrollBlock().height

        // The button is enabled once the unseen part of the text is used up. With text 900 and
        // scroll block 600, an offset of 300 gives 0 and enables it, while 250 gives 50 and
        // changes nothing. This branch only enables the button and never disables it.
        if (textHeight - scrollHeight - t <= 0) {
            getCurrentUnderstoodCta().isEnabled = true
        }
    }

    /**
     * Called from both layout listeners of the shown group, so it may run twice with the same
     * heights; both runs reach the same result.
     */
    fun verifyTextSize() {
        // Skips the decision while either height is still unmeasured.
        if (scrollHeight == 0 || textHeight == 0) {
            return
        }

        // Only a strictly taller scroll block enables the button at once. Scroll 800 with text 500
        // enables it, while equal heights, or scroll 600 with text 900, take the other branch.
        if (scrollHeight > textHeight) {
            getCurrentUnderstoodCta().isEnabled = true
        } else {
            // The user will have to scroll
            getCurrentScrollBlock().onScrollChangedViewListener = this
            getCurrentUnderstoodCta().isEnabled = false
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
