/*
 * Runs the sign-in screen: it injects dependencies, builds the layout with data binding, wires
 * field validation and buttons, and then reacts to results from the view model. Tapping sign-in
 * hides the keyboard, notifies the auth flow router and checks connectivity before calling
 * loginAction. loginAction validates both fields, shows the loader and asks the view model to log
 * in. Login outcomes arrive through loginNavigationLiveData and lead to the main activity, an
 * email screen, an error snackbar or a security popup, and each path hides the loader first. A
 * forgot-password dialog enables its confirm button only while the typed text passes validation,
 * and it reports the reset result back through two LiveData sources.
 */
package com.accenture.myrenault.features.signin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.activities.AbstractTopImageActivity
import com.accenture.bradeza.activities.ToolbarActivity
import com.accenture.bradeza.notifications.NotificationIntentHelper
import com.accenture.bradeza.utils.CustomTextWatcher
import com.pelderio.myrui.widget.ClearableTextInputEditText as ClearableEditText
import com.dacia.mydacia.one.fr.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.AuthFlowRouter
import unnamed.AuthHandler
import unnamed.AuthTypeClickHandler
import androidx.databinding.DataBindingUtil
import unnamed.DialogUtils
import unnamed.ForgotPasswordHandler
import unnamed.FormValidator
import dagger.android.HasAndroidInjector
import unnamed.KeyboardHelper
import unnamed.LoaderDialogFragment
import unnamed.ResetPasswordViewModel2 as ResetPassNavSharedViewModel
import com.accenture.bradeza.features.signin.ForgotPasswordSasFragment
import com.accenture.bradeza.features.signin.ResetPassConfirmationFragment
import com.accenture.bradeza.features.signin.ResetPasswordResult
import com.accenture.bradeza.features.signin.SignInState
import com.accenture.bradeza.features.signin.SignInViewModel
import unnamed.SignInBinding
import unnamed.SnackBarHelper
import unnamed.TrimEndInputFilter
import unnamed.UserSession
import unnamed.isConnectivityActive
import unnamed.setTopEdgeEntireScreen

class SignInActivity : ToolbarActivity(), AuthHandler, AuthTypeClickHandler, ForgotPasswordHandler, HasAndroidInjector {

    /**
     * Read from the launch intent's KEY_BUNDLE extra in onCreate and forwarded unchanged to the
     * main activity intent on success. It is null when the extra is absent.
     */
    private var bundleInfo: Bundle? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var renaultSecurity: DialogUtils

    @Inject
    lateinit var authChecker: AuthFlowRouter

    @Inject
    lateinit var accountHelper: UserSession

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var formValidator: FormValidator

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var dispatcher: NotificationIntentHelper

    /**
     * Assigned in onCreate before setStyles and the observers touch it, so any earlier access
     * would throw.
     */
    private lateinit var binding: SignInBinding
    /**
     * Stay null until setStyles runs. loginAction treats a null watcher as failed validation and
     * does nothing.
     */
    private var passwordWatcher: CustomTextWatcher? = null
    private var emailWatcher: CustomTextWatcher? = null
    lateinit var viewModel: SignInViewModel
    lateinit var resetPassNavSharedViewModel: ResetPassNavSharedViewModel
    
    /**
     * Records the tracking event first, then opens the in-activity forgot-password dialog.
     */
    override fun handleForgotPassword() {
        viewModel.trackForgotPassword()
        showForgotPasswordDialog()
    }
    /**
     * Shows the SAS variant as a separate fragment under the "FORGOT_PASS" tag instead of the
     * local dialog.
     */
    override fun handleSasForgotPassword() {
        ForgotPasswordSasFragment.newInstance().show(supportFragmentManager, "FORGOT_PASS")
    }

    /**
     * Switches the toolbar to the SAS header title and sets up the app bar with the cancel arrow
     * icon.
     */
    override fun handleSasAuth() {
        viewModel.trackSasAuth()
        binding.toolbar.setTitle(viewModel.signInWording.sasHeaderTitle)
        binding.appBar.setUpActivityWithIcon(this, viewModel.signInWording.signInTitle, R.drawable.ic_navigationcontrolsarrowscancel)
    }

