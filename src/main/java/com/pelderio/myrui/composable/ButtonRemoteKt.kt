/*
 * Draws a fixed-size clickable tile whose content depends only on its parameters. In the normal
 * state it stacks an icon or Lottie animation, a one-line title, a subtitle line and a bottom bar.
 * While loading, it replaces all of that with a text and a spinner. ButtonRemote handles layout,
 * dimming and click gating, and hands the choice between a static icon and an animation to
 * ButtonRemoteIcon. No state is kept here: callers switch states by recomposing with new flags,
 * and the previews at the end render three such combinations.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.setTagAndId
import unnamed.AlphaLevels
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.myBrandComponentTypography

/**
 * The tile's footprint is fixed at 130 by 177 dp whatever the text length, so title and subtitle
 * are cut to one line with an ellipsis.
 */
internal val ButtonWidth = 130.dp
internal val ButtonHeight = 177.dp
private val LoaderSize = 36.dp
/**
 * Icon and animation share one 72 by 36 dp box, so swapping between them does not shift the text
 * below.
 */
private val IconHeight = 36.dp
private val IconWidth = 72.dp
private val LoadingTextBottomPadding = 12.dp
private val LoaderStrokeWidth = 3.dp
/**
 * The colored bar itself is 98 by 8 dp; any padding applied to it lies outside this size.
 */
private val GradientBarWidth = 98.dp
private val GradientBarHeight = 8.dp

