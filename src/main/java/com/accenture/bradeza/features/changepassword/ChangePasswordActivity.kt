/*
 * Runs the screen where the signed-in user changes their password. onCreate injects dependencies,
 * secures the window, gets the view model, applies wording and password rules, then wires form
 * validation and the result observer. Three text-change streams each check one field and write or
 * clear error messages on the input layouts. A combineLatest over them enables the validate button
 * only when no layout shows an error. A click sends the current and new passwords to the view
 * model, and the LiveData result either closes the screen or shows a snackbar.
 */
package com.accenture.bradeza.features.changepassword

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import unnamed.ActivityChangePasswordBinding
import unnamed.ActivityInjector3
import unnamed.AnalyticsTracker6
import unnamed.BaseActivity
import unnamed.SasPasswordValidator as ChangePasswordListener
import unnamed.ConsentViewModelKey
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import io.reactivex.internal.operators.observable.ObservableHide
import unnamed.setToolbar
import com.jakewharton.rxbinding3.widget.textChanges

/**
 * Activité permettant de changer le mot de passe de l'utilisateur actuellement connecté
 *
 * @see BaseActivity
 * @see ViewModelProvider.Factory
 * @see ConsentViewModelKey
 * @see ActivityChangePasswordBinding
 * @see RemoteConfig
 * @see SnackBarHelper
 * @see AnalyticsTracker6
 */