    override fun handleSasAuthClick() {
        viewModel.trackSasAuthClick()
    }

    /**
     * Basic mode uses the plain sign-in title and a back action, unlike the cancel icon used in
     * SAS mode.
     */
    override fun handleBasicAuth() {
        viewModel.trackBasicAuth()
        title = viewModel.signInWording.signInTitle
        setActionButton(AbstractTopImageActivity.Action.BACK)
    }

    override fun handleBasicAuthClick() {
        viewModel.trackBasicAuthClick()
    }

    /**
     * The order matters here. Injection must come first because the theme call and the view models
     * use injected fields. The theme is applied before super.onCreate so it takes effect when the
     * views are inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // activityInjector is initialised when the instance is constructed, so it is ready here
        // even though it is declared further down.
        activityInjector.injectMembers(this)
        // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays
        // while credentials are on screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        authChecker.setAppropriateTheme(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        binding.setAuthChecker(authChecker)

        bundleInfo = intent.getBundleExtra(KEY_BUNDLE)

        // Both view models come from the same injected factory and are scoped to this activity, so
        // they survive configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SignInViewModel::class.java)
        resetPassNavSharedViewModel =
            ViewModelProvider(this, viewModelFactory).get(ResetPassNavSharedViewModel::class.java)

        binding.appBar.setTopEdgeEntireScreen()
        setStyles()
        initObserver()
    }

    /**
     * Property initialisers run during construction, before onCreate, which is why this can be
     * declared after the method that uses it.
     */
    var activityInjector: ActivityInjector = ActivityInjector()

    /**
     * All observers are bound to this activity's lifecycle, so callbacks are only delivered while
     * it is at least started.
     */
    private fun initObserver() {
        // The Idle state is routed to the certificate error popup, not treated as "nothing
        // happened".
        viewModel.loginNavigationLiveData
            .observe(this) { successLoginNavigation ->
                when (successLoginNavigation) {
                    is SignInState.Success -> launchMainActivity()

                    is SignInState.LoginEmailFailed -> onLoginEmailFailed(
                        successLoginNavigation.token,
                        successLoginNavigation.email
                    )

                    is SignInState.LoginFailed -> onLoginFailed(successLoginNavigation.errorCode)
                    is SignInState.Idle -> onCertificatePinningError()
                }
            }

        viewModel.resetPasswordNavigationLiveData
            .observe(this) { resetPasswordResult ->
                when (resetPasswordResult) {
                    is ResetPasswordResult.ResetSucceeded -> onResetPasswordSuccess()
                    is ResetPasswordResult.ResetFailed -> onResetPasswordFailure()
                }
            }

        // Any emission from the shared model shows the reset failure snackbar, whatever value it
        // carries.
        resetPassNavSharedViewModel.resetNavigationLiveData
            .observe(this) {
                onResetPasswordFailure()
            }
    }

