/*
 * Builds a screen whose scrollable upper part shows texts from a screen UI model and a list of
 * vehicles, above a button that stays in view at the bottom. Both the texts and the vehicles come
 * from the view model: the texts are read once per composition, and the vehicles are collected
 * from its pncVehicles flow. The composable keeps no state of its own, and a button press is
 * passed straight to the caller's onButtonClick.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.compatiblevehicles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.CarServiceItemComposable
import com.pelderio.myrui.composable.CustomButtonComposable
import unnamed.BrandPalette
import unnamed.MyBrandThemeProvider as SemanticTheme
import unnamed.Spacing
import unnamed.Weights

/**
 * Takes a default view model scoped to the current owner, so a caller can pass one in for tests or
 * previews. onButtonClick is the only way the screen reports an action.
 */
@Composable
fun PncCompatibleVehiclesFragmentComposable(
    viewModel: PncCompatibleVehiclesViewModel = viewModel(),
    onButtonClick: () -> Unit,
) {
    MyBrandTheme {
        // Read directly rather than remembered, so getScreenUiModel runs again each time this
        // theme scope recomposes.
        val screenUiModel = viewModel.getScreenUiModel()
        // The weighted inner column takes all height the button card leaves over, which keeps the
        // card pinned to the bottom edge.
        Column(
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Only this column scrolls, so long text or many vehicles never push the button off
            // screen.
            Column(
                modifier = Modifier
                    .background(color = SemanticTheme.semanticColors.bgDefault)
                    .verticalScroll(state = rememberScrollState())
                    .padding(horizontal = Spacing.INLINE_MD)
                    .weight(weight = Weights.WEIGHT_ONE)
            ) {
                Text(
                    text = screenUiModel.subTitle,
                    modifier = Modifier.padding(vertical = Spacing.STACK_SM),
                    color = SemanticTheme.semanticColors.textPrimary,
                    style = SemanticTheme.semanticTypography.t2Fat
                )
                Text(
                    text = screenUiModel.subTitleInfo,
                    modifier = Modifier.padding(bottom = Spacing.STACK_SM),
                    color = SemanticTheme.semanticColors.textTertiary,
                    style = SemanticTheme.semanticTypography.body1
                )
                Text(
                    text = screenUiModel.subTitleLabel,
                    modifier = Modifier.padding(vertical = Spacing.STACK_XS),
                    color = SemanticTheme.semanticColors.textPrimary,
                    style = SemanticTheme.semanticTypography.t5Fat
                )
                // A null value draws no vehicles, the same as an empty list. Items sit in a plain
                // scrolling Column rather than a lazy list, so every vehicle is composed at once,
                // each with a top gap.
                viewModel.pncVehicles.collectAsStateWithLifecycle().value?.forEach { vehicle ->
                    CarServiceItemComposable(
                        vehicle,
                        Modifier.padding(top = Spacing.STACK_SM)
                    )
                }
                Text(
                    text = screenUiModel.howToActivateTitle,
                    modifier = Modifier.padding(top = Spacing.STACK_MD),
                    color = SemanticTheme.semanticColors.textPrimary,
                    style = SemanticTheme.semanticTypography.t5Fat
                )
                // Unlike the other texts, this colour comes straight from the palette instead of
                // semanticColors.
                Text(
                    text = screenUiModel.howToActivateInfo,
                    modifier = Modifier.padding(top = Spacing.STACK_XS),
                    color = BrandPalette.MOBILIZE,
                    style = SemanticTheme.semanticTypography.body1
                )
                Text(
                    text = screenUiModel.howToActivateText,
                    modifier = Modifier.padding(vertical = Spacing.STACK_SM),
                    color = SemanticTheme.semanticColors.textPrimary,
                    style = SemanticTheme.semanticTypography.body1
                )
            }
            // Sits outside the scrolled column, with a square shape and a surface background
            // behind the button.
            Card(
                modifier = Modifier.wrapContentSize(),
                shape = RectangleShape,
                colors = CardDefaults.cardColors(
                    containerColor = SemanticTheme.semanticColors.bgSurface
                )
            ) {
                // Horizontal and vertical padding are applied before fillMaxWidth, so the button
                // fills the card width minus the inline margins.
                CustomButtonComposable(
                    text = screenUiModel.txtButton,
                    modifier = Modifier
                        .padding(
                            horizontal = Spacing.INLINE_MD,
                            vertical = Spacing.STACK_MD
                        )
                        .fillMaxWidth(),
                    onClick = { onButtonClick() }
                )
            }
        }
    }
}
