/*
 * Reactivation screen for the SAS sign-up path, following the same flow as
 * EmailReactivationActivity with a different layout and extra setup. Members are injected through
 * a locally created ActivityInjector before super.onCreate. The UI model is requested with true as
 * its second argument. The app bar is extended to the top edge, and the header takes an
 * HTML-formatted title. A tap resends the code with the "regToken" extra, and reactivationResult
 * is observed so the layout can show success or error feedback.
 */
package com.accenture.bradeza.features.emailreactivation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import javax.inject.Inject
import unnamed.ActivityEmailReactivationSasBinding
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.AppActivity
import androidx.databinding.DataBindingUtil
import unnamed.Tracker
import unnamed.fromHtml
import unnamed.setTopEdgeEntireScreen

class EmailReactivationSasActivity : AppActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: Tracker

    /**
     * The injector is created during field initialization, so it already exists when onCreate
     * calls injectMembers.
     */
    var activityInjector: ActivityInjector = ActivityInjector()

    private lateinit var viewModel: EmailReactivationViewModel
    lateinit var binding: ActivityEmailReactivationSasBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)
        tracker.screenView(ScreenView.SIGN_UP_SAS_FELICITATION)
        viewModel = ViewModelProvider(this, viewModelFactory).get(EmailReactivationViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_reactivation_sas)
        // Passes true where EmailReactivationActivity passes false, selecting the SAS form of the
        // UI model.
        val emailUiModel = viewModel.getEmailUiModel(intent.getStringExtra("email"), true)
        binding.appBar.run {
            // setTopEdgeEntireScreen is applied before the app bar is configured, with both calls
            // made on the same app bar through run.
            setTopEdgeEntireScreen()
            setUpActivityWithIcon(this@EmailReactivationSasActivity,
                emailUiModel.emailValidationTitle, R.drawable.ic_navigationcontrolsarrowscancel)
        }
        binding.emailReactivationLayout.bindView(emailUiModel)
        // headerSasTitle goes through fromHtml and then toString, so setTitle receives a String
        // rather than the parsed object.
        binding.header.setTitle(emailUiModel.headerSasTitle.fromHtml().toString())
        binding.emailReactivationLayout.emailReactivationListener = object : EmailReactivationLayout.LaunchListener {
            override fun launchReactivation() {
                viewModel.resentReactivationCode(intent.getStringExtra("regToken"))
            }
        }
        // The observer is registered after the listener is set. LiveData still delivers the latest
        // value once the activity becomes active.
        viewModel.reactivationResult.observe(this) {
            binding.emailReactivationLayout.handlerVerificationCodeResponse(it, emailUiModel.successMessage, emailUiModel.errorMessage)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation simply finishes this activity.
        finish()
        return true
    }

}