    /**
     * Returns true once the activity has dropped below RESUMED, for example after onPause. The
     * failure handlers use it to skip UI work.
     */
    private fun isInvalidState(): Boolean {
        return !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    /**
     * The loader is hidden before navigating. RESULT_OK informs any caller that started this
     * activity for a result, and finish removes the sign-in screen from the back stack.
     */
    private fun launchMainActivity() {
        closeDialog()
        startActivity(dispatcher.makeIntentMainActivity(this, bundleInfo))
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Both validate calls run before the check. Login is sent only when both results are non-null
     * and passed. The loader shown here is hidden by the result handlers.
     */
    private fun loginAction() {
        val isValidPassword = passwordWatcher?.validate()
        val isValidEmail = emailWatcher?.validate()
        if (isValidPassword != null && isValidEmail != null && isValidPassword.isPassed() && isValidEmail.isPassed()) {
            val email = binding.signInFields.signInMailInput.text.toString()
            val password = binding.signInFields.signInInputPassword.text.toString()
            LoaderDialogFragment.showLoader(supportFragmentManager)
            viewModel.login(applicationContext, email, password)
        }
    }

    private fun closeDialog() {
        LoaderDialogFragment.hideLoader(supportFragmentManager)
    }

    /**
     * Sets all wording, listeners and text watchers. It must run after viewModel is assigned
     * because it reads wording and lastLoginId from it.
     */
    private fun setStyles() {
        binding.signInButtonLayout.signInButton.text = viewModel.signInWording.signInButton
        binding.signInButtonLayout.signInButton.setOnClickListener {
            KeyboardHelper.hideKeyboard(this, window.decorView)
            authChecker.handleButtonClick(this@SignInActivity)
            // The connectivity check happens after the router has been told about the click. With
            // no connection, only a snackbar appears and loginAction is not called.
            if (!isConnectivityActive(applicationContext)) {
                snackBarHelper.error(
                    window.decorView.rootView,
                    viewModel.errorWording.genericNoData
                )
            } else {
                loginAction()
            }
        }

        binding.signInFields.signInMailLayout.hint = viewModel.signInWording.signInMail
        binding.signInFields.signInPasswordLayout.hint = viewModel.signInWording.signInMDP

        emailWatcher = CustomTextWatcher(
            TAG_EMAIL,
            binding.signInFields.signInMailInput,
            binding.signInFields.signInMailLayout,
            true,
            formValidator
        )
        binding.signInFields.signInMailInput.addTextChangedListener(emailWatcher)
        // Assigning the array replaces any input filters defined in the layout for this field.
        binding.signInFields.signInMailInput.filters = arrayOf(TrimEndInputFilter())

        passwordWatcher = CustomTextWatcher(
            TAG_PASSWORD,
            binding.signInFields.signInInputPassword,
            binding.signInFields.signInPasswordLayout,
            false,
            formValidator
        )
        binding.signInFields.signInInputPassword.addTextChangedListener(passwordWatcher)
        // The Done key on the password field clicks the sign-in button, so it goes through the
        // same connectivity and validation path.
        binding.signInFields.signInInputPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.signInButtonLayout.signInButton.performClick()
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        binding.signInFields.forgotPasswordButton.text =
            viewModel.signInWording.signInForgetPassword
        binding.signInFields.forgotPasswordButton.setOnClickListener {
            authChecker.handleForgotPassword(this@SignInActivity)
        }

        // The prefill happens after emailWatcher is attached, so the watcher sees the restored
        // email as a normal text change.
        viewModel.lastLoginId?.let {
            binding.signInFields.signInMailInput.setText(it)
        }

        // called once the whole layout configuration has been set
        authChecker.handleViewRender(this)
    }

    /**
     * Buttons can only be fetched with getButton after show(), which is why their listeners are
     * set afterwards rather than in the builder.
     */
    private fun showForgotPasswordDialog() {
        AlertDialog.Builder(this).apply {
            setTitle(viewModel.forgotPasswordWording.forgotPasswordTitle)
            setView(R.layout.dialog_forgot_password)
            setPositiveButton(
                viewModel.forgotPasswordWording.forgotPasswordValidate,
                null
            )
            setNegativeButton(viewModel.forgotPasswordWording.forgotPasswordCancel, null)
        }.create().also { dialog ->
            dialog.show()
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            // Starts disabled because the email field is empty. The watcher below enables it only
            // while the text validates.
            positiveButton.isEnabled = false
            val subtitle =
                dialog.findViewById<TextView>(R.id.dialog_forgot_password_subtitle)
            subtitle?.text = viewModel.forgotPasswordWording.forgotPasswordSubTitle

            val emailToValidate =
                dialog.findViewById<ClearableEditText>(R.id.email_dialog_forgot_password)
            emailToValidate?.apply {
                hint = viewModel.forgotPasswordWording.forgotPasswordEmail

                // Done submits only when the confirm button is enabled, so invalid input cannot
                // bypass the button state.
                setOnEditorActionListener { _, actionId, _ ->
                    if (positiveButton.isEnabled && actionId == EditorInfo.IME_ACTION_DONE) {
                        positiveButton.performClick()
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }

                val watcher = ButtonEnablingTextWatcher(positiveButton, this@SignInActivity)
                addTextChangedListener(watcher)

                // The dialog is dismissed in both branches. The reset result comes back later
                // through the observers in initObserver.
                positiveButton.setOnClickListener {
                    if (!isConnectivityActive(applicationContext)) {
                        snackBarHelper.error(
                            window.decorView.rootView,
                            viewModel.errorWording.genericNoData
                        )
                    } else {
                        // Sends the text typed into the dialog, not the sign-in email field.
                        viewModel.reset(emailToValidate.text.toString())
                    }
                    dialog.dismiss()
                }
                negativeButton.setOnClickListener {
                    KeyboardHelper.hideKeyboard(emailToValidate.context, emailToValidate)
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * The confirmation fragment is given the current text of the sign-in email field.
     */
    private fun onResetPasswordSuccess() {
        val email = binding.signInFields.signInMailInput.text.toString()
        ResetPassConfirmationFragment.newInstance(email).show(supportFragmentManager, "REST_PASS")
    }

    private fun onResetPasswordFailure() {
        snackBarHelper.error(
            binding.signInFields.signInInputPassword,
            viewModel.forgotPasswordWording.forgotPassErrorDisplayMSG
        )
    }

    /**
     * Passes the email and the possibly null registration token as extras to the screen class
     * chosen by the router. This activity then finishes.
     */
    private fun onLoginEmailFailed(regToken: String?, email: String) {
        closeDialog()

        val intent = Intent(this, authChecker.showAppropriateEmailScreen()).apply {
            putExtra("email", email)
            putExtra("regToken", regToken)
        }

        startActivity(intent)
        finish()
    }

    /**
     * The loader is closed even when the activity is not resumed, so it cannot linger. The
     * snackbar is skipped in that case.
     */
    private fun onLoginFailed(errorCode: Int) {
        closeDialog()

        if (isInvalidState()) {
            return
        }

        val view = binding.signInFields.signInInputPassword

        // The message depends on both the error code and whether the router is in SAS mode.
        snackBarHelper.error(
            view,
            viewModel.getGigyaErrorString(
                errorCode,
                authChecker.isSasAuth()
            )
        )

        // Logs out any session that is still active, so a failed sign-in never leaves the user
        // logged in.
        if (accountHelper.isLogged()) {
            accountHelper.logout()
        }
    }

    /**
     * Like onLoginFailed, this hides the loader first and skips the popup when the activity is not
     * resumed. The popup is given a null final argument.
     */
    private fun onCertificatePinningError() {
        closeDialog()

        if (isInvalidState()) {
            return
        }

        renaultSecurity.popupError(
            this,
            viewModel.errorWording.securityAlertTitle,
            viewModel.errorWording.certificateError,
            null
        )
    }

    /**
     * Holds the activity to reach its injected formValidator and re-evaluates the button on every
     * edit.
     */
    private class ButtonEnablingTextWatcher(
        private val button: Button,
        private val activity: SignInActivity
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            button.isEnabled = activity.formValidator.isValidForgotPasswordPassword(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // no op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no op
        }
    }

    /**
     * Supplies the injected dispatcher so fragments hosted here can be injected.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentInjector
    }

    /**
     * The toolbar home/up item closes the screen without setting a result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * TAG_EMAIL and TAG_PASSWORD are passed to the text watchers. KEY_BUNDLE is the intent extra
     * key read in onCreate.
     */
    companion object {
        private const val TAG_EMAIL = "email"
        private const val TAG_PASSWORD = "password"
        private const val KEY_BUNDLE = "BUNDLE_INFO"
    }
}
