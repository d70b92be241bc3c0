/*
 * Screen state for one virtual key's profile and its shared keys, plus revoking that key.
 * retrieveVirtualKey fetches the user name and the keys for the current VIN, maps them through
 * three mappers and publishes Loading, then Success or Error, into uiStateData. deleteVirtualKey
 * reads the rid from the last Success state, so it can only revoke after a successful retrieve;
 * its progress and outcome go to a separate LiveData. The remaining methods hand wording and
 * tracking calls straight to their use cases.
 */
package com.pelderio.virtualkey.ui.feature.manageuserkey

import androidx.lifecycle.LiveData
import com.pelderio.core.facade.Result2 as Result
import com.pelderio.virtualkey.domain.usecase.common.RevokeVirtualKeyUseCase
import com.pelderio.virtualkey.domain.usecase.manageownerkey.GetUserNameUseCase
import com.pelderio.virtualkey.domain.usecase.manageuserkey.tracking.TrackEventSharedKey
import com.pelderio.virtualkey.domain.usecase.manageuserkey.tracking.TrackLoadingSharedKey
import unnamed.AssociateVkAnalytics
import unnamed.BaseViewModel
import unnamed.CurrentVinReader
import unnamed.DeleteVirtualKeyDialogText
import unnamed.DeleteVirtualKeyPopInFactory
import unnamed.DeleteVirtualKeyWording
import unnamed.DeleteVkSuccessWording
import unnamed.GetManageOwnerKeyWordingUseCase
import com.pelderio.virtualkey.domain.usecase.GetOwnerVirtualKeysUseCase as GetVirtualKeyUseCase
import unnamed.ManageOwnerProfileMapper
import unnamed.ManageOwnerProfileState
import androidx.lifecycle.MutableLiveData
import unnamed.SharedKeyDetailMapper
import unnamed.SharedKeyDetailWording
import unnamed.SharedKeyLoadingTracker
import unnamed.TrackEventSharedKeyTracker
import unnamed.VirtualKeyShareTexts
import unnamed.VirtualKeyWording2
import unnamed.VirtualKeysUiMapper
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * View model for the Manage User Key Screen
 */
