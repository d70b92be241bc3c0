/*
 * Loads charge-pass info, stores its cards, maps it to a UI model and publishes the loading,
 * success and error states to LiveData, each wrapped in an Event. getZEPassInfo passes its work to
 * launchDataLoad, which posts loading first and turns any exception thrown inside the block into
 * an error state. The tracking methods map the fragment at a given position of a payment flow to a
 * screen step. trackScreenPaymentFlow picks the activate-pass or order-pass helper by the flow's
 * subtype, and that helper sends the step to its own tracker.
 */
package com.pelderio.zepass.ui.feature.add.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelderio.core.facade.Resource
import com.pelderio.zepass.domain.models.ActivateChargePassScreenStep
import com.pelderio.zepass.domain.models.OrderChargePassScreenStep
import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowActivatePassStepFragment
import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowChooseCreditCardStepFragment
import com.pelderio.zepass.ui.feature.passes.order.PaymentFlowAddressStepFragment
import com.pelderio.zepass.ui.feature.passes.order.PaymentFlowOrderPassStepFragment
import com.pelderio.zepass.ui.feature.passes.order.PaymentFlowOrderPassSummaryStepFragment
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowType
import com.pelderio.zepass.ui.models.ZePassInfoUiModel

import kotlinx.coroutines.launch

import unnamed.Event
import unnamed.LegacyDataLoader
import unnamed.RemoteConfig
import unnamed.ActivateChargePassTracker
import unnamed.ChargePassScreenTracker3
import unnamed.ZePassInfoProvider
import unnamed.UpdatePaymentCardDatabaseUseCase
import unnamed.ZePassInfoUiMapper as ZePassUiMapper3
import unnamed.getDefaultProviderIds

class ZePassInfoViewModel(
    private val zePassInfoUseCase: ZePassInfoProvider,
    private val updatePaymentCardDatabaseUseCase: UpdatePaymentCardDatabaseUseCase,
    private val trackScreenInActivatePassPaymentFlowUseCase: ActivateChargePassTracker,
    private val trackScreenInOrderPassPaymentFlowUseCase: ChargePassScreenTracker3,
    private val wording: Map<String, String>,
    private val remoteConfig: RemoteConfig,
    private val zePassInfoUiMapper: ZePassUiMapper3
) : ViewModel(), LegacyDataLoader {

    /**
     * Only this class posts to the backing holder; observers get the read-only
     * zePassesInfoLiveData view of the same object.
     */
    private val mutableZePassesInfoLiveData: MutableLiveData<Event<Resource<ZePassInfoUiModel>>> =
        MutableLiveData()
    val zePassesInfoLiveData: LiveData<Event<Resource<ZePassInfoUiModel>>> =
        mutableZePassesInfoLiveData

    fun getZEPassInfo(isInOrderProcess: Boolean) {
        launchDataLoad {
            val defaultProviderIds = getDefaultProviderIds(remoteConfig, isInOrderProcess)
            // If the provider returns null, the !! throws; launchDataLoad catches that and posts
            // an error instead of a success.
            val zePassInfo = zePassInfoUseCase.getZePassInfo(defaultProviderIds)!!
            // The cards are stored before mapping, so a mapper exception still leaves the card
            // data updated while the observer sees an error.
            updatePaymentCardDatabaseUseCase.execute(zePassInfo.cards)

            val result =
                zePassInfoUiMapper.toZePassInfoUiModel(zePassInfo, wording)
            // postValue hands the value to the main thread; if loading and success are both posted
            // before it runs, observers may see only the success.
            mutableZePassesInfoLiveData.postValue(Event(Resource.success(result)))
        }
    }

    /**
     * The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    override fun launchDataLoad(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                mutableZePassesInfoLiveData.postValue(Event(Resource.loading()))
                block()
            } catch (e: Exception) {
                // Every failure is reported with the same fixed message, and the exception itself
                // is discarded.
                mutableZePassesInfoLiveData.postValue(Event(Resource.error("error")))
            }
        }
    }

    fun trackScreenActivatePassPaymentFlow(paymentFlowType: PaymentFlowType, pos: Int) {
        // pos must be a valid index into fragments, otherwise the lookup throws; a fragment
        // matching neither branch is not tracked.
        when (paymentFlowType.fragments[pos]) {
            is PaymentFlowActivatePassStepFragment ->
                trackScreenInActivatePassPaymentFlowUseCase.execute(
                    ActivateChargePassScreenStep.ENTER_CHARGE_PASS
                )
            is PaymentFlowChooseCreditCardStepFragment ->
                trackScreenInActivatePassPaymentFlowUseCase.execute(
                    ActivateChargePassScreenStep.CHOOSE_CREDIT_CARD
                )
        }
    }

    fun trackScreenInOrderPaymentFlow(paymentFlowType: PaymentFlowType, pos: Int) {
        // The choose-card fragment also appears in the activate flow, but here it maps to the
        // order flow's CHOOSE_CREDIT_CARD step.
        when (paymentFlowType.fragments[pos]) {
            is PaymentFlowOrderPassStepFragment ->
                trackScreenInOrderPassPaymentFlowUseCase.execute(OrderChargePassScreenStep.VALIDATE_PRICE)
            is PaymentFlowChooseCreditCardStepFragment ->
                trackScreenInOrderPassPaymentFlowUseCase.execute(OrderChargePassScreenStep.CHOOSE_CREDIT_CARD)
            is PaymentFlowAddressStepFragment ->
                trackScreenInOrderPassPaymentFlowUseCase.execute(OrderChargePassScreenStep.ENTER_SHIPPING_ADDRESS)
            is PaymentFlowOrderPassSummaryStepFragment ->
                trackScreenInOrderPassPaymentFlowUseCase.execute(OrderChargePassScreenStep.ORDER_CONFIRMATION)
        }
    }

    fun trackScreenPaymentFlow(
        paymentFlow: PaymentFlow?,
        paymentFlowType: PaymentFlowType,
        pos: Int
    ) {
        // A null flow or any other PaymentFlow subtype tracks nothing.
        when (paymentFlow) {
            is PaymentFlow.ActivatePass -> trackScreenActivatePassPaymentFlow(
                paymentFlowType,
                pos
            )
            is PaymentFlow.OrderPass -> trackScreenInOrderPaymentFlow(paymentFlowType, pos)
            else -> Unit
        }
    }
}
