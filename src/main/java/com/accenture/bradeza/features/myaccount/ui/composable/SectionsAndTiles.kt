/*
 * Draws one account section: padding above, the section header, then each tile drawn according to
 * its kind, with taps reported upward by the tile's key.
 */
package com.accenture.bradeza.features.myaccount.ui.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelderio.myrui.composable.RadioButtonTile
import com.pelderio.myrui.composable.Section
import com.pelderio.myrui.composable.TitleTile
import com.pelderio.myrui.composable.uimodel.MyAccountTileKeyUi
import unnamed.MyAccountSectionUiModel
import unnamed.MyAccountTileUiState
import androidx.compose.foundation.layout.Spacer
import unnamed.Spacing

@Composable
fun SectionsAndTiles(
    section: MyAccountSectionUiModel,
    onTileClick: (MyAccountTileKeyUi) -> Unit,
    onRadioTileClick: (MyAccountTileKeyUi) -> Unit,
    themeOption: MyAccountTileKeyUi,
) {
    Spacer(modifier = Modifier.padding(top = Spacing.STACK_LG))
    // The header is always shown here, since isVisible is fixed to true.
    Section(title = section.section, isVisible = true)
    Spacer(modifier = Modifier.padding(bottom = Spacing.STACK_SM))
    // The map result is discarded; it serves only to draw each tile in order, and tiles of any
    // other kind draw nothing.
    section.tiles.map { tile ->
        when (tile) {
            is MyAccountTileUiState.TitleTileUiState -> {
                // Title tiles report taps through onTileClick, kept apart from radio taps.
                TitleTile(
                    modifier = Modifier.padding(horizontal = Spacing.INLINE_SM),
                    titleTile = tile,
                    onClick = {
                        onTileClick(tile.tileKey)
                    },
                )
            }

            is MyAccountTileUiState.RadioButtonTileUiState -> {
                // A radio tile shows as selected only when its key equals themeOption.
                RadioButtonTile(
                    modifier = Modifier.padding(horizontal = Spacing.INLINE_SM),
                    radioTile = tile,
                    onClick = {
                        onRadioTileClick(tile.tileKey)
                    },
                    isSelected = tile.tileKey == themeOption,
                )
            }

            else -> {
                // nothing
            }
        }
    }
}
