/*
 * Drives the offer-with-subscription screen by loading its content when it is observed and
 * deciding the next state when the user asks to subscribe. A subscription request counts payment
 * cards through an Rx Single. With no card the state is Empty; otherwise a coroutine loads the
 * passes and posts FewPasses or ManyPasses by their count. Any failure posts ErrorState built from
 * the loaded screen model.
 */
package com.pelderio.zepass.ui.feature.subscriptions.offers.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pelderio.zepass.domain.usecase.ZePassesUseCase
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import unnamed.CountPaymentCardsUseCase
import unnamed.InitContentScreenOfferWithSubscriptionUseCase
import unnamed.OfferWithSubscriptionUiModel
import unnamed.PriceListUiMapper
import unnamed.SingleLiveEvent
import unnamed.TrackOfferPriceUseCase
import unnamed.ChargePassOfferTracker as TrackOfferSubscribeUseCase
import unnamed.TrackScreenOfferUseCase
import unnamed.ZePassUiMapper
import unnamed.applySchedulersSingle

class OfferWithSubscriptionViewModel(
    private val countPaymentCardsUseCase: CountPaymentCardsUseCase,
    private val zePassesUseCase: ZePassesUseCase,
    trackScreenOfferUseCase: TrackScreenOfferUseCase,
    private val trackOfferPriceUseCase: TrackOfferPriceUseCase,
    private val trackOfferSubscribeUseCase: TrackOfferSubscribeUseCase,
    private val zePassUIMapper: ZePassUiMapper,
    private val initContentScreenOfferWithSubscriptionUseCase: InitContentScreenOfferWithSubscriptionUseCase,
    private val mapper: PriceListUiMapper
) : ViewModel() {

    init {
        // Runs once per ViewModel instance, so the screen view is tracked once even across
        // configuration changes.
        trackScreenOfferUseCase.execute()
    }

    /**
     * The builder runs only once the LiveData gets an active observer, and its value stays null
     * until then; postError reads this value.
     */
    val screenLiveData: LiveData<OfferWithSubscriptionUiModel> = liveData {
        emit(mapper.mapToUiModel(initContentScreenOfferWithSubscriptionUseCase.execute()))
    }

    private val offerDetailStateLiveData: SingleLiveEvent<PassListState> = SingleLiveEvent()
    fun getOfferDetailStateLiveData(): LiveData<PassListState> = offerDetailStateLiveData

    /**
     * Keeps the card-count subscription so onCleared can dispose it.
     */
    private val disposables = CompositeDisposable()

    private fun getNbZePasses() {
        viewModelScope.launch {
            try {
                val zePasses = zePassesUseCase.getZEPasses()
                val result = zePassUIMapper.toZePassesUIModel(zePasses)
                // Sizes 0, 1 and 2 give FewPasses, because the first matching branch wins where
                // the ranges overlap at 2. Sizes of 3 or more give ManyPasses.
                when (result.size) {
                    in 0..2 -> offerDetailStateLiveData.postValue(PassListState.FewPasses(result))
                    in 2..Int.MAX_VALUE -> offerDetailStateLiveData.postValue(
                        PassListState.ManyPasses(
                            result
                        )
                    )
                    else -> postError()
                }
            } catch (e: Exception) {
                // Failures from loading or mapping become the error state instead of escaping the
                // coroutine.
                postError()
            }
        }
    }

    private fun handleNbPaymentCards(nbOfCards: Int) {
        // A negative count falls outside 0..Int.MAX_VALUE and posts an error. Any positive count
        // goes on to load the passes.
        if (nbOfCards == 0) {
            offerDetailStateLiveData.postValue(PassListState.Empty)
        } else when (nbOfCards) {
            in 0..Int.MAX_VALUE -> getNbZePasses()
            else -> postError()
        }
    }

    private fun postError() {
        val screenUiModel = screenLiveData.value
        offerDetailStateLiveData.value = PassListState.ErrorState(
            screenUiModel?.errorMessage.toString()
        )
    }

    fun askForSubscription() {
        getNbPaymentCards()
    }

    /**
     * A failed count goes to the error callback, which posts ErrorState.
     */
    fun getNbPaymentCards() {
        countPaymentCardsUseCase.execute()
            .compose(applySchedulersSingle())
            .subscribe(::handleNbPaymentCards) { postError() }
            .also { disposables.add(it) }
    }

    fun trackPrice() {
        trackOfferPriceUseCase.execute()
    }

    fun trackSubscribe(offerName: String) {
        trackOfferSubscribeUseCase.execute(offerName)
    }

    override fun onCleared() {
        // Disposes a pending card count; viewModelScope coroutines are cancelled by the ViewModel
        // itself.
        disposables.clear()
        super.onCleared()
    }
}
