/*
 * Shows the result of the data-availability check in the activation-code pairing steps, starting
 * in a checking state and then switching to a success or a failure panel. onActivityCreated gets
 * the activity-scoped ActivationCodePairingViewModel, observes its dataAvailability and starts the
 * check with the VIN stored in preferences. Each emitted value is sent to the tracker and routed
 * to setOK or setKO. On success the confirm button stays disabled until the success text fits its
 * scroll block or has been scrolled to its end, using heights measured after layout.
 */
package com.pelderio.bradeza.pairing.accesspairing.activationcode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.dacia.mydacia.one.fr.R
import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity
import com.pelderio.bradeza.pairing.ui.CustomScrollView
import com.pelderio.myrui.buttons.OneButton
import java.util.Locale
import javax.inject.Inject
import unnamed.ActivationCodeDataCheckBinding
import unnamed.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import unnamed.OnScrollChangedViewListener
import unnamed.PairingNavigator
import unnamed.Preferences
import unnamed.RemoteConfig
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import unnamed.getOrKey
import com.pelderio.core.reObserve

class ActivationCodeDataCheckResultFragment : Fragment(), OnScrollChangedViewListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter's !! throws a
     * NullPointerException if the view is used outside that window.
     */
    private var _binding: ActivationCodeDataCheckBinding? = null
    private val binding: ActivationCodeDataCheckBinding
        get() = _binding!!
    private lateinit var viewModel: ActivationCodePairingViewModel

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var remoteConfig: RemoteConfig
    /**
     * Height of pairingScrollBlock; 0 means it has not been measured yet, and verifyTextSize does
     * nothing until both heights are non-zero.
     */
    private var okContentHeight: Int = 0
    /**
     * Height of pairingDataSuccessInfo, the text inside the scroll block; like okContentHeight, 0
     * means not measured yet.
     */
    private var koContentHeight: Int = 0

    /**
     * Kept as one field so the same observer instance is passed to reObserve each time
     * onActivityCreated runs.
     */
    private val dataAvailabilityObserver = Observer<Boolean>(::handleDataAvailability)

    /**
     * Set only when the host context implements PairingNavigator. Both button clicks call it with
     * ?., so a host without it gets no navigation.
     */
    private var navigationListener: PairingNavigator? = null

    companion object {
        @JvmStatic
        fun newInstance(): ActivationCodeDataCheckResultFragment {
            return ActivationCodeDataCheckResultFragment()
        }
    }

    /**
     * true shows the success panel and false shows the failure panel. Each outcome logs its own
     * screen name, with the lowercased flow name as the second argument.
     */
    private fun handleDataAvailability(isAvailable: Boolean) {
        if (isAvailable) {
            tracker.screenView("pairing activation code | step 3 data available", "Pairing activation code".lowercase(Locale.getDefault()))
            setOK()
        } else {
            tracker.screenView("pairing activation code | step 3 data not available", "Pairing activation code".lowercase(Locale.getDefault()))
            setKO()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        tracker.screenView("pairing activation code | step 3 connection validation", "Pairing activation code".lowercase(Locale.getDefault()))
        // Scoped to the activity, so the instance is shared with any other fragment of the same
        // activity that asks the same provider for this class.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(ActivationCodePairingViewModel::class.java)
        viewModel.dataAvailability.reObserve(this, dataAvailabilityObserver)
        // If the preference holds no VIN, no check is started here and the checking group set up
        // in onViewCreated stays on screen.
        prefs["com.accenture.renault.CURRENT_CAR_VIN"]?.let { viewModel.checkDataAvailability(it) }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before the later
        // callbacks that use tracker, wording and viewModelFactory.
        injectMembers()
        super.onAttach(context)
        if (context is PairingNavigator) {
            navigationListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the host reference so click listeners can no longer reach an activity the
        // fragment has left.
        navigationListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent. The binding below is built by hand from the looked-up
        // children.
        val view = inflater.inflate(R.layout.fragment_activation_code_data_check, null, false)
        val root = view as ConstraintLayout
        // Id of the first required child that could not be found
        var missingId = R.id.group_data_checking
        run bind@{
            val groupDataChecking = ViewBindings.findChildViewById<Group>(view, R.id.group_data_checking) ?: return@bind
            missingId = R.id.group_data_ko
            val groupDataKo = ViewBindings.findChildViewById<Group>(view, R.id.group_data_ko) ?: return@bind
            missingId = R.id.group_data_ok
            val groupDataOk = ViewBindings.findChildViewById<Group>(view, R.id.group_data_ok) ?: return@bind
            missingId = R.id.ko_view
            // Checked only for presence. Like the animation, icons, ko scroll block and R.id.view,
            // it is not passed to the binding.
            ViewBindings.findChildViewById<View>(view, R.id.ko_view) ?: return@bind
            missingId = R.id.pairing_data_check_ko
            val pairingDataCheckKo = ViewBindings.findChildViewById<TextView>(view, R.id.pairing_data_check_ko) ?: return@bind
            missingId = R.id.pairing_data_check_ko_info
            val pairingDataCheckKoInfo = ViewBindings.findChildViewById<TextView>(view, R.id.pairing_data_check_ko_info) ?: return@bind
            missingId = R.id.pairing_data_check_ok
            val pairingDataCheckOk = ViewBindings.findChildViewById<TextView>(view, R.id.pairing_data_check_ok) ?: return@bind
            missingId = R.id.pairing_data_checking
            ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.pairing_data_checking) ?: return@bind
            missingId = R.id.pairing_data_checking_tv
            val pairingDataCheckingTv = ViewBindings.findChildViewById<TextView>(view, R.id.pairing_data_checking_tv) ?: return@bind
            missingId = R.id.pairing_data_success_info
            val pairingDataSuccessInfo = ViewBindings.findChildViewById<TextView>(view, R.id.pairing_data_success_info) ?: return@bind
            missingId = R.id.pairing_icon_check
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.pairing_icon_check) ?: return@bind
            missingId = R.id.pairing_icon_error
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.pairing_icon_error) ?: return@bind
            missingId = R.id.pairing_scroll_block
            val pairingScrollBlock = ViewBindings.findChildViewById<CustomScrollView>(view, R.id.pairing_scroll_block) ?: return@bind
            missingId = R.id.pairing_scroll_block_ko
            ViewBindings.findChildViewById<CustomScrollView>(view, R.id.pairing_scroll_block_ko) ?: return@bind
            missingId = R.id.pairing_understood_cta
            val pairingUnderstoodCta = ViewBindings.findChildViewById<OneButton>(view, R.id.pairing_understood_cta) ?: return@bind
            missingId = R.id.pairing_understood_cta_ko
            val pairingUnderstoodCtaKo = ViewBindings.findChildViewById<OneButton>(view, R.id.pairing_understood_cta_ko) ?: return@bind
            missingId = R.id.view
            ViewBindings.findChildViewById<View>(view, R.id.view) ?: return@bind
            _binding = ActivationCodeDataCheckBinding(
                root, groupDataChecking, groupDataKo, groupDataOk,
                pairingDataCheckKo, pairingDataCheckKoInfo, pairingDataCheckOk, pairingDataCheckingTv, pairingDataSuccessInfo,
                pairingScrollBlock, pairingUnderstoodCta, pairingUnderstoodCtaKo
            )
            // Normal exit. The throw below is reached only through a return@bind.
            return binding.root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // Enables the confirm button once the success info has been scrolled to its end
    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Example: text 1500 px, block 1000 px, scrollY 500 gives 1500 - 1000 - 500 = 0, so the
        // button turns on. Nothing here turns it off again.
        koContentHeight = binding.pairingDataSuccessInfo.height
        okContentHeight = binding.pairingScrollBlock.height
        if (koContentHeight - okContentHeight - scrollY <= 0) {
            setConfirmButtonState(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both result groups start hidden, so only the checking group shows until
        // handleDataAvailability picks one.
        binding.groupDataOk.apply {
            visibility = View.GONE
        }

        binding.groupDataKo.apply {
            visibility = View.GONE
        }

        binding.pairingDataCheckingTv.text = wording.getOrKey(key = "pairing_ze_data_checking")
        binding.pairingDataCheckOk.text = wording.getOrKey(key = "pairing_ze_data_check_ok")
        binding.pairingDataSuccessInfo.text = wording.getOrKey(key = "pairing_ze_data_success_info")
        binding.pairingDataCheckKo.text = wording.getOrKey(key = "pairing_ze_data_check_ko")
        binding.pairingDataCheckKoInfo.text = wording.getOrKey(key = "pairing_ze_data_check_ko_info")
        // The success button starts disabled; setOK and verifyTextSize decide when it turns on.
        setConfirmButtonState(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view; binding access
        // after this throws.
        _binding = null
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    private fun setKO() {
        binding.groupDataChecking.apply {
            visibility = View.GONE
        }

        binding.groupDataKo.apply {
            visibility = View.VISIBLE
        }

        binding.pairingUnderstoodCtaKo.text = wording.getOrKey(key = "pairing_ze_understood_cta")
        // The failure button is never disabled here; it always leads to the ERROR_DATA_UPLOAD
        // step.
        binding.pairingUnderstoodCtaKo.setOnClickListener {
            navigationListener?.navigate(PairingStepsActivity.NavigationActionType.ERROR_DATA_UPLOAD)
        }
    }

    private fun setOK() {
        binding.groupDataChecking.apply {
            visibility = View.GONE
        }

        binding.groupDataOk.apply {
            visibility = View.VISIBLE
        }

        // Heights are only known after layout, so each of the two one-shot listeners records its
        // height and then calls verifyTextSize. The check acts only once both heights are set,
        // whichever listener runs last.
        binding.pairingScrollBlock.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself so the height is recorded on the first layout pass only.
                binding.pairingScrollBlock?.viewTreeObserver?.removeOnGlobalLayoutListener(this);
                okContentHeight = binding.pairingScrollBlock.height

                verifyTextSize()
            }

        })
        binding.pairingDataSuccessInfo.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.pairingDataSuccessInfo?.viewTreeObserver?.removeOnGlobalLayoutListener(this);
                koContentHeight = binding.pairingDataSuccessInfo.height

                verifyTextSize()
            }

        })

        binding.pairingUnderstoodCta.text = wording.getOrKey(key = "pairing_ze_understood_cta")

        // Tapping the success button sends DONE to the host; it can only be tapped once enabled.
        binding.pairingUnderstoodCta.setOnClickListener {
            navigationListener?.navigate(PairingStepsActivity.NavigationActionType.DONE)
        }
    }

    /**
     * Affects only the success button; pairingUnderstoodCtaKo is not touched.
     */
    fun setConfirmButtonState(isEnabled: Boolean) {
        binding.pairingUnderstoodCta.isEnabled = isEnabled
    }

    /**
     * Example: block 800 px and text 600 px means the text fits, so the button is enabled at once.
     * With text 1200 px the button is disabled and this fragment is set as the block's scroll
     * listener, so onScrollChanged decides when to enable it.
     */
    fun verifyTextSize() {
        // Skips the check until both global-layout callbacks have stored a non-zero height.
        if ((okContentHeight != 0) && (koContentHeight != 0)) {
            if (okContentHeight > koContentHeight) {
                setConfirmButtonState(true)
            } else {
                binding.pairingScrollBlock.onScrollChangedViewListener = this
                setConfirmButtonState(false)

            }
        }

    }
}
