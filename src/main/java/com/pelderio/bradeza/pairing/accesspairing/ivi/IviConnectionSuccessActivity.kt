/*
 * Shows a connection success screen and, from its call-to-action, moves on to either PIN setup or
 * the main activity. bindView applies the theme chosen by the IS_ELECTRIC preference, sets the
 * data-binding content view and toolbar, and fills the texts from wording. onCreate styles and
 * wires the call-to-action button. It also observes the current car, tracking a screen view with
 * pairing info whenever data arrives. Both exits start the next screen with NEW_TASK and CLEAR_TOP
 * and then finish this activity.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivi

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelderio.core.models.Car
import com.pelderio.core.models.domain.CarDomain
import com.pelderio.bradeza.pairing.R
import com.pelderio.bradeza.pairing.initpin.InitPinPresentationActivity
import com.pelderio.myrui.buttons.RoundedButtonView
import com.pelderio.myrui.themes.AppTheme
import unnamed.ActivityIviConnectionSuccessBinding
import unnamed.AnalyticsTracker
import unnamed.BaseLayoutActivity as BaseActivity
import unnamed.CarListCache
import unnamed.CarPageTracking
import unnamed.CarRetriever
import unnamed.MainActivityIntentProvider
import unnamed.Prefs
import unnamed.WordingUtils
import unnamed.setToolbar
import unnamed.toCarPairingTypeData

class IviConnectionSuccessActivity : BaseActivity() {

    lateinit var tracker: AnalyticsTracker
    lateinit var carListCache: CarListCache
    lateinit var binding: ActivityIviConnectionSuccessBinding
    lateinit var carRetriever: CarRetriever<Car>
    lateinit var prefs: Prefs
    lateinit var carPageTracking: CarPageTracking
    lateinit var mainActivityIntentProvider: MainActivityIntentProvider

    companion object {
        /**
         * Extra key set to true on the intent that opens the main activity, marking that pairing
         * succeeded.
         */
        const val ARG_PAIRING_SUCCESS = "pairing_Success"
    }

    override val contentLayout: Int = R.layout.activity_ivi_connection_success

    /**
     * A getter, so the title is looked up in wording again on each access.
     */
    override val toolbarTitle: String get() = WordingUtils.getOrKey(
        wording,
        "pairing_ivi_connect_success_title"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The button's text is set here and also in bindView; both use the same wording key.
        findViewById<RoundedButtonView>(R.id.pairing_ivi_success_cta).setElectric(prefs.getBoolean("IS_ELECTRIC"))
        findViewById<RoundedButtonView>(R.id.pairing_ivi_success_cta).text =
            WordingUtils.getOrKey(wording, "pairing_ivi_success_cta")

        findViewById<RoundedButtonView>(R.id.pairing_ivi_success_cta).setOnClickListener {
            tracker.trackEvent(
                "Pairing otp",
                "Pairing validated",
                "Go on"
            )

            // A remote config boolean decides the route: PIN setup when it is true, otherwise
            // straight to the main activity.
            if (firebaseRemoteConfigManager.getBoolean("bja_set_pin_code")) {
                startInitPinActivity()
            } else {
                startMainActivity()
            }
        }

        // The observer is tied to this activity's lifecycle; emissions with null data are skipped,
        // and each one with data tracks a screen view.
        carRetriever.retrieveCurrent(CarDomain::toCarPairingTypeData).observe(this) {
            it.data?.let { car ->
                handleTrackingScreenView(car)
            }
        }
    }

    private fun handleTrackingScreenView(car: Car) {
        // The car's pairing info is passed to the tracker as pairingType.
        val infos = carPageTracking.retrievePairingInfo(car)

        tracker.screenView(
            "pairing otp | felicitation page",
            "pairing otp",
            pairingType = infos
        )
    }

    override fun bindView() {
        // The theme is set before setContentView so that the views inflated from the layout take
        // it on.
        setTheme(AppTheme.get(prefs.getBoolean("IS_ELECTRIC")).themeResource)
        // The cast fails if the layout's generated binding is not
        // ActivityIviConnectionSuccessBinding.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, contentLayout) as ActivityIviConnectionSuccessBinding
        this.setToolbar(binding.toolbar, toolbarTitle)

        // The toolbar's navigation action leads to the main activity instead of simply going back.
        binding.toolbar.setNavigationOnClickListener {
            startMainActivity()
        }
        binding.pairingIviConnectSuccessInfo.text = WordingUtils.getOrKey(wording, "pairing_ivi_connect_success_info")

        binding.pairingIviSuccessCta.text = WordingUtils.getOrKey(wording, "pairing_ivi_success_cta")
    }

    fun startMainActivity() {
        val intent = mainActivityIntentProvider.provideIntent()
        // CLEAR_TOP removes the activities above an existing main-activity instance, and finish
        // drops this screen so Back cannot return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(ARG_PAIRING_SUCCESS, true)
        startActivity(intent)
        finish()
    }

    private fun startInitPinActivity() {
        // Built from applicationContext with the same flags, so PIN setup also replaces this
        // screen rather than stacking on it.
        val intent = Intent(applicationContext, InitPinPresentationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

}
