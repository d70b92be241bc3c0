/*
 * Shows the launch screen, drives start-up from a view model's navigation events, and then opens
 * the logged-out home, the main screen or the offline car screen. onCreate first injects members
 * and creates the view models and observers. It then inflates and checks the layout before
 * starting the loader and the view model's initialization jobs. Each navigation value either opens
 * a dialog (config retry, Play services error, unsupported country, tracker consent) or calls
 * transition(). transition() waits two seconds and then picks the next screen from session
 * validity and connectivity. A consent SDK's UI callbacks are registered in onCreate and onResume
 * and removed in onPause and onDestroy.
 */
package com.accenture.bradeza.activities.splashscreen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.accenture.bradeza.activities.MainActivity
import com.accenture.bradeza.activities.splashscreen.model.SplashScreenNavigation
import com.accenture.myrenault.features.carpage.offline.ui.CarPageOfflineActivity
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.airbnb.lottie.LottieAnimationView
import com.dacia.mydacia.one.fr.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActivityHelper
import unnamed.ActivityInjector3
import kotlinx.coroutines.Dispatchers
import unnamed.BaseActivity
import unnamed.CompletionCallback
import unnamed.ConfigNotRetrievedDialogFragment
import unnamed.DialogUtils
import unnamed.ForgotPasswordFragment
import com.google.android.gms.common.GoogleApiAvailability as PlayServicesAvailability
import unnamed.RenaultPalette
import unnamed.SplashScreenBinding
import unnamed.TrackerConsentViewModel
import androidx.viewbinding.ViewBindings
import dagger.android.HasAndroidInjector

/**
 * Also serves as the completion callback: onComplete and onError lead either into transition() or
 * into the consent dialog.
 */
class SplashScreenActivity : BaseActivity(), HasAndroidInjector, CompletionCallback {
    /**
     * Id of the background view added by addAnimatedBackgroundView, or null until that method has
     * run.
     */
    val animatedViewId: Int?
        get() = animatedView?.id

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dialogLauncher: ActivityHelper

    /**
     * Created directly rather than injected, because it is what performs the injection in
     * onCreate.
     */
    var activityInjector = ActivityInjector3()

    lateinit var viewModel: SplashScreenViewModel
    lateinit var trackerConsentViewModel: TrackerConsentViewModel

    override val callerActivity: FragmentActivity get() = this

    private var animatedView: ImageView? = null
    /**
     * Pending delayed hand-off, kept so that a repeated transition() cancels the earlier one
     * instead of navigating twice.
     */
    private var transitionJob: Job? = null
    private lateinit var binding: SplashScreenBinding

    private fun initObserver() {
        // Both view models come from the injected factory, so this must run after injectMembers in
        // onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory)[SplashScreenViewModel::class.java]
        trackerConsentViewModel = ViewModelProvider(this, viewModelFactory)[TrackerConsentViewModel::class.java]
        // Each navigation value maps to one screen action; transition() is also reached through
        // onComplete, onError and the consent view model.
        viewModel.navigationLiveData.observe(this, { splashNavigation ->
            when (splashNavigation) {
                SplashScreenNavigation.CONFIG_ERROR -> displayConfigRetrievalFailed()
                SplashScreenNavigation.GOOGLE_RECOVERY_ERROR -> displayGoogleGenericError()
                SplashScreenNavigation.COUNTRY_NOT_SUPPORTED -> showAppUniqueFragment()
                SplashScreenNavigation.TRANSITION -> transition()
                SplashScreenNavigation.TRACKER_CONSENT -> showTrackerConsentFragment()
            }
        })
        // Shows the received title and body in a standard dialog whose action closes the activity.
        viewModel.wordingTextErrors.observe(this, {
            DialogUtils.makeStandardDialog(
                this,
                it.rootedDialogTitle,
                it.rootedDialogBody
            ) {
                finish()
            }.show()
        })
    }

    private fun showAppUniqueFragment() {
        // The tag lookup stops a second copy from stacking up when the same navigation value is
        // delivered again.
        supportFragmentManager.findFragmentByTag(APP_UNIQUE_SUPPORTED_FRAG_TAG) ?: run {
            dialogLauncher.launchDialog(ForgotPasswordFragment, supportFragmentManager, APP_UNIQUE_SUPPORTED_FRAG_TAG)
        }
    }

