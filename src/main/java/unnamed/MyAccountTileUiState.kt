/*
 * Models account-screen tiles as a closed set, either a title tile with extra description text or
 * a radio-button tile, both sharing title, icon, key and divider visibility.
 */
package unnamed

import com.pelderio.myrui.composable.uimodel.MyAccountTileKeyUi

sealed class MyAccountTileUiState(
    open val title: String = "",
    open val icon: Int? = null,
    open val tileKey: MyAccountTileKeyUi,
    open val isDividerVisible: Boolean = true
) {
    /**
     * Each subtype overrides the base properties and passes the same values to the base
     * constructor, so reading through either type gives equal values.
     */
    data class TitleTileUiState(
        override val title: String = "",
        override val icon: Int? = null,
        override val tileKey: MyAccountTileKeyUi,
        val description: String = "",
        override val isDividerVisible: Boolean = true
    ) : MyAccountTileUiState(title, icon, tileKey, isDividerVisible)

    data class RadioButtonTileUiState(
        override val title: String = "",
        override val icon: Int? = null,
        override val tileKey: MyAccountTileKeyUi,
        override val isDividerVisible: Boolean = true
    ) : MyAccountTileUiState(title, icon, tileKey, isDividerVisible)
}
