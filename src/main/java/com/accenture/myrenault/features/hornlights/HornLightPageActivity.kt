/*
 * Sounds the horn or flashes the lights of the view model's current car. It uses the virtual key
 * when that is active and no polling call is needed, and otherwise sends a remote request whose
 * route depends on the car's security protocol. Virtual key results arrive through LiveData
 * observers and remote results through onActivityResult. Both reach handleRemoteSuccess or
 * handleRemoteError, which build a result bundle and leave this screen. The screen either finishes
 * back to its caller or restarts the main activity, depending on the flag read from the intent in
 * onCreate.
 */
package com.accenture.myrenault.features.hornlights

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.accenture.myrenault.domain.tracking.HornLightEvent
import com.accenture.myrenault.features.carpage.offline.ui.CarPageOfflineActivity
import com.accenture.bradeza.features.remoteservices.RemoteServiceActivity
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.utils.RemoteSecurityProtocol
import com.pelderio.myrui.error.model.ErrorFeedback
import unnamed.SnackBarHelper
import com.pelderio.myrui.svt.SvtKamereonDialogFragment
import com.pelderio.myrui.widget.InformationView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityHornLightPageBinding
import unnamed.ActivityInjector3 as ActivityInjector
import dagger.android.HasAndroidInjector
import androidx.databinding.DataBindingUtil
import unnamed.RxBus as FragmentDialogHelper
import unnamed.HornLightCommandResult
import unnamed.MainActivityIntentProvider
import unnamed.RemoteServicesRequestEvent as ParentalCodeRequestDialog
import unnamed.SvtErrorHandler
import unnamed.VkInformationViewStateUiModel
import androidx.core.os.bundleOf
import unnamed.isSvtError
import unnamed.setToolbar

/**
 * Implements SvtErrorHandler so a failed remote result can open the SVT dialog, and serves
 * injected fragments through androidInjector.
 */
