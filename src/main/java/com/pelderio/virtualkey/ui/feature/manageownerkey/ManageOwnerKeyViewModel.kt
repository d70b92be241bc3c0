/*
 * Loads the owner's virtual keys for the current VIN and publishes one ManageOwnerProfileState
 * through uiState. retrieveVirtualKey drives the flow. It reads wording and the VIN up front,
 * emits Loading, then fetches the username and the keys. It then either maps the same key data
 * through three mappers into a Success or emits an Error built from the wording. The two lazily
 * fetched wordings are shared across calls, and the two tracking methods only forward to their
 * trackers.
 */
package com.pelderio.virtualkey.ui.feature.manageownerkey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Result2 as Result
import com.pelderio.virtualkey.domain.usecase.GetOwnerVirtualKeysUseCase
import com.pelderio.virtualkey.domain.usecase.manageownerkey.GetUserNameUseCase
import com.pelderio.virtualkey.ui.feature.manageownerprofile.ManageOwnerProfileUiModel
import com.pelderio.virtualkey.ui.feature.sharedkeydetail.SharedKeyDetailUiModel
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CurrentVinReader
import unnamed.DealerInformationTracker
import unnamed.EnableSharingVirtualKeyUseCase
import unnamed.ManageOwnerKeyUiModel
import unnamed.GetManageOwnerKeyWordingUseCase as ManageOwnerKeyWordingUseCase
import unnamed.ManageOwnerProfileMapper
import unnamed.ManageOwnerProfileState
import unnamed.PendingRevokeKeysChecker
import unnamed.SharedKeyDetailMapper
import unnamed.SharedKeyDetailWording
import unnamed.ShareKeyAnalyticsTracker
import unnamed.VirtualKeyShareTexts
import unnamed.VirtualKeyWording2
import unnamed.VirtualKeysUiMapper
import unnamed.VkManageOwnerKeyWording
import unnamed.VkManageOwnerProfileWording

class ManageOwnerKeyViewModel(
    private val getManageOwnerKeyWordingUseCase: ManageOwnerKeyWordingUseCase,
    private val getCurrentVinUseCase: CurrentVinReader,
    private val getVirtualKeyUseCase: GetOwnerVirtualKeysUseCase,
    private val enableSharingVirtualKeyUseCase: EnableSharingVirtualKeyUseCase,
    private val showErrorInfoViewUseCase: PendingRevokeKeysChecker,
    private val manageOwnerKeyUiMapper: VirtualKeysUiMapper,
    private val getSharedKeyDetailWordingUseCase: VirtualKeyShareTexts,
    private val sharedKeyDetailUiMapper: SharedKeyDetailMapper,
    private val manageOwnerProfileUiMapper: ManageOwnerProfileMapper,
    private val getManageProfileWordingUseCase: VirtualKeyWording2,
    private val getUserNameUseCase: GetUserNameUseCase,
    private val trackOwnerKeyInformationActionUseCase: DealerInformationTracker,
    private val trackEventManageOwnerKeyUseCase: ShareKeyAnalyticsTracker
) : BaseViewModel() {

    /**
     * Written from viewModelScope on the main thread. Observers see Loading, then Success or Error
     * unless the fetch returns Result.Loading.
     */
    private val _uiState: MutableLiveData<ManageOwnerProfileState> = MutableLiveData()
    val uiState: LiveData<ManageOwnerProfileState> get() = _uiState

    /**
     * Fetched once with false on first use and reused by every later retrieveVirtualKey call.
     */
    private val manageOwnerProfileWording: VkManageOwnerProfileWording by lazy {
        getManageProfileWordingUseCase.execute(false)
    }
    private val sharedKeyDetailWording: SharedKeyDetailWording by lazy {
        getSharedKeyDetailWordingUseCase.execute()
    }

    fun onInformationClickedTrackEvent() {
        trackOwnerKeyInformationActionUseCase.execute()
    }

    /**
     * Each call launches its own coroutine without cancelling earlier ones, so overlapping calls
     * can publish their states in the order they finish.
     */
    fun retrieveVirtualKey(carWashToggleStateChanged: Boolean) {
        // Read before launching, so the Error branch uses this same title and error text.
        val manageOwnerKeyWording: VkManageOwnerKeyWording = getManageOwnerKeyWordingUseCase.execute()
        // A null VIN becomes an empty string, which is still passed to the key lookup.
        val vin = getCurrentVinUseCase.execute().orEmpty()
        viewModelScope.launch {
            _uiState.value = ManageOwnerProfileState.Loading
            // The username and the keys are fetched one after the other, so both calls must return
            // before any result is handled.
            val username = getUserNameUseCase.invoke()
            val result = getVirtualKeyUseCase.invoke(vin)
            // A Result.Loading result publishes nothing, leaving the Loading state set above in
            // place.
            when (result) {
                is Result.Loading -> {}
                is Result.Success -> {
                    val manageOwnerKeyUiModel: ManageOwnerKeyUiModel =
                        manageOwnerKeyUiMapper.mapToUi(result.data, manageOwnerKeyWording, username)
                    val sharedKeyDetailUiModels: List<SharedKeyDetailUiModel> =
                        sharedKeyDetailUiMapper.mapToUi(result.data, sharedKeyDetailWording)
                    // Takes the username from the owner key UI model rather than the raw value, so
                    // both models show what the first mapper produced.
                    val manageOwnerProfile: ManageOwnerProfileUiModel = manageOwnerProfileUiMapper.mapToUi(
                        result.data,
                        manageOwnerProfileWording,
                        manageOwnerKeyUiModel.username
                    )
                    // Both flags are computed only from otherVirtualKeys, not from the owner's own
                    // key.
                    val isDetailsButtonVisible =
                        enableSharingVirtualKeyUseCase.execute(result.data.otherVirtualKeys)
                    val isErrorInfoVisible = showErrorInfoViewUseCase.execute(result.data.otherVirtualKeys)
                    _uiState.value = ManageOwnerProfileState.Success(
                        manageOwnerKeyUiModel,
                        sharedKeyDetailUiModels,
                        manageOwnerProfile,
                        isDetailsButtonVisible,
                        isErrorInfoVisible
                    )
                }

                is Result.Error -> {
                    // The error's contents are not used; the screen gets only the title and error
                    // text from the wording.
                    _uiState.value = ManageOwnerProfileState.Error(
                        manageOwnerKeyWording.screenTitle,
                        manageOwnerKeyWording.error
                    )
                }
            }
        }
    }

    fun trackEventManageOwnerKey() {
        trackEventManageOwnerKeyUseCase.execute()
    }
}
