/*
 * Shows the email reactivation screen for the address passed in the "email" extra and lets the
 * user ask for the reactivation code again. onCreate builds an EmailReactivationUiModel from the
 * view model, passing false as the second argument, and hands it to EmailReactivationLayout. A tap
 * in the layout calls launchReactivationProcess, which sends the "regToken" extra to the view
 * model. The view model's reactivationResult is observed and passed back to the layout, which
 * shows the success or error message taken from the same UI model.
 */
package com.accenture.bradeza.features.emailreactivation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import javax.inject.Inject
import unnamed.ActivityEmailReactivationBinding
import unnamed.AppActivity
import androidx.databinding.DataBindingUtil
import dagger.android.AndroidInjection
import unnamed.Tracker

class EmailReactivationActivity : AppActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: Tracker

    private lateinit var viewModel: EmailReactivationViewModel
    lateinit var binding: ActivityEmailReactivationBinding


    private fun launchReactivationProcess() {
        // getStringExtra returns null when the extra is absent, and that null is passed straight
        // to the view model.
        viewModel.resentReactivationCode(intent.getStringExtra("regToken"))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that viewModelFactory and tracker are set before the lines below
        // read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        tracker.screenView(ScreenView.SIGN_UP_FELICITATION)
        viewModel = ViewModelProvider(this, viewModelFactory).get(EmailReactivationViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_reactivation)
        // The UI model is built once per onCreate. Both the observer and the layout use this same
        // instance, so their messages match what is shown.
        val emailUiModel = viewModel.getEmailUiModel(intent.getStringExtra("email"), false)
        binding.appBar.setUpActivityWithIcon(
                this,
                emailUiModel.emailValidationTitle,
                R.drawable.ic_cross_black
        )
        // The observer is tied to this activity's lifecycle and only delivers results while the
        // screen is active.
        viewModel.reactivationResult.observe(this) {
             binding.emailReactivationLayout.handlerVerificationCodeResponse(it, emailUiModel.successMessage, emailUiModel.errorMessage)
        }
        binding.emailReactivationLayout.bindView(emailUiModel)
        binding.emailReactivationLayout.emailReactivationListener = object : EmailReactivationLayout.LaunchListener {
            override fun launchReactivation() {
                launchReactivationProcess()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation closes the screen and does not navigate to a parent activity.
        finish()
        return true
    }
}
