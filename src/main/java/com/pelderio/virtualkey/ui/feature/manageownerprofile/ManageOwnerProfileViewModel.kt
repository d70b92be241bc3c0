/*
 * Backs the owner-profile screen by handing out wording and car-range results from injected use
 * cases, forwarding tracking calls, and running the virtual key revocation. Revocation is the only
 * asynchronous path, and its progress and outcome reach the UI through deleteEvents, which the
 * screen observes via getDeleteEventLiveData. Apart from that LiveData the view model keeps no
 * state, so the wording, range and tracking methods can be called in any order.
 */
package com.pelderio.virtualkey.ui.feature.manageownerprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pelderio.core.facade.Result2
import com.pelderio.virtualkey.domain.usecase.common.RevokeVirtualKeyUseCase
import com.pelderio.virtualkey.domain.usecase.manageownerprofile.tracking.ProfileManagementEvent

import kotlinx.coroutines.launch

import unnamed.BaseViewModel
import unnamed.AccountUseCase
import unnamed.OwnerKeyDeletionScreenTracker as AnalyticsTracker
import unnamed.DataStore
import unnamed.DeleteVirtualKeyPopInFactory
import unnamed.DeleteVirtualKeyWording
import unnamed.KeyDeletionTracker
import unnamed.ProfileCalibrateTracker as NavigationHelper
import unnamed.PreferencesStore
import unnamed.IsCarInRangeUseCase
import unnamed.VirtualKeyPopInMapper

class ManageOwnerProfileViewModel(
    private val isCarInRangeUseCase: IsCarInRangeUseCase,
    private val deleteConfirmWordingUseCase: DeleteVirtualKeyWording,
    private val deleteSuccessWordingUseCase: DeleteVirtualKeyPopInFactory,
    private val deleteSecurityWarningWordingUseCase: VirtualKeyPopInMapper,
    private val revokeVirtualKeyUseCase: RevokeVirtualKeyUseCase,
    private val trackProfileScreenWhenAppearUseCase: AccountUseCase,
    private val trackInformationActionUseCase: PreferencesStore,
    private val trackDeleteVkActionUseCase: KeyDeletionTracker,
    private val trackCalibrateActionUseCase: NavigationHelper,
    private val trackEventDeleteOwnerKeyUseCase: DataStore,
    private val trackLoadingDeleteOwnerKeyUseCase: AnalyticsTracker
) : BaseViewModel() {

    private val deleteEvents = MutableLiveData<Result2<Unit>>()
    /**
     * The upcast hides MutableLiveData, so only this view model can post delete results.
     */
    fun getDeleteEventLiveData() = deleteEvents as LiveData<Result2<Unit>>

    fun getDeleteConfirmWording() = deleteConfirmWordingUseCase.execute()

    fun getDeleteSecurityWarningWording() = deleteSecurityWarningWordingUseCase.execute()
    fun getDeleteSuccessWording() = deleteSuccessWordingUseCase.execute()

    fun isCarInRange() = isCarInRangeUseCase.execute()

    /**
     * Each track method passes straight to its injected dependency's execute and returns nothing
     * to the caller.
     */
    fun onScreenAppearTrackEvent() { trackProfileScreenWhenAppearUseCase.execute() }
    fun onInformationClickedTrackEvent() { trackInformationActionUseCase.execute() }
    fun onDeleteVkClickedTrackEvent() { trackDeleteVkActionUseCase.execute() }
    fun onCalibrateClickedTrackEvent() { trackCalibrateActionUseCase.execute() }

    fun trackScreenInteraction(profileManagementEvent: ProfileManagementEvent) {
        trackEventDeleteOwnerKeyUseCase.execute(profileManagementEvent)
    }

    /**
     * The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared and
     * no result is posted after that.
     */
    fun deleteVirtualKey(rid: String) {
        viewModelScope.launch {
            // postValue hands the value to the main thread later; if the revocation returns before
            // that happens, Loading is replaced and observers may receive only the final result.
            deleteEvents.postValue(Result2.Loading)
            val result = revokeVirtualKeyUseCase.invoke(rid)
            deleteEvents.postValue(result)
        }
    }

    fun trackLoadingScreen() {
        trackLoadingDeleteOwnerKeyUseCase.execute()
    }
}
