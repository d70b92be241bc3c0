/*
 * Holds the text for the key manager declaration screens and runs the admin role request, exposing
 * its progress as AdminDeclarationUiState through LiveData. Four wording objects are built lazily
 * from injected use cases. requestAdminRole launches a coroutine in viewModelScope that sets
 * Loading, calls RequestAdminRoleUseCase, and maps its result or a thrown exception to Success or
 * Failure. Fragments that scope this view model to the nested graph read the same wording and
 * state.
 */
package com.pelderio.virtualkey.ui.feature.adminroleaffectation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.virtualkey.domain.usecase.adminroleaffectation.AdminRoleResult
import com.pelderio.virtualkey.domain.usecase.adminroleaffectation.RequestAdminRoleUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.AdminDeclarationPopupWording
import unnamed.AdminRoleAffectationSuccessWording
import unnamed.BaseViewModel
import unnamed.AdminDeclarationDialogMapper as GetAdminDeclarationPopupWordingUseCase
import unnamed.VirtualKeyActivationTexts as GetAdminRoleAffectationSuccessWordingUseCase
import unnamed.VirtualKeyDialogMapper as GetKeyManagerAlreadyExistWordingUseCase
import unnamed.GetKeyManagerWordingUseCase
import unnamed.KeyManagerAlreadyExistWording
import unnamed.KeyManagerWording
import unnamed.getCoroutineExceptionHandler

class KeyManagerDeclarationViewModel(
    private val getKeyManagerWordingUseCase: GetKeyManagerWordingUseCase,
    private val getKeyManagerAlreadyExistWordingUseCase: GetKeyManagerAlreadyExistWordingUseCase,
    private val getAdminDeclarationPopupWordingUseCase: GetAdminDeclarationPopupWordingUseCase,
    private val getAdminRoleAffectationSuccessWordingUseCase: GetAdminRoleAffectationSuccessWordingUseCase,

    private val requestAdminRoleUseCase: RequestAdminRoleUseCase
) :
    BaseViewModel() {

    /**
     * Each wording is built on first read and then reused for the life of this view model.
     */
    val keyManagerWording: KeyManagerWording by lazy { getKeyManagerWordingUseCase.execute() }

    val keyManagerAlreadyExistWording: KeyManagerAlreadyExistWording by lazy { getKeyManagerAlreadyExistWordingUseCase.execute() }

    val adminDeclarationPopupWording: AdminDeclarationPopupWording by lazy { getAdminDeclarationPopupWordingUseCase.execute() }

    val adminRoleAffectationSuccessWording: AdminRoleAffectationSuccessWording by lazy { getAdminRoleAffectationSuccessWordingUseCase.execute() }

    /**
     * Starts with no value, so observers get nothing until requestAdminRole runs.
     */
    private val _adminDeclarationUiState = MutableLiveData<AdminDeclarationUiState>()
    val adminDeclarationUiState: LiveData<AdminDeclarationUiState> get() = _adminDeclarationUiState

    fun requestAdminRole() {
        // An exception from the request moves the state to Failure.
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            // Set before the call so each new request first shows Loading, even after an earlier
            // Failure.
            _adminDeclarationUiState.value = AdminDeclarationUiState.Loading
            val result = try {
                requestAdminRoleUseCase()
            } catch (e: CancellationException) {
                // Rethrown so cancelling viewModelScope stops the coroutine instead of being
                // reported as Failure.
                throw e
            } catch (e: Exception) {
                // An exception with a null message gives Failure with an empty string.
                _adminDeclarationUiState.value = AdminDeclarationUiState.Failure(e.message.orEmpty())
                return@launch
            }
            // Any result other than Error or Success leaves the state at Loading.
            when (result) {
                is AdminRoleResult.Error -> _adminDeclarationUiState.value = AdminDeclarationUiState.Failure(result.message)
                is AdminRoleResult.Success -> _adminDeclarationUiState.value = AdminDeclarationUiState.Success
                else -> Unit
            }
        }
    }
}
