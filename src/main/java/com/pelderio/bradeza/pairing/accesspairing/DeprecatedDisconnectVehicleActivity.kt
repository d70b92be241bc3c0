/*
 * Shows a confirmation screen for disconnecting the current car and, on confirm, asks the view
 * model to disconnect it while a loader is shown. The result comes back through the view model's
 * disconnectResult LiveData to handlePostDisconnect. That handler either finishes with RESULT_OK,
 * shows an error banner, or shows a certificate popup that logs the user out. An error body whose
 * first message code equals ALREADY_DISCONNECTED also counts as success. Analytics fire only when
 * the current car's pairing method is ACTIVATION_CODE.
 */
package com.pelderio.bradeza.pairing.accesspairing

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.utils.PairingMethodEnum
import com.pelderio.shared.facades.WiredErrorResponse
import com.pelderio.shared.utils.RenaultFileUtils
import java.io.EOFException
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.ApiResponse
import unnamed.BaseActivity
import unnamed.CarListCache
import androidx.databinding.DataBindingUtil
import unnamed.DialogUtils
import okhttp3.ResponseBody
import dagger.android.AndroidInjection
import unnamed.LoaderDialogFragment
import androidx.lifecycle.Observer
import unnamed.Preferences2
import unnamed.SnackBarHelper
import unnamed.SpannedTextHelper as SpannedTextUtils
import unnamed.ToolbarPageBinding
import unnamed.UserSession
import unnamed.getOrKey
import unnamed.safeString
import unnamed.setToolbar

class DeprecatedDisconnectVehicleActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var wording: Map<String, String>
    @Inject
    lateinit var carListCache: CarListCache
    @Inject
    lateinit var accountHelper: UserSession
    @Inject
    lateinit var prefs: Preferences2
    private lateinit var viewModel: DeprecatedDisconnectVehicleViewModel
    lateinit var binding: ToolbarPageBinding

    /**
     * Held as a field so that repeated confirms in disconnectCar register the same observer
     * instance rather than a new one each time.
     */
    private val disconnectResultObserver = Observer<Resource<ApiResponse<Void>>>(::handlePostDisconnect)

    private val errorPopup = DialogUtils()

    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    private fun disconnectCar() {
        // A missing extra becomes an empty id, which the view model's blank check turns into an
        // error result.
        val accountId = intent.getStringExtra(EXTRA_ACCOUNT_ID) ?: ""
        displayLoader()
        // Observation starts before the request so that a result the view model sets during
        // disconnectCar reaches handlePostDisconnect.
        viewModel.disconnectResult.observe(this, disconnectResultObserver)
        val currentCar = carListCache.getCurrentCar()
        // Without a current car there is nothing to disconnect, so the failure banner shows at
        // once and the view model is not called.
        if (currentCar != null) {
            viewModel.disconnectCar(accountId, currentCar)
        } else {
            handleDisconnectFailed()
        }
    }

    private fun displayErrBanner(errBannerMessage: String) {
        removeLoader()
        snackBarHelper.error(findViewById(android.R.id.content), errBannerMessage)
    }

    private fun displayLoader() {
        LoaderDialogFragment.showLoader(supportFragmentManager)
    }

    private fun handleDisconnectFailed() {
        val carVin = carListCache.getCurrentCar()?.vin
        removeLoader()
        // A missing wording key falls back to an empty banner message.
        displayErrBanner(wording["banner_title_oups"] ?: "")
    }

    private fun handleDisconnectSucceed() {
        removeLoader()
        // RESULT_OK tells the launching screen that the car was disconnected before this screen
        // closes.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The order of checks matters: a successful HTTP response still fails unless the status is
     * SUCCESS, and the certificate check runs only when the response is not successful or there is
     * no data. A null resource is treated as a failure.
     */
    private fun handlePostDisconnect(resource: Resource<ApiResponse<Void>>?) {
        resource?.let {
            if (it.data?.response?.isSuccessful == true) {
                when (it.status) {
                    Status.SUCCESS -> handleDisconnectSucceed()
                    else -> handleDisconnectFailed()
                }
            } else if (resource.throwable?.localizedMessage == SSL_CERTIFICATE_ERROR) {
                errorPopup.popupError(
                    this,
                    title = wording.getOrKey("security_alert_title"),
                    message = wording.getOrKey("certificate_error")
                ) { accountHelper.logoutAndFinish(this) }
            } else {
                // A server error saying no vehicle is connected means the goal is already met, so
                // it takes the success path.
                if (isAlreadyConnected(resource.data?.errorBody)) handleDisconnectSucceed()
                else handleDisconnectFailed()
            }
        } ?: handleDisconnectFailed()
    }

    /**
     * Returns true only when the body parses and its first message code equals
     * ALREADY_DISCONNECTED. A null body, unparsable JSON, no messages or a null code all give
     * false.
     */
    private fun isAlreadyConnected(errorBody: ResponseBody?): Boolean {
        errorBody?.safeString()?.let {
            try {
                val wiredError = RenaultFileUtils.moshi
                    .adapter(WiredErrorResponse::class.java).lenient().fromJson(it)
                // The return inside let leaves isAlreadyConnected directly with the comparison
                // result.
                wiredError?.messages?.firstOrNull()?.code?.let { code -> return code == ALREADY_DISCONNECTED }
            } catch (e : EOFException){
                // Empty or truncated body: treated as not already disconnected
            }
        }
        return false
    }

    private fun removeLoader() {
        LoaderDialogFragment.hideLoader(supportFragmentManager)
    }

    private fun setContentTexts() {
        binding.subtitleView.text = wording.getOrKey("unpairing_warning_body")
        binding.captionView.text = SpannedTextUtils.getSpannedFromString(wording.getOrKey("unpairing_warning_list"))
        binding.actionButton.text = wording.getOrKey("generic_confirm_cta")
        binding.titleView.text = wording.getOrKey("generic_cancel")
    }

    fun onClose() {
        finish()
    }

    fun onConfirm() {
        // Tracking depends on the pairing method, but the disconnect runs whatever the method is.
        if (PairingMethodEnum.fromString(carListCache.getCurrentCar()?.connectivity?.pairingMethod) == PairingMethodEnum.ACTIVATION_CODE) {
            tracker.trackEvent(
                category = ANALYTICS_CATEGORY_PAIRING_ACTIVATION_CODE,
                action = ANALYTICS_ACTITON_PAIRING_DISCONNECT_VEHICULE, label = ANALYTICS_LABEL_CONFIRM)
        }
        disconnectCar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that the injected fields are set before
        // anything in the base class or this method uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.deprecated_activity_disconnect_vehicle)
        binding.actionButton.setOnClickListener { onConfirm() }
        // titleView serves as the cancel control; setContentTexts gives it the cancel wording.
        binding.titleView.setOnClickListener { onClose() }
        // The view model is scoped to this activity, so it survives rotation and its init tracking
        // runs once per scope.
        viewModel = ViewModelProvider(this, viewModelFactory)[DeprecatedDisconnectVehicleViewModel::class.java]
        setToolbar(binding.toolbar, wording.getOrKey("unpairing_title"))
        setContentTexts()
        if (PairingMethodEnum.fromString(carListCache.getCurrentCar()?.connectivity?.pairingMethod) == PairingMethodEnum.ACTIVATION_CODE) {
            tracker.screenView(
                ANALYTICS_SCREEN_PAIRING_VHC_DISCONNECTION,
                ANALYTICS_AF_SCREEN_PAIRING_ACTIVATION_CODE
            )
        }
    }

    /**
     * Up navigation closes the screen like cancel, and returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onClose()
        return true
    }

    companion object {
        private const val EXTRA_ACCOUNT_ID = "accountId"
        private const val SSL_CERTIFICATE_ERROR = "SSL_CERTIFICATE_ERROR"
        private const val ALREADY_DISCONNECTED = "err.func.account.no-vehicle-connected"
        private const val ANALYTICS_CATEGORY_PAIRING_ACTIVATION_CODE = "Pairing activation code"
        private const val ANALYTICS_ACTITON_PAIRING_DISCONNECT_VEHICULE = "Car disconnection"
        private const val ANALYTICS_LABEL_CONFIRM = "Confirm"
        private const val ANALYTICS_SCREEN_PAIRING_VHC_DISCONNECTION = "pairing activation code | disconnect my car"
        private const val ANALYTICS_AF_SCREEN_PAIRING_ACTIVATION_CODE = "Pairing activation code"
    }
}
