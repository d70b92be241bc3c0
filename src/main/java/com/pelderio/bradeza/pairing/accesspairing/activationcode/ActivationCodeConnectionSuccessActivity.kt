/*
 * Shows the pairing-success screen after an activation-code pairing, with the toolbar title, info
 * text and button label taken from ConnectionSuccessViewModel. Once the view model's current car
 * is non-null, the screen derives pairing info through CarTrackingInfo and tracks the screen view.
 * Both the button and the toolbar navigation return to the main activity. The view model is
 * created lazily from an injected factory, so injection must come before any use of the view
 * model, including the use in bindView.
 */
package com.pelderio.bradeza.pairing.accesspairing.activationcode

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.models.cars.CarTrackingInfo
import com.pelderio.core.models.Car
import com.pelderio.bradeza.pairing.accesspairing.generic.ConnectionSuccessViewModel
import javax.inject.Inject
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import dagger.android.AndroidInjection
import unnamed.IntentProvider2 as IntentProvider
import unnamed.ToolbarButtonsBinding
import unnamed.setToolbar

class ActivationCodeConnectionSuccessActivity : BaseActivity() {

    private lateinit var binding: ToolbarButtonsBinding
    /**
     * The factory is only read on first access, so viewModel must not be touched before
     * AndroidInjection.inject sets viewModelFactory.
     */
    private val viewModel get() = viewModelLazy.value
    private val viewModelLazy = viewModels<ConnectionSuccessViewModel> { viewModelFactory }

    @get:LayoutRes
    private val contentLayout get() = R.layout.activity_car_connection_success

    lateinit var viewModelFactory: ViewModelProvider.Factory
        @Inject set

    lateinit var mainActivityIntentProvider: IntentProvider
        @Inject set

    lateinit var carPageTracking: CarTrackingInfo
        @Inject set

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        bindView()
        // The button tracks the success CTA before leaving, while the toolbar navigation leaves
        // without tracking.
        binding.button.setOnClickListener { viewModel.trackActivationCodePairingSuccessCta(); startMainActivity() }
        // Null emissions are skipped; the screen view is tracked for each non-null car the
        // LiveData delivers, which can happen again after the activity is recreated.
        viewModel.currentCar.observe(this) { car -> car?.let { handleTrackingScreenView(it) } }
    }

    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, contentLayout)
        val wording = viewModel.connectionSuccessWording
        setToolbar(binding.toolbar, wording.toolbarTitle)
        binding.toolbar.setNavigationOnClickListener { startMainActivity() }
        binding.textView.text = wording.infoText
        binding.button.text = wording.otpCtaText
    }

    private fun handleTrackingScreenView(car: Car) {
        val pairingInfo = carPageTracking.retrievePairingInfo(car)
        viewModel.trackActivationCodeScreen(pairingInfo)
    }

    private fun startMainActivity() {
        mainActivityIntentProvider.provideIntent().run {
            // CLEAR_TOP with NEW_TASK closes the activities above an existing main activity
            // instance, so the pairing screens are dropped from the stack.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            // Tells the main activity that pairing succeeded, under the key pairing_Success.
            putExtra(EXTRA_PAIRING_SUCCESS, true)
            startActivity(this)
        }
        finish()
    }

    companion object {
        private const val EXTRA_PAIRING_SUCCESS = "pairing_Success"
    }
}
