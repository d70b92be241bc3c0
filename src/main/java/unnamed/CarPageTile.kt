/*
 * Immutable tile data holding display texts, an optional testing id and tile key.
 */
package unnamed

import com.pelderio.carrepo.domain.model.tileswording.TileKey

data class CarPageTile(
    val idTesting: String? = null,
    val title: String,
    val subtitle: String,
    val typeKey: TileKey
)
