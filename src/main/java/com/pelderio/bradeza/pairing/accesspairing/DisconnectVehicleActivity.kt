/*
 * Shows a confirmation screen for unpairing the current car and, on confirm, asks the view model
 * to disconnect it and reacts to the result. Confirming shows a loader, attaches
 * postDisconnectObserver to the view model's LiveData, then starts the request. The observer sends
 * each result either to success, which sets RESULT_OK and finishes, or to failure, which shows an
 * error banner. An error body whose first message code says no vehicle is connected is also
 * treated as success, and a certificate error leads to logout.
 */
package com.pelderio.bradeza.pairing.accesspairing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.utils.PairingMethodEnum
import com.pelderio.myrui.snackbar.RenaultSnackBar
import com.pelderio.shared.facades.WiredErrorResponse
import com.pelderio.shared.utils.RenaultFileUtils
import java.io.EOFException
import unnamed.AccountHelper
import unnamed.ActivityDisconnectVehicleBinding
import dagger.android.AndroidInjection
import retrofit2.Response as ApiResponse
import unnamed.CarListCache
import androidx.databinding.DataBindingUtil
import okhttp3.ResponseBody as HttpBody
import unnamed.LoaderHelper
import unnamed.DialogUtils as PopupErrorHelper
import unnamed.Prefs
import unnamed.R
import unnamed.SpannedTextHelper
import unnamed.Tracker
import androidx.lifecycle.Observer
import unnamed.getOrKey
import unnamed.safeString
import unnamed.setToolbar

class DisconnectVehicleActivity : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var accountHelper: AccountHelper
    private lateinit var viewModel: DisconnectVehicleViewModel
    lateinit var wording: Map<String, String>
    lateinit var carListCache: CarListCache
    lateinit var binding: ActivityDisconnectVehicleBinding
    lateinit var tracker: Tracker
    lateinit var prefs: Prefs

    /**
     * Kept as one field so repeated confirm taps register the same observer instance; LiveData
     * ignores re-observing an observer already attached to this owner, so results are not handled
     * twice.
     */
    private val postDisconnectObserver = Observer<Resource<ApiResponse<Void>>> { handlePostDisconnect(it) }

    private val errorPopupHelper = PopupErrorHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory, wording, cache and tracker are set
        // before onCreate reads them.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disconnect_vehicle)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this, viewModelFactory)[DisconnectVehicleViewModel::class.java]

        setToolbar(binding.toolbar, wording.getOrKey("unpairing_title"))

        setContentTexts()

        // The screen view is tracked only when the current car's pairing method parses to
        // ACTIVATION_CODE.
        if (PairingMethodEnum.fromString(carListCache.currentCar?.connectivity?.pairingMethod) == PairingMethodEnum.ACTIVATION_CODE) {
            tracker.screenView("pairing activation code | disconnect my car", "Pairing activation code")
        }
    }

    fun onConfirm() {
        if (PairingMethodEnum.fromString(carListCache.currentCar?.connectivity?.pairingMethod) == PairingMethodEnum.ACTIVATION_CODE) {
            tracker.trackEvent("Pairing activation code", "Car disconnection", "Confirm")
        }

        disconnectCar()
    }

    fun onClose() {
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        onClose()
        return true
    }

    private fun displayLoader() {
        LoaderHelper.showLoader(supportFragmentManager)
    }

    private fun removeLoader() {
        LoaderHelper.hideLoader(supportFragmentManager)
    }

    private fun handlePostDisconnect(response: Resource<ApiResponse<Void>>?) {
        if (response == null) {
            handleDisconnectFailed()
            return
        }

        // Success needs both a successful HTTP response and a Resource status of SUCCESS. A
        // successful response under any other status still counts as failure.
        if (response.data?.isSuccessful == true) {
            when (response.status) {
                Status.SUCCESS -> handleDisconnectSucceed()
                else -> handleDisconnectFailed()
            }
        } else {
            // Reached when the response is unsuccessful or missing. A throwable whose message is
            // exactly this marker opens a popup whose callback logs the user out and finishes.
            if (response.throwable?.localizedMessage == "SSL_CERTIFICATE_ERROR") {
                errorPopupHelper.popupError(
                    this@DisconnectVehicleActivity,
                    wording.getOrKey("security_alert_title"),
                    wording.getOrKey("certificate_error")
                ) {
                    accountHelper.logoutAndFinish(this@DisconnectVehicleActivity)
                }
            } else {
                val errorResponse = response.data?.errorBody()

                // For example, a failed response whose body's first message code is
                // "err.func.account.no-vehicle-connected" means the car is already unpaired, so
                // the screen closes as if the call had succeeded.
                if (isAlreadyConnected(errorResponse)) {
                    handleDisconnectSucceed()
                } else {
                    handleDisconnectFailed()
                }
            }
        }
    }

    /**
     * Returns true only when the body parses and its first message code equals the
     * no-vehicle-connected code. A null body, an absent code, any other code or an EOFException
     * during parsing all return false.
     */
    private fun isAlreadyConnected(errorResponse: HttpBody?): Boolean {
        errorResponse?.safeString()?.also {
            try {
                val wiredError = RenaultFileUtils.moshi.adapter(WiredErrorResponse::class.java).fromJson(it)
                val code = wiredError?.messages?.firstOrNull()?.code

                if (code != null) {
                    return code == "err.func.account.no-vehicle-connected"
                }
            } catch (e: EOFException) {
                // Incomplete error body: treated as not already connected
            }
        }
        return false
    }

    private fun displayErrBanner(msg: String) {
        removeLoader()

        RenaultSnackBar.error(findViewById(android.R.id.content), msg)
    }

    private fun handleDisconnectFailed() {
        removeLoader()
        displayErrBanner(wording["banner_title_oups"].orEmpty())
    }

    private fun handleDisconnectSucceed() {
        removeLoader()
        // RESULT_OK tells the calling screen that the car was unpaired.
        setResult(RESULT_OK)
        finish()
    }

    private fun disconnectCar() {

        // A missing extra becomes an empty id, which the view model rejects with an error resource
        // that ends here as the failure banner.
        val accountId = intent.getStringExtra("accountId") ?: ""

        displayLoader()

        // Registered before the request, so an error the view model sets synchronously for blank
        // input reaches this observer.
        viewModel.disconnectResult.observe(this, postDisconnectObserver)

        val currentCar = carListCache.currentCar
        // Without a current car there is nothing to disconnect, so the loader is removed and the
        // banner shown without calling the view model.
        if(currentCar != null) {
            viewModel.disconnectCar(accountId, currentCar)
        } else {
            handleDisconnectFailed()
        }
    }

    private fun setContentTexts() {
        binding.warningBody.text = wording.getOrKey("unpairing_warning_body")
        binding.warningList.text = SpannedTextHelper.getSpannedFromString(wording.getOrKey("unpairing_warning_list"))
        binding.confirmButton.text = wording.getOrKey("generic_confirm_cta")
        binding.cancelButton.text = wording.getOrKey("generic_cancel")
    }

    companion object
}
