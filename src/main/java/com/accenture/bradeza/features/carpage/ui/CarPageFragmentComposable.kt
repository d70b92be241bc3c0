/*
 * Exposes the fragment's CarPageFragment composable as an object that Compose can invoke with no
 * arguments.
 */
package com.accenture.bradeza.features.carpage.ui

import androidx.compose.runtime.Composable

internal class CarPageFragmentComposable(private val fragment: CarPageFragment) {

    @Composable
    operator fun invoke() {
        fragment.CarPageFragment()
    }
}
