package unnamed

import com.pelderio.core.models.domain.AvailablePairingMethodEnum
import com.pelderio.core.models.domain.CarDomain

/** The case form's car list (FormSrcViewModel): whether each car pairs by IVI code (OTP), is electric, has PBO. */
class CarFormUiModelMapper {
    fun toUi(car: CarDomain) = CarUiModel(
        isIvi = car.availablePairingMethod == AvailablePairingMethodEnum.OTP,
        isElectric = car.energyType.isElectric,
        isPboActivated = car.isPboEnabled,
    )
}