    private fun showTrackerConsentFragment() {
        supportFragmentManager.findFragmentByTag("tracker_consent_frag_tag") ?: run {
            dialogLauncher.launchDialog(
                TrackerConsentFragmentFactory(),
                supportFragmentManager,
                "tracker_consent_frag_tag"
            )
        }
    }

    /**
     * The retry listener is registered before the dialog is launched. A result bundle with RETRY
     * set to true reruns the initialization jobs; a missing or false value does nothing.
     */
    private fun displayConfigRetrievalFailed() {
        supportFragmentManager.setFragmentResultListener(
            "ConfigNotRetrievedDialogFragmentRetryResult",
            this
        ) { _, bundle ->
            if (bundle.getBoolean("RETRY", false)) {
                viewModel.launchInitializationJobs()
            }
        }

        dialogLauncher.launchDialog(
            ConfigNotRetrievedDialogFragment,
            supportFragmentManager,
            "CONFIG_NOT_RETRIEVED"
        )
    }

    private fun displayGoogleGenericError() {
        // Reads the status code from the current UI state; with no state or no status, no dialog
        // is shown.
        val connectionStatusValue = viewModel.splashScreenUILiveData.value?.connectionStatus
        // The dialog is built with CONNECTION_REQUEST_CODE, so its resolution result comes back
        // through onActivityResult.
        val errorDialog = if (connectionStatusValue == null) null else PlayServicesAvailability.getInstance().getErrorDialog(
            this,
            connectionStatusValue.toInt(),
            CONNECTION_REQUEST_CODE,
            null
        )!!
        errorDialog?.show()
    }

    override fun onComplete() = transition()

