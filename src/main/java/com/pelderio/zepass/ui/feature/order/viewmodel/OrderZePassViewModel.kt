/*
 * Runs a pass-ordering flow: it fetches a price for a country, places an order with a card and
 * user info, sends a subscription, and exposes wording and analytics calls to the screen. Each
 * network action launches in viewModelScope and posts a loading state to its own LiveData before
 * the outcome. Price and order results are wrapped in Event2 as success or error resources, and
 * caught exceptions are turned into errors by the nested ErrorMapper. Subscribe instead posts
 * whatever Result2 its use case returns.
 */
package com.pelderio.zepass.ui.feature.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Result2
import com.pelderio.zepass.domain.usecase.SubscriptionUseCase
import com.pelderio.zepass.ui.models.SubscriptionRequestUiModel
import com.pelderio.zepass.ui.models.UserInfoUiModel
import com.pelderio.zepass.ui.models.WithdrawalPeriodDuration
import com.pelderio.zepass.ui.models.ZePassOrderUiModel
import com.pelderio.zepass.ui.models.ZePriceUiModel
import retrofit2.HttpException
import unnamed.AnalyticsEventSender
import unnamed.ErrorMessageMapper
import unnamed.Event2
import unnamed.OrderSummaryWithdrawalWording
import unnamed.OrderSummaryWording
import unnamed.SubscribeConfirmWordingMapper
import unnamed.TrackChargePassUseCase
import unnamed.WithdrawalOptionsMapper
import unnamed.ZePassOrderUseCase
import unnamed.ZePassInfoUiMapper as ZePassUiMapper3
import unnamed.ZePriceUseCase
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import unnamed.toDomain
import unnamed.toUserInfo
import unnamed.toZePassOrderUiModel
import androidx.lifecycle.viewModelScope

class OrderZePassViewModel(
    private val orderZePassUseCase: ZePassOrderUseCase,
    private val getZePriceUseCase: ZePriceUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val orderSummaryWordingUseCase: SubscribeConfirmWordingMapper,
    private val orderSummaryWithdrawalWordingUseCase: WithdrawalOptionsMapper,
    private val trackAddressConfirmUseCase: AnalyticsEventSender,
    private val trackOrderSummaryConfirmSubscribeUseCase: TrackChargePassUseCase,
    private val orderZePassErrorMapper: ErrorMapper,
    private val zePassInfoUiMapper: ZePassUiMapper3,
    val wording: Map<String, @JvmSuppressWildcards String>,
) : ViewModel() {

    private val zePassOrderMutableLiveData = MutableLiveData<Event2<Resource<ZePassOrderUiModel>>>()
    val zePasseOrderLiveData: LiveData<Event2<Resource<ZePassOrderUiModel>>> = zePassOrderMutableLiveData

    private val zePriceMutableLiveData = MutableLiveData<Event2<Resource<ZePriceUiModel>>>()
    val zePriceLiveData: LiveData<Event2<Resource<ZePriceUiModel>>> = zePriceMutableLiveData

    private val subscribeMutableLiveData = MutableLiveData<Result2<Any>>()
    val subscribeLiveData: LiveData<Result2<Any>> get() = subscribeMutableLiveData

    /**
     * The builder block runs once an observer becomes active and emits a single wording value.
     */
    val orderSummaryLiveData: LiveData<OrderSummaryWording> = liveData {
        val result = orderSummaryWordingUseCase.execute()
        emit(result)
    }

    /**
     * Returns synchronously to the caller instead of going through LiveData.
     */
    fun getOrderSummaryWithdrawalWording(withdrawalPeriodDuration: WithdrawalPeriodDuration): OrderSummaryWithdrawalWording {
        return orderSummaryWithdrawalWordingUseCase.execute(withdrawalPeriodDuration)
    }

    fun getZePrice(country: String) {
        viewModelScope.launch {
            // Because postValue dispatches later on the main thread, a fast success posted before
            // that dispatch can replace the loading value, so observers may never see loading.
            zePriceMutableLiveData.postValue(Event2(Resource.loading()))
            try {
                // The mapper needs the wording map together with the domain price to build the UI
                // model.
                val zePrice = zePassInfoUiMapper.toPriceUiModel(getZePriceUseCase.execute(country), wording)
                zePriceMutableLiveData.postValue(Event2(Resource.success(zePrice)))
            } catch (e: Exception) {
                zePriceMutableLiveData.postValue(Event2(Resource.error(orderZePassErrorMapper.getError(e))))
            }
        }
    }

    fun orderZePass(cardId: String?, userInfoUiModel: UserInfoUiModel?) {
        viewModelScope.launch {
            zePassOrderMutableLiveData.postValue(Event2(Resource.loading()))
            try {
                // With a null cardId or null user info, `!!` throws NullPointerException inside
                // the try, so the caller gets an error resource from ErrorMapper instead of a
                // crash. For example, orderZePass(null, info) posts loading and then error.
                val zePassOrder = orderZePassUseCase.orderZePass(cardId!!, userInfoUiModel?.toUserInfo()!!)
                zePassOrderMutableLiveData.postValue(Event2(Resource.success(zePassOrder.toZePassOrderUiModel())))
            } catch (e: Exception) {
                zePassOrderMutableLiveData.postValue(Event2(Resource.error(orderZePassErrorMapper.getError(e))))
            }
        }
    }

    fun subscribe(subscriptionBodyUiModel: SubscriptionRequestUiModel) {
        viewModelScope.launch {
            // Result2.Loading is posted directly, without an Event2 wrapper.
            subscribeMutableLiveData.postValue(Result2.Loading)
            // No try here, so this relies on the use case to report failure inside the returned
            // Result2.
            val subscriptionRequest = subscriptionUseCase.subscribe(subscriptionBodyUiModel.toDomain())
            subscribeMutableLiveData.postValue(subscriptionRequest)
        }
    }

    fun trackConfirmAddress() {
        // This is an analytics-only call and posts nothing to LiveData.
        trackAddressConfirmUseCase.execute()
    }

    fun trackConfirmSubscribe() {
        trackOrderSummaryConfirmSubscribeUseCase.execute()
    }

    // Maps HTTP failures to the generic order error wording key.
    class ErrorMapper : ErrorMessageMapper() {
        /**
         * The entry goes into the map inherited from ErrorMessageMapper when each instance is
         * created, so every ErrorMapper has it before getError is first called.
         */
        init {
            map.putAll(
                listOf(
                    HttpException::class.java to "ze_pass_order_generic_error",
                ),
            )
        }
    }
}
