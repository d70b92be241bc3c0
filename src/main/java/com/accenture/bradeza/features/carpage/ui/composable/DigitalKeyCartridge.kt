/*
 * Renders a rounded card with a digital key's status: a key icon, a label, and a state text. The
 * state text shows the active wording in the success colour only when both carInRange and
 * hasBluetooth are true, and otherwise shows the inactive wording in the alert colour. In the
 * inactive case the label and an arrow toggle a local expanded flag, and while the card is
 * expanded an HTML description below the row explains why the key is inactive. Both MutableState
 * parameters are read during composition, so changing them recomposes the card.
 */
package com.accenture.bradeza.features.carpage.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.setTagAndId
import com.pelderio.myrui.composable.HtmlText

import unnamed.DimensionTokens
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.myBrandSemanticTypography

@Composable
fun DigitalKeyCartridge(
    labelText: String,
    stateActiveText: String,
    stateInactiveText: String,
    carInRange: MutableState<Boolean>,
    hasBluetooth: MutableState<Boolean>,
    descriptionTextNotInRange: String = "",
    descriptionTextNoBluetooth: String = "",
    onDescriptionClick: () -> Unit
) {
    // The card starts collapsed. The flag is not reset when the key becomes active, so if a
    // condition later fails again, the card reappears in whatever state it was last left.
    var isExpanded by remember { mutableStateOf(false) }
    ConstraintLayout(
        modifier = setTagAndId(
            Modifier
                .fillMaxWidth()
                .background(
                    MyBrandThemeProvider.componentColors.cartbridgeBgOnSurface,
                    RoundedCornerShape(DimensionTokens.EXTRA_LARGE)
                )
                .padding(Spacing.INLINE_SM),
            "DigitalKeyCartridge"
        )
    ) {
        // All five references are created, but iconArrow and description are constrained only when
        // their conditional composables are emitted.
        val (icon, label, iconArrow, state, description) = createRefs()
        Icon(
            painter = painterResource(id = R.drawable.key),
            contentDescription = null,
            modifier = setTagAndId(
                Modifier.constrainAs(icon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                "DigitalKeyCartridge.iconKey"
            ),
            tint = MyBrandThemeProvider.semanticColors.fgPrimary
        )
        Text(
            text = labelText,
            modifier = setTagAndId(
                Modifier
                    .constrainAs(label) {
                        centerVerticallyTo(icon)
                        // The label sits just after the key icon, centred vertically on it, so the
                        // icon sets the height of the row.
                        start.linkTo(icon.end, Spacing.INLINE_SM)
                    },
                "DigitalKeyCartridge.text"
            ).then(
                if (!carInRange.value || !hasBluetooth.value) {
                    // The toggle is attached only while inactive; when both conditions hold, the
                    // label is plain, non-interactive text.
                    Modifier.noRippleClickable { isExpanded = !isExpanded }
                } else {
                    Modifier
                }
            ),
            color = MyBrandThemeProvider.semanticColors.textSecondary,
            style = myBrandSemanticTypography.body3
        )
        if (!carInRange.value || !hasBluetooth.value) {
            Icon(
                painter = painterResource(id = R.drawable.arrow),
                contentDescription = null,
                modifier = setTagAndId(
                    Modifier
                        .constrainAs(iconArrow) {
                            // The arrow follows the label on the same row, so tapping either the
                            // label or the arrow flips the same flag.
                            centerVerticallyTo(label)
                            start.linkTo(label.end, Spacing.INLINE_XS)
                        }
                        // Arrow is flipped vertically while collapsed
                        .scale(1f, if (isExpanded) 1f else -1f),
                    "DigitalKeyCartridge.iconArrow"
                ).then(
                    if (!carInRange.value || !hasBluetooth.value) {
                        Modifier.noRippleClickable { isExpanded = !isExpanded }
                    } else {
                        Modifier
                    }
                ),
                tint = MyBrandThemeProvider.semanticColors.fgPrimary
            )
        }
        // The state text is pinned to the card's end edge on the label's row. It uses the same
        // both-true check as the colour below, so the wording and colour always agree.
        Text(
            text = if (carInRange.value && hasBluetooth.value) stateActiveText else stateInactiveText,
            modifier = setTagAndId(
                Modifier.constrainAs(state) {
                    centerVerticallyTo(label)
                    end.linkTo(parent.end)
                },
                "DigitalKeyCartridge.state"
            ),
            color = if (carInRange.value && hasBluetooth.value) {
                MyBrandThemeProvider.semanticColors.accentSuccess
            } else {
                MyBrandThemeProvider.semanticColors.accentAlert
            },
            style = myBrandSemanticTypography.body3.copy(fontWeight = FontWeight.Bold)
        )

        // The description needs both an inactive state and an expanded flag, so collapsing the
        // card or reactivating the key removes it from the layout.
        if ((!carInRange.value || !hasBluetooth.value) && isExpanded) {
            HtmlText(
                text = when {
                    // Missing Bluetooth is checked first. For example, with hasBluetooth=false and
                    // carInRange=false, the no-Bluetooth text is shown.
                    !hasBluetooth.value -> descriptionTextNoBluetooth
                    !carInRange.value -> descriptionTextNotInRange
                    else -> ""
                },
                modifier = setTagAndId(
                    Modifier.constrainAs(description) {
                        centerHorizontallyTo(parent)
                        // The description hangs below the key icon with STACK_SM spacing, and its
                        // bottom is tied to the parent so the card grows to fit it.
                        top.linkTo(icon.bottom, Spacing.STACK_SM)
                        bottom.linkTo(parent.bottom)
                    },
                    "DigitalKeyCartridge.description"
                ).then(
                    if (!hasBluetooth.value) {
                        // Only the no-Bluetooth description forwards taps to onDescriptionClick.
                        // This uses the default clickable, so it shows a ripple, unlike the
                        // toggles.
                        Modifier.clickable {
                            onDescriptionClick()
                        }
                    } else {
                        Modifier
                    }
                ),
                color = MyBrandThemeProvider.semanticColors.textSecondary,
                style = myBrandSemanticTypography.body3
            )
        }
    }
}

// Clickable without a ripple indication
private fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    composed {
        // Inside composed, remember gives each modified element its own interaction source that
        // persists across recompositions, and a null indication suppresses the ripple.
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        )
    }
