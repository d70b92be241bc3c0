/*
 * Immutable description of one account tile: its texts, key, type and whether it is shown.
 */
package unnamed

import com.accenture.bradeza.features.myaccount.domain.model.MyAccountTileKey
import com.accenture.bradeza.features.myaccount.domain.model.TileType

data class MyAccountTileDomain(
    val title: String,
    val subtitle: String,
    val tileKey: MyAccountTileKey,
    val isTileVisible: Boolean,
    val tileType: TileType
)
