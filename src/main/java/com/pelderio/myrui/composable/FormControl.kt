/*
 * Draws a stepper that shows an integer followed by a suffix, between a decrease button and an
 * increase button, with content from the caller stacked above it. Each press moves a locally held
 * value by one, keeps it within the given minimum and maximum, and passes the result to the
 * callback. The local value restarts from the caller's content whenever that argument changes, so
 * a caller that stores the reported value and passes it back keeps both in step. A preview renders
 * one instance with sample numbers.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.pelderio.myrstyle.setTagAndId

import kotlin.math.max
import kotlin.math.min

import unnamed.DimensionTokens
import com.pelderio.myrstyle.MyBrandTheme
import unnamed.MyBrandThemeProvider
import unnamed.Spacing

/**
 * contentMin is expected not to exceed contentMax. A content outside that range is shown as given,
 * and a press limits only the new value, e.g. content 35 with a max of 30 becomes 34 after one
 * decrease.
 */
@Composable
fun Controls(
    content: Int,
    contentMax: Int,
    contentMin: Int,
    symbol: String,
    upperSection: @Composable () -> Unit,
    onContentValueChanged: (Int) -> Unit
) {
    // The state is seeded from content and seeded again whenever the caller passes a new content,
    // since remember is keyed on it.
    val contentValue = remember(content) { mutableStateOf(content) }
    // Stacks upperSection above the stepper row, centred horizontally, with small vertical spacing
    // between them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .setTagAndId("Controls"),
        verticalArrangement = Arrangement.spacedBy(Spacing.STACK_SM),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        upperSection()
        // The row centres its three children as a group with wide gaps between them, and aligns
        // them vertically on their centres.
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(Spacing.INLINE_SM, Spacing.STACK_SM),
            Arrangement.spacedBy(Spacing.INLINE_LG, Alignment.CenterHorizontally),
            Alignment.CenterVertically,
        ) {
            // Decreases by one but never below contentMin. The callback still fires at the bound,
            // e.g. at 10 with a min of 10 the value stays 10 and 10 is reported again.
            IconButton(
                onClick = {
                    contentValue.value= max(contentValue.value - 1, contentMin)
                    onContentValueChanged(contentValue.value)
                },
                modifier = Modifier
                    .setTagAndId("CustomSnackBar.less")
                    .wrapContentSize()
                    .clip(RoundedCornerShape(DimensionTokens.MEDIUM))
                    .background(MyBrandThemeProvider.componentColors.buttonBgPrimary),
                content = {
                    MyRuiIcon(
                        modifier = Modifier.wrapContentSize(),
                        icon = IconFactory.icon("GenericSubtract"),
                        tint = Color.White
                    )
                }
            )
            // The fixed width keeps the buttons from moving as the number of digits changes. A
            // value too long for that width stays on one line and ends in an ellipsis.
            Text(
                text = "${contentValue.value}$symbol",
                modifier = Modifier.width(Spacing.INLINE_XXXXXL).wrapContentHeight(),
                color = MyBrandThemeProvider.semanticColors.textPrimary,
                style = MyBrandThemeProvider.semanticTypography.t2.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Mirrors the decrease button as min(value + 1, contentMax), so with a max of 30 a
            // press at 30 reports 30 again.
            IconButton(
                onClick = {
                    contentValue.value= min(contentValue.value + 1, contentMax)
                    onContentValueChanged(contentValue.value)
                },
                modifier = Modifier
                    .setTagAndId("CustomSnackBar.more")
                    .wrapContentSize()
                    .clip(RoundedCornerShape(DimensionTokens.MEDIUM))
                    .background(MyBrandThemeProvider.componentColors.buttonBgPrimary),
                content = {
                    MyRuiIcon(
                        modifier = Modifier.wrapContentSize(),
                        icon = IconFactory.icon("GenericAdd"),
                        tint = Color.White
                    )
                }
            )
        }
    }
}

@Preview
@Composable
fun ControlsPreview(){
    Row (modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(Color.White))
    {
        // Shows "22°C". Increase presses step it up to 30 and decrease presses down to 10. The
        // callback discards the values, but the local state still updates the display.
        Controls(
            content = 22,
            contentMax = 30,
            contentMin = 10,
            symbol = "°C",
            upperSection = {},
            onContentValueChanged = {},
        )
    }
}
