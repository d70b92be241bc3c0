/*
 * Loads the user's passes, adds each linked credit card's label and expiry, maps them to UI models
 * and publishes the result as one-shot events on a LiveData. A load goes through launchDataLoad:
 * it posts a loading state, runs the block, and turns any thrown exception into an error state
 * whose text comes from getError. The wording getters and the tracking methods each delegate to
 * one injected use case or tracker.
 */
package com.pelderio.zepass.ui.feature.management.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pelderio.core.facade.Resource
import com.pelderio.zepass.domain.usecase.ZePassesUseCase
import com.pelderio.zepass.ui.models.ZePassUIModel

import kotlinx.coroutines.launch

import retrofit2.HttpException

import unnamed.AddPassTracker
import unnamed.ChargePassScreenTracker
import unnamed.ConnectionErrorMapper
import unnamed.Event
import unnamed.GetZePassAdapterWordingUseCase
import unnamed.PassErrorMessages as GetZePassesListErrorWordingUseCase
import unnamed.LegacyDataLoader
import unnamed.PassBannerTextsProvider
import unnamed.PassesListErrorWording
import unnamed.PassesListWording
import unnamed.TrackOrderNewPassUseCase
import unnamed.ZePassAdapterWording
import unnamed.ZePassTracker
import unnamed.ZePassUiMapper
import unnamed.BaseViewModel

class ZePassViewModel(
    private val zePassesUseCase: ZePassesUseCase,
    private val trackScreenPassesListUseCase: ChargePassScreenTracker,
    private val trackPassesListActivateUseCase: AddPassTracker,
    private val getZePassAdapterWordingUseCase: GetZePassAdapterWordingUseCase,
    private val getZePassesListWordingUseCase: PassBannerTextsProvider,
    private val getZePassesListErrorWordingUseCase: GetZePassesListErrorWordingUseCase,
    private val trackOrderNewPassUseCase: TrackOrderNewPassUseCase,
    private val trackActivatePassUseCase: ZePassTracker,
    private val zEPassUIMapper: ZePassUiMapper
) : BaseViewModel(), LegacyDataLoader, ConnectionErrorMapper {

    /**
     * Each state is wrapped in Event, and a load posts loading and then either success or error.
     */
    private val zePassesMutableLiveData = MutableLiveData<Event<Resource<List<ZePassUIModel>>>>()
    val zePassesLiveData: LiveData<Event<Resource<List<ZePassUIModel>>>> = zePassesMutableLiveData


    /**
     * Any HttpException maps to the fixed key "ze_pass_get_error_banner". Every other exception
     * falls back to the inherited mapping.
     */
    override fun getError(exception: Exception): String {
        return if (exception is HttpException) {
            "ze_pass_get_error_banner"
        } else {
            super.getError(exception)
        }
    }

    /**
     * This getter calls the provider again on every access, so nothing is cached here.
     */
    val errorWording: PassesListErrorWording get() = getZePassesListErrorWordingUseCase.execute()

    val screenWording: PassesListWording get() {
        return getZePassesListWordingUseCase.execute()
    }

    /**
     * This is the entry point for the screen, and the result only reaches observers through
     * zePassesLiveData.
     */
    fun getZEPasses() {
        launchDataLoad {
            val zePassesList = getZEPassesAndAssociatedCreditCardLabel()
            zePassesMutableLiveData.postValue(Event(Resource.success(zePassesList)))
        }
    }

    /**
     * Passes are handled one after another, so a list of N passes that all have cards makes 1 + 2N
     * use case calls. An id that is null, empty or only whitespace (" ") skips both card lookups
     * and maps with a null label and expired = false.
     */
    suspend fun getZEPassesAndAssociatedCreditCardLabel(): List<ZePassUIModel> {
        return zePassesUseCase.getZEPasses()
            .map { zePass ->
                if (zePass.associatedCreditCardId != null &&
                    !zePass.associatedCreditCardId.isBlank()
                ) {
                    val linkedCreditCardLabel = zePassesUseCase
                        .getZEPassAssociatedCreditCardLabel(zePass.associatedCreditCardId)
                    val isCreditCardExpired = zePassesUseCase
                        .isZEPassLinkedCreditCardExpired(zePass.associatedCreditCardId)

                    zEPassUIMapper
                        .toZEPassUIModel(zePass, linkedCreditCardLabel, isCreditCardExpired)
                } else {
                    zEPassUIMapper
                        .toZEPassUIModel(zePass, null, false)
                }
            }
    }

    val zePassAdapterWording: ZePassAdapterWording get() {
        return getZePassAdapterWordingUseCase.execute()
    }

    /**
     * Loading is posted before the block runs. This means a failure on the first call still
     * follows a loading state on the same LiveData.
     */
    override fun launchDataLoad(block: suspend () -> Unit) {
        viewModelScope.launch {

            try {
                zePassesMutableLiveData.postValue(Event(Resource.loading()))
                block()
            } catch (exception: Exception) {
                zePassesMutableLiveData.postValue(
                    Event(
                        Resource.error(getError(exception))
                    )
                )
            }
        }
    }

    fun trackActivatePass() {
        trackActivatePassUseCase.execute()
    }

    /**
     * This uses a different tracker from trackActivatePass, so the two methods are not
     * interchangeable.
     */
    fun trackActivatePassEvent() {
        trackPassesListActivateUseCase.execute()
    }

    fun trackOrderNewPass() {
        trackOrderNewPassUseCase.execute()
    }

    fun trackScreenPassesList() {
        trackScreenPassesListUseCase.execute()
    }

}
