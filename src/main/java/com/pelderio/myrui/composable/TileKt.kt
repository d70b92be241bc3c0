/*
 * Renders a full-width clickable tile with an icon and optional badge, a title and a subtitle,
 * followed by previews of its variants. Tile nests an outer Box, which carries spacing, test tags
 * and the disabled fade, around a Surface painted with a horizontal card gradient and covered by a
 * shimmer placeholder until isVisible turns true. Inside the Surface, a ConstraintLayout pins
 * ImageWithBadge to the start and gives a title and subtitle column the remaining width. The
 * preview functions call Tile with fixed sample values for the disabled, warning, error and plain
 * icon states.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.pelderio.myrstyle.setTagAndId
import com.dacia.mydacia.one.fr.R
import unnamed.AlphaLevels
import unnamed.myBrandComponentTypography as MyBrandComponentTypography
import unnamed.MyBrandThemeProvider
import unnamed.Spacing

/**
 * Because isVisible defaults to false, a caller that omits it gets the shimmer instead of the
 * gradient, while badgeNumber defaults to 0 and is passed as is to ImageWithBadge.
 */
@Composable
fun Tile(
    idTesting: String? = null,
    icon: ImageWithBadgeUiModel,
    title: String,
    subtitle: AnnotatedString,
    badgeNumber: Int = 0,
    isVisible: Boolean = false,
    isDisabled: Boolean = false,
    onTileClick: () -> Unit = {}
) {
    // Shimmer placeholder shown on the surface until the tile becomes visible
    val placeholderModifier = Modifier
        .placeholder(
            visible = !isVisible,
            highlight = PlaceholderHighlight.shimmer(),
            color = MyBrandThemeProvider.semanticColors.bgShimmer
        )
    // The fade sits on the outer Box, so the gradient, icon and both texts are all dimmed
    // together.
    val tileModifier = if (isDisabled) {
        Modifier.alpha(AlphaLevels.DISABLE)
    } else {
        // A placeholder with visible set to false draws nothing, so an enabled tile keeps full
        // opacity.
        Modifier.placeholder(visible = false)
    }
    // Padding is applied outside the Surface, so the gradient is inset by INLINE_SM on each side
    // and leaves STACK_XS below to separate stacked tiles.
    Box(
        modifier = tileModifier
            .padding(
                start = Spacing.INLINE_SM,
                end = Spacing.INLINE_SM,
                bottom = Spacing.STACK_XS
            )
            .fillMaxWidth()
            .setTagAndId("Tile.$idTesting")
    ) {
        // The placeholder comes before the background in the chain, so the shimmer hides the
        // gradient while loading. The transparent color and rectangular shape leave the gradient
        // as the only fill.
        Surface(
            onClick = onTileClick,
            modifier = placeholderModifier
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            MyBrandThemeProvider.semanticColors.gradientCardStart,
                            MyBrandThemeProvider.semanticColors.gradientCardEnd
                        )
                    )
                ),
            color = Color.Transparent,
            shape = RectangleShape
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Spacing.INLINE_SM,
                        vertical = Spacing.STACK_SM
                    )
            ) {
                val (tileImage, tileSeparator, tileTitle) = createRefs()

                ImageWithBadge(
                    badgeNumber,
                    Modifier.constrainAs(tileImage) {
                        // Linking both top and bottom to the parent centres the icon vertically,
                        // and the start link offsets it by INLINE_XXS.
                        start.linkTo(parent.start, Spacing.INLINE_XXS)
                        top.linkTo(parent.top,)
                        bottom.linkTo(parent.bottom,)
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    },
                    icon
                )

                Column(
                    modifier = Modifier
                        .constrainAs(tileTitle) {
                            // With fillToConstraints the column spans exactly from the icon's end
                            // plus INLINE_SM to the parent's end, so long text wraps instead of
                            // running under the icon. Because of the padding below, the text
                            // starts a further INLINE_SM in.
                            start.linkTo(tileImage.end, Spacing.INLINE_SM)
                            top.linkTo(parent.top,)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                            height = Dimension.preferredWrapContent
                            centerVerticallyTo(tileSeparator)
                        }
                        .padding(start = Spacing.INLINE_SM, top = Spacing.STACK_XS, bottom = Spacing.STACK_XS,)
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.setTagAndId("Tile.title.$idTesting"),
                        textAlign = TextAlign.Left,
                        style = MyBrandComponentTypography.tileBig2Title,
                        color = MyBrandThemeProvider.semanticColors.textPrimary
                    )
                    // The padded Spacer adds a STACK_XXS gap between title and subtitle.
                    Spacer(Modifier.padding(bottom = Spacing.STACK_XXS))
                    Text(
                        text = subtitle,
                        modifier = Modifier.setTagAndId("Tile.subtitle.$idTesting"),
                        textAlign = TextAlign.Left,
                        style = MyBrandComponentTypography.tileBig2Info,
                        color = MyBrandThemeProvider.semanticColors.textSecondary
                    )
                }
            }
        }
    }
}

@ExperimentalComposeUiApi
@Preview
@Composable
fun PreviewTile() {
    // Shows a faded tile with a badge of 3, and isVisible true removes the shimmer.
    Tile(
        idTesting = "",
        icon = ImageWithBadgeUiModel(R.drawable.ic_air_planner),
        title = "Title",
        subtitle = AnnotatedString("Subtitle"),
        badgeNumber = 3,
        isVisible = true,
        isDisabled = true
    )
}

@ExperimentalComposeUiApi
@Preview
@Composable
fun PreviewTileWarning() {
    // Shows the warning icon state with an exclamation mark indicator and no numbered badge.
    Tile(
        idTesting = "",
        icon = ImageWithBadgeUiModel(
            R.drawable.ic_air_planner,
            ImageWithBadgeState.WARNING,
            IconStatusIndicator.EXCLAMATION_MARK
        ),
        title = "Title",
        subtitle = AnnotatedString("Subtitle"),
        isVisible = true
    )
}

@ExperimentalComposeUiApi
@Preview
@Composable
fun PreviewTileWithBadgeError() {
    // Shows the same layout as the warning preview, but with the error icon state.
    Tile(
        idTesting = "",
        icon = ImageWithBadgeUiModel(
            R.drawable.ic_air_planner,
            ImageWithBadgeState.ERROR,
            IconStatusIndicator.EXCLAMATION_MARK
        ),
        title = "Title",
        subtitle = AnnotatedString("Subtitle"),
        isVisible = true
    )
}

@ExperimentalComposeUiApi
@Preview
@Composable
fun PreviewTileWithoutBadge() {
    // Shows the icon built from the drawable alone, with no state or indicator passed.
    Tile(
        idTesting = "",
        icon = ImageWithBadgeUiModel(
            R.drawable.ic_air_planner
        ),
        title = "Title",
        subtitle = AnnotatedString("Subtitle"),
        isVisible = true
    )
}
