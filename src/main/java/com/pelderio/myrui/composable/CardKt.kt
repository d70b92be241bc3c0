/*
 * Renders square image cards that can be shown as selected, and a horizontal gallery of them that
 * allows one selection at a time. CardsGallery lays out a LazyRow and hands each item's state and
 * content to Card. Card draws the image from a URL or a drawable, with a border built by
 * getModifierBorder, and adds a check icon when selected. On a click, the gallery rewrites the
 * shared SnapshotStateList so that only the tapped item is SELECTED, then reports the index.
 */
@file:JvmName("CardKt")

package com.pelderio.myrui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrstyle.setTagAndId
import com.pelderio.myrui.composable.CardContent.ResourceId as ResourceContent
import com.pelderio.myrui.composable.CardContent.Url as UrlContent
import com.pelderio.myrui.composable.CardStates.SELECTED
import com.pelderio.myrui.composable.CardStates.UNSELECTED
import unnamed.CornerRadiusTokens
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.SpacingSizes

/**
 * Used for both width and height, so every card is a 64dp square.
 */
val CARD_SIZE = 64.dp

/**
 * @param cardStates Not Selected / Selected (changes the border color + adds a check icon)
 * @param imageUiModel It can be an Url or a Resource ID (Drawable)
 * @param onClick Action launched on click
 */
@Composable
fun Card(cardStates: CardStates, imageUiModel: CardContent, onClick: () -> Unit, modifier: Modifier = Modifier) {
    MyBrandTheme {
        // The caller's modifier comes first, then the border, then the fixed size, so the border
        // is drawn around the 64dp area; clickable follows the size, so the whole square responds
        // to taps, and the test tag names the content variant.
        Box(
            modifier =
                modifier
                    .getModifierBorder(
                        cardStates = cardStates,
                        borderModifier = Modifier,
                    )
                    .width(CARD_SIZE)
                    .height(CARD_SIZE)
                    .clickable { onClick() }
                    .setTagAndId(
                        when (imageUiModel) {
                            is UrlContent -> "Card.Box.ImageUiModel.Url"
                            is ResourceContent -> "Card.Box.ImageUiModel.ResourceId"
                        },
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            // URL images fill the width with Fit and show the error thumbnail if loading fails;
            // drawable images match the Box and scale with FillWidth.
            when (imageUiModel) {
                is UrlContent ->
                    AsyncImage(
                        model = imageUiModel.url,
                        contentDescription = null,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .setTagAndId("Card.ImageUiModel.Url"),
                        error = painterResource(id = R.drawable.place_holder_background_thumbnail_error),
                        contentScale = ContentScale.Fit,
                    )

                is ResourceContent ->
                    Image(
                        painter = painterResource(imageUiModel.resId),
                        contentScale = ContentScale.FillWidth,
                        contentDescription = null,
                        modifier =
                            Modifier
                                .matchParentSize()
                                .setTagAndId("Card.ImageUiModel.ResourceId"),
                    )
            }
            // Declared after the image, so the check icon is drawn on top of it, centred in the
            // card.
            if (cardStates == SELECTED) {
                Image(
                    painter = painterResource(id = R.drawable.check_stroke),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .align(alignment = Alignment.Center),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}

/**
 * @param imageUiModelList Items to display
 * @param onImageSelected Action launched onImageSelected
 */
@Composable
fun CardsGallery(
    imageUiModelList: SnapshotStateList<CardContent>,
    onImageSelected: (Int) -> Unit,
) {
    MyBrandTheme {
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(Spacing.INLINE_SM),
        ) {
            // The state comes from the list entry at the same index, which is the item being
            // drawn, so the card reflects the latest list contents.
            itemsIndexed(imageUiModelList) { index, imageUiModel ->
                Card(cardStates = imageUiModelList[index].cardStates, imageUiModel = imageUiModel, onClick = {
                    val newList =
                        imageUiModelList.mapIndexed { listIndex, item ->
                            val newStatus =
                                when (listIndex == index) {
                                    // Only the tapped index becomes SELECTED and every other item
                                    // is reset; for three items with index 2 tapped, the result is
                                    // UNSELECTED, UNSELECTED, SELECTED. Tapping an already
                                    // selected card leaves it selected.
                                    true -> SELECTED
                                    else -> UNSELECTED
                                }
                            // Each variant is copied with its own copy call. The new list is built
                            // before clear and addAll replace the contents of the same
                            // SnapshotStateList, so observers of the list see the new states, and
                            // onImageSelected runs only after the list has been updated.
                            when (item) {
                                is ResourceContent -> item.copy(cardStates = newStatus)
                                is UrlContent -> item.copy(cardStates = newStatus)
                            }
                        }
                    imageUiModelList.clear()
                    imageUiModelList.addAll(newList)
                    onImageSelected(index)
                })
            }
        }
    }
}

/**
 * Uses the primary foreground colour for SELECTED; every other state gets the medium line colour
 * plus a clip to the card corner radius, which applies to the content drawn after it. Card always
 * passes a plain Modifier as borderModifier.
 */
private fun Modifier.getModifierBorder(
    cardStates: CardStates,
    borderModifier: Modifier,
): Modifier =
    composed {
        // Appends the chosen border to the receiver chain, so modifiers already on the receiver
        // stay ahead of it.
        this.then(
            when (cardStates) {
                SELECTED -> borderModifier.border(
                    width = SpacingSizes.MEDIUM,
                    color = MyBrandThemeProvider.semanticColors.fgPrimary,
                )

                else ->
                    borderModifier
                        .border(
                            width = SpacingSizes.MEDIUM,
                            color = MyBrandThemeProvider.semanticColors.lineMedium,
                        ).clip(
                            RoundedCornerShape(
                                CornerSize(CornerRadiusTokens.cornerCard),
                            ),
                        )
            },
        )
    }
