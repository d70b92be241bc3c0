/*
 * Draws a small circular close control: the caller's modifier is extended with a tag, a fixed
 * size, click handling and a circular light background, and the close icon is centred inside.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.setTagAndId

import unnamed.MyBrandThemeProvider
import unnamed.Spacing

@Composable
fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, so anything it sets is applied outside these settings.
    // Since nothing clips the box, the clickable area is the full square, and only the background
    // is circular.
    Box(
        modifier =
            modifier
                .setTagAndId("CloseButton")
                .size(Spacing.STACK_MD)
                .clickable {
                    onClick()
                }
                .background(
                    MyBrandThemeProvider.semanticColors.bgLight,
                    shape = CircleShape,
                ),
        contentAlignment = Alignment.Center,
    ) {
        // The tint from the theme's line colour replaces the drawable's own colours.
        Icon(
            painter = painterResource(id = R.drawable.close),
            contentDescription = null,
            tint = MyBrandThemeProvider.semanticColors.lineDark,
        )
    }
}
