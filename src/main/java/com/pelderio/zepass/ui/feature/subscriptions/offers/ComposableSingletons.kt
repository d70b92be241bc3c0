/*
 * Holds the loading screen's composables as reusable singletons. lambda-2 fills the screen with a
 * themed Surface whose content is lambda-1, which shows only the Loader.
 */
package com.pelderio.zepass.ui.feature.subscriptions.offers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelderio.myrui.composable.Loader
import unnamed.MyBrandThemeProvider

object `ComposableSingletons$DiscoverOffersWhenNoPassFragmentKt` {
    /**
     * This becomes the Surface content in lambda-2.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Loader()
    }

    // Loader on a full-screen surface in the theme's background colour
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MyBrandThemeProvider.semanticColors.bgSurface,
            content = `lambda-1`,
        )
    }
}
