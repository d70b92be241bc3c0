/*
 * Shows the logged-out home screen. It builds a view binding by hand from the login layout, then
 * swaps the central content area between an online panel with sign-in and sign-up buttons and an
 * offline panel, following the view model's connectivity flow. Texts come from the view model's
 * wording, and sign-in, sign-up and assistance taps are tracked before they navigate or dial.
 * onCreate must inject members before super.onCreate, and it must build the binding before
 * initScreen, initEnvironmentSwitch and observeNetworkState, which all read it. Sign-in returns
 * through onActivityResult, which closes this screen on success and forwards update-flow codes to
 * the update manager.
 */
package com.accenture.bradeza.features.loggedouthome

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.accenture.bradeza.activities.MyrAppUpdateManager
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideActivity
import com.accenture.bradeza.features.loggedouthome.envswitch.EnvironmentSwitchFragment
import com.accenture.myrenault.features.signin.SignInActivity
import com.accenture.bradeza.features.signup.SignUpActivity
import com.dacia.mydacia.one.fr.R
import com.google.android.material.imageview.ShapeableImageView
import com.bradeza.configurator.central.helpers.BuildCountryVariant
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActivityInjector3
import unnamed.ActivityLoginBinding
import unnamed.BaseActivity
import unnamed.FileDownloader
import unnamed.LoginScreenViewModel
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings
import dagger.android.HasAndroidInjector

/**
 * Implements HasAndroidInjector so that fragments hosted here get their dependencies from
 * fragmentInjector.
 */
