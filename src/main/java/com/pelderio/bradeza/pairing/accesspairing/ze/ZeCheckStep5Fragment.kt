/*
 * Shows the result of a data-availability check for the currentVin stored in prefs by switching
 * between three view groups: checking, success and failure. onActivityCreated gets the
 * activity-scoped view model, observes its dataAvailability, and starts the check. The observer
 * sends true to setOK and false to setKO. On success the confirm button stays disabled until the
 * measured heights show the info text fits inside the scroll view, or until scrolling reaches the
 * end of the text. scrollHeight and textHeight are shared by the layout listeners, verifyTextSize
 * and onScrollChanged.
 */
package com.pelderio.bradeza.pairing.accesspairing.ze

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.pelderio.bradeza.pairing.R
import com.pelderio.bradeza.pairing.accesspairing.paircheck.PairCheckActivity
import com.pelderio.bradeza.pairing.ui.CustomScrollView
import com.pelderio.myrui.buttons.OneButton
import unnamed.PairCheckNavigator
import dagger.android.support.AndroidSupportInjection
import unnamed.Prefs
import unnamed.OnScrollChangedViewListener as ScrollChangedListener
import unnamed.RemoteConfig
import unnamed.getOrKey
import com.pelderio.core.reObserve
import unnamed.screenView
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodePairingViewModel as ZeCheckViewModel
import java.util.Locale

class ZeCheckStep5Fragment : Fragment(), ScrollChangedListener {

    /**
     * Set only when the host context implements PairCheckNavigator, and cleared on detach, so a
     * button click while this is null navigates nowhere.
     */
    private var listener: PairCheckNavigator? = null
    /**
     * Pixel heights, where 0 means not yet measured; verifyTextSize waits until both are nonzero.
     */
    private var scrollHeight: Int = 0
    private var textHeight: Int = 0

    /**
     * Each of these getters looks up its view again on every access, and requireView throws if no
     * view exists, for example after onDestroyView.
     */
    private val group_data_checking get() = requireView().findViewById<Group>(R.id.group_data_checking)
    private val group_data_ok get() = requireView().findViewById<Group>(R.id.group_data_ok)
    private val group_data_ko get() = requireView().findViewById<Group>(R.id.group_data_ko)
    private val pairing_ze_data_checking get() = requireView().findViewById<TextView>(R.id.pairing_ze_data_checking)
    private val pairing_ze_data_check_ok get() = requireView().findViewById<TextView>(R.id.pairing_ze_data_check_ok)
    private val pairing_ze_data_success_info get() = requireView().findViewById<TextView>(R.id.pairing_ze_data_success_info)
    private val pairing_ze_data_check_ko get() = requireView().findViewById<TextView>(R.id.pairing_ze_data_check_ko)
    private val pairing_ze_data_check_ko_info get() = requireView().findViewById<TextView>(R.id.pairing_ze_data_check_ko_info)
    private val pairing_ze_scroll_block get() = requireView().findViewById<CustomScrollView>(R.id.pairing_ze_scroll_block)
    private val pairing_ze_understood_cta get() = requireView().findViewById<OneButton>(R.id.pairing_ze_understood_cta)
    private val pairing_ze_understood_cta_ko get() = requireView().findViewById<OneButton>(R.id.pairing_ze_understood_cta_ko)

    lateinit var wording: Map<String, String>

    /**
     * These lateinit fields are first read in onActivityCreated, after injectMembers has run in
     * onAttach; reading one before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: Prefs
    lateinit var remoteConfig: RemoteConfig
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ZeCheckViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are assigned before any later
        // lifecycle callback reads them.
        injectMembers()
        super.onAttach(context)
        if (context is PairCheckNavigator) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.screenView(
            "pairing activation code | step 3 connection validation",
            "Pairing activation code".lowercase(Locale.getDefault()),
            remoteConfig = remoteConfig
        )
        // Scoped to the activity rather than this fragment, so other fragments of the same
        // activity that use this factory get the same instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(ZeCheckViewModel::class.java)
        viewModel.dataAvailability.reObserve(this, dataAvailabilityObserver)
        // With a null currentVin no check starts, and the screen stays on the checking group.
        prefs.currentVin?.let { zeRef -> viewModel.checkDataAvailability(zeRef) }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ze_check_step5, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the checking group starts visible; handleDataAvailability later hides it and shows
        // one of these two.
        group_data_ok.visibility = View.GONE
        group_data_ko.visibility = View.GONE

        pairing_ze_data_checking.text = wording.getOrKey("pairing_ze_data_checking")
        pairing_ze_data_check_ok.text = wording.getOrKey("pairing_ze_data_check_ok")
        /** need to compute that text height and alter the scroll view accordingly in case it is section is too long **/
        pairing_ze_data_success_info.text = wording.getOrKey("pairing_ze_data_success_info")
        pairing_ze_data_check_ko.text = wording.getOrKey("pairing_ze_data_check_ko")
        pairing_ze_data_check_ko_info.text = wording.getOrKey("pairing_ze_data_check_ko_info")

