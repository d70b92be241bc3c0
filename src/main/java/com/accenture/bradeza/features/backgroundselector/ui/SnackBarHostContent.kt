/*
 * Hosts snackbars for the given SnackbarHostState and hands the drawing of each one to the
 * fragment's CreateSnackBar. Each call gets the current snackbar data along with the message state
 * captured at construction.
 */
package com.accenture.bradeza.features.backgroundselector.ui

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import unnamed.SnackBarMessageUiState

// Extracted composable lambda
internal class SnackBarHostContent(
    private val snackBarHostState: SnackbarHostState,
    private val fragment: BackgroundSelectionDialogFragment,
    private val snackBarMessage: SnackBarMessageUiState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val snackBarHostState1 = snackBarHostState
        val fragment1 = fragment
        val snackBarMessage1 = snackBarMessage
        // The host composes this content only while a snackbar is showing, so CreateSnackBar runs
        // once for each displayed item.
        SnackbarHost(hostState = snackBarHostState1) { snackBarData ->
            fragment1.CreateSnackBar(snackBarData, snackBarMessage1)
        }
    }
}
