/*
 * Loads the account screen's sections and tiles, preferring a JSON object from remote config and
 * falling back to a bundled asset file, then maps whichever schema was used to domain models
 * through the injected mapper.
 */
package unnamed

import com.accenture.bradeza.features.myaccount.data.model.MyAccountSectionSchema

class MyAccountSectionsRepositoryImpl(
    private val remoteConfigRepository: RemoteConfig,
    private val moshiUtils: JsonConverter,
    private val getMyAccountSectionsAndTilesMapper: MyAccountSectionMapper,
    private val jsonReader: AssetJsonReader,
) : MyAccountSectionsSource {
    override suspend fun getMyAccountSectionsAndTiles(): List<MyAccountSection> {
        var accountTiles: MyAccountSectionSchema? = remoteConfigRepository.getObject(
            key = REMOTE_CONFIG_ACCOUNT_SUBSECTIONS_AND_TILES_JSON_CONFIG,
            MyAccountSectionSchema::class.java
        )
        // Remote data is unusable when it is absent, has no sections, or every section has no
        // tiles; for example, two sections with empty tile lists trigger the fallback.
        return if (accountTiles == null || accountTiles.sections.isEmpty() || accountTiles.sections.all { it.tiles.isEmpty() }) {
            val accountTilesJSON = jsonReader.readJsonFromAssets(MY_ACCOUNT_JSON_FILE_NAME)
            // The asset schema is mapped without the emptiness checks applied to the remote one.
            accountTiles = moshiUtils.toObject(accountTilesJSON, MyAccountSectionSchema::class.java)
            getMyAccountSectionsAndTilesMapper.mapMyAccountSectionKeySchemaToDomain(accountTiles)
        } else {
            getMyAccountSectionsAndTilesMapper.mapMyAccountSectionKeySchemaToDomain(accountTiles)
        }
    }

    companion object {
        private const val MY_ACCOUNT_JSON_FILE_NAME = "myaccount.json"
        private const val REMOTE_CONFIG_ACCOUNT_SUBSECTIONS_AND_TILES_JSON_CONFIG =
            "account_subsections_and_tiles_json_config"
    }
}
