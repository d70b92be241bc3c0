/*
 * Room type converters that store a List of Asset as one JSON string through MoshiUtils and turn
 * that string back into a list.
 */
package unnamed

import androidx.room.TypeConverter
import com.bradeza.offers.data.models.Asset
import com.pelderio.shared.utils.MoshiUtils

class AssetListConverter {

    @TypeConverter
    fun assetListToString(assetList: List<Asset>) = MoshiUtils.toJsonList(Asset::class.java, assetList)

    @TypeConverter
    fun stringToAssetList(json: String?) = MoshiUtils.fromJsonList(json, Asset::class.java)
}