class ManageUserKeyViewModel(
    private val getManageOwnerKeyWordingUseCase: GetManageOwnerKeyWordingUseCase,
    private val getCurrentVinUseCase: CurrentVinReader,
    private val getVirtualKeyUseCase: GetVirtualKeyUseCase,
    private val revokeVirtualKeyUseCase: RevokeVirtualKeyUseCase,
    private val manageOwnerKeyUiMapper: VirtualKeysUiMapper,
    private val getSharedKeyDetailWordingUseCase: VirtualKeyShareTexts,
    private val sharedKeyDetailUiMapper: SharedKeyDetailMapper,
    private val manageOwnerProfileUiMapper: ManageOwnerProfileMapper,
    private val getManageProfileWordingUseCase: VirtualKeyWording2,
    private val getUserNameUseCase: GetUserNameUseCase,
    private val getDeleteConfirmWordingUseCase: DeleteVirtualKeyWording,
    private val getDeleteSuccessWordingUseCase: DeleteVirtualKeyPopInFactory,
    private val trackEventAssociateVkUseCase: AssociateVkAnalytics,
    private val trackEventSharedKeyUseCase: TrackEventSharedKeyTracker,
    private val trackLoadingSharedKeyUseCase: SharedKeyLoadingTracker
) : BaseViewModel() {

    /**
     * Also the source of the rid for deleteVirtualKey, so whatever state is here decides whether a
     * delete can run.
     */
    private val uiStateData = MutableLiveData<ManageOwnerProfileState>()

    /**
     * Receives Loading and then the revoke result, or an Error at once when no usable rid exists.
     */
    private val deleteEventData = MutableLiveData<Result<Unit>>()


    /**
     * Fetched once, on the first Success mapping, and reused by every later retrieve on this
     * instance.
     */
    private val sharedKeyDetailWording: SharedKeyDetailWording by lazy {
        getSharedKeyDetailWordingUseCase.execute()
    }

    fun getUiState(): LiveData<ManageOwnerProfileState> = uiStateData

    fun getDeleteEventLiveData(): LiveData<Result<Unit>> = deleteEventData

    fun deleteVirtualKey() {
        val rid = (uiStateData.value as? ManageOwnerProfileState.Success)
            ?.manageOwnerProfileUiModel
            ?.rid

        // rid is null whenever the state is not Success, for example Loading, Error or never
        // loaded, and a blank rid is rejected too; both cases post the error without launching a
        // coroutine.
        if (!rid.isNullOrBlank()) {
            viewModelScope.launch {
                // With postValue, observers may see only the final result if it is posted before
                // the main thread delivers Loading.
                deleteEventData.postValue(Result.Loading)
                val result = revokeVirtualKeyUseCase.invoke(rid)
                deleteEventData.postValue(result)
            }
        } else {
            deleteEventData.postValue(Result.Error(NullPointerException("Null rid")))
        }

    }

    fun getDeleteConfirmWording(): DeleteVirtualKeyDialogText =
        getDeleteConfirmWordingUseCase.execute()

    fun getDeleteSuccessWording(): DeleteVkSuccessWording =
        getDeleteSuccessWordingUseCase.execute()

    /**
     * isUser only selects the profile wording; wording and VIN are read synchronously, and a null
     * VIN becomes an empty string passed to the key request.
     */
    fun retrieveVirtualKey(isUser: Boolean) {
        val wording = getManageOwnerKeyWordingUseCase.execute()
        val vin = getCurrentVinUseCase.execute().orEmpty()
        viewModelScope.launch {
            // Set before the suspending calls, so observers see Loading while the user name and
            // keys are fetched one after the other.
            uiStateData.value = ManageOwnerProfileState.Loading
            val username = getUserNameUseCase.invoke()
            when (val virtualKeyRequestResult = getVirtualKeyUseCase.invoke(vin)) {
                is Result.Success -> {
                    // The profile mapper below takes its name from this model rather than from the
                    // raw username.
                    val model = manageOwnerKeyUiMapper.mapToUi(
                        virtualKeysDomain = virtualKeyRequestResult.data,
                        wording = wording,
                        username = username
                    )

                    //Map VirtualKey data into uiModel to display sharedKey list
                    val sharedKeyUiList =
                        sharedKeyDetailUiMapper.mapToUi(
                            virtualKeyRequestResult.data,
                            sharedKeyDetailWording
                        )

                    //Build the profile ui model using VirtualKeyData/UserName/ManageProfileDto
                    val manageOwnerProfileUiModel = manageOwnerProfileUiMapper.mapToUi(
                        virtualKeysDomain = virtualKeyRequestResult.data,
                        wording = getManageProfileWordingUseCase.execute(isUser),
                        name = model.username
                    )

                    // All three UI models are published together; the profile model here carries
                    // the rid that deleteVirtualKey later reads.
                    uiStateData.value = ManageOwnerProfileState.Success(
                        manageOwnerKeyUiModel = model,
                        sharedKeysDetailUiModelList = sharedKeyUiList,
                        manageOwnerProfileUiModel = manageOwnerProfileUiModel
                    )
                }
                is Result.Error -> {
                    // Built from the wording read before launch; the error carried by the result
                    // is not passed on.
                    uiStateData.value = ManageOwnerProfileState.Error(
                        screenTitle = wording.screenTitle,
                        message = wording.error
                    )
                }
                // A Loading result from the use case leaves the state at the Loading value set
                // above.
                Result.Loading -> {
                    // Do nothing.
                }
            }
        }
    }

    /**
     * The three tracking methods pass straight to their use cases and touch no LiveData.
     */
    fun trackEventAssociateVk() {
        trackEventAssociateVkUseCase.execute()
    }

    fun trackEventSharedKey(trackEventSharedKey: TrackEventSharedKey) {
        trackEventSharedKeyUseCase.execute(trackEventSharedKey)
    }

    fun trackLoadingScreen(trackLoadingSharedKey: TrackLoadingSharedKey) {
        trackLoadingSharedKeyUseCase.execute(trackLoadingSharedKey)
    }

}
