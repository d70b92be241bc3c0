/*
 * Reads a JSON string from remote configuration under one fixed key and passes it to the parser,
 * returning the parsed car page section schema.
 */
package unnamed

import com.pelderio.carrepo.domain.model.tileswordingkey.CarPageSectionSchema

class CarPageSectionSchemaUseCase(private val getCarPageSectionsWordings: CarPageSectionsJsonParser, private val remoteConfig: RemoteConfig) {

    fun execute(): CarPageSectionSchema {
        val jsonRemoteConfig: String = remoteConfig.getString(REMOTE_CONFIG_KEY)
        return getCarPageSectionsWordings.jsonToObject(jsonRemoteConfig)
    }

    companion object {
        private const val REMOTE_CONFIG_KEY: String = "carpage_subsections_and_tiles_json_config"
    }
}
