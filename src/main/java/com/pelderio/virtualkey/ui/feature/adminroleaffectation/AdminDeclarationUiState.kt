/*
 * Lists the three states of the admin declaration request that the view model publishes.
 */
package com.pelderio.virtualkey.ui.feature.adminroleaffectation

sealed interface AdminDeclarationUiState {
    object Loading : AdminDeclarationUiState
    object Success : AdminDeclarationUiState
    data class Failure(val message: String) : AdminDeclarationUiState
}
