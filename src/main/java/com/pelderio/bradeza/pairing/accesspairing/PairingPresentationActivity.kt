/*
 * Shows a paged preview of pairing features for the current car, then sends the user on to one of
 * two connect screens, chosen by the "vehicle_is_ivi" extra (OTP or activation code). onCreate
 * reads the launch extras into three flags, picks themed wording, wires the two buttons, then
 * builds the pager. If no features apply, it skips the preview by clicking the connect button
 * itself. The companion functions build the launch intents, returning null for cars that cannot be
 * paired.
 */
package com.pelderio.bradeza.pairing.accesspairing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.pelderio.myrui.buttons.RoundedButtonView
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator
import com.pelderio.core.models.Car
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.bradeza.pairing.R
import com.pelderio.bradeza.pairing.accesspairing.ivi.PairingConnectIviActivity
import com.pelderio.bradeza.pairing.accesspairing.ze.PairingConnectZeActivity
import com.pelderio.myrui.themes.AppTheme
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.BannerHelper
import unnamed.CarListCache
import unnamed.RxBus as EventBus
import dagger.android.AndroidInjection
import unnamed.PairingAnalyticsHelper as PairingFactory
import unnamed.OtpPagerAdapter as PairingIviPagerAdapter
import unnamed.PairItemPagerAdapter as PairingPagerAdapter
import unnamed.ActivationCodePagerAdapter as PairingZePagerAdapter
import unnamed.Prefs
import unnamed.RemoteConfig
import unnamed.PairingEvent as VinEvent
import unnamed.getOrKey
import unnamed.setToolbar

class PairingPresentationActivity : BaseActivity() {

    @Inject
    lateinit var pairingFactory: PairingFactory

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Never read here; it is only carried forward as an extra to the connect activity.
     */
    private var isPBOActivated = false
    /**
     * Defaults are overwritten in onCreate before any use.
     */
    private var isOtp = true // Ivi or activation code generator ?
    private var isElectric = true // Electric or thermal ?

    /**
     * Each getter calls findViewById on every access, so these are only valid after setContentView
     * in onCreate.
     */
    private val toolbar get() = findViewById<Toolbar>(R.id.toolbar)
    private val pairing_type_system_title get() = findViewById<TextView>(R.id.pairing_type_system_title)
    private val pairing_type_subtitle get() = findViewById<TextView>(R.id.pairing_type_subtitle)
    private val pairing_ivi_later_cta get() = findViewById<TextView>(R.id.pairing_ivi_later_cta)
    private val pairing_ivi_connect_cta get() = findViewById<RoundedButtonView>(R.id.pairing_ivi_connect_cta)
    private val pager get() = findViewById<ViewPager>(R.id.pager)
    private val pager_indicator get() = findViewById<ViewPagerPageIndicator>(R.id.pager_indicator)

