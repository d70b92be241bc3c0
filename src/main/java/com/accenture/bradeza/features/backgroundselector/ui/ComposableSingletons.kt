/*
 * Holds one composable lambda that draws the shared Loader, and getLambda_1 always hands out that
 * same instance.
 */
package com.accenture.bradeza.features.backgroundselector.ui

import androidx.compose.runtime.Composable
import com.pelderio.myrui.composable.Loader

object ComposableSingletons {
    object BackgroundSelectionDialogFragmentKt {
        private val lambda_1: @Composable () -> Unit = {
            Loader()
        }

        internal fun getLambda_1(): @Composable () -> Unit {
            return lambda_1
        }
    }
}
