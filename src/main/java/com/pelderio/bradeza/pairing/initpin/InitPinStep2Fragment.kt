/*
 * Runs the second PIN-setup step, in which the user types a PIN into an OTP field and saves it.
 * Saving reads the current VIN from preferences and starts initPincode on a fragment-scoped
 * RemoteServicesViewModel. Two observers registered in onCreate receive the outcome: one stores
 * the transaction id, and the other routes the result to success or error handling. While a
 * request is running the progress bar shows, the button is disabled and the field is locked, and
 * handleError undoes all three. A successful Empty result opens step 3 with the stored transaction
 * id, so the id has to arrive before that result.
 */
package com.pelderio.bradeza.pairing.initpin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.bradeza.pairing.accesspairing.generic.view.OTPEditText
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.error.ErrorFeedbackInterpreter
import com.pelderio.myrui.error.model.ErrorFeedback

import javax.inject.Inject

import unnamed.AnalyticsTracker
import unnamed.FeedbackState
import unnamed.FragmentInitPinStep2Binding
import dagger.android.support.AndroidSupportInjection
import unnamed.PairingNavigator
import unnamed.Preferences
import unnamed.SnackBarHelper
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import androidx.core.os.bundleOf
import unnamed.getOrKey
import com.pelderio.core.reObserve

class InitPinStep2Fragment : Fragment() {

	@Inject
	lateinit var wording: Map<String, String>

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	@Inject
	lateinit var tracker: AnalyticsTracker

	@Inject
	lateinit var snackBarHelper: SnackBarHelper

	@Inject
	lateinit var prefs: Preferences

	@Inject
	lateinit var errorFeedbackInterpreter: ErrorFeedbackInterpreter

	/**
	 * Kept as fields so the same observer instances are handed to reObserve each time onCreate
	 * runs.
	 */
	private val initPinCodeObserver = InitPinCodeObserver()
	private val transactionIdObserver = TransactionIdObserver()

	/**
	 * Taken from this fragment's own viewModelStore, so it is not shared with the activity or
	 * other steps.
	 */
	private lateinit var remoteServicesViewModel: RemoteServicesViewModel
	/**
	 * Set in onAttach by a hard cast; attaching to any other activity throws ClassCastException
	 * there.
	 */
	private lateinit var initPinActivity: InitPinActivity

	private var binding: FragmentInitPinStep2Binding? = null
	private val requireBinding get() = binding!!

	private var pinListener: PairingNavigator? = null

	/**
	 * Written only by the transaction-id observer; goToNextStep throws
	 * UninitializedPropertyAccessException if success arrives first.
	 */
	private lateinit var currentTransactionId: String


	companion object {

		@JvmStatic
		fun newInstance(): InitPinStep2Fragment = InitPinStep2Fragment()

	}


	fun injectMembers() {
		AndroidSupportInjection.inject(this)
	}