    private fun launchLoginActivity() {
        val intent = Intent(this, LoggedOutHomeActivity::class.java)
        // CLEAR_TOP together with finish() means the splash screen is not left behind to be
        // returned to.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    private fun startSplashAnimation() {
        binding.circularLoader.visibility = View.VISIBLE
        // Palette colours are converted to ARGB ints, which is the form the Material indicator
        // accepts.
        binding.progressIndicator.setIndicatorColor(RenaultPalette.DACIA_ORANGE.toArgb())
        binding.progressIndicator.setTrackColor(RenaultPalette.CIRCULAR_BG_DACIA.toArgb())
        binding.imgLogo.visibility = View.VISIBLE
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and initObserver, because the factory and
        // helper are lateinit.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)

        initObserver()
        viewModel.clearBuild()
        // Registered here and again in onResume, with onPause unregistering in between.
        viewModel.oneTrustSdk.registerUICallbacks(this)

        // Inflated without a parent. Each required child is then looked up in order, and the id of
        // the first one missing is left in missingId for the exception below.
        val view = layoutInflater.inflate(R.layout.activity_splash_screen, null, false)
        // Tracks the id being looked up so a missing view can be reported
        var missingId = R.id.circularLoader
        val circularLoader = ViewBindings.findChildViewById(view, R.id.circularLoader) as RelativeLayout?
        if (circularLoader != null) {
            val rootLayout = view as ConstraintLayout
            missingId = R.id.imgLogo
            val imgLogo = ViewBindings.findChildViewById(view, R.id.imgLogo) as ImageView?
            if (imgLogo != null) {
                missingId = R.id.loaderIcon
                // loaderIcon, lottieloader and splashscreenlogo are only checked for presence; the
                // binding keeps just the root, loader, logo and progress indicator.
                if (ViewBindings.findChildViewById(view, R.id.loaderIcon) as ImageView? != null) {
                    missingId = R.id.lottieloader
                    if (ViewBindings.findChildViewById(view, R.id.lottieloader) as LottieAnimationView? != null) {
                        missingId = R.id.progressBar
                        val progressIndicator =
                            ViewBindings.findChildViewById(view, R.id.progressBar) as CircularProgressIndicator?
                        if (progressIndicator != null) {
                            missingId = R.id.splashscreenlogo
                            if (ViewBindings.findChildViewById(view, R.id.splashscreenlogo) as LottieAnimationView? != null) {
                                binding = SplashScreenBinding(rootLayout, circularLoader, imgLogo, progressIndicator)
                                setContentView(rootLayout)

                                startSplashAnimation()
                                // Starts the config work; its outcome arrives through the
                                // navigationLiveData observer set up in initObserver.
                                viewModel.launchInitializationJobs()

                                // A Unit value from the consent view model means consent handling
                                // has finished, so the hand-off starts.
                                trackerConsentViewModel.navigationLiveData.observe(this, { value ->
                                    if (value == Unit) {
                                        transition()
                                    }
                                })

                                viewModel.prepareLoginAssetForCaching(applicationContext)
                                viewModel.trackSplashScreenView()
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six children is missing. For example, if imgLogo is absent,
        // missingId is R.id.imgLogo and its resource name is reported.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private fun transition() {
        viewModel.initGigya()
        viewModel.initGetFeedbackSdk(this)
        // Cancelling first means two quick calls, such as onComplete followed by a TRANSITION
        // event, give one navigation 2000 ms after the later call.
        transitionJob?.cancel()
        // lifecycleScope cancels this job when the activity is destroyed, so no navigation happens
        // after that point.
        transitionJob = lifecycleScope.launch {
            delay(2000)
            // A valid session goes through the connectivity check; otherwise the app goes straight
            // to the logged-out home.
            if (viewModel.getSessionValidator())
                verifyInternet()
            else
                launchLoginActivity()
        }
    }

    private fun verifyInternet() {
        lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED and stops below it.
            // collectLatest acts on the newest connectivity value, and launching a screen finishes
            // this activity.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isOnline.collectLatest { isOnline ->
                    launchMainActivity(isOnline)
                }
            }
        }
    }

    /**
     * Launch main activity page
     */
    private fun launchMainActivity(isOnline: Boolean) {
        // Offline with at least one car opens the offline car page; online, or offline with zero
        // cars, opens the main screen.
        val intent = if (!isOnline && viewModel.carCount.value > 0) {
            Intent(this, CarPageOfflineActivity::class.java)
        } else {
            Intent(this, MainActivity::class.java)
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * Requires binding, so it is only valid after onCreate has set the content view.
     */
    fun addAnimatedBackgroundView() {
        val imageView = ImageView(this).apply {
            id = View.generateViewId()
            setImageResource(R.drawable.bg_splash_screen)
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_XY
        }

        // Index 0 puts the image first in drawing order, behind the splash content.
        binding.rootLayout.addView(imageView, 0)

        val constraintSet = ConstraintSet()

        // Cloning keeps the existing children's constraints, so applyTo does not drop them.
        constraintSet.clone(binding.rootLayout)
        constraintSet.connect(imageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(imageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(imageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(imageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        // The same dimension is used as the margin on all four sides, so the image stays centred
        // on the parent.
        val margin = imageView.resources.getDimensionPixelSize(R.dimen.lay_300_negative)
        constraintSet.setMargin(imageView.id, ConstraintSet.TOP, margin)
        constraintSet.setMargin(imageView.id, ConstraintSet.START, margin)
        constraintSet.setMargin(imageView.id, ConstraintSet.END, margin)
        constraintSet.setMargin(imageView.id, ConstraintSet.BOTTOM, margin)

        constraintSet.applyTo(binding.rootLayout)

        animatedView = imageView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // After the Play services dialog's resolution returns, the activity restarts itself with
        // its own launching intent and no animation, which reruns start-up.
        if (requestCode == CONNECTION_REQUEST_CODE) {
            startActivity(intent)
            finish()
            overridePendingTransition(0, 0)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        viewModel.oneTrustSdk.unregisterUICallbacks()
    }

    override fun onPause() {
        super.onPause()
        viewModel.oneTrustSdk.unregisterUICallbacks()
    }

    override fun onResume() {
        super.onResume()
        viewModel.oneTrustSdk.registerUICallbacks(this)
    }

    /**
     * Supplies the injected dispatcher so that fragments hosted here can be injected.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    companion object {
        /**
         * Request code linking the Play services dialog to the check in onActivityResult.
         */
        const val CONNECTION_REQUEST_CODE = 1972
        /**
         * Tag for the unsupported-country dialog, also used in the lookup that prevents
         * duplicates.
         */
        const val APP_UNIQUE_SUPPORTED_FRAG_TAG = "APP_UNIQUE_SUPPORTED"
    }

    /**
     * Failure path of the completion callback: shows the consent dialog when the view model asks
     * for it, otherwise continues as on success.
     */
    override fun onError() {
        if (viewModel.shouldShowTrackerConsentPopIn()) {
            showTrackerConsentFragment()
        } else {
            transition()
        }
    }
}