class ChangePasswordActivity : BaseActivity(), ChangePasswordListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var tracker: AnalyticsTracker6

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    var activityInjector: ActivityInjector3 = ActivityInjector3()

    private lateinit var viewModel: ConsentViewModelKey
    private lateinit var binding: ActivityChangePasswordBinding
    /**
     * Holds the form-validation subscription; lazy so it exists on first use in
     * setupFormValidation, and cleared in onDestroy.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    lateinit var wording: Map<String, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before viewModelFactory is read below, or the
        // lateinit fields would throw on access.
        activityInjector.injectMembers(this)
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps view
        // while passwords are on screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[ConsentViewModelKey::class.java]
        setContentView(R.layout.activity_change_password)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            wording.getOrKey("account_password_screen_title")
        )

        val regexWording = viewModel.regexWording
        binding.form.newPasswordInput.initHintWording(
            regexWording.passwordSasHint,
            regexWording.passwordUpperCaseRegex,
            regexWording.passwordLowerCaseRegex,
            regexWording.passwordNumberRegex,
            regexWording.passwordCharactersRegex,
            regexWording.passwordspecialCharRegex
        )

        binding.form.newPasswordInput.checkPassword(
            viewModel.regexPasswordNumberRule,
            viewModel.regexPasswordLowerCaseRule,
            viewModel.regexPasswordUpperCaseRule,
            viewModel.regexPasswordLengthRule,
            viewModel.regexPasswordSpecialCharRule
        )

        binding.form.currentPasswordLayout.hint = wording.getOrKey("password_update_current_pwd")
        binding.form.newPasswordInput.passwordInputLayout.hint = wording.getOrKey("password_update_new_pwd")
        binding.form.confirmPasswordLayout.hint = wording.getOrKey("password_update_new_pwd_confirmation")
        binding.form.importantText.text = wording.getOrKey("generic_important")
        binding.form.newPasswordInvalidText.text = wording.getOrKey("password_update_new_invalid")
        binding.validateButton.text = wording.getOrKey("password_update_button_validation")

        // Needs binding assigned first, because each validation stream subscribes to views inside
        // binding.form.
        setupFormValidation()
        observeChangePassword()

        // Envoie la demande de changement de mot de passe puis masque le clavier
        binding.validateButton.setOnClickListener {
            viewModel.updatePassword(
                binding.form.currentPasswordInput.text.toString(),
                binding.form.newPasswordInput.passwordInputView.text.toString()
            )
            // getSystemService returns a nullable Any, so the type check guards the cast; a null
            // currentFocus passes a null token to hideSoftInputFromWindow.
            getSystemService(Context.INPUT_METHOD_SERVICE).let { inputMethodManager ->
                if (inputMethodManager is InputMethodManager)
                    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow closes the screen without calling setResult.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to the screen from the background tracks it again.
        viewModel.trackScreenChangePassword()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // clear disposes the combined validation subscription so its text listeners stop touching
        // the views after destroy.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
    * @return the validity of the current password e.g. non empty and different from the new one
    */
    private fun getCurrentPwdValidation(): Observable<Boolean> =
        binding.form.currentPasswordInput.textChanges()
            .skipInitialValue().map {
                // An empty current password sets its own error and yields false. Otherwise the
                // only check is against the new password: current "abc" and new "abc" puts the
                // "same as old" error on the new-password field and yields false.
                if (it.isNotEmpty()) {
                    binding.form.currentPasswordLayout.error = null
                    val isFieldsIdentical =
                        (it.toString() == binding.form.newPasswordInput.passwordInputView.text.toString())
                    if (isFieldsIdentical) {
                        binding.form.newPasswordInput.passwordInputLayout.error =
                            wording.getOrKey("password_update_newpass_egal_oldpass")
                    } else if (binding.form.newPasswordInput.passwordInputView.text.isNullOrEmpty() || isSasPassValid()) {
                        binding.form.newPasswordInput.passwordInputLayout.error = null
                    }
                    !isFieldsIdentical
                } else {
                    binding.form.currentPasswordLayout.error = wording.getOrKey("password_update_current_empty")
                    false
                }
            }

    /**
    * @return the validity of the confirmation of the new password based on the invariant that it must match the new password
    */
    private fun getNewPwdConfirmValidation(): Observable<Boolean> =
        binding.form.confirmPasswordInput.textChanges()
            .skipInitialValue().map {
                // Empty confirmation counts as a mismatch. Confirm "" or confirm "abd" against new
                // "abc" both set the not-same error and yield false.
                val isFieldsIdentical = !TextUtils.isEmpty(it) &&
                    it.toString() == binding.form.newPasswordInput.passwordInputView.text.toString()
                binding.form.confirmPasswordLayout.error =
                    if (!isFieldsIdentical) wording.getOrKey("password_update_new_confirm_not_same") else null
                isFieldsIdentical
            }

    /**
     * @return the validity of the new password based on the invariant that it must match the SAS password rules,
     * be different from the current one and match its confirmation
     */
    private fun getNewPwdValidation(): Observable<Boolean> =
        binding.form.newPasswordInput.passwordInputView.textChanges()
            .skipInitialValue().map {
                // isSasPassValid checks the whole field against the view model rules, not just the
                // emitted text.
                var isPassValid = isSasPassValid()
                val currentPwd = binding.form.currentPasswordInput.text
                if (isPassValid && it.toString() == currentPwd.toString()) {
                    binding.form.newPasswordInput.passwordInputLayout.error =
                        wording.getOrKey("password_update_newpass_egal_oldpass")
                    isPassValid = false
                }

                val confirmPwd = binding.form.confirmPasswordInput.text
                // The confirmation error is only updated when the new password passes. Against an
                // invalid new password, a stale confirmation error or its absence is left as is.
                if (isPassValid) {
                    // Changing the new password after filling in the confirmation makes them
                    // differ, so the confirmation error is raised here and not only from the
                    // confirmation stream.
                    if (confirmPwd.toString() != it.toString()) {
                        binding.form.confirmPasswordLayout.error =
                            wording.getOrKey("password_update_new_confirm_not_same")
                        false
                    } else {
                        binding.form.confirmPasswordLayout.error = null
                        isPassValid
                    }
                } else {
                    isPassValid
                }
            }

    /**
     * Observateur du résultat de la requête : en cas de succès l'écran est fermé,
     * en cas d'erreur un message d'erreur est affiché.
     * @see ConsentViewModelKey.updatePasswordLiveData
     *
     */
    private fun observeChangePassword() {
        // Observing with the activity as lifecycle owner delivers results only while the screen is
        // started. A null resource or any status other than SUCCESS or ERROR does nothing.
        viewModel.updatePasswordLiveData.observe(this) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    // The result code -4 is what the caller receives when this screen finishes.
                    setResult(-4)
                    finish()
                }
                Status.ERROR -> {
                    snackBarHelper.error(
                        window.decorView.rootView,
                        wording.getOrKey("password_update_current_invalid")
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * logique de validation de tous les champs
     */
    private fun setupFormValidation() {
        // Stays disabled until the combined stream first emits. combineLatest emits only after
        // every source has emitted, and skipInitialValue means each of the three fields must be
        // edited at least once.
        binding.validateButton.isEnabled = false

        // onAssembly applies any RxJava assembly hook, and ObservableHide wraps the combined
        // stream before it is subscribed.
        compositeDisposable.add(
            RxJavaPlugins.onAssembly(
                ObservableHide(
                    Observable.combineLatest(
                        getCurrentPwdValidation(),
                        getNewPwdValidation(),
                        getNewPwdConfirmValidation(),
                        Function3<Boolean, Boolean, Boolean, Boolean> { isCurrentPwdValid, isNewPwdValid, isNewPwdConfirmValid ->
                            // The form is valid as long as no field shows an error
                            binding.form.currentPasswordLayout.error == null &&
                                binding.form.newPasswordInput.passwordInputLayout.error == null &&
                                binding.form.confirmPasswordLayout.error == null
                        }
                    )
                )
            )
                .subscribe { isValid -> binding.validateButton.isEnabled = isValid }
        )
    }

    /**
     * @return true if the new password field shows no error
     */
    override fun isBasicPassValid(): Boolean {
        // TextUtils.isEmpty treats a null error as empty, so a cleared error counts as valid.
        return TextUtils.isEmpty(binding.form.newPasswordInput.passwordInputLayout.error)
    }

    /**
     * @return the validity of the new password based on the password rules of the view model
     */
    override fun isSasPassValid(): Boolean {
        // Passes the same five rules, in the same order, as the checkPassword call in onCreate,
        // plus the SAS error wording.
        return (binding.form.newPasswordInput.isPasswordValid(
            viewModel.regexPasswordNumberRule,
            viewModel.regexPasswordLowerCaseRule,
            viewModel.regexPasswordUpperCaseRule,
            viewModel.regexPasswordLengthRule,
            viewModel.regexPasswordSpecialCharRule,
            viewModel.signUpErrorWording.errorPasswordSas,
        ))

    }

    companion object
}
