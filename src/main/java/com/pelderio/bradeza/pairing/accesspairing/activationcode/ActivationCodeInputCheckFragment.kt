/*
 * A screen where the user types a pairing code into an OTP field. When the field is complete, the
 * VIN stored in preferences and the typed code go to a view model shared with the host activity.
 * The view model's pairing results then show a loader, move to the result screen, or show an error
 * snackbar. Injection runs in onAttach, the view model is created in onCreate, and the binding
 * exists only between onCreateView and onDestroyView. Observation is tied to the view lifecycle.
 */
package com.pelderio.bradeza.pairing.accesspairing.activationcode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.bradeza.pairing.accesspairing.generic.view.OTPEditText
import com.pelderio.bradeza.pairing.utils.SSLErrorHandler
import com.pelderio.myrui.widget.OneTextView
import java.util.Locale
import javax.inject.Inject
import unnamed.ActivationCodeInputCheckBinding
import unnamed.AnalyticsTracker
import unnamed.Event
import dagger.android.support.AndroidSupportInjection
import unnamed.KeyboardHelper
import unnamed.PairingNavigator
import unnamed.Preferences
import unnamed.RemoteConfig
import unnamed.RenaultSecurity
import unnamed.SnackBarHelper
import unnamed.UserSession
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.findNavController
import unnamed.getOrKey
import unnamed.navigateSafe

/**
 * The three override fields satisfy SSLErrorHandler, whose handleSslError is consulted whenever a
 * pairing error arrives.
 */
class ActivationCodeInputCheckFragment : Fragment(), SSLErrorHandler {

    @Inject
    override lateinit var accountHelper: UserSession

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var snackBarHelper : SnackBarHelper

    /**
     * Key-to-text map; every visible string on this screen is fetched from it with getOrKey.
     */
    @Inject
    override lateinit var wording: Map<String, String>

    @Inject
    override lateinit var renaultSecurity: RenaultSecurity

    companion object {
        @JvmStatic
        fun newInstance() = ActivationCodeInputCheckFragment()
    }

    private lateinit var viewModel: ActivationCodePairingViewModel

    /**
     * Assigned only when the host activity implements PairingNavigator; otherwise it stays null.
     */
    private var pairingNavigator: PairingNavigator? = null
    /**
     * Throws if read before onCreateView has built the binding or after onDestroyView has cleared
     * it.
     */
    private val binding get() = _binding!!
    private var _binding: ActivationCodeInputCheckBinding? = null

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every injected field is set before any later
        // lifecycle callback reads it.
        injectMembers()
        super.onAttach(context)
        if (context is PairingNavigator) pairingNavigator = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity rather than the fragment lets other fragments of the same
        // activity share this view model. It also keeps the view model alive when this fragment is
        // recreated.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[ActivationCodePairingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and without attaching, so the fragment manager adds the root
        // itself.
        val view = inflater.inflate(R.layout.fragment_activation_code_input_check, null, false)
        // Binds the layout's views; the first one missing is reported by its id
        var missingId = R.id.anim_pairing_validation_loader
        val animPairingValidationLoader =
            ViewBindings.findChildViewById(view, R.id.anim_pairing_validation_loader) as LottieAnimationView?
        if (animPairingValidationLoader != null) {
            // The divider, timer, help and example views are only checked for presence; the
            // binding does not keep them.
            missingId = com.instabug.all.R.id.divider
            if (ViewBindings.findChildViewById<View>(view, com.instabug.all.R.id.divider) != null) {
                missingId = R.id.img_pairing_validation_loading
                val imgPairingValidationLoading =
                    ViewBindings.findChildViewById(view, R.id.img_pairing_validation_loading) as AppCompatImageView?
                if (imgPairingValidationLoading != null) {
                    missingId = R.id.otp_view
                    val otpView = ViewBindings.findChildViewById(view, R.id.otp_view) as OTPEditText?
                    if (otpView != null) {
                        missingId = R.id.pairing_code_input
                        val pairingCodeInput = ViewBindings.findChildViewById(view, R.id.pairing_code_input) as TextView?
                        if (pairingCodeInput != null) {
                            missingId = R.id.pairing_code_timer
                            if ((ViewBindings.findChildViewById(view, R.id.pairing_code_timer) as TextView?) != null) {
                                missingId = R.id.pairing_need_help
                                if ((ViewBindings.findChildViewById(view, R.id.pairing_need_help) as OneTextView?) != null) {
                                    missingId = R.id.pairing_see_example
                                    if ((ViewBindings.findChildViewById(view, R.id.pairing_see_example) as OneTextView?) != null) {
                                        // The binding keeps only the root, the two loader views,
                                        // the OTP field and the input label.
                                        _binding = ActivationCodeInputCheckBinding(
                                            view as ConstraintLayout,
                                            animPairingValidationLoader,
                                            imgPairingValidationLoading,
                                            otpView,
                                            pairingCodeInput
                                        )
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null. If otp_view is absent, missingId still holds
        // R.id.otp_view, so the message names that view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Focus returns to the code field on every resume, so typing can continue after the screen
        // comes back.
        binding.otpView.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        tracker.screenView(
            "pairing activation code | step 2 code input",
            "Pairing activation code".lowercase(Locale.getDefault())) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pairingCodeInput.text = wording.getOrKey("pairing_ze_code_input")
        binding.otpView.setOnOTPCompleteListener {
            // If no VIN is stored, the let block is skipped. Nothing is sent and no loader
            // appears.
            prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")?.let { viewModel.validatePairing(it, binding.otpView.text.toString()) }
        }
        KeyboardHelper.showKeyboard(requireContext())
        // Using viewLifecycleOwner ends the subscription with the view, so a recreated view
        // registers a fresh one.
        viewModel.validatePairingResult.observe(viewLifecycleOwner, validatePairingObserver)
    }

    /**
     * Held as a field so every view creation registers the same observer instance.
     */
    private val validatePairingObserver = Observer<Event<Resource<Void?>>> { result ->
        handleValidatePairing(result)
    }

    private fun handleValidatePairing(result: Event<Resource<Void?>>) {
        // A null from getContentIfNotHandled skips the result entirely.
        result.getContentIfNotHandled()?.let { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    binding.imgPairingValidationLoading.visibility = View.VISIBLE
                    binding.animPairingValidationLoader.visibility = View.VISIBLE
                }
                // The keyboard and loaders are cleared before navigating, so they do not linger
                // over the next screen.
                Status.SUCCESS -> {
                    resetValidationState()
                    findNavController().navigateSafe(
                        R.id.activationCodeInputCheckFragment,
                        R.id.action_activationCodeInputCheckFragment_to_activationCodeDataCheckResultFragment)
                }
                Status.ERROR -> {
                    // When handleSslError returns false, the generic incorrect-code message is
                    // shown, whatever the actual throwable was.
                    if (!handleSslError(requireActivity(), resource.throwable?.localizedMessage)){
                        onError(wording.getOrKey("pairing_ivi_code_incorrect"))
                    }
                }
                else -> Unit
            }
        }
    }

    private fun onError(message: String) {
        // The snackbar is anchored to the binding root, then the loader and keyboard are cleared.
        snackBarHelper.error(binding.root, message)
        resetValidationState()
    }

    private fun resetValidationState() {
        KeyboardHelper.hideKeyboard(requireContext(), requireView())
        binding.imgPairingValidationLoading.visibility = View.GONE
        binding.animPairingValidationLoader.visibility = View.GONE
    }
}
