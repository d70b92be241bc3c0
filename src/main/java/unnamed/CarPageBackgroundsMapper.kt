package unnamed

import com.accenture.bradeza.features.backgroundselector.data.model.BackgroundCustomisationSchema
import com.accenture.bradeza.features.backgroundselector.data.model.CarPageBackgroundsSchema

/**
 * Maps the car page backgrounds of the remote configuration to their domain: a missing list, or a
 * missing configuration, gives no background.
 */
class CarPageBackgroundsMapper {

    fun mapCarPageBackgroundsSchemaToDomain(schema: CarPageBackgroundsSchema?): List<BackgroundCustomisationDomain> =
        schema?.carpageBackgrounds.orEmpty().map { it.toDomain() }

    private fun BackgroundCustomisationSchema.toDomain() = BackgroundCustomisationDomain(
        assetName = assetName,
        darkMainAsset = darkMainAsset,
        clearMainAsset = clearMainAsset,
        darkThumbnail = darkThumbnail,
        clearThumbnail = clearThumbnail
    )
}
