/*
 * Holds the payment card list screen's state and runs card activation. getValidPaymentCards
 * collects card info into paymentCardsListUiModel, a Compose-observable state. activateServiceFlow
 * reads carVin and an index into that list, builds a PncSubscription, and hands it to
 * subscribeToPnc. subscribeToPnc sets resultUiModel from the success or failure domain and sends
 * Done. Both paths set the shared loading flag, and the card list must be loaded before an index
 * is passed in.
 */
package com.pelderio.paymentcard.ui.features.payment

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.domain.usecase.GetCarDomainFromVinUseCase
import com.pelderio.core.facade.succeeded
import com.pelderio.paymentcard.domain.usecase.GetZePassInfoUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.ZePassInfoState as ZePassInfoResult
import unnamed.MobilizePaymentScreenWording as GetPaymentCardsScreenWordingUseCase
import unnamed.PaymentCardsUiMapper
import unnamed.TermsAndConditionsMapper
import unnamed.PncSubscriber
import unnamed.CountryResolver
import unnamed.GetMobilizeFailureResultUseCase as ResultFailureDomainUseCase
import unnamed.ResultUiMapper
import unnamed.ZePassInfoDomain
import unnamed.PncSubscription
import unnamed.mapToPncSubscription
import unnamed.PaymentCardsListUiModel
import unnamed.ResultUiModel2 as ResultUiModel
import unnamed.PaymentCardsDataPrivacyLinkUseCase
import unnamed.ResultSuccessDomainUseCase

@Suppress("TooManyFunctions", "LateInit", "LongParameterList")
class PaymentCardsListViewModel(
    private val getPaymentCardsDataPrivacyLinkUseCase: PaymentCardsDataPrivacyLinkUseCase,
    private val getPaymentCardsScreenWordingUseCase: GetPaymentCardsScreenWordingUseCase,
    private val paymentCardsListUiModelMapper: PaymentCardsUiMapper,
    private val getPaymentTermsAndConditionsUseCase: TermsAndConditionsMapper,
    private val pncSubscribeUseCase: PncSubscriber,
    private val getCarDomainFromVinUseCase: GetCarDomainFromVinUseCase,
    private val getAppCountryUseCase: CountryResolver,
    private val getResultSuccessDomainUseCase: ResultSuccessDomainUseCase,
    private val getResultFailureDomainUseCase: ResultFailureDomainUseCase,
    private val resultUiMapper: ResultUiMapper,
    private val getZePassInfoUseCase: GetZePassInfoUseCase,
) : BaseViewModel() {

    var zePassInfoDomain: ZePassInfoDomain? = null

    /**
     * Set by the caller; while null, activateServiceFlow looks up no car and does nothing.
     */
    var carVin: String? = null

    /**
     * Assigned only when activateServiceFlow finds a car, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pncSubscription: PncSubscription

    private val paymentCardsListUiModelState = mutableStateOf(PaymentCardsListUiModel())

    private val resultUiModelState = mutableStateOf(ResultUiModel())

    /**
     * Each of these lazy values runs its use case once, on first access, and is reused after that.
     */
    private val paymentCardsDataPrivacyLinks by lazy { getPaymentCardsDataPrivacyLinkUseCase.execute() }

    private val paymentCardsScreenWording by lazy { getPaymentCardsScreenWordingUseCase.execute() }

    private val successResultScreenDomain by lazy { getResultSuccessDomainUseCase.execute() }

    private val failureResultScreenDomain by lazy { getResultFailureDomainUseCase.execute() }

    private val loadingState = mutableStateOf(false)
    val loading
        get() = loadingState

    /**
     * A default Channel is a rendezvous channel, so send suspends until a collector takes the
     * event; receiveAsFlow delivers each event to only one collector.
     */
    private val navigationEventsChannel = Channel<NavigationEvent>()
    val navigationEventsChannelFlow = navigationEventsChannel.receiveAsFlow()

    /**
     * Loading is true only while the subscriber call is suspended; the result model is set before
     * Done is sent, so the next screen finds it ready.
     */
    private suspend fun subscribeToPnc(pncSubscription: PncSubscription) {
        loadingState.value = true
        val subscriptionResult = pncSubscribeUseCase(pncSubscription)
        loadingState.value = false
        resultUiModel = if (subscriptionResult.succeeded) {
            resultUiMapper.map(
                successResultScreenDomain,
            )
        } else {
            resultUiMapper.map(
                failureResultScreenDomain,
            )
        }

        navigationEventsChannel.send(
            NavigationEvent.Done,
        )
    }

    /**
     * selectedCard is an index into paymentCardsList. An index outside that list throws, and a
     * null list gives a null cardId.
     */
    fun activateServiceFlow(selectedCard: Int) {
        viewModelScope.launch {
            val car = carVin?.let {
                getCarDomainFromVinUseCase(it)
            }
            val country = getAppCountryUseCase.execute()

            // If no car is found, no subscription is made, the loading flag is left unchanged, and
            // no navigation event is sent.
            if (car != null) {
                pncSubscription = mapToPncSubscription(
                    carDomain = car,
                    cardId = paymentCardsListUiModel.paymentCardsList?.get(
                        selectedCard,
                    )?.cardId,
                    country = country,
                )
                subscribeToPnc(
                    pncSubscription = pncSubscription,
                )
            }
        }
    }

    fun getValidPaymentCards() {
        // Set before launch so the spinner shows at once; the first emission of any kind clears
        // it.
        loadingState.value = true
        viewModelScope.launch {
            // Only Success replaces the list, so any other emission keeps the previous model.
            // termsList is null when the data is null.
            getZePassInfoUseCase.invoke().collect { value ->
                if (value is ZePassInfoResult.Success) {
                    paymentCardsListUiModel = paymentCardsListUiModelMapper.mapToUi(
                        zePassInfoDomain = value.data,
                        urls = paymentCardsDataPrivacyLinks,
                        paymentCardsScreenWording = paymentCardsScreenWording,
                        termsList = value.data?.run {
                            getPaymentTermsAndConditionsUseCase.execute(
                                this,
                            )
                        },
                    )
                }
                loadingState.value = false
            }
        }
    }

    /**
     * Backed by mutableStateOf, so Compose readers recompose on assignment; only this class can
     * write it.
     */
    var paymentCardsListUiModel: PaymentCardsListUiModel
        get() = paymentCardsListUiModelState.value
        private set(value) {
            paymentCardsListUiModelState.value = value
        }

    var resultUiModel: ResultUiModel
        get() = resultUiModelState.value
        private set(value) {
            resultUiModelState.value = value
        }

    /**
     * Done is the only event, sent once each subscription attempt finishes.
     */
    sealed interface NavigationEvent {
        object Done : NavigationEvent
    }
}
