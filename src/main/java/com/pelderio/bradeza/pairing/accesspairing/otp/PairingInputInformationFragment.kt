/*
 * Shows an info text and a button that asks the view model to start a pop initialisation, then
 * updates the screen from the state events it gets back. Members are injected in onAttach, the
 * view model is created in onCreate, and the binding exists only between onCreateView and
 * onDestroyView. Loading disables the button, ready navigates to the check screen with the popId,
 * and an error shows a snackbar. Certificate, generic and network errors from the error-handling
 * interfaces are shown as a popup or snackbars.
 */
package com.pelderio.bradeza.pairing.accesspairing.otp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dacia.mydacia.one.fr.R
import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity
import com.pelderio.bradeza.pairing.utils.SSLErrorHandler

import javax.inject.Inject

import unnamed.AccountHelper
import unnamed.CarListCache
import dagger.android.support.AndroidSupportInjection
import unnamed.ErrorHandlingView
import unnamed.Event
import unnamed.FileDownloader
import unnamed.FragmentPairingInputInformationBinding
import unnamed.HtmlUtils
import androidx.core.os.bundleOf
import unnamed.PairingNavigator
import unnamed.Preferences
import unnamed.RenaultSecurity
import unnamed.SnackBarHelper
import unnamed.Tracker
import unnamed.WordingUtils as WordingLookup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import unnamed.navigateSafe

class PairingInputInformationFragment: Fragment(), ErrorHandlingView, SSLErrorHandler {

    private var _binding: FragmentPairingInputInformationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: OtpPairingViewModel
    private var navigator: PairingNavigator? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var wording: Map<String, String>

    @Inject
    override lateinit var renaultSecurity: RenaultSecurity

    @Inject
    override lateinit var accountHelper: AccountHelper

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    companion object {
        @JvmStatic
        fun newInstance() = PairingInputInformationFragment()
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory and helpers are set before onCreate
        // reads them.
        injectMembers()
        super.onAttach(context)
        // The navigator is kept only when the host implements PairingNavigator; otherwise the
        // certificate-error logout does nothing.
        if (context is PairingNavigator) {
            this.navigator = context
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it lives through configuration changes but
        // not through removal of the fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OtpPairingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPairingInputInformationBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so the detached fragment keeps no reference to the host.
        navigator = null
    }

    override fun onStart() {
        super.onStart()
        tracker.screenView("pairing otp | step 3 code display", "pairing otp")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FileDownloader.hideKeyboardFromView(binding.root)
        with(binding) {
            // The wording entry is parsed as HTML, so markup in it is rendered rather than shown
            // as text.
            infoText.text = HtmlUtils.fromHtml(WordingLookup.getOrKey(wording, "pairing_ivi_code_info"))
            popButton.text = WordingLookup.getOrKey(wording, "pairing_ivi_code_display")
            popButton.setOnClickListener {
             tracker.trackEvent(
                "Pairing otp",
                "Step 3 | Code display",
                "Display the code"
                )
                // This only starts the request; the screen changes later through
                // popInitIdLiveData.
                viewModel.postPairingPopInit()
            }
        }
        // Observed with viewLifecycleOwner, so events arrive only while the view and its binding
        // exist.
        viewModel.popInitIdLiveData.observe(viewLifecycleOwner, ::handleOtpPopInitResponse)
    }

    private fun handleOtpPopInitResponse(event: Event<OtpPopInitState>) {
        // When contentIfNotHandled returns null, the null branch below leaves the screen
        // unchanged.
        when (val popInitState = event.contentIfNotHandled) {
            is OtpPopInitState.LoadingState -> {
                    // The button stays disabled while loading, so a second tap cannot start
                    // another request.
                    binding.popButton.isEnabled = false
                    binding.progressBar.visibility = View.VISIBLE
            }
            is OtpPopInitState.PopReadyState -> {
                binding.progressBar.visibility = View.GONE
                binding.popButton.isEnabled = true
                // navigateSafe gets the current destination id together with the action, and the
                // popId is passed to the check screen in the arguments under the key popId.
                findNavController(this).navigateSafe(
                    R.id.pairingInputInformationFragment,
                    R.id.action_pairingInputInformationFragment_to_pairingInputCheckFragment,
                    bundleOf("popId" to popInitState.popId)
                )
            }
            is OtpPopInitState.ErrorState -> {
                binding.progressBar.visibility = View.GONE
                binding.popButton.isEnabled = true
                    // errorMessage is used as a wording key, so the text shown is the wording
                    // entry resolved by getOrKey.
                    snackBarHelper.error(binding.root, WordingLookup.getOrKey(wording, popInitState.errorMessage))
                }
            null -> Unit
            }
        }

    override fun handleCertificateError() {
        // When the SSL popup is confirmed, the user is logged out through the navigator, if one is
        // attached.
        showSslErrorPopup(requireActivity()) {
            navigator?.navigate(PairingStepsActivity.NavigationActionType.LOGOUT)
        }
    }

    override fun handleGenericError() {
        // This uses binding.root, so it must be called only while the view exists.
        snackBarHelper.error(binding.root, WordingLookup.getOrKey(wording, "banner_title_oups"))
    }

    override fun handleNoNetwork() {
        snackBarHelper.error(binding.root, WordingLookup.getOrKey(wording, "generic_nodata"))
    }
}
