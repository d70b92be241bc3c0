package com.pelderio.myrui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.dacia.mydacia.one.fr.R
import unnamed.MyBrandThemeProvider
import androidx.compose.foundation.shape.CircleShape
import unnamed.Spacing

@Preview
@Composable
fun PreviewStatusIndicatorBullet() {
    StatusIndicatorBullet(
        modifier = Modifier,
        iconStatusType = ImageWithBadgeState.ERROR,
        iconStatusIndicator = IconStatusIndicator.CROSS_MARK
    )
}

/**
 *  Common composable for a status bullet icon used in the UI.
 *
 * @param modifier the modifier to apply to the component
 * @param iconStatusType The type of status that is being displayed; selects the bullet background and mark colors
 * @param iconStatusIndicator determines the mark displayed in the center of the bubble. eg. Check mark, cross mark, etc
 *
 */
@Composable
fun StatusIndicatorBullet(
    modifier: Modifier,
    iconStatusType: ImageWithBadgeState,
    iconStatusIndicator: IconStatusIndicator,
) {
    // Exhaustive without else, so each new indicator needs its own drawable before this compiles.
    val iconSource = when (iconStatusIndicator) {
        IconStatusIndicator.CHECK_MARK -> R.drawable.check_mark
        IconStatusIndicator.CROSS_MARK -> R.drawable.cross_mark
        IconStatusIndicator.EXCLAMATION_MARK -> R.drawable.exclamation_mark
    }

    // The second value tints the mark, not a border. Any state not listed falls back to a light
    // background with the alert mark color.
    val (backgroundColor, status) = when (iconStatusType) {
        ImageWithBadgeState.ERROR -> Pair(MyBrandThemeProvider.componentColors.statusBulletBgAlert, MyBrandThemeProvider.componentColors.statusBulletStrokeAlert)
        ImageWithBadgeState.WARNING -> Pair(MyBrandThemeProvider.componentColors.statusBulletBgWarning, MyBrandThemeProvider.componentColors.statusBulletStrokeWarning)
        ImageWithBadgeState.GOOD -> Pair(MyBrandThemeProvider.componentColors.statusBulletBgGood, MyBrandThemeProvider.componentColors.statusBulletStrokeGood)
        ImageWithBadgeState.SPECIAL -> Pair(MyBrandThemeProvider.componentColors.statusBulletBgSpecial, MyBrandThemeProvider.componentColors.statusBulletStrokeSpecial)
        else -> Pair(MyBrandThemeProvider.semanticColors.bgLight, MyBrandThemeProvider.componentColors.statusBulletStrokeAlert)
    }
    // The caller's modifier comes before size, so a size set by the caller overrides STACK_SM. The
    // circle fills the bullet's bounds.
    Box(
        modifier =
        modifier
            .size(Spacing.STACK_SM)
            .background(
                color = backgroundColor,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription makes the mark decorative, so accessibility services skip it.
        Icon(
            painter = painterResource(iconSource),
            contentDescription = null,
            tint = status,
        )
    }
}
