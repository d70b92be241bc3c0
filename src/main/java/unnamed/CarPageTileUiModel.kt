/*
 * Holds one car page tile's display data; only subtitle and subTitleValue are mutable, the action
 * defaults to NO_ACTION and both flags to false.
 */
package unnamed

import com.accenture.bradeza.features.carpage.ui.model.TileActionEnum
import com.pelderio.carrepo.domain.model.tileswording.TileKey
import com.pelderio.myrui.composable.ImageWithBadgeUiModel

data class CarPageTileUiModel(
    val idTesting: String? = null,
    val tileKey: TileKey,
    val icon: ImageWithBadgeUiModel,
    val title: String,
    var subtitle: String,
    var subTitleValue: String = "",
    val tileActionEnum: TileActionEnum = TileActionEnum.NO_ACTION,
    val isDisabled: Boolean = false,
    val isLoading: Boolean = false
)
