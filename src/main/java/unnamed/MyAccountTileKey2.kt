/*
 * Holds an account tile's title key, subtitle key and type; toString reports the name
 * MyAccountTileKeyDomain.
 */
package unnamed

import com.accenture.bradeza.features.myaccount.domain.model.TileType

data class MyAccountTileKey2(
    val titleKey: String,
    val subtitleKey: String,
    val tileType: TileType,
) {
    override fun toString(): String =
        "MyAccountTileKeyDomain(titleKey=$titleKey, subtitleKey=$subtitleKey, tileType=$tileType)"
}
