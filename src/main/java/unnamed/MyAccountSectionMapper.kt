/*
 * Maps a My Account section schema to domain sections, each keeping its section key and its list
 * of tiles, with each tile's type resolved through TileType.from.
 */
package unnamed

import com.accenture.bradeza.features.myaccount.data.model.MyAccountSectionSchema
import com.accenture.bradeza.features.myaccount.data.model.MyAccountTileKeySchema
import com.accenture.bradeza.features.myaccount.domain.model.TileType

class MyAccountSectionMapper {
    fun mapMyAccountSectionKeySchemaToDomain(schema: MyAccountSectionSchema?): List<MyAccountSection> {
        // A null schema or a null sections list yields an empty list, so callers never receive
        // null.
        return schema?.sections?.map {
            MyAccountSection(it.sectionKey, mapTilesSchemaToDomain(it.tiles))
        } ?: emptyList()
    }

    private fun mapTilesSchemaToDomain(list: List<MyAccountTileKeySchema>): List<MyAccountTileKey2> {
        return list.map {
            MyAccountTileKey2(it.titleKey, it.subtitleKey, TileType.from(it.tileType))
        }
    }
}
