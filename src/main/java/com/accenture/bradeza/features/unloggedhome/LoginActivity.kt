/*
 * The welcome screen for logged-out users. onCreate injects dependencies, fills the title and
 * buttons from the wording map and wires the environment switch icon. onStart records a screen
 * view tagged as logged-out, and onResume shows a one-time success snackbar when the intent
 * carries the account suppression flag. The public methods that take a View start sign-in,
 * sign-up, an assistance call or guest browsing, each after tracking an event. onActivityResult
 * closes the screen after a successful sign-in and passes app update results to the update
 * manager.
 */
package com.accenture.bradeza.features.unloggedhome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.accenture.bradeza.R
import com.accenture.bradeza.activities.MainActivity
import com.accenture.bradeza.activities.MyrAppUpdateManager
import com.accenture.myrenault.features.signin.SignInActivity
import com.accenture.bradeza.features.signup.SignUpActivity
import com.bradeza.configurator.central.helpers.LocalUtils
import com.pelderio.myrui.buttons.RoundedButtonView
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.BaseActivity
import com.accenture.bradeza.features.loggedouthome.envswitch.EnvironmentSwitchFragment as EnvSwitchDialogFragment
import dagger.android.AndroidInjection
import unnamed.PhoneCallHelper
import unnamed.RemoteConfig
import unnamed.SnackbarListener
import unnamed.SnackbarMessage
import unnamed.getOrKey
import unnamed.getOrKey as getWordingOrKey
import dagger.android.AndroidInjector as lf7
import dagger.android.HasAndroidInjector
import unnamed.screenView
import unnamed.trackEvent

@Suppress("TooManyFunctions")
class LoginActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var myrAppUpdateManager: MyrAppUpdateManager

    @Inject
    lateinit var localUtils: LocalUtils

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var snackBarListenerFactory: SnackbarListener.Factory

    lateinit var snackbarListener: SnackbarListener

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private val envSwitchTag = "env_integration"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate makes the fields, including the dispatcher returned by
        // androidInjector, ready before any fragment restored during super.onCreate asks for
        // injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // This must come after injection because the factory is injected; onResume relies on this
        // lateinit having been set here.
        snackbarListener = snackBarListenerFactory.create(this)
        setContentView(R.layout.activity_login_welcome)

        findViewById<ImageView>(R.id.login_background)
        findViewById<TextView>(R.id.mainTitle).text = wording.getOrKey("main_page_title")

        findViewById<Button>(R.id.login_btn_signup).text = wording.getOrKey("main_signup_btn")
        findViewById<RoundedButtonView>(R.id.login_btn_signin).text = wording.getOrKey("main_signin_btn")
        findViewById<TextView>(R.id.login_txt_renault_assistance).text = wording.getOrKey("main_renault_assistance_call")

        // The environment switch is hidden outside the integration and valid environments
        if (isNonDevOrValidEnvironment()) {
            findViewById<ImageView>(R.id.iv_env_switch).visibility = View.GONE
        }

        // The listener is attached even when the icon is hidden; each tap creates a new dialog
        // shown under the same tag.
        findViewById<ImageView>(R.id.iv_env_switch).setOnClickListener {
            val fragment = EnvSwitchDialogFragment()
            fragment.show(supportFragmentManager, envSwitchTag)
        }
    }

    override fun onStart() {
        super.onStart()
        val bundle = Bundle().apply {
            putString("loginStatus", "logged-out")
        }
        screenView("Welcome page", "Home", bundle = bundle, remoteConfig = remoteConfig)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume; the extra is removed once the message is shown, so it shows
        // only once for this intent.
        intent?.let {
            // This defaults to false when the extra is absent.
            if (it.getBooleanExtra("account-suppression-success-ribbon", false)) {
                snackbarListener.show(SnackbarMessage.success(wording.getWordingOrKey("account_suppression_success_popup_title")))
                it.removeExtra("account-suppression-success-ribbon")
            }
        }
    }

    override fun androidInjector(): lf7<Any> {
        return androidInjector
    }

    /**
     * Request code 999 matches the branch in onActivityResult that finishes this activity on
     * RESULT_OK, so the welcome screen leaves the back stack after sign-in.
     */
    fun signIn(view: View) {
        trackEvent("Welcome page", "Sign In", remoteConfig = remoteConfig)
        val intent = Intent(this, SignInActivity::class.java)
        // TODO put here the constant for request code
        startActivityForResult(intent, 999)
    }

    fun signUp(view: View) {
        trackEvent("Welcome page", "Sign up", remoteConfig = remoteConfig)
        val intent = Intent(this, SignUpActivity::class.java)
        // Sign-up is started without a result, so this screen stays underneath it.
        startActivity(intent)
    }

    fun callRenaultAssistance(view: View?) {
        trackEvent("Welcome page", "Contact Renault", "Call Renault Assistance", remoteConfig = remoteConfig)
        // The number is read from remote config under assistance_phone_number on each tap.
        PhoneCallHelper.dial(this, remoteConfig.getString("assistance_phone_number"))
    }

    /**
     * This activity is not finished, so going back from the guest session returns here.
     */
    fun inviteExplore(view: View) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("guest-mode-main-activity", true)
        trackEvent("Discover", "Sign up later", remoteConfig = remoteConfig)
        startActivity(intent)
    }

    /**
     * This compares the constant "prod" with "integration" and "valid", ignoring case; neither
     * matches, so both negations hold and the result is true.
     */
    private fun isNonDevOrValidEnvironment() = !"prod".equals(
        "integration",
        ignoreCase = true
    ) &&
        !"prod".equals("valid", ignoreCase = true)

    /**
     * Codes 1316 and 1317 go to the update manager with only the request and result codes, and the
     * data is dropped. Code 999 with any result other than RESULT_OK leaves the screen open. All
     * other codes reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1316,
            1317 -> myrAppUpdateManager.handleActivityResult(
                requestCode,
                resultCode
            )
            999 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // a sign-in has been successfully done
                    finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