class HornLightPageActivity :
    AppCompatActivity(), HasAndroidInjector, SvtErrorHandler {
    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mainActivityIntentProvider: MainActivityIntentProvider

    /**
     * Used in onCreate to fill the lateinit fields above before anything reads them.
     */
    @Inject
    internal var activityInjector: ActivityInjector = ActivityInjector()

    lateinit var viewModel: HornLightViewModel
    lateinit var binding: ActivityHornLightPageBinding
    /**
     * Reads viewModel on first access, so it must not be touched before onCreate assigns
     * viewModel; its first use is setToolbar.
     */
    private val hornLightWording by lazy {
        viewModel.hornLightWording
    }

    /**
     * True when the intent's "UIDs" list contains 97; it is passed to getVkInformationViewState on
     * every car state change.
     */
    private var hasUidFlag = false
    /**
     * Chooses the exit path of both result handlers: finish with a result when true, otherwise
     * restart the main activity.
     */
    private var fromOfflineCarPage = false

    /**
     * Icons and buttons trigger the same actions, so all four are switched together.
     */
    private fun enableButtons(enable: Boolean) {
        binding.ivHorn.isEnabled = enable
        binding.ivLights.isEnabled = enable
        binding.btnLights.isEnabled = enable
        binding.btnHorn.isEnabled = enable
    }

    /**
     * Goes back to CarPageOfflineActivity and passes it a bundle holding the result of the remote request.
     */
    private fun goBackToCarPageOfflineActivity(bundleToPass: Bundle) {
        // This intent only carries the bundle back to the caller through setResult; nothing is
        // started with it.
        Intent(this, CarPageOfflineActivity::class.java).apply {
            putExtra("offline_car_page_intent_extra", bundleToPass)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    /**
     * Goes back to the main activity and passes it a bundle holding the result of the remote request.
     */
    private fun goBackToMainActivity(bundleToPass: Bundle) {
        mainActivityIntentProvider.provideIntent().apply {
            putExtra("from_intent_extra", bundleToPass)
            // CLEAR_TOP closes activities above an existing main activity so it receives the
            // bundle, and finish then removes this screen.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
            finish()
        }
    }

    private fun handleRemoteError(errorFeedback: ErrorFeedback) {
        val bundleToPass = Bundle().apply {
            putParcelable("remote_services_code_error", errorFeedback)
        }
        if (fromOfflineCarPage) {
            goBackToCarPageOfflineActivity(bundleToPass)
        } else {
            goBackToMainActivity(bundleToPass)
        }
    }

    private fun handleRemoteResponse(requestStatus: HornLightCommandResult?) {
        // Null emissions and any other result type are ignored, which leaves the buttons as they
        // are.
        when (requestStatus) {
            is HornLightCommandResult.Failure -> {
                handleRemoteError(requestStatus.errorFeedBack)
            }
            is HornLightCommandResult.Success -> {
                handleRemoteSuccess(requestStatus.requestCode)
            }
            else -> Unit
        }
    }

    private fun handleRemoteSuccess(requestCode: Int) {
        // For example, request code 1318 picks hornPopin, and any unknown code gets the generic
        // success text.
        val snackbarText = when (requestCode) {
            HORN_REQUEST -> hornLightWording.hornPopin
            LIGHT_REQUEST -> hornLightWording.lightsPopin
            else -> hornLightWording.snackbarGenericSuccessText
        }

        val bundle = bundleOf(
            "remote_services_code_success" to snackbarText
        )

        // Only the offline caller is told which action ran. A horn success adds
        // "offline_request_horn" = 1318, while the main activity receives the text alone.
        val bundleThatContainRemoteAction = when (requestCode) {
            HORN_REQUEST -> bundleOf(
                "remote_services_code_success" to snackbarText,
                "offline_request_horn" to HORN_REQUEST
            )
            LIGHT_REQUEST -> bundleOf(
                "remote_services_code_success" to snackbarText,
                "offline_request_light" to LIGHT_REQUEST
            )
            else -> bundle
        }

        if (fromOfflineCarPage) {
            goBackToCarPageOfflineActivity(bundleThatContainRemoteAction)
        } else {
            goBackToMainActivity(bundle)
        }
    }

    private fun initObserversForVk() {
        viewModel.informationViewUiModel.observe(this) {
            initVkInformationView(it)
        }
        // Once the first car state is requested, each emission runs onCarStateChanged, which
        // refreshes informationViewUiModel and so redraws the information view.
        if (viewModel.isVkActivated) {
            viewModel.virtualKeyHornLight.observe(this) {
                handleRemoteResponse(it)
            }
            viewModel.carStateLiveData.observe(this) {
                onCarStateChanged()
            }

            viewModel.getVirtualKeyCarState()
        }
    }

    private fun initVkInformationView(uiModel: VkInformationViewStateUiModel) {
        binding.tvTitleHornlight.visibility = if (!viewModel.isVkActivated) View.VISIBLE else View.GONE
        binding.informationView.apply {
            visibility = View.VISIBLE
            setInformationWithActionView(
                text = uiModel.text,
                type = InformationView.Type.NORMAL,
                color = R.attr.labelPrimaire4Color,
                leftIcon = uiModel.icon
            )
            // When Bluetooth must be switched on, tapping the information view opens the system
            // Bluetooth settings.
            if (uiModel.actionBluetoothToActivate) {
                setOnClickListener {
                    startActivity(Intent().setAction(Settings.ACTION_BLUETOOTH_SETTINGS))
                }
            }
        }
        // Each new UI state decides whether the action buttons are usable, so it can re-enable
        // buttons that a click disabled.
        enableButtons(uiModel.btnEnabled)
    }

    private fun initWordings() = with(binding) {
        btnHorn.text = hornLightWording.hornCta
        btnLights.text = hornLightWording.lightsCta
        tvTitleHornlight.text = hornLightWording.hornLightsBody
    }

    private fun launchRemoteService(requestCode: Int) {
        // Without a current car nothing is launched and the buttons are re-enabled.
        viewModel.currentCar?.also {
            when (it.remoteSecurityProtocol) {
                RemoteSecurityProtocol.JWT -> {
                    // JWT cars go through a published event carrying the VIN, the request code and
                    // this screen's finish, so the receiver can close this screen.
                    FragmentDialogHelper.publish(
                        ParentalCodeRequestDialog(
                            vin = it.vin, requestCode = requestCode,
                            finishActivity = this::finish
                        )
                    )
                }

                RemoteSecurityProtocol.SRP -> {
                    Intent(this, RemoteServiceActivity::class.java).also { intent ->
                        intent.putExtra("remote_request", requestCode)
                        // The request code doubles as the activity request code, so
                        // onActivityResult gets 1318 or 1319 back and picks the matching wording.
                        startActivityForResult(intent, requestCode)
                    }
                }
                else -> {
                    // Any other protocol cannot send the command, so an error snackbar is shown
                    // and the buttons are usable again.
                    snackBarHelper.error(
                        binding.rootView,
                        hornLightWording.snackbarErrorText
                    )
                    enableButtons(true)
                }
            }
        } ?: enableButtons(true)
    }

    private fun onCarStateChanged() {
        viewModel.getVkInformationViewState(hasUidFlag)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK -> handleRemoteSuccess(requestCode)

            // Result code 1638 marks a failed request. SVT errors show the dialog, and other
            // errors go back with the returned feedback or a generic one if none was sent.
            resultCode == 1638 -> {
                if (isSvtError("svt_kamereon_response_code", data)) {
                    showSvtErrorPopUp()
                } else {
                    handleRemoteError(
                        data?.getParcelableExtra<ErrorFeedback>("remote_request_error") ?: ErrorFeedback.generic()
                    )
                }
            }

            else -> enableButtons(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields are set before restored fragments or
        // the view model factory are used.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(HornLightViewModel::class.java)
        // The binding must exist before setToolbar, initWordings and the observers touch its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_horn_light_page)
        setToolbar(binding.toolbarLayout.toolbar, hornLightWording.hornlightsTitle)
        // Without the "UIDs" extra, hasUidFlag stays false.
        intent.getIntegerArrayListExtra("UIDs")?.apply {
            hasUidFlag = contains(97)
        }
        if (intent.hasExtra("from_offline_car_page")) {
            fromOfflineCarPage = intent.getBooleanExtra(
                "from_offline_car_page", false
            )
        }
        viewModel.trackHornLightScreen()
        initWordings()
        // Observers are registered before the car status callback so no early state emission is
        // missed.
        initObserversForVk()

        viewModel.registerCarStatusCallback()
    }

    fun onHornClick(v: View) {
        // The tapped view is disabled at once to block repeat sends. It comes back through
        // enableButtons on the paths that keep this screen open.
        v.isEnabled = false
        viewModel.trackHornLightEvent(HornLightEvent.HORN)
        if (viewModel.isVkActivated) {
            val vkViewInformation = viewModel.informationViewUiModel.value
            // The direct virtual key call is used only when a UI state exists and does not require
            // polling. A null state, before the first car state arrives, falls back to the remote
            // service.
            if (vkViewInformation != null && !vkViewInformation.launchCallWithPolling) {
                // The result comes back through the virtualKeyHornLight observer rather than a
                // return value.
                viewModel.virtualKeyHonkHorn()
                return
            }
        }
        launchRemoteService(HORN_REQUEST)
    }

    fun onLightClick(v: View) {
        v.isEnabled = false
        viewModel.trackHornLightEvent(HornLightEvent.LIGHT)
        if (viewModel.isVkActivated) {
            val vkViewInformation = viewModel.informationViewUiModel.value
            if (vkViewInformation != null && !vkViewInformation.launchCallWithPolling) {
                viewModel.virtualKeyBlinkLights()
                return
            }
        }
        launchRemoteService(LIGHT_REQUEST)
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.isVkActivated) {
            // Bluetooth status is reset on every resume while the virtual key is active, since the
            // user may have changed it in settings.
            viewModel.reinitializeBLEStatus()
        }
    }

    override fun showSvtErrorPopUp() {
        // The tag check prevents stacking a second dialog, and showNow commits immediately so a
        // quick repeat call finds the first one.
        if (supportFragmentManager.findFragmentByTag("svt_fragment_tag") == null) {
            SvtKamereonDialogFragment().showNow(supportFragmentManager, "svt_fragment_tag")
        }
        enableButtons(true)
    }

    companion object {
        /**
         * These values serve as activity request codes, snackbar wording selectors and the values
         * placed in the offline result bundle.
         */
        private const val HORN_REQUEST = 1318
        private const val LIGHT_REQUEST = 1319
    }
}
