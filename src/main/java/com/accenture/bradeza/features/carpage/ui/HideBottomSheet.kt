/*
 * Suspends until the given sheet state has finished hiding, so it must be called from a coroutine.
 */
package com.accenture.bradeza.features.carpage.ui

import androidx.compose.material3.SheetState

internal suspend fun hideBottomSheet(bottomSheetState: SheetState) = bottomSheetState.hide()
