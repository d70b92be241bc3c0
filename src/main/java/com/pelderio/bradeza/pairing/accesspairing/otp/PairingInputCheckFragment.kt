/*
 * Runs the one-time-code entry step of pairing: the user types a code, and the fragment asks an
 * OtpPairingViewModel to validate it and reacts to the result. onViewCreated starts a five-minute
 * CountDownTimer, wires the code view's completion listener to the validation call and observes
 * popValidLiveData. Success cancels the timer and navigates to the result screen, loading shows
 * the loader views, and an error resets the input for another try. If time runs out, the input is
 * locked and the host navigates back.
 */
package com.pelderio.bradeza.pairing.accesspairing.otp

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import unnamed.getOrKey
import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity.NavigationActionType
import com.pelderio.bradeza.pairing.utils.SSLErrorHandler
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.DialogUtils
import unnamed.ErrorHandlingView as ErrorHandler
import unnamed.Event
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentPairingInputCheckBinding
import unnamed.PairingInputCheckFragmentArgs
import unnamed.PairingNavigator
import unnamed.Preferences
import unnamed.SnackBarHelper
import unnamed.UserSession
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.navigateSafe

/**
 * Overrides the ErrorHandler and SSLErrorHandler callbacks, so network, generic and certificate
 * failures each end in a specific message or popup.
 */
class PairingInputCheckFragment : Fragment(), ErrorHandler, SSLErrorHandler {
    companion object {
        private const val FORMAT_TIME_LEFT = " m 'minutes' ss"

        @JvmStatic
        fun newInstance(): PairingInputCheckFragment {
            return PairingInputCheckFragment()
        }
    }

    /**
     * Set in onAttach only when the host context implements PairingNavigator and cleared in
     * onDetach; every call uses ?. so navigation is silently skipped without a host.
     */
    var listener: PairingNavigator? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var wording: Map<String, String>

    @Inject
    override lateinit var accountHelper: UserSession

    @Inject
    override lateinit var renaultSecurity: DialogUtils

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var tracker: AnalyticsTracker

    val args by navArgs<PairingInputCheckFragmentArgs>()
    /**
     * 5 minutes, that is 300000 ms, given to the timer as its total duration, with ticks every
     * 1000 ms.
     */
    private val timeoutMillis = TimeUnit.MINUTES.toMillis(5)
    private val tickMillis = TimeUnit.SECONDS.toMillis(1)

    @Suppress("unused")
    private val timeFormatter = SimpleDateFormat(FORMAT_TIME_LEFT)

    /**
     * Created in onViewCreated and cancelled and nulled in onDestroyView, so onFinish cannot run
     * against a released binding.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var viewModel: OtpPairingViewModel

    /**
     * Non-null only between onCreateView and onDestroyView; every !! below depends on being called
     * inside that window.
     */
    private var binding: FragmentPairingInputCheckBinding? = null

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are ready before onCreate
        // builds the ViewModel with viewModelFactory.
        injectMembers()
        super.onAttach(context)

        if (context is PairingNavigator) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same instance and its LiveData survive view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OtpPairingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPairingInputCheckBinding.inflate(inflater)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        countDownTimer?.cancel()
        countDownTimer = null

        binding = null
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    override fun onResume() {
        super.onResume()

        binding!!.otpView.requestFocus()
    }

    override fun onStart() {
        super.onStart()

        tracker.screenView("pairing otp | step 3 code input", "pairing otp")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.pairingOtpCodeInput.text = getOrKey(wording, "pairing_ivi_code_input")

        // When the code is not entered in time, the input is locked and the user is sent back
        countDownTimer = object : CountDownTimer(timeoutMillis, tickMillis) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding!!.otpView.lock()
                listener?.navigate(NavigationActionType.NAVIGATE_BACK)
            }
        }

        // Fires when the code view is full; if no VIN is stored under that preference key, nothing
        // is sent and no message is shown.
        binding!!.otpView.setOnOTPCompleteListener {
            val prefsVinCode = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")
            if (prefsVinCode != null) {
                viewModel.validPopIdOtpCode(prefsVinCode, args.popId, binding!!.otpView.text.toString())
            }
        }

        // Observed with viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.popValidLiveData.observe(viewLifecycleOwner) { handleValidPopResponse(it) }

        binding!!.otpView.requestFocus()

        // Started last, after the listeners are wired; each new view starts a fresh five-minute
        // window.
        countDownTimer?.start()
    }

    fun handleValidPopResponse(response: Event<out Resource<Unit>>) {
        // When content is null, the when falls to the empty else branch and nothing changes on
        // screen.
        val content = response.contentIfNotHandled
        when (content?.status) {
            Status.SUCCESS -> {
                // Cancelling here keeps onFinish from navigating back after a successful
                // validation.
                countDownTimer?.cancel()
                findNavController().navigateSafe(R.id.pairingInputCheckFragment, R.id.action_pairingInputCheckFragment_to_otpDataCheckResultFragment)
            }

            Status.LOADING -> {
                binding!!.pairingOtpCodeError.visibility = GONE
                binding!!.imgPairingValidationLoading.visibility = VISIBLE
                binding!!.animPairingValidationLoader.visibility = VISIBLE
            }

            Status.ERROR -> {
                showError("pairing_ivi_code_incorrect")
                // The error message is used as a wording key for the snackbar, with an empty
                // string when it is null.
                showRenameError(content.message ?: "")
            }

            else -> {
            }
        }
    }

    override fun handleNoNetwork() {
        showError("generic_nodata")
    }

    override fun handleGenericError() {
        showError("pairing_ivi_code_validation_fail")
    }

    override fun handleCertificateError() {
        // Leaving the certificate popup through its callback logs the user out through the host.
        showSslErrorPopup(requireActivity()) {
            listener?.navigate(NavigationActionType.LOGOUT)
        }
    }

    /**
     * Shows the message, clears and unlocks the code view so a new code can be typed, and hides
     * both loader views shown by LOADING.
     */
    private fun showError(messageCode: String) {
        binding!!.pairingOtpCodeError.visibility = VISIBLE
        binding!!.pairingOtpCodeError.text = getOrKey(wording, messageCode)

        binding!!.otpView.setText("")
        binding!!.otpView.unlock()

        binding!!.imgPairingValidationLoading.visibility = GONE
        binding!!.animPairingValidationLoader.visibility = GONE
    }

    private fun showRenameError(messageCode: String) {
        snackBarHelper.error(requireView(), getOrKey(wording, messageCode))
    }
}
