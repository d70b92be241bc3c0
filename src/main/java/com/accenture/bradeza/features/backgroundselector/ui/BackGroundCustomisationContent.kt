/*
 * Builds the padded screen content for choosing a background: the selected asset's main image is
 * drawn behind a phone frame, the vehicle image sits at the frame's bottom, and a thumbnail
 * gallery sits below the frame. The asset list is picked by whether the system is in dark theme. A
 * shared selection index links the parts: the gallery writes it, and on recomposition the
 * background image and the card states read it.
 */
package com.accenture.bradeza.features.backgroundselector.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.composable.CardContent
import com.pelderio.myrui.composable.CardStates
import com.pelderio.myrui.composable.CardsGallery
import unnamed.AssetsUiModel
import unnamed.BackGroundSelectionUiModel
import unnamed.MyBrandThemeProvider
import unnamed.Spacing

/**
 * Returns a lambda instead of composing directly, so the caller supplies the padding later;
 * selectedCardIndex is read during composition and written by the gallery.
 */
internal fun backGroundCustomisationContent(
    selectedCardIndex: MutableState<Int>,
    backGroundCustomisationUi: BackGroundSelectionUiModel,
): @Composable (PaddingValues) -> Unit = { values ->
    val listAssets: (Boolean) -> List<AssetsUiModel> = { isDarkTheme ->
        if (isDarkTheme) {
            // Chosen on every call, so each read follows the theme flag passed in by the caller.
            backGroundCustomisationUi.darkModeAssetsList
        } else {
            backGroundCustomisationUi.lightModeAssetsList
        }
    }
    val listThumbnails = remember(listAssets, selectedCardIndex) {
        { isDarkTheme: Boolean ->
            listAssets(isDarkTheme)
                .ifEmpty { emptyList() }
                .mapIndexed { index, asset ->
                    CardContent.Url(
                        asset.thumbnailUrl,
                        if (index == selectedCardIndex.value) CardStates.SELECTED else CardStates.UNSELECTED,
                    )
                }
        }
    }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .background(MyBrandThemeProvider.semanticColors.bgDefault),
    ) {
        // Every child except the gallery's start edge anchors to the phone frame, which itself
        // anchors to the parent's top and sides.
        val (phoneImage, backgroundImage, vehicleImage, cardsGallery) = createRefs()
        // The background is laid out behind the phone frame, with rounded top corners only
        val modifierBackgroundImage = Modifier
            .constrainAs(backgroundImage) {
                top.linkTo(phoneImage.top)
                start.linkTo(phoneImage.start)
                end.linkTo(phoneImage.end)
            }
            .clip(RoundedCornerShape(topStart = Spacing.INLINE_MD, topEnd = Spacing.INLINE_MD))
        // Loads the main asset of the selected card, e.g. index 2 in dark theme loads
        // darkModeAssetsList[2].mainAssetsUrl; the index must be inside that list's bounds.
        AsyncImage(
            model = if (listAssets(isSystemInDarkTheme()).isNotEmpty()) {
                listAssets(isSystemInDarkTheme())[selectedCardIndex.value].mainAssetsUrl
            } else {
                ""
            },
            contentDescription = "backgroundImage",
            modifier = modifierBackgroundImage,
            error = painterResource(
                if (listAssets(isSystemInDarkTheme()).isNotEmpty()) {
                    // A non-empty list means a real URL failed to load, so the error placeholder
                    // is shown; with an empty list the header drawable is shown instead.
                    R.drawable.place_holder_background_error
                } else {
                    R.drawable.header_dashboard
                },
            ),
        )
        // Drawn after the background, so the frame sits on top of it.
        Image(
            painter = painterResource(2131231374),
            contentDescription = "phoneImage",
            modifier = Modifier.constrainAs(phoneImage) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )
        // Uses the same drawable while loading and on failure, and is fitted into the fixed
        // VEHICLE_IMAGE_HEIGHT at the bottom of the frame.
        AsyncImage(
            model = backGroundCustomisationUi.vehicleUrl,
            contentDescription = "vehicleImage",
            placeholder = painterResource(2131232797),
            error = painterResource(2131232797),
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .constrainAs(vehicleImage) {
                    bottom.linkTo(phoneImage.bottom)
                    start.linkTo(phoneImage.start)
                    end.linkTo(phoneImage.end)
                }
                .size(width = 0.dp, height = BackgroundSelectionDialogFragment.VEHICLE_IMAGE_HEIGHT),
        )
        // Placed directly under the frame and aligned to the parent's start edge, not centered.
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier.constrainAs(cardsGallery) {
                top.linkTo(phoneImage.bottom)
                start.linkTo(parent.start)
            },
        ) {
            // Falls back to a single selected default card when no thumbnails are available
            val cards: SnapshotStateList<CardContent> = if (listThumbnails(isSystemInDarkTheme()).isNotEmpty()) {
                // Rebuilt on each composition, so only the card at selectedCardIndex is marked
                // SELECTED and the rest are UNSELECTED.
                listThumbnails(isSystemInDarkTheme()).toMutableStateList()
            } else {
                listOf(CardContent.ResourceId(2131231366, CardStates.SELECTED)).toMutableStateList()
            }
            // Tapping a card stores its index; e.g. tapping index 1 loads asset 1 as the
            // background on the next recomposition.
            CardsGallery(cards) { index ->
                selectedCardIndex.value = index
            }
        }
    }
}
