/*
 * Lists the remote-service tiles a car can show. Each entry pairs an animation, a static icon, a
 * wording key and a CarFeaturesConfig boolean flag that decides whether it appears.
 * getItemsFromConfig reads every flag and keeps the entries whose flag is true.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.dacia.mydacia.one.fr.R
import unnamed.CarFeaturesConfig
import kotlin.reflect.KProperty1

enum class RemoteServiceItemType(
    @RawRes val lottieIcon: Int,
    @DrawableRes val icon: Int,
    val wordingKey: String,
    private val enabler: KProperty1<CarFeaturesConfig, Boolean>,
) {
    HVAC_INSTANT(
        R.raw.ice_clim,
        R.drawable.ic_hvac_instant,
        "carpage_hvac_button_launch",
        CarFeaturesConfig::hasHvacInstant,
    ),

    /**
     * Shares its animation, icon and wording key with HVAC_INSTANT, so if both flags are true, two
     * identical-looking tiles are listed.
     */
    HVAC_INSTANT_LONG_POLL(
        R.raw.ice_clim,
        R.drawable.ic_hvac_instant,
        "carpage_hvac_button_launch",
        CarFeaturesConfig::hasHvacInstantLongPoll,
    ),

    REMOTE_LOCK_UNLOCK_VK(
        R.raw.ice_lock_unlock,
        R.drawable.available_thermic_lock,
        "carpage_lockandunlock_button",
        CarFeaturesConfig::hasLockUnlockOrVkActivated,
    ),

    CHARGE_INSTANT(
        R.raw.ice_battery,
        R.drawable.available_electric_charge,
        "carpage_charge_button_launch",
        CarFeaturesConfig::hasChargeInstant,
    ),

    CHARGE_PAUSE_RESUME(
        R.raw.ice_resume,
        R.drawable.btn_charge_resume,
        "charge_resume_mode",
        CarFeaturesConfig::hasChargePauseResume,
    ),

    REMOTE_ENGINE_START(
        R.raw.ice_clim,
        R.drawable.available_thermic_clim,
        "generic_launch_cta",
        CarFeaturesConfig::hasEngineStart,
    );

    /**
     * Reads the flag through the property reference, for example hasChargeInstant for
     * CHARGE_INSTANT.
     */
    fun isEnabled(carFeaturesConfig: CarFeaturesConfig) = enabler.get(carFeaturesConfig)

    companion object {
        @JvmStatic
        fun getItemsFromConfig(carFeaturesConfig: CarFeaturesConfig): List<RemoteServiceItemType> {
            // Keeps declaration order. With only hasChargeInstant and hasEngineStart true, the
            // result is [CHARGE_INSTANT, REMOTE_ENGINE_START]. If no flag is true, the result is
            // an empty list.
            return values().filter { it.isEnabled(carFeaturesConfig) }
        }
    }
}
