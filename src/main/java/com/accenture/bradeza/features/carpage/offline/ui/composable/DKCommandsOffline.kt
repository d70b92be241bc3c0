/*
 * Shows a horizontally scrolling row of remote-command buttons, one for each model in the list,
 * and passes the tapped model back to the caller. It keeps no state of its own, and each button's
 * loading and status flags come from its model.
 */
package com.accenture.bradeza.features.carpage.offline.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelderio.myrui.composable.ButtonRemote
import unnamed.CarPageRemoteUiModel
import unnamed.Spacing

@Composable
fun DKCommandsOffline(
    carPageRemoteUiModel: List<CarPageRemoteUiModel>,
    onCommandButtonClick: (CarPageRemoteUiModel) -> Unit
) {
    // LazyRow composes only the visible items, and the centered spacing keeps a short list in the
    // middle of the full width.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = Spacing.INLINE_SM,
            end = Spacing.INLINE_SM,
            bottom = Spacing.STACK_LG
        ),
        horizontalArrangement = Arrangement.spacedBy(space = Spacing.INLINE_XS, alignment = Alignment.CenterHorizontally),
    ) {
        items(carPageRemoteUiModel) {
            with(it) {
                // The single isStatusBarActive flag drives the animation, the subtitle's
                // visibility and the status bar, so all three change together.
                ButtonRemote(
                    title = title,
                    subtitle = subtitle,
                    loadingText = loadingText,
                    iconId = iconId,
                    animationId = animationId,
                    isLoading = isLoading,
                    isAnimated = isStatusBarActive,
                    showSubtitle = isStatusBarActive,
                    isStatusBarActive = isStatusBarActive,
                    onClick = { onCommandButtonClick(it) },
                )
            }
        }
    }
}
