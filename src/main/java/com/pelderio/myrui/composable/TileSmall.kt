/*
 * Renders two kinds of small list tiles on the brand surface colour, each built from a UI-state
 * object, plus a preview for each. Each tile is a clickable column holding a row: an optional
 * leading icon, a text column that fills the free width, and a trailing element, with an optional
 * divider below. TitleTile ends in a fixed arrow icon and may show a description line.
 * RadioButtonTile ends in a radio button whose checked state comes from the separate isSelected
 * argument, not from the state object. Both send taps to the single onClick callback given by the
 * caller.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.composable.uimodel.MyAccountTileKeyUi
import unnamed.MyAccountTileUiState.RadioButtonTileUiState
import unnamed.MyAccountTileUiState.TitleTileUiState
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.myBrandComponentTypography

/**
 * Draws a navigation-style tile from titleTile; the caller's modifier comes first in the chain, so
 * its sizing and padding wrap the background and the click area.
 */
@Composable
fun TitleTile(
    modifier: Modifier = Modifier,
    titleTile: TitleTileUiState,
    onClick: () -> Unit
) {
    // Background is applied before clickable, so the whole column, divider included, is the tap
    // target and the ripple shows over the surface colour.
    Column(
        modifier = modifier
            .background(MyBrandThemeProvider.semanticColors.bgSurface)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Center
    ) {
        // Padding comes before heightIn, so the minimum height binds the content inside the
        // vertical padding; the row is at least STACK_XXL plus twice STACK_SM tall.
        Row(
            modifier = Modifier
                .padding(vertical = Spacing.STACK_SM)
                .heightIn(Spacing.STACK_XXL),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // LEFT ICON OR EMPTY
            titleTile.icon?.let {
                // Drawn only when icon is non-null; without it the text column starts at the row's
                // left edge with no inset.
                Icon(
                    modifier = Modifier.padding(horizontal = Spacing.INLINE_MD),
                    painter = painterResource(id = it),
                    tint = MyBrandThemeProvider.semanticColors.fgPrimary,
                    contentDescription = ""
                )
            }
            // weight(1f) makes this column take all width left after the icons, which pushes the
            // arrow to the end edge however short the title is.
            Column(
                modifier = Modifier
                    .padding(Spacing.STACK_XXS)
                    .weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                // TITLE AND SUBTITLE(S)
                Text(
                    text = titleTile.title,
                    style = myBrandComponentTypography.tileSmall2Title,
                    color = MyBrandThemeProvider.semanticColors.textPrimary,
                    textAlign = TextAlign.Left,
                )
                // With an empty description only the title is laid out, and Arrangement.Center
                // keeps that single line vertically centred.
                if (titleTile.description.isNotEmpty())
                    Text(
                        text = titleTile.description,
                        style = myBrandComponentTypography.tileSmall2Info,
                        color = MyBrandThemeProvider.semanticColors.textSecondary,
                        textAlign = TextAlign.Left,
                    )
            }
            // The arrow drawable is fixed here and is not read from titleTile.
            Icon(
                modifier = Modifier
                    .padding(start = Spacing.INLINE_SM, end = Spacing.INLINE_MD)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = R.drawable.arrow_right),
                tint = MyBrandThemeProvider.semanticColors.fgPrimary,
                contentDescription = ""
            )
        }
        // The divider sits outside the padded row, so it spans the full tile width under the
        // content.
        if (titleTile.isDividerVisible)
            Divider(color = MyBrandThemeProvider.semanticColors.lineLight)
    }
}

/**
 * Only title, icon and key are passed, so the state's own defaults apply to the description and to
 * divider visibility.
 */
@Preview
@Composable
fun PreviewTitleTile() {
    TitleTile(
        titleTile = TitleTileUiState(
            title = "Title",
            icon = R.drawable.ic_air_planner,
            tileKey = MyAccountTileKeyUi.ACCOUNT_CARPAGE_BACKGROUND_TILE_TITLE
        ),
        onClick = {}
    )
}

/**
 * Same layout as TitleTile, but with a radio button in place of the arrow and no description line;
 * because isSelected is a separate argument, the caller decides which tile in a group is checked.
 */
@Composable
fun RadioButtonTile(
    modifier: Modifier = Modifier,
    radioTile: RadioButtonTileUiState,
    onClick: () -> Unit,
    isSelected: Boolean
) {
    Column(
        modifier
            .background(MyBrandThemeProvider.semanticColors.bgSurface)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Center
    ) {
        // Sized like the row in TitleTile, with a minimum of STACK_XXL inside STACK_SM vertical
        // padding, so both tile kinds match in height.
        Row(
            modifier = Modifier
                .padding(vertical = Spacing.STACK_SM)
                .heightIn(Spacing.STACK_XXL),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // LEFT ICON OR EMPTY
            radioTile.icon?.let {
                // A null contentDescription marks this icon as decorative for accessibility
                // services.
                Icon(
                    modifier = Modifier.padding(horizontal = Spacing.INLINE_MD),
                    painter = painterResource(id = it),
                    tint = MyBrandThemeProvider.semanticColors.fgPrimary,
                    contentDescription = null
                )
            }
            Column(
                modifier = Modifier
                    .padding(Spacing.STACK_XXS)
                    .weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                // TITLE
                Text(
                    text = radioTile.title,
                    style = myBrandComponentTypography.tileSmall2Title,
                    color = MyBrandThemeProvider.semanticColors.textPrimary,
                    textAlign = TextAlign.Left
                )
            }

            // The button's onClick calls the same callback as the tile, so a tap on the button or
            // on the rest of the row has the same effect. The test tag lets UI tests find this
            // control.
            RadioButton(
                modifier = Modifier
                    .padding(
                        start = Spacing.INLINE_SM,
                        end = Spacing.INLINE_MD
                    )
                    .size(Spacing.STACK_SM)
                    .testTag(tag = "RADIO")
                    .align(alignment = Alignment.CenterVertically),
                selected = isSelected,
                onClick = { onClick() },
                colors = RadioButtonDefaults.colors(
                    selectedColor = MyBrandThemeProvider.semanticColors.fgPrimary,
                    unselectedColor = MyBrandThemeProvider.semanticColors.fgSecondary
                ),
            )
        }
        if (radioTile.isDividerVisible)
            Divider(color = MyBrandThemeProvider.semanticColors.lineLight)
    }
}

@Preview
@Composable
fun PreviewRadioButtonTile() {
    // Shown in the checked state, since isSelected is true.
    RadioButtonTile(
        radioTile = RadioButtonTileUiState(
            title = "Title",
            icon = R.drawable.ic_air_planner,
            tileKey = MyAccountTileKeyUi.ACCOUNT_DARK_MODE_THEME_TILE_TITLE,
        ),
        onClick = {},
        isSelected = true
    )
}
