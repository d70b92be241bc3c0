/*
 * Shows the confirmation screen after an in-vehicle connection pairing succeeds, with localized
 * texts, a success animation and a theme picked from a stored electric-vehicle preference. The
 * call-to-action button and the toolbar's navigation icon both go through startMainActivity, which
 * opens the main screen with a pairing-success extra and closes this one. Once the current car is
 * retrieved, a screen view is tracked with that car's pairing info.
 */
package com.pelderio.bradeza.pairing.accesspairing.ze

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.pelderio.core.models.Car
import com.pelderio.core.models.domain.CarDomain
import com.pelderio.bradeza.pairing.R
import com.pelderio.myrui.buttons.RoundedButtonView
import com.pelderio.myrui.themes.AppTheme
import unnamed.AnalyticsTracker
import unnamed.BaseLayoutActivity as BaseActivity
import unnamed.CarPageTracking
import unnamed.CarRetriever
import unnamed.MainActivityIntentProvider
import unnamed.Prefs
import unnamed.RemoteConfig
import unnamed.WordingUtils
import unnamed.ZeConnectionSuccessBinding
import unnamed.setToolbar
import unnamed.toCarPairingTypeData
import unnamed.trackEvent

class ZeConnectionSuccessActivity : BaseActivity() {

    /**
     * These must be assigned before onCreate runs, since onCreate and bindView read them; an
     * unassigned one throws UninitializedPropertyAccessException.
     */
    lateinit var tracker: AnalyticsTracker
    lateinit var carPageTracking: CarPageTracking
    lateinit var mainActivityIntentProvider: MainActivityIntentProvider
    lateinit var remoteConfig: RemoteConfig
    lateinit var carRetriever: CarRetriever<Car>
    lateinit var prefs: Prefs

    override val contentLayout = R.layout.ze_connection_success
    override val toolbarTitle: String
        get() = WordingUtils.getOrKey(wording, "pairing_ivi_connect_success_title")

    lateinit var binding: ZeConnectionSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RoundedButtonView>(R.id.pairing_ivi_success_cta).setOnClickListener {
            trackEvent(
                "Pairing activation code",
                "Pairing validated",
                "Go on",
                remoteConfig = remoteConfig
            )
            startMainActivity()
        }

        // The observer is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed; each emission with non-null data tracks one more screen view.
        carRetriever.retrieveCurrent(CarDomain::toCarPairingTypeData).observe(this, Observer {
            it.data?.let(::handleTrackingScreenView)
        })
    }

    private fun handleTrackingScreenView(car: Car) {
        val trackingList = carPageTracking.retrievePairingInfo(car)
        tracker.screenView(
            "pairing activation code | felicitation page",
            "Pairing activation code",
            pairingType = trackingList
        )
    }

    override fun bindView() {

        // The theme has to be set before setContentView inflates the layout, or the views would
        // not pick it up.
        setTheme(AppTheme.get(prefs.getBoolean("IS_ELECTRIC")).themeResource)
        binding = DataBindingUtil.setContentView(this, contentLayout)
        setToolbar(binding.toolbar, toolbarTitle)
        binding.toolbar.setNavigationOnClickListener { startMainActivity() }

        binding.pairingIviConnectSuccessInfo.text = WordingUtils.getOrKey(
            wording,
            "pairing_ivi_connect_success_info"
        )

        binding.pairingIviSuccessCta.text = WordingUtils.getOrKey(
            wording,
            "pairing_ze_success_cta"
        )

        binding.pairingIviSuccessCta.setElectric(true)

        findViewById<LottieAnimationView>(R.id.success_gif).setAnimation(R.raw.felicitations_ze)

    }

    fun startMainActivity() {
        val intent = mainActivityIntentProvider.provideIntent()
        // CLEAR_TOP drops any screens stacked above an existing main activity, so the main screen
        // comes back on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("pairing_Success", true)
        startActivity(intent)
        // Finishing means Back from the main screen does not return to this success page.
        finish()
    }

    companion object

}
