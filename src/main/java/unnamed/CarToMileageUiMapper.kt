/*
 * Builds a SelectableCarWithMileageUi from a CarDomain by copying the identity, model and image
 * fields and deriving the mileage values shown to the user. The formatter produces the display
 * string and the adapter converts the static mileage into the user's unit. CarFeaturesConfig,
 * built from the same car plus the remote config and flag storage, decides the cockpit flag.
 */
package unnamed

import com.pelderio.core.models.domain.CarDomain
import com.pelderio.core.ui.model.carselection.SelectableCarWithMileageUi
import com.pelderio.core.utils.mileage.MileageAdapter

class CarToMileageUiMapper(
    val mileageFormatter: MileageFormatter,
    val mileageAdapter: MileageAdapter,
    val remoteConfig: RemoteConfig,
    val booleanPreferenceStore: FlagStorage
) : SelectableCarWithMileageMapper {
    override fun toUi(carDomain: CarDomain): SelectableCarWithMileageUi {

        // Dynamic mileage is preferred when both values are set; when neither is set, the
        // formatted mileage is null.
        val mileage = when {
            carDomain.dynamicMileage != null -> {
                mileageFormatter.convertToMileAndFormatIfNeeded(carDomain.dynamicMileage)
            }
            carDomain.staticMileage != null -> {
                mileageFormatter.formatAndConvertIfNeeded(extractStaticMileageInfo(carDomain)!!)
            }
            else -> null
        }
        val energyType = carDomain.energyType.isElectric
        val vin = carDomain.vin
        val registrationNumber = carDomain.registrationNumber
        val dynamicMileage = carDomain.dynamicMileage
        val staticMileage = carDomain.staticMileage?.toLong()
        // Unlike staticMileage, this copy is converted by the adapter using the car's mileage unit
        // value, which may be null.
        val udcStaticMileage = carDomain.staticMileage?.toLong()
            ?.let { mileageAdapter.adaptMileageToUser(it, carDomain.mileageUnit?.value) }
        val mileageUnit = carDomain.mileageUnit?.value
        val carModelName = carDomain.modelName
        val carBrand = carDomain.brand
        val carImageUrl = carDomain.carImageUrl
        val hasCockpit = CarFeaturesConfig(carDomain, remoteConfig, booleanPreferenceStore).hasCockpit

        return SelectableCarWithMileageUi(
            energyType,
            vin,
            registrationNumber,
            carModelName,
            dynamicMileage,
            staticMileage,
            udcStaticMileage,
            mileage,
            mileageUnit,
            carBrand,
            carImageUrl,
            hasCockpit
        )
    }
}
