/*
 * Renders one centered label that joins a prefix in the secondary text color with a bold value in
 * the primary color, on a tinted background with rounded corners. Both parts are built into one
 * annotated string, so a single Text applies one typography and alignment to the whole label.
 */
package com.accenture.bradeza.features.characteristics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import unnamed.DimensionTokens
import unnamed.MyBrandThemeProvider
import unnamed.MyBrandTypographyProvider
import unnamed.Spacing

@Preview
@Composable
fun PreviewTotalMileage() {
    TotalMileage("Kilométrage : ", "32 000 km")
}

@Composable
fun TotalMileage(baseText: String, mileage: String) {
    val annotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = MyBrandThemeProvider.semanticColors.textSecondary)) {
            // A space is always appended after the prefix. With the preview's "Kilométrage : ",
            // which already ends in a space, the result is "Kilométrage :  32 000 km".
            append("$baseText ")
        }

        withStyle(SpanStyle(color = MyBrandThemeProvider.semanticColors.textPrimary, fontWeight = FontWeight.Bold)) {
            append(mileage)
        }
    }

    // The background comes before the padding, so the rounded tinted shape also covers the padded
    // area around the text.
    Text(
        text = annotatedString,
        modifier = Modifier
            .background(
                MyBrandThemeProvider.semanticColors.bgLightOnLight,
                shape = RoundedCornerShape(DimensionTokens.EXTRA_LARGE)
            )
            .padding(Spacing.STACK_SM),
        textAlign = TextAlign.Center,
        style = MyBrandTypographyProvider.myBrandSemanticTypography.body1
    )
}
