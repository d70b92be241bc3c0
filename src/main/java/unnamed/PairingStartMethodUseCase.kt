package unnamed

import com.pelderio.core.models.domain.AvailablePairingMethodEnum
import com.pelderio.core.models.domain.AvailablePairingMethodEnum.ACTIVATION_CODE
import com.pelderio.core.models.domain.AvailablePairingMethodEnum.MILEAGE
import com.pelderio.core.models.domain.AvailablePairingMethodEnum.ONBOARD
import com.pelderio.core.models.domain.AvailablePairingMethodEnum.OTP

/**
 * The pairing step that a Plug & Charge car's pairing starts with, in the car page's order (CarPageFragment's
 * getPairingStartMethod), as the state that PairingNavigator2.handlePairingEvent carries out: Loading the PBO check,
 * Success the data privacy check, Error the contract check, Refreshing activation code, Idle onboard, Cancelled OTP,
 * Empty mileage; null when no pairing applies. The car page stops a car whose privacy mode is ON; the caller hands
 * in the car's PrivacyMode.enabled, which the car mapper sets from haveDataPrivacyShared (true unless privacy is ON).
 */
class PairingStartMethodUseCase {
    fun execute(
        isPboEnabled: Boolean,
        isDataShared: Boolean,
        pairingMethod: AvailablePairingMethodEnum?,
        isContractActive: Boolean
    ): LoadState? = when {
        pairingMethod !in listOf(MILEAGE, ACTIVATION_CODE) && !isPboEnabled -> LoadState.Loading
        pairingMethod !in listOf(MILEAGE, ONBOARD, OTP) && !isDataShared -> LoadState.Success
        pairingMethod == ACTIVATION_CODE -> LoadState.Refreshing
        pairingMethod == ONBOARD -> LoadState.Idle
        !isContractActive -> LoadState.Error
        pairingMethod == OTP -> LoadState.Cancelled
        pairingMethod == MILEAGE -> LoadState.Empty
        else -> null
    }
}
