/*
 * Converts plug and power filter lists to and from JSON strings with Moshi, so a charging-spot
 * filter's lists can be stored as text. Each pair of functions mirrors the other, and nulls are
 * passed straight to the Moshi helpers.
 */
package unnamed

import com.pelderio.maps.data.models.PlugFilterEntity
import com.pelderio.maps.data.models.PowerFilterEntity
import com.pelderio.shared.utils.MoshiUtils

/**
 * Stores the plug and power selections of a charging-spot filter as JSON text columns.
 */
class ChargingSpotConverters {

    fun plugsToJson(plugs: List<PlugFilterEntity>?): String? =
        MoshiUtils.toJsonList(PlugFilterEntity::class.java, plugs)

    fun plugsFromJson(json: String?): List<PlugFilterEntity>? =
        MoshiUtils.fromJsonList(json, PlugFilterEntity::class.java)

    fun powerToJson(powers: List<PowerFilterEntity>?): String? =
        MoshiUtils.toJsonList(PowerFilterEntity::class.java, powers)

    fun powerFromJson(json: String?): List<PowerFilterEntity>? =
        MoshiUtils.fromJsonList(json, PowerFilterEntity::class.java)
}
