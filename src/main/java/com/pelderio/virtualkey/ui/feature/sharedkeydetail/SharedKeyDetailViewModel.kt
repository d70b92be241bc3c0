/*
 * Backs the shared key detail screen with delete dialog wording, a check for whether the car is in
 * range, and two revoke actions whose progress is published through LiveData. Each revoke action
 * posts Loading and then the use case's Result2 on its own LiveData, so observers get a loading
 * state before the outcome. The two popup wordings held with lazy are computed once per instance.
 * The other three wordings are recomputed on every read.
 */
package com.pelderio.virtualkey.ui.feature.sharedkeydetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Result2
import com.pelderio.virtualkey.domain.usecase.common.RevokeSharedVirtualKeyUseCase
import com.pelderio.virtualkey.domain.usecase.common.RevokeVirtualKeyUseCase
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.DeleteSharedKeyOutsideVhlPopupUseCase
import unnamed.DeleteSharedKeyWording
import unnamed.DeleteVKSecurityWarningWording
import unnamed.DeleteVirtualKeyDialogText
import unnamed.DeleteVirtualKeyPopInFactory
import unnamed.DeleteVkSuccessWording
import unnamed.VirtualKeyPopInMapper as OwnerUseCase
import unnamed.PendingDeleteDialogFactory
import unnamed.PendingDeleteDialogModel
import unnamed.IsCarInRangeUseCase
import unnamed.VirtualKeyDeleteDialogMapper

class SharedKeyDetailViewModel internal constructor(
    private val getDeleteSharedKeyPopinWordingUseCase: VirtualKeyDeleteDialogMapper,
    private val isCarInRangeUseCase: IsCarInRangeUseCase,
    private val getDeleteSecurityWarningWordingUseCase: OwnerUseCase,
    private val revokeSharedVirtualKeyUseCase: RevokeSharedVirtualKeyUseCase,
    private val getDeleteSuccessWordingUseCase: DeleteVirtualKeyPopInFactory,
    private val revokeVirtualKeyUseCase: RevokeVirtualKeyUseCase,
    private val getDeleteSharedKeyOutsideVhlPopupUseCase: DeleteSharedKeyOutsideVhlPopupUseCase,
    private val getDeleteSharedKeyOutsidePendingPopupUseCase: PendingDeleteDialogFactory
) : BaseViewModel() {

    val uiState = MutableLiveData<Any>()
    val deleteEventLiveData = MutableLiveData<Result2<Unit>>()
    val deleteSharedKeyOutsideVhlEvent = MutableLiveData<Result2<Unit>>()

    val deleteSharedKeyPopupWording: DeleteSharedKeyWording by lazy {
        getDeleteSharedKeyOutsideVhlPopupUseCase.execute()
    }
    val deleteSharedKeyOutsidePendingPopupWording: PendingDeleteDialogModel by lazy {
        getDeleteSharedKeyOutsidePendingPopupUseCase.execute()
    }

    val deletePopInWording: DeleteVirtualKeyDialogText get() = getDeleteSharedKeyPopinWordingUseCase.execute()
    val deleteSecurityWarningWording: DeleteVKSecurityWarningWording
        get() = getDeleteSecurityWarningWordingUseCase.execute()
    val deleteSuccessWording: DeleteVkSuccessWording
        get() = getDeleteSuccessWordingUseCase.execute()

    /**
     * Delegates synchronously to the use case, so the check runs on the calling thread.
     */
    fun isCarInRange(): Boolean {
        return isCarInRangeUseCase.execute()
    }

    fun deleteVirtualKey(rid: String) {

        // postValue lets this coroutine post from any thread. postValue keeps only the latest
        // pending value, though, so observers may miss Loading if the result is posted before the
        // main thread dispatches it.
        viewModelScope.launch {
            deleteEventLiveData.postValue(Result2.Loading)
            deleteEventLiveData.postValue(revokeVirtualKeyUseCase.invoke(rid))
        }
    }

    /**
     * Follows the same Loading-then-result flow as deleteVirtualKey. It revokes through the
     * shared-key use case and reports on deleteSharedKeyOutsideVhlEvent.
     */
    fun pendingDeleteSharedVirtualKey(rid: String) {
        viewModelScope.launch {
            deleteSharedKeyOutsideVhlEvent.postValue(Result2.Loading)
            deleteSharedKeyOutsideVhlEvent.postValue(revokeSharedVirtualKeyUseCase.invoke(rid))
        }
    }
}
