/*
 * Runs the account-creation form: onCreate injects dependencies, gets the wording view model,
 * inflates the data-bound layout and binds a fresh RegistrationPersonV2 that the form fills in.
 * When the window attaches, a loader is shown and country values are fetched, so that
 * onGetCommunicationTypes can build the consent channels. onSendClicked then checks the fields,
 * the terms and the password, attaches the consents and subscribes to the registration request.
 * The result comes back through onRegistrationSuccess, which passes the email and token to the
 * next screen, or through onRegistrationError, which turns the code into a message. Rendering,
 * password checks and click tracking go through authChecker with the activity passed in, and the
 * activity provides both a basic and a SAS version of each.
 */
package com.accenture.bradeza.features.signup

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.activities.AbstractTopImageActivity
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse
import com.pelderio.personrepo.sharedmodels.ChannelCommunicationCheckState
import com.pelderio.personrepo.sharedmodels.ContactChannels
import com.pelderio.personrepo.sharedmodels.GigyaResponse
import com.pelderio.personrepo.sharedmodels.RegistrationPersonV2
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.AuthFlowRouter
import unnamed.AuthHandler
import unnamed.AuthTypeClickHandler
import unnamed.CguUrlProvider
import unnamed.CommunicationTypesObserver
import unnamed.ContactChannelsBuilder
import unnamed.CountriesValuesMapper
import androidx.databinding.DataBindingUtil
import unnamed.DialogUtils
import unnamed.FileDownloader
import unnamed.HasFragmentInjector
import dagger.android.AndroidInjection
import unnamed.LoaderDialogFragment
import unnamed.generateUserChoice
import unnamed.RegistrationCallback
import unnamed.RegistrationFormBinding
import unnamed.RegistrationListener
import unnamed.RemoteConfig
import unnamed.SasPasswordValidator
import unnamed.SecureStorage
import unnamed.SignUpErrorWording
import unnamed.SignUpPresenter
import unnamed.SignUpWordingsProvider
import unnamed.SnackBarHelper
import unnamed.applySchedulers
import unnamed.applySchedulersSingle
import unnamed.setTopEdgeEntireScreen

/**
 * Gigya sign up view login activity
 */
