/*
 * Handles the step where the user enters the pairing code and it is checked against the stored
 * VIN. onAttach injects fields and keeps the host as a navigator. onViewCreated builds the loader
 * animation and the 5-minute timer, then starts the timer. onActivityCreated gets the
 * activity-scoped PairingViewModel and observes its validation result through resourceCallback.
 * Loading shows the animation, success advances it until its sequence end navigates to the next
 * step, and errors either show a message or an SSL popup that leads to logout.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivi

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieAnimationView
import com.pelderio.core.facade.Resource
import com.pelderio.bradeza.pairing.R
import com.pelderio.bradeza.pairing.accesspairing.generic.view.OTPEditText
import com.pelderio.bradeza.pairing.accesspairing.paircheck.PairCheckActivity.NavigationActionType
import com.pelderio.bradeza.pairing.utils.SSLErrorHandler
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import unnamed.AccountHelper
import unnamed.AnalyticsTracker
import unnamed.AnimationCombiner
import dagger.android.support.AndroidSupportInjection
import unnamed.PairCheckNavigator
import unnamed.PairingViewModel
import unnamed.Prefs
import unnamed.RenaultSecurity
import unnamed.getOrKey
import unnamed.navigateSafe
import com.pelderio.core.reObserve

class PairingInputCheckFragment : Fragment(), SSLErrorHandler {

	companion object {
		@JvmStatic
		fun newInstance() = PairingInputCheckFragment()
	}

	private lateinit var viewModel: PairingViewModel

	var listener: PairCheckNavigator? = null

	@Inject
	lateinit var tracker: AnalyticsTracker

	private lateinit var animationCombiner: AnimationCombiner

	@field:Named("ikal")
	@Inject
	override lateinit var wording: Map<String, String>

	@Inject
	override lateinit var renaultSecurity: RenaultSecurity

	@Inject
	lateinit var prefs: Prefs

	@Inject
	override lateinit var accountHelper: AccountHelper

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	/**
	 * 5 minutes is 300000 ms with 1000 ms ticks; onTick is empty, so only expiry has an effect.
	 */
	private val timeoutMillis = TimeUnit.MINUTES.toMillis(5)
	private val tickMillis = TimeUnit.SECONDS.toMillis(1)
	private var countDownTimer: CountDownTimer? = null

	private val timeFormat = SimpleDateFormat(" m 'minutes' ss")

	fun injectMembers() {
		AndroidSupportInjection.inject(this)
	}

	private val resourceCallback = object : Resource.Callback<Boolean> {

		override fun onError(resource: Resource<Boolean>) {
			// Each known error type gets its own handler; any other type falls through to the
			// generic validation-failure message.
			when (resource.type) {
				"err.func.otp.invalid" -> handleInvalidOtpCode()
				"SSL_CERTIFICATE_ERROR" -> handleCertificateError()
				"NETWORK_UNAVAILABLE" -> handleNoNetwork()
				else -> handleGenericError()
			}
		}

		override fun onLoading(resource: Resource<Boolean>) {
			animationCombiner.start(-1)
			// A previous error message is hidden when a new check begins.
			view!!.findViewById<TextView>(R.id.pairing_ivi_code_error).visibility = View.GONE
			view!!.findViewById<LottieAnimationView>(R.id.lottie_animation).visibility = View.VISIBLE
		}

		override fun onSuccess(resource: Resource<Boolean>) {
			// The timer is cancelled first so a later expiry cannot lock the field and navigate
			// back after a successful check.
			countDownTimer?.cancel()
			animationCombiner.next()
		}

	}

	/**
	 * The observer is a single stored instance, so the same object is handed to reObserve each
	 * time.
	 */
	private val resultObserver = Observer<Resource<Boolean>> { resource -> resource.handle(resourceCallback) }

	private fun handleInvalidOtpCode() {
		showError("pairing_ivi_code_incorrect")
	}

	/**
	 * This method clears and unlocks the code field so the user can try again, and it stops the
	 * loader. The countdown keeps running.
	 */
	private fun showError(wordingKey: String) {
		view!!.findViewById<TextView>(R.id.pairing_ivi_code_error).visibility = View.VISIBLE
		view!!.findViewById<TextView>(R.id.pairing_ivi_code_error).text = getOrKey(wording, wordingKey)
		view!!.findViewById<OTPEditText>(R.id.otp_view).setText("")
		view!!.findViewById<OTPEditText>(R.id.otp_view).unlock()
		animationCombiner.cancel()
		view!!.findViewById<LottieAnimationView>(R.id.lottie_animation).visibility = View.GONE
	}

	fun handleCertificateError() {
		val activity = requireActivity()
		// The popup's action asks the host to log out; nothing happens if no listener is attached.
		showSslErrorPopup(activity) { listener?.navigate(NavigationActionType.LOGOUT) }
	}

	fun handleGenericError() {
		showError("pairing_ivi_code_validation_fail")
	}

	fun handleNoNetwork() {
		showError("generic_nodata")
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// The model is scoped to the activity, so this fragment and the activity share one
		// PairingViewModel instance.
		viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(PairingViewModel::class.java)
		// Observing with viewLifecycleOwner ties the subscription to this fragment's view rather
		// than the fragment itself.
		viewModel.validOtpCodeResult.reObserve(viewLifecycleOwner, resultObserver)
	}

	override fun onAttach(context: Context) {
		// Fields are injected before super.onAttach so they are ready before any later lifecycle
		// step uses them.
		injectMembers()
		super.onAttach(context)

		// If the host does not implement PairCheckNavigator, listener stays null and every
		// listener?.navigate call does nothing.
		if (context is PairCheckNavigator) {
			listener = context
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_ivi_check_step4, container, false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The timer is cancelled here so onFinish cannot run after the view it locks is gone.
		countDownTimer?.cancel()
		countDownTimer = null
	}

	override fun onDetach() {
		super.onDetach()
		listener = null
	}

	override fun onResume() {
		super.onResume()
		view!!.findViewById<OTPEditText>(R.id.otp_view).requestFocus()
	}

	override fun onStart() {
		super.onStart()
		tracker.screenView("pairing otp | step 3 code input", "pairing otp")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		view.findViewById<TextView>(R.id.pairing_ivi_code_input).text = getOrKey(wording, "pairing_ivi_code_input")

		// Two Lottie files are played in sequence in the same view.
		animationCombiner = AnimationCombiner(view.findViewById(R.id.lottie_animation), intArrayOf(R.raw.car_loader_01, R.raw.car_loader_02))
		animationCombiner.setListener(object : AnimationCombiner.Listener {
			override fun onSequenceEnd(combiner: AnimationCombiner) {
				// This navigation only happens when the animation sequence finishes, and that
				// sequence is driven by next() on success.
				NavHostFragment.findNavController(this@PairingInputCheckFragment).navigateSafe(R.id.iviCheckStep4Fragment, R.id.action_iviCheckStep4Fragment_to_iviCheckStep5Fragment)
			}
		})

		// Locks the input and goes back once the code entry time has run out
		countDownTimer = object : CountDownTimer(timeoutMillis, tickMillis) {
			override fun onFinish() {
				view!!.findViewById<OTPEditText>(R.id.otp_view).lock()
				listener?.navigate(NavigationActionType.NAVIGATE_BACK)
			}

			override fun onTick(millisUntilFinished: Long) {
			}
		}

		view.findViewById<OTPEditText>(R.id.otp_view).setOnOTPCompleteListener {
			// If no VIN is stored, completing the code sends nothing and the screen stays waiting.
			prefs.currentVin?.let { vin -> viewModel.validOtpCode(vin, view.findViewById<OTPEditText>(R.id.otp_view).text.toString()) }
		}

		view.findViewById<OTPEditText>(R.id.otp_view).requestFocus()
		// The 5 minutes count from when the view is created, not from the first digit typed.
		countDownTimer?.start()
	}

}
