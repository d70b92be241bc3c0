/*
 * Holds two composable lambdas as shared single instances. The second draws a full-screen surface
 * in the theme's surface background colour, and the first draws the loader inside that surface.
 */
package com.pelderio.zepass.ui.feature.passes.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelderio.myrui.composable.Loader
import unnamed.MyBrandThemeProvider

object `ComposableSingletons$HomePassesFragmentKt` {

    /**
     * Draws the loader. Within this object it is used only as the content of lambda-2.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Loader()
    }

    // Full-screen surface hosting the loader
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MyBrandThemeProvider.semanticColors.bgSurface,
            content = `lambda-1`
        )
    }
}
