/*
 * Draws a Material 3 button, 40 dp high, inside the brand theme. Its shape and colours default to
 * values read from the theme provider, and a preview renders it with square corners. The button
 * and its label each get a tag through setTagAndId.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrstyle.setTagAndId
import unnamed.DimensionTokens
import unnamed.MyBrandThemeProvider

/**
 * modifier has no default, so every caller must pass one. The shape and colour defaults are
 * evaluated on each call that omits them, so they read the provider's current component colours.
 */
@Composable
fun CustomButtonComposable(
    text: String,
    modifier: Modifier,
    isEnable: Boolean = true,
    shape: Shape = RoundedCornerShape(DimensionTokens.MEDIUM),
    backgroundColor: Color = MyBrandThemeProvider.getComponentColors().buttonBgPrimary,
    textColor: Color = MyBrandThemeProvider.getComponentColors().buttonTextPrimary,
    onClick: () -> Unit
) {
    MyBrandTheme {
        // Only the container colour is overridden, so the disabled colours come from
        // ButtonDefaults. The 40 dp height is chained after the caller's modifier.
        Button(
            onClick = onClick,
            modifier = modifier.height(40.dp).setTagAndId("CustomButtonComposable"),
            enabled = isEnable,
            shape = shape,
            colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
        ) {
            // The label's colour is set directly, so it stays textColor even when isEnable is
            // false. Its tag embeds the label text, so two buttons with the same text share a tag.
            Text(
                text = text,
                modifier = Modifier.setTagAndId("CustomButtonComposable.$text"),
                color = textColor,
                style = MyBrandThemeProvider.getTypography().actionButtonSecondary
            )
        }
    }
}

@Preview
@Composable
fun CustomButtonPreview() {
    // RectangleShape replaces the rounded default, and the other optional parameters keep their
    // defaults.
    CustomButtonComposable(text = "Click Me", modifier = Modifier, shape = RectangleShape, onClick = {})
}