	override fun onAttach(context: Context) {
		injectMembers()
		super.onAttach(context)
		if (context is PairingNavigator) {
			pinListener = context
		}
		initPinActivity = requireActivity() as InitPinActivity
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		remoteServicesViewModel = ViewModelProvider(
			viewModelStore, viewModelFactory ?: defaultViewModelProviderFactory
		).get(
			RemoteServicesViewModel::class.java
		)
		// Both observers use the fragment itself as lifecycle owner, not the view's, so they are
		// registered once per onCreate.
		remoteServicesViewModel.initPinCodeResult.reObserve(this, initPinCodeObserver)
		remoteServicesViewModel.pinCodeTransactionId.reObserve(this, transactionIdObserver)
	}


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = inflater.inflate(R.layout.fragment_init_pin_step2, null, false)
		// Each required child is looked up in turn; the first missing one is reported
		var missingId = R.id.bt_init_pin_step2_save
		val saveButton = ViewBindings.findChildViewById(view, R.id.bt_init_pin_step2_save) as OneButton?
		if (saveButton != null) {
			val layout = view as ConstraintLayout
			missingId = R.id.init_pin_step2_title
			val title = ViewBindings.findChildViewById(view, R.id.init_pin_step2_title) as TextView?
			if (title != null) {
				// This id comes from the Gigya SDK's R class, not the app's, so the layout must
				// use that id for its progress bar.
				missingId = com.gigya.android.sdk.R.id.progress_bar
				val progressBar =
					ViewBindings.findChildViewById(view, com.gigya.android.sdk.R.id.progress_bar) as ProgressBar?
				if (progressBar != null) {
					missingId = R.id.set_pin_code_view
					val pinCodeView = ViewBindings.findChildViewById(view, R.id.set_pin_code_view) as OTPEditText?
					if (pinCodeView != null) {
						binding = FragmentInitPinStep2Binding(layout, saveButton, title, progressBar, pinCodeView)
						return requireBinding.root
					}
				}
			}
		}
		// Reports the first required child not found, the same way as in step 1.
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}


	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}


	override fun onDetach() {
		super.onDetach()
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		tracker.screenView(ScreenView.REMOTE_SERVICE_PAIRING_STEP_3)

		// An optional message passed in the arguments is shown as an error snackbar each time the
		// view is created.
		arguments?.getString("error_message_arg")?.let {
			snackBarHelper.error(requireBinding.root, it)
		}

		// The save button is enabled only once the OTP field reports it is complete, and the
		// keyboard is then hidden.
		requireBinding.setPinCodeView.setOnOTPCompleteListener {
			requireBinding.btInitPinStep2Save.isEnabled = true
			val inputMethodManager =
				context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
			inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
		}

		requireBinding.btInitPinStep2Save.setOnClickListener {
			// The VIN is read at click time; without one, the error banner shows and no request is
			// made.
			val vin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")

			if (vin != null) {
				// These three changes block a second submission while the request runs;
				// handleError reverses each of them.
				requireBinding.progressBar.visibility = View.VISIBLE
				requireBinding.btInitPinStep2Save.isEnabled = false
				requireBinding.setPinCodeView.lock()

				// trigger api call
				remoteServicesViewModel.initPincode(
					requireBinding.setPinCodeView.text.toString(),
					vin,
					prefs.personId
				)
			} else {
				handleError(
					ErrorFeedback.ShowErrorMessage(
						wording.getOrKey("pincode_error_banner")
					)
				)
			}
		}

		requireBinding.initPinStep2Title.text = wording.getOrKey("define_pincode_subtitle")
		requireBinding.btInitPinStep2Save.text = wording.getOrKey("generic_save_cta")
	}

	/**
	 * Only SUCCESS and ERROR act: an ERROR status shows the generic PIN banner, while a SUCCESS
	 * result can still carry a failure in its data.
	 */
	private fun handleInitPinCodeStatus(resource: Resource<FeedbackState>) {
		when (resource.status) {
			Status.SUCCESS -> handleSuccess(resource.data)
			Status.ERROR -> handleError(
				ErrorFeedback.ShowErrorMessage(
					wording.getOrKey("pincode_error_banner")
				)
			)
			else -> {
			}
		}
	}

	private fun handleSuccess(state: FeedbackState?) {
		// Empty means the PIN was accepted. A Failed result shows its own feedback, and null or
		// any other state changes nothing.
		when(state) {
			FeedbackState.Empty -> goToNextStep()
			is FeedbackState.Failed -> handleError(state.errorFeedback)
			else -> {}
		}

	}

	private fun handleTransactionId(transactionId: String) {
		currentTransactionId = transactionId
	}


	/**
	 * Step 3 receives the transaction id under transaction_id_arg.
	 */
	private fun goToNextStep() {
		val bundle = bundleOf(
			"transaction_id_arg" to currentTransactionId
		)
		initPinActivity.changeFragment(3, bundle)
	}

	/**
	 * Restores the editable state from before the save click, then lets the interpreter display
	 * the error.
	 */
	private fun handleError(error: ErrorFeedback) {
		requireBinding.progressBar.visibility = View.GONE
		requireBinding.btInitPinStep2Save.isEnabled = true
		requireBinding.setPinCodeView.unlock()
		errorFeedbackInterpreter.handleError(requireBinding.root, requireContext(), error)
	}

	/**
	 * Declared inner so it can reach the fragment's private handlers.
	 */
	inner class InitPinCodeObserver : Observer<Resource<FeedbackState>> {
		override fun onChanged(t: Resource<FeedbackState>) {
			handleInitPinCodeStatus(t)
		}
	}

	inner class TransactionIdObserver : Observer<String> {
		override fun onChanged(t: String) {
			handleTransactionId(t)
		}
	}
}
