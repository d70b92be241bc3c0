package com.pelderio.myrstyle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import unnamed.ComponentTypography
import unnamed.SemanticTypography
import unnamed.myBrandComponentTypography
import unnamed.myBrandSemanticTypography

/** The brand's text styles by role (t0..t5, body1..body5), read through MyBrandThemeProvider.semanticTypography. */
val localSemanticTypography = staticCompositionLocalOf<SemanticTypography> { myBrandSemanticTypography }

/** The brand's text styles by component (buttons, tiles, fields...), read through MyBrandThemeProvider.typography. */
val localTypography = staticCompositionLocalOf<ComponentTypography> { myBrandComponentTypography }

/** Gives [content] the brand's design values, which its composables read through MyBrandThemeProvider. */
@Composable
fun MyBrandTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        localSemanticTypography provides myBrandSemanticTypography,
        localTypography provides myBrandComponentTypography,
        content = content,
    )
}
