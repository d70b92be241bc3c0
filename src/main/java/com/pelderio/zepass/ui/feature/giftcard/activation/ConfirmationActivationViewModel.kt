/*
 * Looks up active passes for the given provider ids and turns their count into a state posted on
 * zePassLiveData. Zero passes becomes NoPasses, and several become ManyPasses. A single pass is
 * either reported as SinglePass or, if it is not yet associated, first linked to the voucher
 * through the update use case, which then posts Idle. getZePasses stores the voucher code before
 * launching, so the classification step can read it.
 */
package com.pelderio.zepass.ui.feature.giftcard.activation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.data
import com.pelderio.zepass.domain.usecase.RetrieveGiftCardsUseCase
import com.pelderio.zepass.domain.usecase.UpdateGiftCardZePassUseCase
import com.pelderio.zepass.ui.models.ZePassesUIModelStates
import kotlinx.coroutines.launch
import unnamed.UpdateGiftCardZePass
import unnamed.ZePass
import unnamed.ZePassUiMapper
import unnamed.isAlreadyAssociated

internal class ConfirmationActivationViewModel(
    private val zePassesUseCase: RetrieveGiftCardsUseCase,
    private val updateGiftCardZePassUseCase: UpdateGiftCardZePassUseCase,
    private val zePassUIMapper: ZePassUiMapper,
) : ViewModel() {

    /**
     * Set only by getZePasses; reading it before that call would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var voucherCode: String

    private val mutableZePassLiveData = MutableLiveData<ZePassesUIModelStates>()
    val zePassLiveData: LiveData<ZePassesUIModelStates> = mutableZePassLiveData

    fun getZePasses(providerIds: List<String>, voucherCode: String) {
        this.voucherCode = voucherCode
        viewModelScope.launch {
            try {
                // Loading is posted first, so the observer shows the loader before any result
                // arrives.
                mutableZePassLiveData.postValue(ZePassesUIModelStates.Loading)
                val result = zePassesUseCase.invoke(providerIds)
                classifyActivePasses(
                    result.data?.activeZePasses ?: emptyList()
                )
            } catch (exception: Exception) {
                // Any exception from the lookup or the classification becomes ErrorResult carrying
                // its localized message, which may be null.
                mutableZePassLiveData.postValue(ZePassesUIModelStates.ErrorResult(exception.localizedMessage))
            }
        }
    }

    // A single pass that is not associated yet is linked to the voucher right away
    private suspend fun classifyActivePasses(
        activeZePasses: List<ZePass>,
    ) = when (activeZePasses.size) {
        // For example, 0 passes posts NoPasses, 1 pass goes through the association check, and 3
        // passes posts ManyPasses with all three mapped.
        0 -> mutableZePassLiveData.postValue(ZePassesUIModelStates.NoPasses)
        1 -> activeZePasses.first().let {
            val uiModel = zePassUIMapper.toZePassUIModel(it)
            // Only an unassociated pass is updated here; an associated one is posted as SinglePass
            // for the screen to handle.
            if (!uiModel.isAlreadyAssociated()) {
                updateGiftCardZePass(
                    uiModel.zePassId,
                    uiModel.associatedCreditCardId.orEmpty(),
                    voucherCode
                )
            } else
                mutableZePassLiveData.postValue(ZePassesUIModelStates.SinglePass(uiModel))
        }
        else ->
            mutableZePassLiveData.postValue(ZePassesUIModelStates.ManyPasses(zePassUIMapper.toZePassesUIModel(activeZePasses)))
    }

    private suspend fun updateGiftCardZePass(
        zePassId: String,
        associatedCreditCardId: String,
        voucherCode: String,
    ) {
        // This method has its own catch, so an update failure posts ErrorResult from here instead
        // of reaching the outer catch in getZePasses.
        try {
            updateGiftCardZePassUseCase.execute(
                UpdateGiftCardZePass(
                    zePassId,
                    associatedCreditCardId,
                    voucherCode
                )
            )

            // Idle marks a successful link, and the screen returns to the gift card list.
            mutableZePassLiveData.postValue(
                ZePassesUIModelStates.Idle
            )
        } catch (exception: Exception) {
            mutableZePassLiveData.postValue(ZePassesUIModelStates.ErrorResult(exception.localizedMessage))
        }
    }
}
