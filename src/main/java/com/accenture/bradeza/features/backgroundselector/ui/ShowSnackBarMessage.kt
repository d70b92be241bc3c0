/*
 * Shows the message in the given snackbar host, suspends until it is dismissed, then asks the
 * viewModel to clear it.
 */
package com.accenture.bradeza.features.backgroundselector.ui

import androidx.compose.material3.SnackbarHostState
import unnamed.SnackBarMessageUiState

internal suspend fun BackgroundSelectionDialogFragment.showSnackBarMessage(
    snackBarHostState: SnackbarHostState,
    snackBarMessage: SnackBarMessageUiState,
) {
    snackBarHostState.showSnackbar(
        snackBarMessage.message,
    )
    viewModel.clearSnackBar()
}
