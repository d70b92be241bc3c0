/*
 * Maps a car's pairing mode and energy type to a car type, then logs the matching onboarding
 * screen view. tracker is lateinit, so it must be assigned before sendPairingAnalytics is called
 * with a type that gets tracked, or that access throws.
 */
package unnamed

import android.content.Context

import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.bradeza.pairing.accesspairing.CarTypeEnum

import java.util.Locale

class PairingAnalyticsHelper {
    lateinit var tracker: AnalyticsTracker

    /**
     * Without OTP, every energy type gives ZE. With OTP, any energy type other than the three
     * listed counts as thermic; for example, (true, ELECTRIC) gives OTP_ELECTRIC.
     */
    fun findCarType(isCarWithOtp: Boolean, energyType: EnergyTypeEnum): CarTypeEnum {
        return if (isCarWithOtp) {
            when (energyType) {
                EnergyTypeEnum.THERMIC -> CarTypeEnum.OTP_THERMIC
                EnergyTypeEnum.ELECTRIC -> CarTypeEnum.OTP_ELECTRIC
                EnergyTypeEnum.HYBRID -> CarTypeEnum.OTP_HYBRID
                else -> CarTypeEnum.OTP_THERMIC
            }
        } else {
            CarTypeEnum.ZE
        }
    }

    fun sendPairingAnalytics(context: Context, carType: CarTypeEnum) {
        when (carType) {
            CarTypeEnum.ZE, CarTypeEnum.ZE_ACTIVATION_CODE -> {
                // The screen name is lowercased using the device's default locale.
                val name = "Pairing activation code".lowercase(Locale.getDefault())
                tracker.screenView(
                    "pairing activation code | onboarding",
                    name
                )
            }
            // All three OTP types share one screen, and car types not listed log nothing.
            CarTypeEnum.OTP_THERMIC, CarTypeEnum.OTP_HYBRID, CarTypeEnum.OTP_ELECTRIC -> {
                tracker.screenView("pairing otp | onboarding", "pairing otp")
            }
            else -> {
                //nothing
            }
        }
    }
}
