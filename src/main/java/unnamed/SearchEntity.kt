/*
 * Search record with coordinates and an optional googlePlaceId; lastUpdateTimeInMilli defaults to
 * 0 and overrides the DataCachePolicy member.
 */
package unnamed

data class SearchEntity(
    val id: String,

    val accountId: String,

    override var lastUpdateTimeInMilli: Long = 0,

    var primaryText: String?,

    var secondaryText: String?,

    var latitude: Double,

    var longitude: Double,

    var googlePlaceId: String?,
) : DataCachePolicy
