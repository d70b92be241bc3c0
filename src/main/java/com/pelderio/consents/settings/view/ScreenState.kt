/*
 * Outcomes of an agreement update, shown as a loader, an error snackbar or a success snackbar.
 */
package com.pelderio.consents.settings.view

sealed class ScreenState {
    object Loading : ScreenState()
    class Error(val message: String) : ScreenState()
    class Success(val message: String) : ScreenState()
}
