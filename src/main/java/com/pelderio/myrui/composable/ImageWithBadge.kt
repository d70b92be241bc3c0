/*
 * Draws a tinted icon from a drawable resource and may attach a badge to its corner. A positive
 * badgeNumber takes precedence and shows the count with a spoken description. Otherwise the
 * model's iconState picks a transparent badge holding a StatusIndicatorBullet for WARNING, ERROR,
 * GOOD or SPECIAL, each with its own test tag. Any other state shows the bare icon. The four state
 * branches differ only in the state passed and the tag, and all badged branches share one icon
 * lambda.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex

import com.pelderio.myrstyle.setTagAndId

import unnamed.MyBrandThemeProvider
import unnamed.ColorPalette as Palette
import unnamed.Spacing

/**
 * The count is checked before the state, so badgeNumber 3 with state ERROR shows "3" and no error
 * bullet.
 */
@Composable
fun ImageWithBadge(badgeNumber: Int, modifier: Modifier, imageWithBadgeUiModel: ImageWithBadgeUiModel) {
    // The icon lambda is reused inside every BadgedBox. Its tag ends with the resource id integer,
    // so two icons with different images get different tags.
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = imageWithBadgeUiModel.idRes),
            contentDescription = "Tile image",
            modifier = modifier.setTagAndId("ImageWithBadge.icon." + imageWithBadgeUiModel.idRes),
            tint = MyBrandThemeProvider.semanticColors.fgPrimary
        )
    }

    // Badge drawn above the icon, shifted towards its top-right corner
    val offsetZIndex = Modifier.zIndex(1f).offset(-Spacing.STACK_XXS, Spacing.STACK_XXS)

    // Zero or negative counts fall through to the state checks. For example, badgeNumber 0 with
    // WARNING draws the warning bullet.
    if (badgeNumber > 0) {
        BadgedBox(
            badge = { Badge(modifier = offsetZIndex) { Text(badgeNumber.toString(), modifier = Modifier.semantics { contentDescription = "$badgeNumber new notifications" }) } },
            modifier = modifier.setTagAndId("BadgedBoxNotif")
        ) {
            content()
        }
    } else if (imageWithBadgeUiModel.iconState == ImageWithBadgeState.WARNING) { // TODO : A factoriser
        BadgedBox(
            badge = {
                Badge(modifier = offsetZIndex, containerColor = Palette.TRANSPARENT) {
                    // The bullet gets a fresh Modifier rather than the caller's, so the caller's
                    // size or padding is not applied to it.
                    StatusIndicatorBullet(
                        Modifier,
                        ImageWithBadgeState.WARNING,
                        imageWithBadgeUiModel.iconStatusIndicator,
                    )
                }
            },
            modifier = modifier.setTagAndId("BadgedBox.warning")
        ) {
            content()
        }
    } else if (imageWithBadgeUiModel.iconState == ImageWithBadgeState.ERROR) {
        // Same layout as the warning branch, with the ERROR state and its own tag.
        BadgedBox(
            badge = {
                Badge(modifier = offsetZIndex, containerColor = Palette.TRANSPARENT) {
                    StatusIndicatorBullet(
                        Modifier,
                        ImageWithBadgeState.ERROR,
                        imageWithBadgeUiModel.iconStatusIndicator
                    )
                }
            },
            modifier = modifier.setTagAndId("BadgedBox.error")
        ) {
            content()
        }
    } else if (imageWithBadgeUiModel.iconState == ImageWithBadgeState.GOOD) {
        // Same layout again, with the GOOD state and its tag.
        BadgedBox(
            badge = {
                Badge(modifier = offsetZIndex, containerColor = Palette.TRANSPARENT) {
                    StatusIndicatorBullet(
                        Modifier,
                        ImageWithBadgeState.GOOD,
                        imageWithBadgeUiModel.iconStatusIndicator
                    )
                }
            },
            modifier = modifier.setTagAndId("BadgedBox.good")
        ) {
            content()
        }
    } else if (imageWithBadgeUiModel.iconState == ImageWithBadgeState.SPECIAL) {
        // Same layout again, with the SPECIAL state and its tag.
        BadgedBox(
            badge = {
                Badge(modifier = offsetZIndex, containerColor = Palette.TRANSPARENT) {
                    StatusIndicatorBullet(
                        Modifier,
                        ImageWithBadgeState.SPECIAL,
                        imageWithBadgeUiModel.iconStatusIndicator
                    )
                }
            },
            modifier = modifier.setTagAndId("BadgedBox.special")
        ) {
            content()
        }
    } else {
        // With no badge, the caller's modifier is used as is, without setTagAndId, so no tag is
        // set on this icon.
        Icon(
            painter = painterResource(id = imageWithBadgeUiModel.idRes),
            contentDescription = "Tile image",
            modifier = modifier,
            tint = MyBrandThemeProvider.semanticColors.fgPrimary
        )
    }
}

@Preview
@Composable
fun PreviewImageWithBadge() {
    // The count of 1 is positive, so this preview shows the number badge and never reaches the
    // WARNING bullet.
    ImageWithBadge(1, Modifier, imageWithBadgeUiModel = ImageWithBadgeUiModel(com.dacia.mydacia.one.fr.R.drawable.traffic_cone, ImageWithBadgeState.WARNING))
}
