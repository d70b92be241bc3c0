package com.pelderio.myrstyle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import unnamed.ComponentColors
import unnamed.ComponentTypography
import unnamed.SemanticColors
import unnamed.SemanticTypography
import unnamed.myBrandComponentColorsLight
import unnamed.myBrandComponentTypography
import unnamed.myBrandSemanticColorsLight
import unnamed.myBrandSemanticTypography

/** The brand's colours by role (text, fg, bg, accent, line), read through MyBrandThemeProvider.semanticColors. */
val localSemanticColors = staticCompositionLocalOf<SemanticColors> { myBrandSemanticColorsLight }

/** The brand's colours by component, read through MyBrandThemeProvider.componentColors. */
val localComponentColors = staticCompositionLocalOf<ComponentColors> { myBrandComponentColorsLight }

/** The brand's text styles by role (t0..t5, body1..body5), read through MyBrandThemeProvider.semanticTypography. */
val localSemanticTypography = staticCompositionLocalOf<SemanticTypography> { myBrandSemanticTypography }

/** The brand's text styles by component (buttons, tiles, fields...), read through MyBrandThemeProvider.typography. */
val localTypography = staticCompositionLocalOf<ComponentTypography> { myBrandComponentTypography }

/** Gives [content] the brand's design values, which its composables read through MyBrandThemeProvider. */
@Composable
fun MyBrandTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        localSemanticColors provides myBrandSemanticColorsLight,
        localComponentColors provides myBrandComponentColorsLight,
        localSemanticTypography provides myBrandSemanticTypography,
        localTypography provides myBrandComponentTypography,
        content = content,
    )
}
