/*
 * Shows the presentation screen that comes before pairing a car, in one of two modes: OTP (IVI) or
 * activation code. onCreate reads the launch extras into vehicleIsIvi and pboActivated, fills the
 * texts from the injected wording map, wires the two buttons, then builds the feature-preview
 * pager. The connect button passes both flags on to the next pairing screen and closes this one.
 * Back and "later" publish a PairingEvent for the stored current VIN. The companion factories
 * build the launching intents and return null when the car cannot be paired.
 */
package com.pelderio.bradeza.pairing.accesspairing.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dacia.mydacia.one.fr.databinding.ActivityPairingPresentationBinding
import com.pelderio.core.models.Car
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.bradeza.pairing.accesspairing.CarFeatureEnum
import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeCarSynchronizeInfoActivity
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpCarSynchronizeInfoActivity

import javax.inject.Inject

import unnamed.ActivationCodePagerAdapter
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.CarListCache
import unnamed.ContractCheckFlag
import unnamed.RxBus as EventBus
import dagger.android.AndroidInjection
import unnamed.OtpPagerAdapter
import unnamed.PairItemPagerAdapter
import unnamed.PairingAnalyticsHelper
import unnamed.PairingEvent
import unnamed.Preferences
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.WordingUtils
import unnamed.setToolbar

