package unnamed

import com.pelderio.carrepo.domain.model.tileswordingkey.CarPageSectionSchema
import com.pelderio.core.parsers.MoshiInit

/** Reads the car page's sections and tiles from their JSON (the remote config's text). */
class CarPageSectionsJsonParser {
    /** An empty or unreadable text gives no sections. */
    fun jsonToObject(json: String): CarPageSectionSchema =
        json.takeIf { it.isNotBlank() }
            ?.let { runCatching { MoshiInit.moshi.adapter(CarPageSectionSchema::class.java).fromJson(it) }.getOrNull() }
            ?: CarPageSectionSchema(emptyList())
}
