/*
 * Turns the account-screen domain data into the UI model shown to the user. The public
 * mapMyAccountDomainToUi keeps the logout text and hands the section list down. Each section keeps
 * its title, and its tiles are mapped one by one into a title-tile or radio-button UI state
 * according to the tile type. Every tile gets an icon picked from its key and a divider flag
 * computed from its position within its own section.
 */
package unnamed

import com.accenture.bradeza.features.myaccount.domain.model.MyAccountTileKey
import com.accenture.bradeza.features.myaccount.domain.model.TileType
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.composable.uimodel.MyAccountTileKeyUi

class MyAccountTilesMapper {

    /**
     * Maps a tile key to its drawable; any key without its own branch falls back to the
     * question-mark icon rather than failing.
     */
    private fun getTileIcon(key: MyAccountTileKey): Int {
        return when(key) {
            MyAccountTileKey.ACCOUNT_PERSONAL_DATA_TILE_TITLE -> R.drawable.ic_user
            MyAccountTileKey.ACCOUNT_PASSWORD_TILE_TITLE -> R.drawable.ic_password_icon
            MyAccountTileKey.ACCOUNT_PAYMENT_METHODS_TILE_TITLE -> R.drawable.ic_credit_card
            MyAccountTileKey.ACCOUNT_DOCUMENTS_TILE_TITLE -> R.drawable.ic_nav_file_pdf
            MyAccountTileKey.ACCOUNT_ORDERS_HISTORY_TILE_TITLE -> R.drawable.ic_history
            MyAccountTileKey.ACCOUNT_MOBILIZE_CHARGEPASS_TILE_TITLE -> R.drawable.ic_charge_pass
            MyAccountTileKey.ACCOUNT_CONSENT_TILE_TITLE -> R.drawable.ic_welcome
            MyAccountTileKey.ACCOUNT_COMMUNICATION_PREFERENCES_TILE_TITLE -> R.drawable.ic_alarm
            MyAccountTileKey.ACCOUNT_CLEAR_MODE_THEME_TILE_TITLE -> R.drawable.ic_icon_weather_sunny
            MyAccountTileKey.ACCOUNT_DARK_MODE_THEME_TILE_TITLE -> R.drawable.ic_night
            MyAccountTileKey.ACCOUNT_DEVICE_SETTING_THEME_TILE_TITLE -> R.drawable.ic_mobile
            MyAccountTileKey.ACCOUNT_CARPAGE_BACKGROUND_TILE_TITLE -> R.drawable.ic_paint_colors
            MyAccountTileKey.ACCOUNT_OTHER_PARAMETERS_TILE_TITLE -> R.drawable.ic_filter_2
            else -> R.drawable.ic_question
        }
    }

    private fun getTiles(list: List<MyAccountTileDomain>): List<MyAccountTileUiState> {
        // The divider is shown on every tile but the last of this list: with three tiles, indices
        // 0 and 1 give true and index 2 (lastIndex) gives false; an empty list yields an empty
        // result.
        return list.mapIndexed { index, item ->
            when(item.tileType) {
                TileType.TITLE_TILE -> {
                    MyAccountTileUiState.TitleTileUiState(
                        isDividerVisible = index < list.lastIndex,
                        title = item.title,
                        tileKey = MyAccountTileKeyUi.from(item.tileKey.key),
                        icon = getTileIcon(item.tileKey)
                    )
                }
                // Built with the same fields as the title tile; only the UI state type differs.
                TileType.RADIO_BUTTON_TILE -> {
                    MyAccountTileUiState.RadioButtonTileUiState(
                        isDividerVisible = index < list.lastIndex,
                        title = item.title,
                        tileKey = MyAccountTileKeyUi.from(item.tileKey.key),
                        icon = getTileIcon(item.tileKey)
                    )
                }
            }

        }
    }

    private fun mapMyAccountMySectionAndTilesDomainToUiModel(myAccountSectionAndTilesDomain: List<MyAccountSectionAndTilesDomain>):List<MyAccountSectionUiModel> {
        // Sections keep their order, and each gets its own getTiles call, so the last-tile divider
        // rule restarts in every section.
        return myAccountSectionAndTilesDomain.map { sectionAndTilesDomain ->
            MyAccountSectionUiModel(
                section = sectionAndTilesDomain.sectionTitle,
                tiles = getTiles(sectionAndTilesDomain.tiles))
        }
    }

    fun mapMyAccountDomainToUi(myAccountDomain: MyAccountDomain): MyAccountUiModel {
        return MyAccountUiModel(
            logoutText = myAccountDomain.logoutText,
            myAccountSectionUiModel = mapMyAccountMySectionAndTilesDomainToUiModel(myAccountDomain.myAccountSectionAndTilesDomain)
        )
    }

}
