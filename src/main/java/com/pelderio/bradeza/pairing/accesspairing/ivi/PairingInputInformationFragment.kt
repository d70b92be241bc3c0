/*
 * Shows one step of a pairing flow in which the user taps a button to have the view model send a
 * code for the VIN stored as selected in preferences. Dagger fills the injected fields in
 * onAttach, onCreate gets a fragment-scoped DataCheckViewModel, and onViewCreated fills the texts,
 * wires the button and observes sendOtpCodeResult. Each state of that result goes through one
 * shared Resource callback. Loading disables the button and shows a progress overlay. Success
 * navigates to the next step, and an error shows a banner chosen by the error type, or an SSL
 * popup that can lead to logout.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.pelderio.core.facade.Resource
import com.pelderio.bradeza.pairing.R
import com.pelderio.bradeza.pairing.accesspairing.paircheck.PairCheckActivity
import com.pelderio.bradeza.pairing.utils.SSLErrorHandler
import com.pelderio.myrui.buttons.RoundedButtonView

import javax.inject.Inject

import unnamed.AccountHelper
import unnamed.AnalyticsTracker
import unnamed.BannerHelper
import unnamed.CarListCache
import unnamed.DataCheckViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.HtmlUtils
import unnamed.PairCheckNavigator
import unnamed.PhoneCallHelper
import unnamed.Prefs
import unnamed.RenaultSecurity
import unnamed.WordingUtils

class PairingInputInformationFragment : Fragment(), SSLErrorHandler {

    companion object {
        @JvmStatic
        fun newInstance(): PairingInputInformationFragment {
            return PairingInputInformationFragment()
        }
    }

    /**
     * These injected fields are set by injectMembers in onAttach, so they must not be read before
     * the fragment is attached.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var preferences: Prefs
    /**
     * The wording map is the text source passed to WordingUtils.getOrKey for every label and
     * banner on this screen, and it also meets the SSLErrorHandler property.
     */
    @Inject
    override lateinit var wording: Map<String, String>
    @Inject
    lateinit var carListCache: CarListCache
    @Inject
    override lateinit var renaultSecurity: RenaultSecurity
    @Inject
    override lateinit var accountHelper: AccountHelper

    /**
     * The listener is set only when the host context implements PairCheckNavigator, and it is null
     * after detach, so the logout step after an SSL error is then skipped.
     */
    private var listener: PairCheckNavigator? = null
    lateinit var viewModel: DataCheckViewModel

    /**
     * onLoading disables the button and shows the overlay, and onSuccess and onError undo both
     * before acting, so the button cannot send a second request while one is shown as running.
     */
    private val resourceCallback: Resource.Callback<Void> = object : Resource.Callback<Void> {
        override fun onSuccess(resource: Resource<Void>) {
            requireView().findViewById<FrameLayout>(R.id.progress_bar_container).visibility = View.GONE
            requireView().findViewById<RoundedButtonView>(R.id.btn_ivi_display_code).isEnabled = true
            // The navigation passes no arguments or options, so the next step receives nothing
            // from this screen.
            NavHostFragment.findNavController(this@PairingInputInformationFragment).navigate(R.id.action_iviCheckStep3Fragment_to_iviCheckStep4Fragment,
                null,
                null
            )

        }

        override fun onError(resource: Resource<Void>) {
            requireView().findViewById<FrameLayout>(R.id.progress_bar_container).visibility = View.GONE
            requireView().findViewById<RoundedButtonView>(R.id.btn_ivi_display_code).isEnabled = true

            // A "WIRED" error with message "k" shows the wording for key "k", while a "WIRED"
            // error with a null message and any unlisted type fall back to the generic banner.
            when (resource.type) {
                "NETWORK_UNAVAILABLE" -> handleNoNetwork()
                "WIRED" -> resource.message?.let {
                    BannerHelper.showBanner(
                        requireView().findViewById<FrameLayout>(R.id.root_view),
                        WordingUtils.getOrKey(wording, it),
                        com.pelderio.myrui.R.color.error_color
                    )
                } ?: run {
                    handleGenericError()
                }
                "KAMEREON" -> handleKamereonError()
                "SSL_CERTIFICATE_ERROR" -> handleCertificateError()
                else -> handleGenericError()
            }
        }

        override fun onLoading(resource: Resource<Void>) {
            requireView().findViewById<RoundedButtonView>(R.id.btn_ivi_display_code).isEnabled = false
            requireView().findViewById<FrameLayout>(R.id.progress_bar_container).visibility = View.VISIBLE
        }
    }

    private fun handleKamereonError() {
        BannerHelper.showBanner(
            requireView().findViewById<FrameLayout>(R.id.root_view),
            WordingUtils.getOrKey(wording, "pairing_ivi_code_send_fail"),
            com.pelderio.myrui.R.color.error_color
        )
    }

    /**
     * The popup's callback asks the host to navigate to LOGOUT, which happens only if a navigator
     * is still attached.
     */
    fun handleCertificateError() {
        val activity = requireActivity()
        showSslErrorPopup(activity) {
            listener?.navigate(PairCheckActivity.NavigationActionType.LOGOUT)
        }
    }

    fun handleGenericError() {
        BannerHelper.showBanner(
            requireView().findViewById<FrameLayout>(R.id.root_view),
            WordingUtils.getOrKey(wording, "banner_title_oups"),
            com.pelderio.myrui.R.color.error_color
        )
    }

    fun handleNoNetwork() {
        BannerHelper.showBanner(
            requireView().findViewById<FrameLayout>(R.id.root_view),
            WordingUtils.getOrKey(wording, "generic_nodata"),
            com.pelderio.myrui.R.color.error_color
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are ready before onCreate
        // builds the view model from viewModelFactory.
        injectMembers()
        super.onAttach(context)
        if (context is PairCheckNavigator) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to this fragment keeps the same view model, and with it the last
        // sendOtpCodeResult, across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DataCheckViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ivi_check_step3, container, false)!!
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener here keeps the fragment from holding the host after it is
        // detached.
        listener = null
    }

    override fun onStart() {
        super.onStart()

        tracker.screenView("pairing otp | step 3 code display",
                "pairing otp"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The stored IS_ELECTRIC flag only selects the button style through setElectric.
        val isElectricCar = preferences.getBoolean("IS_ELECTRIC")

        PhoneCallHelper.setupLayout(requireView().findViewById<ConstraintLayout>(R.id.fragment_ivi_check_step3))

        requireView().findViewById<TextView>(R.id.textInfo).text = HtmlUtils.fromHtml(WordingUtils.getOrKey(wording, "pairing_ivi_code_info"))
        requireView().findViewById<RoundedButtonView>(R.id.btn_ivi_display_code).setElectric(isElectricCar)
        requireView().findViewById<RoundedButtonView>(R.id.btn_ivi_display_code).text = WordingUtils.getOrKey(wording, "pairing_ivi_code_display")

        requireView().findViewById<RoundedButtonView>(R.id.btn_ivi_display_code).setOnClickListener {

            tracker.trackEvent("Pairing otp", "Step 3 | Code display", "Display the code")
            // When no VIN is selected, a tap is tracked but nothing is sent, and the button stays
            // enabled.
            preferences.getSelectedVin()?.let {
                viewModel.sendOtpCode(it)
            }
        }

        // The observer is bound to viewLifecycleOwner, so the callback, which calls requireView,
        // runs only while the view exists and is removed when the view is destroyed.
        viewModel.sendOtpCodeResult.observe(viewLifecycleOwner, Observer {
            it.handle(resourceCallback)
        })
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }
}