class PairingPresentationActivity : BaseActivity() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var getContractCheckUseCase: ContractCheckFlag

    @Inject
    lateinit var pairingFactory: PairingAnalyticsHelper

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Only passed on to the next screen as ARG_IS_PBO_ACTIVATED and never read here; it is false
     * unless the extra says otherwise.
     */
    private var pboActivated = false

    /**
     * onCreate overwrites this before any use, so the default true never takes effect.
     */
    private var vehicleIsIvi = true

    private lateinit var binding: ActivityPairingPresentationBinding

    override fun onBackPressed() {
        // The event is published only when a current VIN is stored, and it carries that VIN with
        // both flags false.
        if (!prefs.getString("com.accenture.renault.CURRENT_CAR_VIN").isNullOrEmpty()) {
            EventBus.publish(PairingEvent(false, false, prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")!!))
        }
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every injected field is set before onCreate or
        // any later callback reads it.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityPairingPresentationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra, or one set to false, gives false here, so a bare launch ends up in
        // activation-code mode.
        vehicleIsIvi = intent.hasExtra(ARG_VEHICLE_IS_IVI) && intent.extras?.getBoolean(ARG_VEHICLE_IS_IVI) == true
        pboActivated = intent.getBooleanExtra(ARG_IS_PBO_ACTIVATED, false)
        setToolbar(binding.toolbar, WordingUtils.getOrKey(wording, if (vehicleIsIvi) "pairing_ivi_connect_title" else "pairing_ze_connect_title"))
        // This banner and the custom banner below are independent, so two snackbars are requested
        // when both extras are present.
        if (intent.extras?.getBoolean(ARG_VEHICLE_ADDED) == true) {
            snackBarHelper.success(binding.pairingTypeSystemTitle, WordingUtils.getOrKey(wording, "add_car_success_popup_subtitle"))
        }
        intent.extras?.getString(ARG_TEXT_BANNER_TO_DISPLAY)?.let {
            snackBarHelper.success(binding.pairingTypeSystemTitle, it)
        }
        if (vehicleIsIvi) {
            binding.pairingTypeSystemTitle.setText(WordingUtils.getOrKey(wording, "pairing_ivi_system_title"))
            binding.pairingTypeSubtitle.setText(WordingUtils.getOrKey(wording, "pairing_ivi_subtitle"))
            binding.pairingLaterCta.setText(WordingUtils.getOrKey(wording, "pairing_ivi_later_cta"))
        } else {
            binding.pairingTypeSystemTitle.setText(WordingUtils.getOrKey(wording, "pairing_ze_system_title"))
            binding.pairingTypeSubtitle.setText(WordingUtils.getOrKey(wording, "pairing_ze_subtitle"))
            binding.pairingLaterCta.setText(WordingUtils.getOrKey(wording, "pairing_ze_later_cta"))
        }
        binding.pairingIviConnectCta.setText(WordingUtils.getOrKey(wording, "pairing_ivi_connect_cta"))
        initListeners()
        initPager()
    }

    /**
     * IVI cars always go to the OTP screen. Other cars go to the step screen when the contract
     * check returns true, for example a non-IVI car with the check true opens
     * PairingStepsActivity, and to the activation-code screen when it returns false.
     */
    private fun getActivityClass(): Class<*> {
        return when {
            vehicleIsIvi -> OtpCarSynchronizeInfoActivity::class.java
            getContractCheckUseCase.execute() -> PairingStepsActivity::class.java
            else -> ActivationCodeCarSynchronizeInfoActivity::class.java
        }
    }

    /**
     * The event category follows the same flag that picks the target screen.
     */
    private fun onConnectClick(@Suppress("UNUSED_PARAMETER") view: View) {
        tracker.trackEvent(
                if (vehicleIsIvi) "Pairing otp" else "Pairing activation code",
                "Onboarding",
                "Connect my vehicle")
        startActivity(Intent(this, getActivityClass()).apply {
            putExtra(ARG_VEHICLE_IS_IVI, vehicleIsIvi)
            putExtra(ARG_IS_PBO_ACTIVATED, pboActivated)
        })
        // Finishing means back from the next screen skips this presentation.
        finish()
    }

    private fun onLaterClick(@Suppress("UNUSED_PARAMETER") view: View) {
        tracker.trackEvent(
                if (vehicleIsIvi) "Pairing otp" else "Pairing activation code",
                "Onboarding",
                "Later")
        // Reusing onBackPressed makes "later" publish the same PairingEvent as the system back
        // key.
        onBackPressed()
    }


    private fun initListeners() {
        binding.pairingIviConnectCta.setOnClickListener { onConnectClick(it) }
        binding.pairingLaterCta.setOnClickListener { onLaterClick(it) }
    }

    private fun initPager() {
        // The adapter type must match the mode so its items use the matching wording.
        val adapter: PairItemPagerAdapter = if (vehicleIsIvi) OtpPagerAdapter(wording) else ActivationCodePagerAdapter(wording)
        val carType = pairingFactory.findCarType(
                vehicleIsIvi,
                carListCache.currentCar?.energyType ?: EnergyTypeEnum.THERMIC)
        // The pairing analytics are sent on every creation, before the preview list is checked.
        pairingFactory.sendPairingAnalytics(this@PairingPresentationActivity.applicationContext, carType)
        val featurePreviewWith = CarFeatureEnum.getFeaturePreviewWith(carType, remoteConfig)
        // With an empty list, performClick runs onConnectClick from inside onCreate, which starts
        // the next screen and finishes this one; the pager lines below still run.
        if (featurePreviewWith.isNotEmpty()) {
            adapter.pairItems = featurePreviewWith
        } else {
            // nothing to preview: auto trigger connect cta
            binding.pairingIviConnectCta.performClick()
        }

        binding.pager.adapter = adapter
        // Null items give a size of 0, so with 0 or 1 items the indicator is hidden.
        binding.pagerIndicator.pagerSize = adapter.pairItems?.size ?: 0
        if (binding.pagerIndicator.pagerSize <= 1) {
            binding.pagerIndicator.visibility = View.GONE
        }
        // The indicator itself listens for page changes to track the current page.
        binding.pager.addOnPageChangeListener(binding.pagerIndicator)
    }

    companion object {

        const val ARG_VEHICLE_IS_IVI = "vehicle_is_ivi"
        const val ARG_IS_PBO_ACTIVATED = "is_pbo_activated"
        const val ARG_VEHICLE_ADDED = "vehicle_added"
        const val ARG_TEXT_BANNER_TO_DISPLAY = "text_banner_to_display"

        /**
         * Base intent shared by every factory below; each one then adds ARG_VEHICLE_IS_IVI.
         */
        private fun getGeneralIntent(context: Context, isPboActivated: Boolean): Intent {
            return Intent(context, PairingPresentationActivity::class.java).apply {
                putExtra(ARG_IS_PBO_ACTIVATED, isPboActivated)
            }
        }

        @JvmStatic
        fun generateActivationCodeIntent(context: Context, canCarBePaired: Boolean, isPboActivated: Boolean?): Intent? {
            return if (canCarBePaired) {
                getGeneralIntent(context, isPboActivated ?: false).apply {
                    putExtra(ARG_VEHICLE_IS_IVI, false)
                }
            } else null
        }

        @JvmStatic
        fun generateOTPorActivationCodeIntent(context: Context, remoteConfigIsIviPairingActivated: Boolean, canCarBePaired: Boolean, isPboActivated: Boolean): Intent? {
            return if (canCarBePaired) {
                getGeneralIntent(context, isPboActivated).apply {
                    putExtra(ARG_VEHICLE_IS_IVI, remoteConfigIsIviPairingActivated)
                }
            } else null
        }

        @JvmStatic
        fun generateOtpIntent(context: Context, remoteConfig: RemoteConfig, car: Car): Intent? {
            return if (car.isPairable(remoteConfig)) {
                getGeneralIntent(context, car.isPboActivated ?: false).apply {
                    putExtra(ARG_VEHICLE_IS_IVI, true)
                }
            } else null
        }
    }
}