        // The success button starts disabled; only verifyTextSize or onScrollChanged enables it.
        setConfirmButtonState(false)
    }

    private fun setOK() {
        group_data_checking.visibility = View.GONE
        group_data_ok.visibility = View.VISIBLE

        // Heights are known only after layout. Each listener removes itself after its first call
        // and records one height. Both listeners call verifyTextSize because either may fire
        // first, and it acts only once both heights are set.
        pairing_ze_scroll_block.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                pairing_ze_scroll_block?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                scrollHeight = pairing_ze_scroll_block.height
                verifyTextSize()
            }
        })
        pairing_ze_data_success_info.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                pairing_ze_data_success_info?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                textHeight = pairing_ze_data_success_info.height
                verifyTextSize()
            }
        })
        pairing_ze_understood_cta.text = wording.getOrKey("pairing_ze_understood_cta")
        pairing_ze_understood_cta.setOnClickListener {
            listener?.navigate(PairCheckActivity.NavigationActionType.DONE)
        }
    }

    /**
     * Heights are read fresh on each scroll. With text 1200, scroll 800 and t 400, the sum is 0
     * and the button is enabled; with t 300 it is 100 and nothing changes. Nothing here disables
     * the button again.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // check that if the text can scroll to the end, if so make the CTA clickable
        textHeight = pairing_ze_data_success_info.height
        scrollHeight = pairing_ze_scroll_block.height
        if (textHeight - scrollHeight - t <= 0) {
            setConfirmButtonState(true)
        }
    }
    fun verifyTextSize() {
        if (scrollHeight != 0 && textHeight != 0) {
            // compare the TextView and ScrollView Heights if text is smaller, CTA is clickable
            if (scrollHeight > textHeight) {
                setConfirmButtonState(true) // Text is small enough, make button clickable
            } else {
                // Registering this fragment is what makes the scroll view deliver onScrollChanged
                // calls, so the end-of-text check only runs for text that is too tall.
                pairing_ze_scroll_block.onScrollChangedViewListener = this
                setConfirmButtonState(false) // require users to finish reading text
            }
        }
    }

    fun setConfirmButtonState(enableOrDisable: Boolean) {
        pairing_ze_understood_cta.isEnabled = enableOrDisable
    }

    /**
     * The failure button reuses the success button's wording key but navigates with
     * ERROR_DATA_UPLOAD instead of DONE.
     */
    private fun setKO() {
        group_data_checking.visibility = View.GONE
        group_data_ko.visibility = View.VISIBLE

        pairing_ze_understood_cta_ko.text = wording.getOrKey("pairing_ze_understood_cta")
        pairing_ze_understood_cta_ko.setOnClickListener {
            listener?.navigate(PairCheckActivity.NavigationActionType.ERROR_DATA_UPLOAD)
        }
    }

    /**
     * Each outcome logs its own screen-view name before changing the visible group.
     */
    private fun handleDataAvailability(isAvailable: Boolean) {
        if (isAvailable) {
            activity?.screenView(
                "pairing activation code | step 3 data available",
                "Pairing activation code".lowercase(Locale.getDefault()),
                remoteConfig = remoteConfig
            )
            setOK()
        } else {
            activity?.screenView(
                "pairing activation code | step 3 data not available",
                "Pairing activation code".lowercase(Locale.ROOT),
                remoteConfig = remoteConfig
            )
            setKO()
        }
    }

    /**
     * Kept as one instance so that passing it to reObserve on each onActivityCreated refers to the
     * same observer object.
     */
    private val dataAvailabilityObserver = Observer<Boolean>(::handleDataAvailability)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * No-argument factory; the fragment takes all of its data from injected fields and the
         * shared view model.
         */
        @JvmStatic
        fun newInstance() = ZeCheckStep5Fragment()
    }
}