    /**
     * Connect screen opened by the connect button: the IVI activity in OTP mode, otherwise the ZE
     * activity.
     */
    private val activityClass: Class<*>
        get() = if (isOtp) PairingConnectIviActivity::class.java else PairingConnectZeActivity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because prefs is used for the theme on the next line. The
        // theme is set before setContentView so the inflated views pick it up.
        AndroidInjection.inject(this)
        setTheme(AppTheme.get(prefs.getBoolean("IS_ELECTRIC")).themeResource)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pairing1)

        // A missing extra yields false, so an intent without "vehicle_is_ivi" opens in
        // activation-code mode rather than the OTP default.
        isOtp = intent.hasExtra("vehicle_is_ivi") && intent.extras?.getBoolean("vehicle_is_ivi") == true
        isElectric = intent.hasExtra("vehicle_is_electric") && intent.extras?.getBoolean("vehicle_is_electric") == true
        isPBOActivated = intent.getBooleanExtra("is_pbo_activated", false)

        setToolbar(toolbar, wording.getOrKey(if (isOtp) "pairing_ivi_connect_title" else "pairing_ze_connect_title"))

        intent.extras?.let {
            if (it.getBoolean("vehicle_added")) {
                // Success banner shown when the caller flags a newly added vehicle.
                BannerHelper.showBanner(pairing_type_system_title, wording.getOrKey("add_car_success_popup_subtitle"), R.color.colorSuccess)
            }
        }
        // Independent of the banner above, so both can be shown for the same intent.
        intent.extras?.getString("text_banner_to_display")?.let {
            BannerHelper.showBanner(pairing_type_system_title, it, com.pelderio.myrui.R.color.colorSuccess)
        }

        if (isOtp) {
            pairing_type_system_title.text = wording.getOrKey("pairing_ivi_system_title")
            pairing_type_subtitle.text = wording.getOrKey("pairing_ivi_subtitle")
            pairing_ivi_later_cta.text = wording.getOrKey("pairing_ivi_later_cta")
        } else {
            pairing_type_system_title.text = wording.getOrKey("pairing_ze_system_title")
            pairing_type_subtitle.text = wording.getOrKey("pairing_ze_subtitle")
            pairing_ivi_later_cta.text = wording.getOrKey("pairing_ze_later_cta")
        }
        // The connect button uses the same wording key in both modes.
        pairing_ivi_connect_cta.text = wording.getOrKey("pairing_ivi_connect_cta")
        pairing_ivi_connect_cta.isElectric = isElectric
        // Must run before initPager, which may call performClick on the connect button. Without
        // the listener, that click would do nothing and leave an empty pager on screen.
        initListeners()

        initPager()
    }

    override fun onBackPressed() {
        // Publish an event for the current vehicle, if any
        if (!TextUtils.isEmpty(prefs.currentVin)) {
            // Publishes only when a current VIN is stored, so an empty or null VIN sends no event.
            EventBus.publish(VinEvent(false, false, prefs.currentVin!!))
        }
        super.onBackPressed()
    }

    private fun initListeners() {
        pairing_ivi_connect_cta.setOnClickListener {
            tracker.trackEvent(if (isOtp) "Pairing otp" else "Pairing activation code", "Onboarding", "Connect my vehicle")

            // Forwards all three flags, and finish removes this screen from the back stack.
            val intent = Intent(this, activityClass)

            intent.putExtra("vehicle_is_ivi", isOtp)
            intent.putExtra("vehicle_is_electric", isElectric)
            intent.putExtra("is_pbo_activated", isPBOActivated)
            startActivity(intent)
            finish()
        }
        pairing_ivi_later_cta.setOnClickListener {
            tracker.trackEvent(if (isOtp) "Pairing otp" else "Pairing activation code", "Onboarding", "Later")
            // Goes through onBackPressed so the "Later" button also publishes the VIN event.
            onBackPressed()
        }
    }

    private fun initPager() {
        val adapter: PairingPagerAdapter = if (isOtp) PairingIviPagerAdapter(wording) else PairingZePagerAdapter(wording)
        // With no current car, the energy type falls back to THERMIC when the car type is resolved
        // below.
        val car = carListCache.getCurrentCar()

        val carType = pairingFactory.findCarType(isOtp, car?.energyType ?: EnergyTypeEnum.THERMIC)
        pairingFactory.sendPairingAnalytics(applicationContext, carType)
        val pairItems = CarFeatureEnum.getFeaturePreviewWith(carType, remoteConfig)
        // With no feature previews, the connect button is clicked straight away: the connect
        // activity starts and this one finishes. The pager is still set up afterwards, with no
        // items.
        if (pairItems.isNotEmpty()) {
            adapter.pairItems = pairItems
        } else pairing_ivi_connect_cta.performClick()

        pager.adapter = adapter

        // Treats a null item list as zero pages.
        pager_indicator.pagerSize = adapter.pairItems?.size ?: 0

        // With zero or one page there is nothing to switch between, so the indicator is hidden.
        if (pager_indicator.pagerSize <= 1) {
            pager_indicator.visibility = View.GONE
        }

        pager_indicator.setSelectedIndicatorColor(if (isElectric) R.color.colorElectric else R.color.colorThermal)

        // The indicator is registered as the page-change listener so its selection follows swipes.
        pager.addOnPageChangeListener(pager_indicator)
    }

    companion object {
        /**
         * Omits "vehicle_is_ivi"; each public builder adds it to choose the mode.
         */
        private fun getGeneralIntent(context: Context, car: Car): Intent {
            val intent = Intent(context, PairingPresentationActivity::class.java)
            intent.putExtra("vehicle_is_electric", car.isElectric)
            intent.putExtra("is_pbo_activated", car.isPboActivated ?: false)
            return intent
        }

        @JvmStatic
        fun generateActivationCodeIntent(context: Context, remoteConfig: RemoteConfig, car: Car): Intent? {
            // Returns null when the car is not pairable under the remote config, so callers must
            // handle a missing intent.
            if (!car.isPairable(remoteConfig)) return null
            val intent = getGeneralIntent(context, car)
            intent.putExtra("vehicle_is_ivi", false)
            return intent
        }

        @JvmStatic
        fun generateOtpIntent(context: Context, remoteConfig: RemoteConfig, car: Car): Intent? {
            if (!car.isPairable(remoteConfig)) return null
            val intent = getGeneralIntent(context, car)
            intent.putExtra("vehicle_is_ivi", true)
            return intent
        }
    }
}
