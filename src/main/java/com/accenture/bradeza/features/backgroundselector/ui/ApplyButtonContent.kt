/*
 * Draws a padded row with one button that applies the chosen background. The button is enabled
 * only while the selected card index in the shared mutable holder differs from the model's initial
 * index. Because the holder's value is read during composition, the row recomposes whenever
 * something writes a new index.
 */
package com.accenture.bradeza.features.backgroundselector.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelderio.myrui.composable.ButtonType
import com.pelderio.myrui.composable.CustomButton
import unnamed.BackGroundSelectionUiModel
import unnamed.DimensionTokens
import unnamed.MyBrandThemeProvider
import androidx.compose.foundation.shape.RoundedCornerShape
import unnamed.Spacing
import androidx.compose.runtime.MutableState as ValueHolder

// Extracted composable lambda
internal class ApplyButtonContent(
    private val backGroundCustomisationUi: BackGroundSelectionUiModel,
    private val selectedCardIndex: ValueHolder<Int>,
    private val onApplyBackGroundClick: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val backGroundCustomisationUi1 = backGroundCustomisationUi
        val selectedCardIndex1 = selectedCardIndex
        val onApplyBackGroundClick1 = onApplyBackGroundClick
        Row(modifier = Modifier
            .background(color = MyBrandThemeProvider.semanticColors.bgDefault)
            .padding(Spacing.STACK_MD),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // Enabled only once the selection differs from the initially selected background
            val isButtonEnabled = backGroundCustomisationUi1.initialSelectedBackgroundIndex != selectedCardIndex1.value
            // The click lambda is remembered with the callback and the holder as keys, so it is
            // reused across recompositions until one of them changes. It reads the holder's value
            // only when tapped, so it sends the index current at that moment. Example: the initial
            // index is 2 and the user picks card 0, so the button is enabled and a tap sends 0;
            // picking 2 again disables it.
            CustomButton(
                backGroundCustomisationUi1.buttonText,
                ButtonType.NoButton,
                RoundedCornerShape(DimensionTokens.EXTRA_SMALL),
                isButtonEnabled,
                remember(onApplyBackGroundClick1, selectedCardIndex1) {
                    { onApplyBackGroundClick1(selectedCardIndex1.value) }
                })
        }
    }
}
