/*
 * Shows a full-screen loading state: a column fills all available space with the default
 * background colour and centres a light-grey spinner both ways. Since it takes no arguments, it
 * also serves directly as its own preview.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelderio.myrstyle.setTagAndId

import unnamed.MyBrandThemeProvider
import unnamed.Spacing

@Preview
@Composable
fun CircularProgressIndicatorLoader() {
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .background(MyBrandThemeProvider.semanticColors.bgDefault)
            .setTagAndId("CircularProgressIndicatorLoader"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no progress value passed, the indicator spins indefinitely. Its size comes from a
        // spacing token, while the stroke width is a fixed 5 dp.
        CircularProgressIndicator(
            modifier = Modifier.size(Spacing.STACK_LG),
            color = Color.LightGray,
            strokeWidth = 5.dp,
        )
    }
}
