/*
 * Gets the shared MapsDataBase through MapsDataBase.getInstance and hands out its pinned-position
 * and charging-spot-filter DAOs. The database returned by the third method is what the first two
 * methods take as input.
 */
package unnamed

import android.content.Context

import com.pelderio.maps.data.datasource.databases.MapsDataBase

class MapsDatabaseProvider {

    fun getPinnedPositionDao(mapsDataBase: MapsDataBase): ZePassRepository {
        return mapsDataBase.pinnedPositionDao()
    }

    fun getChargingSpotFilter(mapsDataBase: MapsDataBase): ChargingSpotFilterDao {
        return mapsDataBase.chargingSpotFilterDao()
    }

    fun getPinnedPositionDatabase(
        context: Context,
        mapsDatabaseFactory: MapsDatabaseFactory
    ): MapsDataBase {
        return MapsDataBase.getInstance(context, mapsDatabaseFactory)
    }
}
