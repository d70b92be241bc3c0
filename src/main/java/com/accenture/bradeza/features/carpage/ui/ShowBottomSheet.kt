/*
 * Suspends until the given sheet state has finished showing, so it must be called from a
 * coroutine.
 */
package com.accenture.bradeza.features.carpage.ui

import androidx.compose.material3.SheetState

internal suspend fun showBottomSheet(bottomSheetState: SheetState) = bottomSheetState.show()
