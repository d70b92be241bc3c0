/*
 * Lets the user enter the activation code for the current vehicle while a loader plays during
 * validation. Dependencies are injected in onAttach. The PairingViewModel is taken from the
 * activity scope in onActivityCreated, and its validatePairingResult is observed. When the code
 * field is complete and prefs holds a current VIN, a two-part Lottie sequence starts and
 * validatePairing is sent the VIN and the typed code. A successful result advances the sequence,
 * and when the sequence ends the form is reset and navigation moves to step 5. Any failure shows
 * an error banner and resets the form through recycle.
 */
package com.pelderio.bradeza.pairing.accesspairing.ze

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.bradeza.pairing.R
import com.pelderio.bradeza.pairing.accesspairing.generic.view.OTPEditText
import com.pelderio.bradeza.pairing.utils.SSLErrorHandler
import java.util.Locale
import javax.inject.Inject
import unnamed.AccountHelper
import unnamed.AnimationCombiner
import dagger.android.support.AndroidSupportInjection
import unnamed.KeyboardHelper
import unnamed.PairCheckNavigator
import retrofit2.Response as PairingResponse
import unnamed.PairingViewModel
import unnamed.Prefs
import unnamed.RemoteConfig
import unnamed.RenaultSecurity
import unnamed.getOrKey
import unnamed.navigateSafe
import com.pelderio.core.reObserve
import unnamed.screenView
import unnamed.showBanner

class ZeCheckStep4Fragment : Fragment(), SSLErrorHandler {

    companion object {

        @JvmStatic
        fun newInstance(): ZeCheckStep4Fragment {
            return ZeCheckStep4Fragment()
        }
    }

    /**
     * Set only when the attaching context implements PairCheckNavigator; otherwise it stays null.
     */
    private var host: PairCheckNavigator? = null

    private val otp_view get() = requireView().findViewById<OTPEditText>(R.id.otp_view)
    private val pairing_ze_code_input get() = requireView().findViewById<TextView>(R.id.pairing_ze_code_input)
    private val lottie_animation get() = requireView().findViewById<LottieAnimationView>(R.id.lottie_animation)
    private val root_view get() = requireView().findViewById<View>(R.id.root_view)

    @Inject override lateinit var wording: Map<String, String>
    @Inject override lateinit var renaultSecurity: RenaultSecurity
    @Inject override lateinit var accountHelper: AccountHelper
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var prefs: Prefs
    @Inject lateinit var remoteConfig: RemoteConfig

    private lateinit var viewModel: PairingViewModel
    private lateinit var animationCombiner: AnimationCombiner

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Using the activity as the owner means fragments of the same activity that ask for
        // PairingViewModel this way get the same instance.
        viewModel = ViewModelProvider(this.requireActivity(), viewModelFactory).get(PairingViewModel::class.java)
        // Validation results reach handleValidatePairing through validOtpCodeObserver.
        viewModel.validatePairingResult.reObserve(this, validOtpCodeObserver)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so wording, prefs and the factory are ready before
        // any later lifecycle callback uses them.
        injectMembers()
        super.onAttach(context)
        if (context is PairCheckNavigator) {
            host = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_ze_check_step4, container, false)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Puts the cursor back in the code field each time the fragment resumes.
        otp_view.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        this.requireActivity().screenView("pairing activation code | step 2 code input",
                "Pairing activation code".lowercase(Locale.getDefault()), remoteConfig = remoteConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pairing_ze_code_input
            .text = wording.getOrKey("pairing_ze_code_input")

        // The combiner plays the two car loader animations in the single Lottie view.
        animationCombiner = AnimationCombiner(
            lottie_animation,
            intArrayOf(
                R.raw.car_loader_01,
                R.raw.car_loader_02
            )
        )
        animationCombiner.setListener(object : AnimationCombiner.Listener {
            override fun onSequenceEnd(combiner: AnimationCombiner) {
                // The form is reset before leaving, so the field is empty and unlocked if the user
                // comes back to this step.
                recycle()
                NavHostFragment.findNavController(this@ZeCheckStep4Fragment)
                        .navigateSafe(R.id.zeCheckStep4Fragment, R.id.action_zeCheckStep4Fragment_to_zeCheckStep5Fragment)
            }
        })
        otp_view.setOnOTPCompleteListener {
            // Without a current VIN, completing the code does nothing: no loader appears and no
            // request is sent.
            val pin = prefs.currentVin
            pin?.let {
                animationCombiner.start(-1)
                lottie_animation.visibility = View.VISIBLE
                viewModel.validatePairing(pin, otp_view.text.toString())
            }
        }

        KeyboardHelper.showKeyboard(requireContext(), requireView())
    }

    /**
     * A null result shows the send-failure message. A missing response, a non-2xx response, or a
     * status other than SUCCESS takes the error path; for example, a 2xx response with status
     * ERROR still fails. Only when all three checks pass does the animation advance.
     */
    private fun handleValidatePairing(data: Resource<PairingResponse<Void>>?) {
        if (data == null) {
            onError(wording.getOrKey("pairing_ivi_code_send_fail"))
            return
        }
        if (data.data == null || !data.data!!.isSuccessful() || data.status != Status.SUCCESS) {
            // handleSslError gets the first chance to handle the failure. The incorrect-code
            // banner appears only when it returns false.
            if (!handleSslError(this.requireActivity(), data.throwable?.localizedMessage)) {
                onError(wording.getOrKey("pairing_ivi_code_incorrect"))
            }
            return
        }
        animationCombiner.next()
    }

    private val validOtpCodeObserver = Observer<Resource<PairingResponse<Void>>> { data -> handleValidatePairing(data)}

    /**
     * Receives text already resolved from wording, shows it on root_view in the error colour, then
     * resets the form.
     */
    private fun onError(wordingKey: String) {
        root_view
                .showBanner(wordingKey, R.color.error_color)
        recycle()
    }

    /**
     * Returns the step to its input state: the code field is emptied and unlocked, the animation
     * sequence is cancelled and the loader is hidden.
     */
    fun recycle() {
        otp_view.setText("")
        otp_view.unlock()
        animationCombiner.cancel()
        lottie_animation.visibility = View.GONE
        animationCombiner.cancel()
    }
}
