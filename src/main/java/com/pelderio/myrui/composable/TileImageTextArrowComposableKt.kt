/*
 * Draws a full-width tappable tile row with a leading image, a column holding a title and an
 * optional body line, and a trailing slot that shows either a right arrow or a small spinner. The
 * caller passes a TileImageTextArrowUiModel for the content, an isLoading flag and an onClick
 * callback. The isLoading flag decides both what the trailing slot shows and whether taps reach
 * onClick. Colors and text styles are read from MyBrandThemeProvider, and each drawn element is
 * passed to setTagAndId with a string built from the model values. Two previews render the loading
 * state and the title-only state.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrstyle.setTagAndId

import unnamed.MyBrandThemeProvider
import androidx.compose.foundation.layout.Spacer
import unnamed.Spacing
import unnamed.TileImageTextArrowUiModel
import unnamed.Weights

/**
 * isLoading defaults to false, so callers that never load get the arrow and a click handler that
 * always calls onClick.
 */
@Composable
fun TileImageTextArrowComposable(
    tileImageTextArrowComposableUiModel: TileImageTextArrowUiModel,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    MyBrandTheme {
        // Children run from start to end and are centered vertically, so the image and the
        // trailing slot stay level with the middle of the text block however many lines it wraps
        // to. The clickable stays enabled while loading, so the row still reacts to a tap, but
        // onClick is called only when isLoading is false.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MyBrandThemeProvider.semanticColors.bgSurface)
                .clickable { if (!isLoading) onClick() }
                .setTagAndId("TileImageTextArrowComposable"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With a null contentDescription, accessibility services skip this image; its tag
            // string includes the image resource id.
            Image(
                painter = painterResource(id = tileImageTextArrowComposableUiModel.imageResId),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = Spacing.INLINE_MD,
                        top = Spacing.STACK_SM,
                        bottom = Spacing.STACK_SM
                    )
                    .setTagAndId("TileImageTextArrowComposable.image.${tileImageTextArrowComposableUiModel.imageResId}"),
            )
            // Keeps a fixed Spacing.INLINE_SM gap between the image and the text column.
            Spacer(modifier = Modifier.width(Spacing.INLINE_SM))
            // As the Row's only weighted child, the column gets all width left after the image,
            // spacer and trailing box, so long text wraps instead of pushing the arrow off the
            // edge.
            Column(
                modifier = Modifier
                    .padding(
                        top = Spacing.STACK_XS,
                        bottom = Spacing.STACK_XS
                    )
                    .weight(Weights.WEIGHT_ONE),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .setTagAndId("TileImageTextArrowComposable.title.${tileImageTextArrowComposableUiModel.titleText}"),
                    text = tileImageTextArrowComposableUiModel.titleText,
                    style = MyBrandThemeProvider.typography.tileSmall2Title,
                    color = MyBrandThemeProvider.semanticColors.textPrimary,
                    textAlign = TextAlign.Start
                )
                // The body line is drawn only when bodyText is neither null nor empty; otherwise
                // the column holds just the title. Its tag string is built from titleText.
                tileImageTextArrowComposableUiModel.bodyText?.let {
                    if (it.isNotEmpty()) {
                        Text(
                            modifier = Modifier
                                .wrapContentWidth()
                                .setTagAndId("TileImageTextArrowComposable.body.${tileImageTextArrowComposableUiModel.titleText}"),
                            text = it,
                            style = MyBrandThemeProvider.typography.tileSmall2Info,
                            color = MyBrandThemeProvider.semanticColors.textSecondary,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
            // The 16.dp padding applies on every side whichever child is shown, so the tile's
            // width and height do not change when loading toggles.
            Box(
                modifier = Modifier
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // While loading, a 16.dp light gray spinner with a 2.dp stroke takes the arrow's
                // place.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(16.dp),
                        color = Color.LightGray,
                        strokeWidth = 2.dp
                    )
                } else {
                    // The arrow has a null contentDescription, so accessibility services skip it.
                    Image(
                        modifier = Modifier
                            .wrapContentWidth()
                            .setTagAndId("TileImageTextArrowComposable.arrow"),
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = null
                    )
                }
            }
        }
    }
}


/**
 * Sets isLoading to true, so this preview shows the spinner instead of the arrow.
 */
@Preview
@Composable
private fun PreviewDisplayTileImageTextArrowComposable() {
    TileImageTextArrowComposable(
        tileImageTextArrowComposableUiModel = TileImageTextArrowUiModel(
            titleText = "title",
            bodyText = "body",
            imageResId = R.drawable.ic_question,
        ),
        isLoading = true,
        onClick = {}
    )
}

/**
 * Passes an empty bodyText and leaves isLoading at its default, giving a title-only tile with the
 * arrow.
 */
@Preview
@Composable
private fun PreviewDisplayTileImageTextArrowComposableOneLine() {
    TileImageTextArrowComposable(
        tileImageTextArrowComposableUiModel = TileImageTextArrowUiModel(
            titleText = "title",
            bodyText = "",
            imageResId = R.drawable.ic_question,
        ),
        onClick = {}
    )
}
