/*
 * Shows the screen that confirms a successful OTP pairing and sends the user on from there. The
 * toolbar title, info text and button label all come from the view model's wording. Once the
 * layout is bound, the activity observes the current car and records a screen-view event for each
 * car it receives. The button records its own event, then opens the PIN setup flow or the main
 * screen, and this activity finishes.
 */
package com.pelderio.bradeza.pairing.accesspairing.otp

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.models.cars.CarTrackingInfo
import com.pelderio.core.models.Car
import com.pelderio.bradeza.pairing.accesspairing.generic.ConnectionSuccessViewModel
import com.pelderio.bradeza.pairing.initpin.InitPinPresentationActivity
import javax.inject.Inject
import unnamed.ActivityOtpConnectionSuccessBinding
import unnamed.BaseActivity
import dagger.android.AndroidInjection
import unnamed.setToolbar
import unnamed.IntentProvider2 as IntentProvider

class OtpConnectionSuccessActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var mainActivityIntentProvider: IntentProvider
    @Inject
    lateinit var carPageTracking: CarTrackingInfo

    private lateinit var binding: ActivityOtpConnectionSuccessBinding
    private val contentLayout: Int
        get() = R.layout.activity_otp_connection_success
    private val viewModel: ConnectionSuccessViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate and before the lazy viewModel is first read
        // in bindView, or viewModelFactory is still unset.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        bindView()
        // The screen view is tracked only once a car value arrives, because the pairing info for
        // tracking is looked up from that car.
        viewModel.currentCar.observe(this) {
            handleTrackingScreenView(car = it)
        }
    }

    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, contentLayout)
        val connectionSuccessWording = viewModel.connectionSuccessWording
        setToolbar(binding.toolbar, connectionSuccessWording.toolbarTitle)
        // Toolbar navigation opens the main screen instead of going back through the pairing
        // screens.
        binding.toolbar.setNavigationOnClickListener { startMainActivity() }
        binding.tvInfo.text = connectionSuccessWording.infoText
        val buttonText = connectionSuccessWording.otpCtaText
        with(binding.btMaps) {
            text = buttonText
            setOnClickListener {
                // The tap is tracked before branching, so it is recorded on both paths.
                viewModel.trackOtpSuccessCta()
                if (viewModel.hasCarSetPinCode()) {
                    startInitPinActivity()
                } else {
                    startMainActivity()
                }
            }
        }
    }

    private fun startInitPinActivity() {
        Intent(applicationContext, InitPinPresentationActivity::class.java).apply {
            // Combined with the finish() below, this flag pair keeps the success screen from
            // staying reachable with back.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also { startActivity(it) }
        finish()
    }

    private fun startMainActivity() {
        mainActivityIntentProvider.provideIntent().apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            // The main screen can read this boolean extra to learn that it was opened right after
            // pairing.
            putExtra("pairing_Success", true)
        }.also { startActivity(it) }
        finish()
    }

    private fun handleTrackingScreenView(car: Car) {
        val pairingInfo = carPageTracking.retrievePairingInfo(car)
        viewModel.trackOtpScreen(pairingInfo)
    }

    companion object
}
