/*
 * Draws a car page toolbar with a garage icon on the left and an optional centered title, styled
 * by whether the scroll offset is exactly zero. At the page top the background is transparent, and
 * unless isOrder is set, the icon gets a dark translucent chip and the icon and title use reversed
 * colors. Icon taps reach onGarageClick only when isClickable is true.
 */
package com.accenture.bradeza.features.carpage.ui.composable

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.setTagAndId
import unnamed.AlphaLevels
import unnamed.ColorPalette
import unnamed.DimensionTokens
import unnamed.MyBrandThemeProvider
import unnamed.Spacing

@Composable
internal fun CarPageToolbar(
    vehicleModelLabel: String,
    scrollOffset: Int,
    onGarageClick: () -> Unit,
    isVisible: Boolean = false,
    isClickable: Boolean = true,
    isOrder: Boolean = false
) {
    // Target alpha is 0 at offset 0 and 1 otherwise, so offsets 1 and 500 give the same target;
    // the 250 ms linear fade runs only when the offset crosses zero.
    val animatedToolbarColor: Color by animateColorAsState(
        targetValue = MyBrandThemeProvider.semanticColors.bgDefault.copy(alpha = if (isPageTop(scrollOffset)) 0f else 1f),
        animationSpec = tween(250, easing = LinearEasing),
        label = "toolbar animated color"
    )
    // zIndex(1f) draws the toolbar above siblings with a lower z-index in the same parent.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .zIndex(1f)
            .background(color = animatedToolbarColor)
            .setTagAndId("CarPageToolbar")
    ) {
        val (buttonGarage, title) = createRefs()
        Icon(
            painter = painterResource(id = R.drawable.left_icon),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(buttonGarage) {
                    start.linkTo(parent.start, Spacing.INLINE_MD)
                    top.linkTo(parent.top, Spacing.STACK_XL)
                    // The icon's top and bottom margins set the toolbar height, since the title
                    // only aligns to the icon.
                    bottom.linkTo(parent.bottom, Spacing.STACK_SM)
                }
                .background(
                    color = if (isPageTop(scrollOffset) && !isOrder) {
                        // This chip appears under the same condition that switches the tint and
                        // title to reversed colors.
                        ColorPalette.BLACK.copy(alpha = AlphaLevels.TRANSPARENT_BG)
                    } else {
                        ColorPalette.TRANSPARENT
                    },
                    shape = RoundedCornerShape(DimensionTokens.MEDIUM),
                )
                .padding(6.dp)
                .clickable { if (isClickable) onGarageClick() }
                .setTagAndId("CarPageToolbar.icon"),
            tint = if (isPageTop(scrollOffset) && !isOrder) {
                MyBrandThemeProvider.semanticColors.fgPrimaryReversedUni
            } else {
                MyBrandThemeProvider.semanticColors.fgPrimary
            }
        )
        // An empty string keeps the Text in the layout, so its constraints still resolve when the
        // title is hidden.
        Text(
            text = if (isVisible) vehicleModelLabel else "",
            style = MyBrandThemeProvider.typography.headerTitle.copy(
                color = if (isPageTop(scrollOffset) && !isOrder) {
                    MyBrandThemeProvider.semanticColors.textPrimaryReversedUni
                } else {
                    MyBrandThemeProvider.semanticColors.textPrimary
                },
            ),
            modifier = Modifier
                .constrainAs(title) {
                    centerHorizontallyTo(parent)
                    // Linking to both icon edges centers the title vertically on the icon.
                    top.linkTo(buttonGarage.top)
                    bottom.linkTo(buttonGarage.bottom)
                }
        )
    }
}

@Preview
@Composable
internal fun PreviewCarPageToolbar() {
    // Offset 0 and the default isVisible render the top-of-page state with no title.
    CarPageToolbar(
        vehicleModelLabel = "Captur",
        scrollOffset = 0,
        onGarageClick = {}
    )
}

/**
 * Only exactly zero counts as top; any other value, negative included, counts as scrolled.
 */
private fun isPageTop(scrollOffset: Int) = scrollOffset == 0
