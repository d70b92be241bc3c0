/*
 * Renders a full-width rounded pill that pairs a label with a bold value, both centred and in the
 * primary text colour. Nothing is emitted unless isVisible is true. The preview shows it with
 * sample values.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.pelderio.myrstyle.setTagAndId

import unnamed.DimensionTokens
import unnamed.MyBrandThemeProvider
import unnamed.MyBrandTypographyProvider as MyBrandTypography
import unnamed.Spacing

@Composable
fun Cartridge(
    text: String,
    value: String,
    isVisible: Boolean = false,
) {
    // Because isVisible defaults to false, callers must pass true to see anything. When it is
    // false, no space is reserved in the layout.
    if (isVisible) {
        // Clipping before the background cuts the fill to the rounded shape, and padding after it
        // keeps the inset inside the coloured area. The height is fixed, so the content must fit
        // within it.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(Spacing.STACK_XXXL)
                    .clip(RoundedCornerShape(DimensionTokens.EXTRA_LARGE)).background(MyBrandThemeProvider.semanticColors.bgLightOnSurface)
                    .padding(horizontal = Spacing.INLINE_SM, vertical = Spacing.STACK_SM).setTagAndId("Cartridge"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // The non-filling weight lets the label shrink when the row is too narrow, without
            // stretching it when the text is short. The tag embeds the label text, so each label
            // gets its own tag.
            Text(
                text = text,
                modifier =
                    Modifier
                        .weight(1f, false)
                        .wrapContentWidth()
                        .padding(end = Spacing.INLINE_XXS)
                        .setTagAndId("Cartridge.text.$text"),
                color = MyBrandThemeProvider.semanticColors.textPrimary,
                textAlign = TextAlign.Center,
                style =
                    MyBrandTypography.myBrandSemanticTypography.body3,
            )
            // Having no weight, the value is measured at full width first, and the label gets
            // whatever width remains.
            Text(
                text = value,
                modifier =
                    Modifier
                        .wrapContentWidth()
                        .setTagAndId("Cartridge.value.$value"),
                color = MyBrandThemeProvider.semanticColors.textPrimary,
                style =
                    MyBrandTypography.myBrandSemanticTypography.body3.copy(fontWeight = FontWeight.Bold),
            )
        }
    }
}

/**
 * Passes isVisible = true, because the default would render an empty preview.
 */
@Preview
@Composable
fun PreviewCartridge() {


    Cartridge(
        text = "Votre habitacle est actuellement à",
        value = "20",
        isVisible = true,
    )

}
