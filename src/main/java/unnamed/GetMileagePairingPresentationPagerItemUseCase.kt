package unnamed

import com.pelderio.bradeza.pairing.accesspairing.CarFeatureEnum
import com.pelderio.bradeza.pairing.accesspairing.CarTypeEnum

/**
 * The pages of the mileage pairing benefits slider: the MILEAGE feature previews whose remote
 * config switches are on, with their titles read from the wording.
 */
class GetMileagePairingPresentationPagerItemUseCase(
    private val wording: Map<String, String>,
    private val remoteConfig: RemoteConfig,
) {
    fun execute(): List<PairingPresentationPagerItem> =
        CarFeatureEnum.getFeaturePreviewWith(CarTypeEnum.MILEAGE, remoteConfig)
            .map { it.copy(title = wording.getOrKey(it.title)) }
}
