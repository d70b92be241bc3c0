/*
 * Draws a section heading in the secondary text colour and tile section title style, covered by a
 * shimmering placeholder until the caller marks it as loaded.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.pelderio.myrstyle.setTagAndId
import unnamed.MyBrandComponentTypographyProvider
import unnamed.MyBrandThemeProvider
import unnamed.Spacing

@Composable
fun Section(title: String, isVisible: Boolean = false) {
    val textStyle = MyBrandComponentTypographyProvider.myBrandComponentTypography.tileSectionTitle
    val color = MyBrandThemeProvider.semanticColors.textSecondary
    // The placeholder shows whenever isVisible is false, which is the default, so callers must
    // pass true once the title is real or the text stays hidden under the shimmer.
    Text(
        modifier =
        Modifier
            .setTagAndId("Section")
            .padding(start = Spacing.INLINE_MD, end = Spacing.INLINE_SM)
            .placeholder(
                visible = !isVisible,
                color = MyBrandThemeProvider.semanticColors.bgShimmer,
                highlight = PlaceholderHighlight.shimmer()
            ),
        text = title,
        color = color,
        style = textStyle
    )
}
