/*
 * Backs the screen that offers to link a pass to gift cards. It gives the screen its wording
 * through a LiveData that calls the wording use case only once the LiveData is observed. It maps
 * the gift cards it is given into list items and exposes them through a separate LiveData. The
 * three tracking methods each call one analytics use case and return nothing.
 */
package com.pelderio.zepass.ui.feature.giftcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.pelderio.zepass.ui.models.GiftCardUiModel

import unnamed.AssociatePassToGiftCardTrackEventUseCase
import unnamed.AssociatePassToGiftCardTrackScreenUseCase
import unnamed.BaseViewModel
import unnamed.GetAssociateGiftCodeWordingUseCase
import unnamed.GiftCardUiItem as GiftCodeItemUi
import unnamed.GiftCodeUiModel
import unnamed.GiftCardUiMapper as GiftCodesMapper
import unnamed.TrackEventDoNotAssociateWithGiftCardUseCase

class AssociateGiftCodeViewModel(
    private val associateGiftCodeWordingUseCase: GetAssociateGiftCodeWordingUseCase,
    private val giftCodesMapper: GiftCodesMapper,
    private val trackScreenAssociatePassToGiftCardUseCase: AssociatePassToGiftCardTrackScreenUseCase,
    private val trackEventAssociateGiftCodeUseCase: AssociatePassToGiftCardTrackEventUseCase,
    private val trackEventDoNotAssociateGiftCodeUseCase: TrackEventDoNotAssociateWithGiftCardUseCase
) : BaseViewModel() {

    private val giftCodeItems: MutableLiveData<List<GiftCodeItemUi>> = MutableLiveData()

    /**
     * The liveData builder starts its block only when an observer becomes active, so the wording
     * is not loaded until the screen observes this value.
     */
    val screenWordingLiveData: LiveData<GiftCodeUiModel> = liveData {
        emit(associateGiftCodeWordingUseCase.execute())
    }

    /**
     * Exposed as read-only LiveData so that only this view model can write the items.
     */
    fun getGiftCodeItems(): LiveData<List<GiftCodeItemUi>> = giftCodeItems

    fun getGiftCodes(giftCards: List<GiftCardUiModel>) {
        // postValue may be called from any thread, but if it is called twice before the main
        // thread runs, observers receive only the second list.
        giftCodesMapper.mapGiftCodesToUi(giftCards).let { giftCodeItems.postValue(it) }
    }

    fun trackEventAssociateGiftCode() {
        trackEventAssociateGiftCodeUseCase.execute()
    }
    fun trackEventDoNotAssociateGiftCode() {
        trackEventDoNotAssociateGiftCodeUseCase.execute()
    }
    fun trackScreenAssociateGiftCode() {
        trackScreenAssociatePassToGiftCardUseCase.execute()
    }
}
