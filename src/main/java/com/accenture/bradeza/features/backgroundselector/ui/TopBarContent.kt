/*
 * Draws the top bar with the model's title and passes the back callback through unchanged, so
 * whoever builds this object decides what happens on back.
 */
package com.accenture.bradeza.features.backgroundselector.ui

import androidx.compose.runtime.Composable
import com.pelderio.myrui.composable.MyRTopBar
import unnamed.BackGroundSelectionUiModel

// Extracted composable lambda
internal class TopBarContent(
    private val backGroundCustomisationUi: BackGroundSelectionUiModel,
    private val onBackClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val backGroundCustomisationUi1 = backGroundCustomisationUi
        val onBackClick1 = onBackClick
        MyRTopBar(backGroundCustomisationUi1.title, onBackClick1)
    }
}