class SignUpActivity : AbstractTopImageActivity(), RegistrationListener, HasFragmentInjector,
                       AuthHandler, SasPasswordValidator, AuthTypeClickHandler {

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SignUpWordingsProvider

    /**
     * Lazy, so it is only read after onCreate has set viewModel; touching it earlier would hit the
     * uninitialized lateinit and throw.
     */
    private val errorWording: SignUpErrorWording by lazy { viewModel.signUpErrorWording }

    /**
     * Created in onCreate before bindPerson, so the binding and onSendClicked share this one
     * instance for the activity's lifetime.
     */
    private var registrationPerson: RegistrationPersonV2? = null

    private lateinit var  viewDataBinding: RegistrationFormBinding

    @Inject
    override lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var dbCleaner: SecureStorage

    @Inject
    lateinit var renaultSecurity: DialogUtils

    @Inject
    lateinit var lifecycleObserver: SignUpPresenter

    @Inject
    lateinit var contactChannelsProvider: ContactChannelsBuilder

    @Inject
    lateinit var cguUrlProvider: CguUrlProvider

    /**
     * Kept from the country fetch so that onSendClicked can rebuild the channels with the global
     * consent state when remote config asks for it.
     */
    private var countriesValuesResponse: CountriesValuesResponse? = null

    private var contactChannels: ContactChannels? = null

    @Inject
    lateinit var authChecker: AuthFlowRouter

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Intent extra keys that onRegistrationSuccess writes for the next screen.
     */
    companion object Constants {
        const val EMAIL = "email"
        const val REG_TOKEN = "regToken"
    }


    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRegistrationSuccess(gigyaResponse: GigyaResponse) {
        closeDialog()

        // The target activity class comes from authChecker, so this code does not fix the next
        // screen itself.
        val intent = Intent(this, authChecker.showAppropriateEmailScreen())
        // The login comes from the bound person, not from the text field, so it is whatever the
        // binding last wrote.
        intent.putExtra(EMAIL, registrationPerson?.login)
        intent.putExtra(REG_TOKEN, gigyaResponse.regToken)
        startActivity(intent)
        finish()
    }

    /**
     * Each branch closes the loader and re-enables the create button first, so the user can retry.
     * For example, code 7 matches no case and shows the generic error anchored on the create
     * button.
     */
    override fun onRegistrationError(errorCode: Int) {
        closeDialog()

        //Errors
        when (errorCode) {
            1 -> snackBarHelper.error(viewDataBinding.signupBtnCreateAccount, errorWording.errorEmailAlreadyInUse)
            // This code shows a blocking popup through DialogUtils instead of a snackbar.
            526 -> renaultSecurity.popupError(this, errorWording.errorSecurityAlert, errorWording.errorCertificate, null)
            -1, 999999999 -> snackBarHelper.error(viewDataBinding.rootLayout, viewModel.getGigyaErrorString(errorCode))
            else -> snackBarHelper.error(viewDataBinding.signupBtnCreateAccount, errorWording.errorGeneric)
        }
    }

    override fun handleBasicAuth() {
        tracker.screenView("Sign up page", "Home")
        val signUpScreenFormWording = viewModel.signUpScreenFormWording
        viewDataBinding.firstNameInput.hint = signUpScreenFormWording.firstName
        viewDataBinding.lastNameInput.hint = signUpScreenFormWording.lastName
        viewDataBinding.emailInput.hint = signUpScreenFormWording.email
        // When the global_communication flag is on, the per-channel list is hidden; the
        // accept/refuse buttons read in onSendClicked replace it.
        viewDataBinding.channels.visibility = if (remoteConfig.getBoolean("global_communication")) View.GONE else View.VISIBLE
        viewDataBinding.cguText.text = signUpScreenFormWording.cgu
        viewDataBinding.legalText.text = signUpScreenFormWording.legalText
        title = signUpScreenFormWording.title
    }

    override fun handleSasAuth() {
        tracker.screenView("idconnect | account creation", "home")
        val signUpScreenFormWording = viewModel.signUpScreenFormWording
        viewDataBinding.channels.visibility = if (remoteConfig.getBoolean("global_communication")) View.GONE else View.VISIBLE
        viewDataBinding.firstNameInput.hint = signUpScreenFormWording.firstNameSas
        viewDataBinding.lastNameInput.hint = signUpScreenFormWording.lastNameSas
        viewDataBinding.emailInput.hint = signUpScreenFormWording.emailSas
        viewDataBinding.cguText.text = signUpScreenFormWording.cguSas
        viewDataBinding.signupTitle.text = signUpScreenFormWording.mandatoryFieldsSas
        viewDataBinding.legalText.text = signUpScreenFormWording.legalTextSas
        // Unlike the basic flow, which sets the activity title, the SAS flow puts the title and a
        // cancel icon in the custom app bar.
        viewDataBinding.appBar.setUpActivityWithIcon(this, signUpScreenFormWording.title, R.drawable.ic_navigationcontrolsarrowscancel)
        viewDataBinding.headerSasLayout.setTitle(signUpScreenFormWording.sasHeaderTitle)
    }

    /**
     * Both variants share one check, and that check also copies the password into
     * registrationPerson.
     */
    override fun isBasicPassValid(): Boolean {
        return isPasswordValid()
    }

    override fun isSasPassValid(): Boolean {
        return isPasswordValid()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are set before anything in the
        // superclass lifecycle can use them.
        AndroidInjection.inject(this)
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while
        // credentials are typed.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // The theme is applied before super.onCreate and before the layout is inflated, so the
        // views pick it up.
        authChecker.setAppropriateTheme(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[SignUpWordingsProvider::class.java]
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        viewDataBinding.setLifecycleOwner(this)
        registrationPerson = RegistrationPersonV2()
        viewDataBinding.signupBtnCreateAccount.setOnClickListener { onSendClicked() }
        with(viewDataBinding) {
            with(viewModel.signUpRegexWording) {
                // The hint wording and regex texts come from the view model, so the view model
                // must be resolved before the binding is used.
                passwordInput.initHintWording(
                        passwordSasHint,
                        passwordUpperCaseRegex,
                        passwordLowerCaseRegex,
                        passwordNumberRegex,
                        passwordCharactersRegex,
                        passwordspecialCharRegex
                )
                // Hands the rules to the password view so that it can check the password as it is
                // typed, apart from the explicit check done at send time.
                passwordInput.checkPassword(
                        viewModel.regexPasswordNumberRule,
                        viewModel.regexPasswordLowerCaseRule,
                        viewModel.regexPasswordUpperCaseRule,
                        viewModel.regexPasswordLengthRule,
                        viewModel.regexPasswordSpecialCharRule
                )
            }
            // The binding writes field input into registrationPerson, which is why onSendClicked
            // checks it and not the text views.
            // The activity's person: inside with(viewDataBinding) the bare name is the binding's own field.
            bindPerson(this@SignUpActivity.registrationPerson)
            // The rest of the binding setup and handleViewRender need authChecker and
            // remoteConfig, which are injected at this point.
            bindState(authChecker)
            bindViewModel(remoteConfig)
        }
        authChecker.handleViewRender(this)
        initWording()
        lifecycle.addObserver(lifecycleObserver)
        // The home button set up here is handled by onOptionsItemSelected, which simply finishes.
        setActionButton(Action.BACK)
        viewDataBinding.bindConfig(lifecycleObserver)
        viewDataBinding.appBar.setTopEdgeEntireScreen()
    }

    //region wordings & display functions
    private fun initWording() {
        val signUpScreenWording = viewModel.signUpScreenWording

        // The URL is worked out at click time from the current auth type, not cached when the
        // listener is set.
        viewDataBinding.cguText.setOnClickListener {
            val cguUrl = viewModel.getCguLegalNoticeUrl(authChecker.isSasAuth())
            displayCgu(signUpScreenWording.cguTitle, cguUrl)
        }
        viewDataBinding.legalText.setOnClickListener { FileDownloader.callWebView(this, signUpScreenWording.legalTextWebviewTitle, "https://web.reflection.app/") }
        // Gives immediate feedback on the terms box; onSendClicked runs the same check again.
        viewDataBinding.termsCheckBox.setOnClickListener { validateCGU(viewDataBinding.termsCheckBox.isChecked) }

        viewDataBinding.signupBtnCreateAccount.text = signUpScreenWording.createAccountButtonText
        viewDataBinding.communicationSubtitle.text = signUpScreenWording.globalCommunicationAgreeText
        viewDataBinding.communicationTitle.text  = signUpScreenWording.globalCommunicationInfoText
        viewDataBinding.acceptCommunicationButton.text = signUpScreenWording.singUpValidateButtonText
        viewDataBinding.refuseCommunicationButton.text = signUpScreenWording.singUpRefuseButtonText
    }

    private fun showProgressDialog() {
        LoaderDialogFragment.showLoader(supportFragmentManager)
    }

    /**
     * Also re-enables the create button, which onSendClicked disables while a request is in
     * flight.
     */
    private fun closeDialog() {
        LoaderDialogFragment.hideLoader(supportFragmentManager)
        viewDataBinding.signupBtnCreateAccount.isEnabled = true
    }

    /**
     * For example, false turns on the error with errorCgu and true clears it to null;
     * onSendClicked later reads that null as an empty error.
     */
    private fun validateCGU(isGoodState: Boolean) {
        viewDataBinding.cguLayout.isErrorEnabled = !isGoodState
        viewDataBinding.cguLayout.error = if (!isGoodState) errorWording.errorCgu else null
    }

    private fun displayCgu(title: String, url: String?) {
        // A null URL becomes an empty string, so the web view call always receives a non-null
        // value.
        FileDownloader.callWebView(this, title, url?:"")
    }
    //endregion

    private fun isPasswordValid(): Boolean {
        // The password only reaches registrationPerson here, so a successful check must run before
        // register is called.
        registrationPerson?.password = viewDataBinding.passwordInput.passwordValue
        return viewDataBinding.passwordInput.isPasswordValid(
                viewModel.regexPasswordNumberRule,
                viewModel.regexPasswordLowerCaseRule,
                viewModel.regexPasswordUpperCaseRule,
                viewModel.regexPasswordLengthRule,
                viewModel.regexPasswordSpecialCharRule,
                errorWording.errorPasswordSas)
    }




    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The loader stays up until onGetCommunicationTypes closes it, in both branches.
        showProgressDialog()
        if (lifecycleObserver.analyticsTracker.shouldShowOptin()){
            val countriesValues = lifecycleObserver.configProvider.getCountriesValues()
                .map(CountriesValuesMapper())
                .compose(applySchedulers())
            val observer = CommunicationTypesObserver(lifecycleObserver)
            countriesValues.subscribe(observer)
            // The subscription is added to the presenter's disposables instead of being dropped.
            lifecycleObserver.disposables.add(observer)
        } else {
            // When opt-in is not allowed, an error resource is sent down the same callback path,
            // so the loader still gets closed.
            lifecycleObserver.view?.onGetCommunicationTypes(Resource.error(IllegalAccessException("Optin are not allowed")))
        }
    }

    override fun onGetCommunicationTypes(countriesValuesResource: Resource<CountriesValuesResponse>) {
        closeDialog()
        // The data is stored whatever the resource status is; on the error path it is whatever the
        // error resource holds.
        countriesValuesResponse = countriesValuesResource.data
        contactChannels = contactChannelsProvider.from(countriesValuesResponse)
        // The channel list is only filled when it is visible, which means the global_communication
        // flag is off.
        if (viewDataBinding.channels.visibility == View.VISIBLE) {
            val wording = viewModel.getChannelsCommunicationWording(true)
            viewDataBinding.channels.handleLayout(wording, contactChannels, true)
        }
    }

    fun onSendClicked() {
        if (remoteConfig.getBoolean("global_communication")) {
            // The same accept/refuse state is used for all four channel arguments, so every
            // channel gets one shared consent.
            val checkState = ChannelCommunicationCheckState.from(viewDataBinding.acceptCommunicationButton.isChecked,
                    viewDataBinding.refuseCommunicationButton.isChecked)
            contactChannels = contactChannelsProvider.from(
                    countriesValuesResponse,
                    checkState,
                    checkState,
                    checkState,
                    checkState
            )
        } else {
            contactChannels = viewDataBinding.channels.getChannels(contactChannels)
        }

        authChecker.handleButtonClick(this)
        FileDownloader.hideKeyboard(this)
        //email
        if (TextUtils.isEmpty(registrationPerson?.login)) {
            viewDataBinding.emailInput.error = errorWording.errorEmail
        }
        //first name
        if (TextUtils.isEmpty(registrationPerson?.firstName)) {
            viewDataBinding.firstNameInput.error = errorWording.errorFirstname
        }
        //last name
        if (TextUtils.isEmpty(registrationPerson?.lastName)) {
            viewDataBinding.lastNameInput.error = errorWording.errorLastname
        }
        //cgu
        validateCGU(viewDataBinding.termsCheckBox.isChecked)

        //password && global Error area
        if (authChecker.handlePassword(this) && areInputCorrect()) {
            // An empty terms error means validateCGU just saw the box ticked.
            if (TextUtils.isEmpty(viewDataBinding.cguLayout.error)) {
                // The button stays disabled until closeDialog runs from one of the registration
                // callbacks, which blocks double submission.
                viewDataBinding.signupBtnCreateAccount.isEnabled = false
                showProgressDialog()
                registrationPerson?.let {
                    // The consents are attached just before the request, so they reflect the
                    // channel state computed at the top of this method.
                    it.setConsents(contactChannels)
                    val registrationRequest = lifecycleObserver.registrationRepository.register(it)
                        .compose(applySchedulersSingle())
                    val callback = RegistrationCallback(lifecycleObserver)
                    registrationRequest.subscribe(callback)
                    lifecycleObserver.disposables.add(callback)
                }
            }
        }
    }

    private fun areInputCorrect(): Boolean{
        // Only field errors are read here; because this method never clears them, a field keeps
        // blocking until its error is reset somewhere else.
        return (TextUtils.isEmpty(viewDataBinding.emailInput.error)
                && TextUtils.isEmpty(viewDataBinding.firstNameInput.error)
                && TextUtils.isEmpty(viewDataBinding.lastNameInput.error))
    }

    override fun handleSasAuthClick() {
        tracker.trackEvent("Id connect", "Register")
        // Falls back to an empty label when no channels have been built yet.
        val userChoice = contactChannels?.generateUserChoice() ?: ""
        tracker.trackEvent("Id connect", userChoice)
    }

    override fun handleBasicAuthClick() {
        tracker.trackEvent("Account Creation", "Signed up")
    }
}
