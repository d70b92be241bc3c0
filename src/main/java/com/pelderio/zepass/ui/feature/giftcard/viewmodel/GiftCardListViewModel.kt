/*
 * Loads a user's gift cards for a list of provider ids and exposes them to the UI as one loading,
 * success or error stream. Errors reach observers as a wording key or message rather than the
 * original exception. Wording objects are fetched on first access and cached, and screen and event
 * tracking calls pass straight to tracker use cases.
 */
package com.pelderio.zepass.ui.feature.giftcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Result2 as Result
import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.zepass.domain.usecase.RetrieveGiftCardsUseCase
import kotlinx.coroutines.launch
import retrofit2.HttpException
import unnamed.AddGiftCardTracker
import unnamed.BaseViewModel
import unnamed.GetPncGiftCodeAssociationWordingUseCase
import unnamed.GiftCardInfoMapper
import unnamed.GiftCardInfoUIModel as GiftCardInfoUiModel
import unnamed.GiftCardListWording
import unnamed.GiftCardWordingProvider
import unnamed.GiftCardsScreenTracker
import unnamed.PncGiftCodeAssociationWording
import androidx.lifecycle.MutableLiveData

class GiftCardListViewModel constructor(
    private val retrieveGiftCardsUseCase: RetrieveGiftCardsUseCase,
    private val giftCardInfoUiMapper: GiftCardInfoMapper,
    private val pncGiftCodeAssociationWordingUseCase: GetPncGiftCodeAssociationWordingUseCase,
    private val giftCardListWordingUseCase: GiftCardWordingProvider,
    private val trackScreenGiftCardListUseCase: GiftCardsScreenTracker,
    private val trackEventManagerGiftCardsUseCase: AddGiftCardTracker
) : BaseViewModel() {

    /**
     * Only this class posts to it; observers read it through giftCardsLiveData.
     */
    private val mutableGiftCardsLiveData = MutableLiveData<Result<GiftCardInfoUiModel>>()
    val giftCardsLiveData: LiveData<Result<GiftCardInfoUiModel>> = mutableGiftCardsLiveData

    /**
     * Runs the use case on the first read of pncGiftCodeAssociationWording, then reuses the result
     * for the ViewModel's lifetime.
     */
    private val pncGiftCodeAssociationWordingLazy = lazy {
        pncGiftCodeAssociationWordingUseCase.execute()
    }

    private val giftCardListWordingLazy = lazy {
        giftCardListWordingUseCase.execute()
    }

    fun getGiftCardsAndPncEligibleVehicle(providerIds: List<String>) {
        viewModelScope.launch {
            // Posted before the suspending call so observers can show progress; a later postValue
            // that lands before delivery can replace it.
            mutableGiftCardsLiveData.postValue(Result.Loading)
            // A Loading result from the use case is ignored, so the Loading already posted stays
            // in place.
            when (val resultRetrieveUserGiftCards = retrieveGiftCardsUseCase(providerIds)) {
                is Result.Success -> {
                    val giftCardInfo =
                        giftCardInfoUiMapper.toGiftCardInfoUi(resultRetrieveUserGiftCards.data)
                    mutableGiftCardsLiveData.postValue(Result.Success(giftCardInfo))
                }
                is Result.Error -> {
                    // For example, a NoNetworkException becomes an Error whose message is
                    // "generic_nodata".
                    mutableGiftCardsLiveData.postValue(
                        Result.Error(Exception(handleErrorCaseWording(resultRetrieveUserGiftCards.exception)))
                    )
                }
                is Result.Loading -> Unit
            }
        }
    }

    fun trackManageGiftCardsEvent() {
        trackEventManagerGiftCardsUseCase.execute()
    }

    fun trackScreen() {
        trackScreenGiftCardListUseCase.execute()
    }

    /**
     * An HttpException reads giftCardListWording, which triggers its lazy load if nothing has read
     * it yet.
     */
    private fun handleErrorCaseWording(exception: Exception): String {
        return when (exception) {
            is NoNetworkException -> "generic_nodata"
            is HttpException -> giftCardListWording.errorMsg
            else -> "generic_error_banner_message"
        }
    }

    val pncGiftCodeAssociationWording: PncGiftCodeAssociationWording
        get() = pncGiftCodeAssociationWordingLazy.value

    /**
     * Shares its cached instance with handleErrorCaseWording.
     */
    val giftCardListWording: GiftCardListWording
        get() = giftCardListWordingLazy.value
}
