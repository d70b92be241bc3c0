/*
 * Draws a small tag: a box with a surface background and a thin rounded border around padded text.
 * The public composable reads the text and a style from its ui model. Two lookup functions turn
 * that style into a semantic accent color, one for the border and one for the text. Both return
 * the same color for each style, so the border and text always match. All theme values are read
 * inside MyBrandTheme, and both lookups are called within that scope.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrstyle.setTagAndId

import unnamed.SpacingSizes as BorderThickness
import unnamed.DimensionTokens as Corners
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.TagViewComposableUiModel

/**
 * The preview shows the SUB_FINISHED style, so its border and text take the success accent.
 */
@Preview
@Composable
private fun PreviewTagViewComposable() {
    TagViewComposable(
        TagViewComposableUiModel(
            "ddd",
            TagViewStyleComposable.SUB_FINISHED
        )
    )
}

@Composable
fun TagViewComposable(uiModel: TagViewComposableUiModel) {

    // Every theme read below happens inside this wrapper, including the color lookups made for the
    // border and the text.
    MyBrandTheme {

        // wrapContentWidth lets the tag size itself to its text. The modifier order draws the fill
        // first and then the border over it.
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .background(
                    color = MyBrandThemeProvider.semanticColors.bgSurface
                )
                .border(
                    BorderThickness.SMALL,
                    getBorderColor(uiModel.type),
                    shape = RoundedCornerShape(Corners.SMALL)
                )
                .setTagAndId("TagViewComposable")
        )
        {
            // Inline padding at the sides and stack padding at the top and bottom keep the text
            // clear of the border.
            Text(
                modifier = Modifier
                    .padding(
                        start = Spacing.INLINE_XS,
                        top = Spacing.STACK_XXXS,
                        end = Spacing.INLINE_XS,
                        bottom = Spacing.STACK_XXXS
                    )
                    .setTagAndId("TagViewComposable.text"),
                text = uiModel.text,
                color = geTextColor(uiModel.type),
                textAlign = TextAlign.Start,
                style = MyBrandThemeProvider.semanticTypography.body3Fat
            )
        }
    }

}

/**
 * The when covers every style, so adding an enum constant stops compilation until it gets a color
 * here and in geTextColor.
 */
@Composable
private fun getBorderColor(composable: TagViewStyleComposable): Color {
    return when (composable) {
        TagViewStyleComposable.DEFAULT -> MyBrandThemeProvider.semanticColors.accentDefault
        TagViewStyleComposable.SUB_FINISHED -> MyBrandThemeProvider.semanticColors.accentSuccess
        TagViewStyleComposable.SUB_IN_PROGRESS -> MyBrandThemeProvider.semanticColors.accentElectric
        TagViewStyleComposable.UNSUB_IN_PROGRESS -> MyBrandThemeProvider.semanticColors.accentWarning
        TagViewStyleComposable.SUB_ERROR -> MyBrandThemeProvider.semanticColors.accentAlert
        // Both error styles share the alert accent, so subscribe and unsubscribe errors look the
        // same.
        TagViewStyleComposable.UNSUB_ERROR -> MyBrandThemeProvider.semanticColors.accentAlert
    }
}

/**
 * Returns the same color as getBorderColor for each style.
 */
@Composable
private fun geTextColor(composable: TagViewStyleComposable): Color {
    return when (composable) {
        TagViewStyleComposable.DEFAULT -> MyBrandThemeProvider.semanticColors.accentDefault
        TagViewStyleComposable.SUB_FINISHED -> MyBrandThemeProvider.semanticColors.accentSuccess
        TagViewStyleComposable.SUB_IN_PROGRESS -> MyBrandThemeProvider.semanticColors.accentElectric
        TagViewStyleComposable.UNSUB_IN_PROGRESS -> MyBrandThemeProvider.semanticColors.accentWarning
        TagViewStyleComposable.SUB_ERROR -> MyBrandThemeProvider.semanticColors.accentAlert
        TagViewStyleComposable.UNSUB_ERROR -> MyBrandThemeProvider.semanticColors.accentAlert
    }
}
