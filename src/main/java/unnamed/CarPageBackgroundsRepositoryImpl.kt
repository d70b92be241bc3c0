/*
 * Reads the car-page background list from remote config as one JSON object and turns it into
 * domain items through the injected mapper, with no caching or fallback of its own.
 */
package unnamed

import com.accenture.bradeza.features.backgroundselector.data.model.CarPageBackgroundsSchema

class CarPageBackgroundsRepositoryImpl(
    private val remoteConfigRepository: RemoteConfig,
    private val mapper: CarPageBackgroundsMapper,
) : BackgroundCustomisationSource {
    companion object {
        private const val BACKGROUNDS_KEY = "carpage_background_customization_json_list"
    }

    override suspend fun getBackgroundCustomisationList(): List<BackgroundCustomisationDomain> {
        // The whole list is stored under this single key and parsed into the schema class in one
        // call.
        val backgroundSchema = remoteConfigRepository.getObject(BACKGROUNDS_KEY, CarPageBackgroundsSchema::class.java)
        return mapper.mapCarPageBackgroundsSchemaToDomain(backgroundSchema)
    }
}