class LoggedOutHomeActivity :
    BaseActivity(),
    HasAndroidInjector {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var snackbarHelper: SnackBarHelper

    @Inject
    lateinit var myrAppUpdateManager: MyrAppUpdateManager

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    var activityInjector: ActivityInjector3 = ActivityInjector3()

    private lateinit var binding: ActivityLoginBinding

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentInjector
    }

    /**
     * The factory is read on first access, so nothing may touch the view model before
     * activityInjector.injectMembers has run in onCreate.
     */
    private val loggedOutHomeViewModel: LoginScreenViewModel by viewModels { viewModelFactory }
    /**
     * Evaluated once on first use, so later reads return the same wording object that loginWording
     * held at that moment.
     */
    private val wording by lazy { loggedOutHomeViewModel.loginWording }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the fields and the fragment injector are
        // ready if super.onCreate recreates fragments from savedInstanceState.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)

        // Binds the login layout views, failing on the first one that is missing
        val loginView = layoutInflater.inflate(R.layout.activity_login, null, false)
        // Resolves a child by ID or throws with the resource name, so a layout that lacks any of
        // these views fails at startup instead of leaving a null for later.
        fun findRequiredView(id: Int): View =
            ViewBindings.findChildViewById<View>(loginView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + loginView.resources.getResourceName(id)
                )

        val ivEnvSwitch = findRequiredView(R.id.iv_env_switch) as ImageView
        val layoutLoginContent = findRequiredView(R.id.layout_login_content) as FrameLayout
        val loginBackground = findRequiredView(R.id.login_background) as ShapeableImageView
        // The assistance container is looked up only to require that it exists; the binding does
        // not keep it.
        findRequiredView(R.id.login_ll_assistance) as LinearLayoutCompat
        val loginTxtInteractiveGuide = findRequiredView(R.id.login_txt_interactive_guide) as OneTextView
        val loginTxtRenaultAssistance = findRequiredView(R.id.login_txt_renault_assistance) as OneTextView
        val loginViewAssistanceSeparator = findRequiredView(R.id.login_view_assistance_separator)
        val tvBrand = findRequiredView(R.id.tv_brand) as OneTextView
        // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
        val root = loginView as ConstraintLayout
        binding = ActivityLoginBinding(
            root,
            ivEnvSwitch,
            layoutLoginContent,
            loginBackground,
            loginTxtInteractiveGuide,
            loginTxtRenaultAssistance,
            loginViewAssistanceSeparator,
            tvBrand
        )

        setContentView(root)

        loggedOutHomeViewModel.trackLoginScreen()

        // The extra defaults to false when absent, so the error snackbar appears only when a
        // caller sets it explicitly.
        if (intent.getBooleanExtra(
                "is_connected_vehicle_error",
                false
            )
        ) {

            snackbarHelper.error(
                window.decorView.rootView,
                loggedOutHomeViewModel.loginWording.connectedVehicleError
            )
        }

        initScreen()
        initEnvironmentSwitch()
        observeNetworkState()
    }

    override fun onResume() {
        super.onResume()
        // The safe call together with == true treats a null intent like a missing extra.
        if (intent?.getBooleanExtra(
                "account-suppression-success-ribbon",
                false
            ) == true
        ) {
            snackbarHelper.success(
                window.decorView.rootView,
                loggedOutHomeViewModel.loginWording.snackBarSuccess
            )
            // Removing the extra after showing the snackbar keeps it from reappearing on every
            // later resume.
            intent.removeExtra("account-suppression-success-ribbon")
        }
    }

    private fun initEnvironmentSwitch() {
        binding.ivEnvSwitch.apply {
            // The switch icon is visible only when the view model reports neither a non-dev nor a
            // valid environment; a tap opens the environment switch fragment.
            visibility = if (loggedOutHomeViewModel.isNonDevOrValidEnvironment()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setOnClickListener { EnvironmentSwitchFragment.show(supportFragmentManager) }
        }
    }

    private fun initScreen() {
        with(binding) {
            wording.title.let { tvBrand.text = it }
            wording.assistanceText.let { loginTxtRenaultAssistance.underlineMultilineText(it) }
            wording.interactiveGuideText.let { loginTxtInteractiveGuide.underlineMultilineText(it) }

            loginTxtRenaultAssistance.setOnClickListener { callRenaultAssistance() }
            loginTxtInteractiveGuide.setOnClickListener {
                startActivity(Intent(this@LoggedOutHomeActivity, InteractiveGuideActivity::class.java))
            }

            // The debug dialog is wired up only in debug builds, and returning false leaves the
            // long press unconsumed.
            if (loggedOutHomeViewModel.isDebug) {
                loginBackground.setOnLongClickListener {
                    showBuildCountryVariantInfoDialog()
                    false
                }
            }

            // The view model loads the cached background asset directly into loginBackground.
            loggedOutHomeViewModel.loadLoginAssetFromCache(
                applicationContext,
                loginBackground
            )
        }
    }

    private fun observeNetworkState() {
        // repeatOnLifecycle collects only while the activity is at least STARTED and restarts
        // collection after each stop, so every emission, including ones after a restart, rebuilds
        // the content panel.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loggedOutHomeViewModel.isOnline.collectLatest { isOnline ->
                    if (isOnline) {
                        onOnlineState()
                    } else {
                        onOfflineState()
                    }
                }
            }
        }
    }

    /**
     * The panel is inflated against layoutLoginContent for its layout params but not attached,
     * because updateLoginContentLayout adds it after clearing the container.
     */
    private fun onOfflineState() {
        val offlineContentView = layoutInflater.inflate(
            R.layout.content_login_offline,
            binding.layoutLoginContent,
            false
        )
        offlineContentView.findViewById<TextView>(R.id.tv_offline_title).text =
            wording.offlineTitle
        offlineContentView.findViewById<TextView>(R.id.tv_offline_description).text =
            wording.offlineDescription
        updateLoginContentLayout(offlineContentView)
        setInteractiveGuideVisibility(isOnline = false)
    }

    private fun onOnlineState() {
        val onlineContentView = layoutInflater.inflate(
            R.layout.content_login_online,
            binding.layoutLoginContent,
            false
        )
        with(onlineContentView) {
            findViewById<OneButton>(R.id.login_btn_signin).apply {
                text = wording.signInCta
                setOnClickListener { signIn() }
            }
            findViewById<OneTextView>(R.id.login_btn_signup).apply {
                // The sign-up label is parsed as HTML, and this Html.fromHtml overload needs API
                // 24 or later.
                text = Html.fromHtml(wording.signUpCta, Html.FROM_HTML_MODE_COMPACT)
                setOnClickListener { signUp() }
            }
        }
        updateLoginContentLayout(onlineContentView)
        setInteractiveGuideVisibility(isOnline = true)
    }

    /**
     * Both the guide link and its separator need the remote flag plus either a connection or
     * downloaded guides. For example, offline with guides downloaded shows them, while online with
     * the flag off hides them.
     */
    private fun setInteractiveGuideVisibility(isOnline: Boolean) {
        val showInteractiveGuide = loggedOutHomeViewModel.isInteractiveGuideRemoteConfigEnabled() &&
                (isOnline || loggedOutHomeViewModel.areGuidesDownloaded())

        binding.loginTxtInteractiveGuide.isVisible = showInteractiveGuide
        binding.loginViewAssistanceSeparator.isVisible = showInteractiveGuide
    }

    private fun updateLoginContentLayout(contentView: View) {
        binding.layoutLoginContent.apply {
            // Clearing before adding keeps exactly one panel in the container when the state flips
            // back and forth.
            removeAllViews()
            addView(contentView)
        }
    }

    private fun callRenaultAssistance() {
        loggedOutHomeViewModel.trackLoginScreenAssistanceClick()
        FileDownloader.callDial(
            this,
            loggedOutHomeViewModel.renaultAssistanceNumber
        )
    }

    private fun signIn() {
        loggedOutHomeViewModel.trackLoginScreenSignInClick()
        // Started for a result so that onActivityResult can close this screen once sign-in
        // succeeds.
        startActivityForResult(
            Intent(this, SignInActivity::class.java),
            SIGN_IN_REQUEST_CODE
        )
    }

    private fun signUp() {
        loggedOutHomeViewModel.trackLoginScreenSignUpClick()
        startActivity(Intent(this, SignUpActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SIGN_IN_REQUEST_CODE -> {
                // Any result other than RESULT_OK, such as a cancel, leaves the user on this
                // screen.
                if (resultCode == RESULT_OK) {
                    finish()
                }
            }
            // These two request codes go to the update manager with their result code only, and
            // the data intent is not passed on.
            1316,
            1317 -> myrAppUpdateManager.handleActivityResult(requestCode, resultCode)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showBuildCountryVariantInfoDialog() {
        // Debug-only dialog that puts Locale.getDefault beside the locale, locale string and
        // wording filename derived by BuildCountryVariant, so that they can be compared.
        AlertDialog.Builder(this)
            .setTitle(
                "[DEBUG] Just for debugging purpose in VALID DEBUG only : \n" +
                    " Country and language"
            )
            .setMessage(
                "True device locale : " + Locale.getDefault().toString() + "\n" +
                    "Device locale calculated from country settings : " +
                    BuildCountryVariant.deviceLocale.toString() + "\n" +
                    "Device locale string (should be same as above) : " +
                    BuildCountryVariant.retrieveLocalStringByDefault() + "\n" +
                    "Wording filename (should be same as above) : " +
                    BuildCountryVariant.makeWordingFileName() + "\n"
            )
            .create()
            .show()
    }

    companion object {
        /**
         * Matched in onActivityResult, so it must stay distinct from 1316 and 1317.
         */
        private const val SIGN_IN_REQUEST_CODE = 999
    }

}