@Composable
fun ButtonRemote(
    idTesting: String? = null,
    title: String,
    subtitle: String,
    loadingText: String = "",
    iconId: Int? = null,
    animationId: Int? = null,
    isLoading: Boolean = false,
    isAnimated: Boolean = false,
    showSubtitle: Boolean = false,
    isStatusBarActive: Boolean = false,
    isDisabled: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // With isDisabled false the alpha is 1f and the tile draws at full opacity. With true,
    // AlphaLevels.DISABLE is applied to the whole tile, children and click ripple included.
    val alphaValue = if (isDisabled) AlphaLevels.DISABLE else 1f
    // clickable sits before padding, so the whole tile including its side padding is tappable. It
    // stays enabled in every state, so a tap still shows a ripple while loading or disabled and
    // only the callback is suppressed. With idTesting null, the tags built below read as
    // "ButtonRemote.null" and similar.
    Column(
        modifier = Modifier
            .width(ButtonWidth)
            .height(ButtonHeight)
            .fillMaxHeight()
            .background(
                color = MyBrandThemeProvider.semanticColors.bgSurface,
                shape = RectangleShape,
            )
            .alpha(alpha = alphaValue)
            .clickable {
                // Clicks are ignored while loading or disabled
                if (!isLoading && !isDisabled) {
                    // A null onClick makes a tap do nothing beyond the ripple.
                    onClick?.invoke()
                }
            }
            .padding(horizontal = Spacing.INLINE_XS)
            .setTagAndId("ButtonRemote.$idTesting"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // isLoading swaps the content instead of overlaying it, so icon, title and bar disappear
        // while the spinner shows.
        if (!isLoading) {
            ButtonRemoteIcon(
                idTesting = idTesting,
                iconId = iconId,
                animationId = animationId,
                isActivated = isAnimated,
            )
            Text(
                modifier = Modifier
                    .padding(top = Spacing.INLINE_SM)
                    .setTagAndId("ButtonRemote.text.$idTesting"),
                text = title,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = myBrandComponentTypography.btRemote2Label,
                color = MyBrandThemeProvider.componentColors.btRemoteTitle,
            )
            // With showSubtitle false the text is empty, but the Text is still laid out, so its
            // line height stays reserved and the bar does not move.
            Text(
                modifier = Modifier
                    .padding(top = Spacing.STACK_XXS)
                    .alpha(0f)
                    .setTagAndId("ButtonRemote.subtitle.$idTesting"),
                text = if (showSubtitle) subtitle else "",
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = myBrandComponentTypography.btRemote2Info,
                color = MyBrandThemeProvider.semanticColors.textSecondary,
            )
            // The inactive case repeats one color, giving a flat bar. The active case fades left
            // to right from the start color to the end color.
            val colors =
                if (isStatusBarActive) listOf(
                    MyBrandThemeProvider.semanticColors.gradientActiveStart,
                    MyBrandThemeProvider.semanticColors.gradientActiveEnd,
                )
                else listOf(
                    MyBrandThemeProvider.semanticColors.bgLightOnSurface,
                    MyBrandThemeProvider.semanticColors.bgLightOnSurface,
                )
            // The weighted spacer absorbs all leftover height, pushing the bar to the bottom and
            // the items above it to the top. The Center arrangement therefore only takes effect in
            // the loading branch.
            Spacer(modifier = Modifier.weight(1f))
            // The background comes after the padding, so only the 98 by 8 dp area is colored and
            // the padding stays transparent.
            Box(
                modifier = Modifier
                    .padding(top = Spacing.STACK_SM, bottom = Spacing.STACK_SM)
                    .padding(horizontal = Spacing.INLINE_XS)
                    .background(
                        brush = Brush.horizontalGradient(colors = colors),
                        shape = RectangleShape
                    )
                    .size(
                        width = GradientBarWidth,
                        height = GradientBarHeight,
                    )
            )
        }
        else {
            // No maxLines is set here, so a long loading text can wrap; it keeps a 12 dp gap above
            // the spinner.
            Text(
                modifier = Modifier
                    .padding(bottom = LoadingTextBottomPadding)
                    .setTagAndId("ButtonRemote.loadingText.$idTesting"),
                text = loadingText,
                textAlign = TextAlign.Center,
                style = myBrandComponentTypography.btRemote2Text,
                color = MyBrandThemeProvider.componentColors.btRemoteTitle,
            )
            CircularProgressIndicator(
                modifier = Modifier
                    .size(LoaderSize)
                    .setTagAndId("ButtonRemote.loader.$idTesting"),
                color = MyBrandThemeProvider.semanticColors.accentSuccess,
                strokeWidth = LoaderStrokeWidth,
            )
        }
    }
}

@Composable
private fun ButtonRemoteIcon(
    idTesting: String? = null,
    iconId: Int? = null,
    animationId: Int? = null,
    isActivated: Boolean = false,
) {
    // One modifier is shared so the icon and the animation get the same size and top margin.
    val modifier = Modifier
        .padding(top = Spacing.STACK_MD)
        .width(IconWidth)
        .height(IconHeight)
    // A static icon is shown only while not activated; otherwise the animation is used
    if (iconId != null && !isActivated) {
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = modifier
                .setTagAndId("ButtonRemote.icon.$idTesting"),
            tint = MyBrandThemeProvider.semanticColors.fgPrimary,
        )
    } else if (animationId != null) {
        // Reached when there is no icon or the tile is activated. If animationId is also null, the
        // empty else below runs, nothing is drawn, and the 36 dp icon slot collapses.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(animationId)
        )
        // isPlaying follows isActivated, so the animation loops forever only while activated and
        // otherwise holds its current progress.
        val lottieAnimation by animateLottieCompositionAsState(
            composition = composition,
            isPlaying = isActivated,
            iterations = LottieConstants.IterateForever,
        )
        // Passing progress as a lambda lets the current frame value be read when drawing.
        LottieAnimation(
            composition = composition,
            progress = { lottieAnimation },
            modifier = modifier,
        )
    } else {
    }
}

/**
 * The long title shows the one-line ellipsis in the animated state.
 */
@Preview
@Composable
private fun PreviewButtonRemoteAnimated() {
    ButtonRemote(
        title = "Climatisationsuperlongue",
        subtitle = "verrouillées",
        animationId = R.raw.ice_clim,
        isAnimated = true
    )
}

@Preview
@Composable
private fun PreviewButtonRemoteDeactivated() {
    ButtonRemote(
        title = "Portes",
        subtitle = "verrouillées",
        animationId = R.raw.lock,
    )
}

@Preview
@Composable
private fun PreviewButtonRemoteLoading() {
    // isLoading is true, so only the loading text and spinner render and animationId is never
    // used.
    ButtonRemote(
        title = "Portes",
        subtitle = "verrouillées",
        loadingText = "exécution en cours",
        animationId = R.drawable.ic_air_planner,
        isLoading = true,
    )
}
