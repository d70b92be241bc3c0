/*
 * Exposes a payment-card management screen's state to observers through three LiveData streams:
 * the card list, the list after a deletion, and the progress and outcome of a label rename. Each
 * action starts an Rx chain from its use case, maps domain cards to UI models where there is a
 * list, and writes loading, result or error into the matching MutableLiveData. Every subscription
 * is added to one CompositeDisposable that onCleared clears. The three tracking methods only
 * forward to their screen trackers.
 */
package com.pelderio.paymentcard.ui.features.management

import androidx.lifecycle.LiveData
import com.pelderio.core.facade.Resource
import com.pelderio.paymentcard.domain.model.LabelCardAlreadyExistException
import com.pelderio.paymentcard.domain.usecase.DeleteUserPaymentCardUseCase
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import com.pelderio.shared.exceptions.NoNetworkException
import io.reactivex.disposables.CompositeDisposable
import unnamed.BaseViewModel
import unnamed.DeleteCardScreenTracker
import unnamed.DefaultsBase
import unnamed.EmptyState
import unnamed.EmptyState2
import unnamed.EmptyValue
import unnamed.ErrorConverter
import unnamed.LabelUpdating
import unnamed.ManageCreditCardsScreenTracker
import androidx.lifecycle.MutableLiveData
import unnamed.MyProfileCreditCardScreenTracker
import unnamed.PaymentCardLabelUpdater
import unnamed.PaymentCardUiModelMapper
import unnamed.LiveDataResourceObserver as ResourceObserver
import unnamed.UpdateAllPaymentCardsUseCase
import unnamed.Unset
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersCompletable
import unnamed.applySchedulersSingle

internal class PaymentCardManagementViewModel(
    private val deleteUserPaymentCardUseCase: DeleteUserPaymentCardUseCase,
    private val updatePaymentCardUseCase: PaymentCardLabelUpdater,
    private val updateAllPaymentCardsUseCase: UpdateAllPaymentCardsUseCase,
    private val paymentCardUiModelMapper: PaymentCardUiModelMapper,
    private val genericErrorConverter: ErrorConverter<List<PaymentCardUiModel>>,
    private val trackScreenPaymentCardManagementUseCase: ManageCreditCardsScreenTracker,
    private val trackScreenRenameCardUseCase: MyProfileCreditCardScreenTracker,
    private val trackScreenDeleteCardUseCase: DeleteCardScreenTracker
) : BaseViewModel() {

    /**
     * Receives the card list that comes back from a delete call, not the list from
     * retrievePaymentCards.
     */
    private val _deleteUserPaymentResponse = MutableLiveData<Resource<List<PaymentCardUiModel>>>()
    val deleteUserPaymentResponse: LiveData<Resource<List<PaymentCardUiModel>>>
        get() = _deleteUserPaymentResponse

    private val _updatePaymentCardLabelResponse = MutableLiveData<DefaultsBase>()
    val updatePaymentCardLabelResponse: LiveData<DefaultsBase>
        get() = _updatePaymentCardLabelResponse

    val _listPaymentCards = MutableLiveData<Resource<List<PaymentCardUiModel>>>()
    val listPaymentCards: LiveData<Resource<List<PaymentCardUiModel>>>
        get() = _listPaymentCards

    /**
     * Holds the subscriptions from all three actions so that onCleared can stop them together.
     */
    private val disposables = CompositeDisposable()

    fun updatePaymentCardLabel(idCard: String, label: String) {
        // Set synchronously before the call starts, so an observer sees LabelUpdating before any
        // outcome. Two overlapping renames write to the same LiveData, and whichever finishes last
        // sets the final value.
        _updatePaymentCardLabelResponse.value = LabelUpdating

        updatePaymentCardUseCase.execute(idCard, label)
                .compose(applySchedulersCompletable())
                .subscribe(
                        {
                            // setValue must run on the main thread, so both callbacks depend on
                            // the thread that the composed schedulers deliver on.
                            _updatePaymentCardLabelResponse.value = EmptyValue
                        },
                        { e ->
                            when (e) {
                                is NoNetworkException -> _updatePaymentCardLabelResponse.value = Unset
                                is LabelCardAlreadyExistException -> _updatePaymentCardLabelResponse.value =
                                    EmptyState2
                                else -> _updatePaymentCardLabelResponse.value = EmptyState
                            }
                        }
                )
                .addTo(disposables)
    }

    fun deletePaymentCard(idCard: String) {
        // The use case returns the remaining cards after the delete. Each card is mapped through
        // fromDomain in order, so two domain cards become two UI models in the same order.
        deleteUserPaymentCardUseCase.deleteAndGetPaymentCards(idCard)
                .map { paymentCards -> paymentCards.map(paymentCardUiModelMapper::fromDomain) }
                .doOnSubscribe { _deleteUserPaymentResponse.postValue(Resource.loading()) }
                .compose(applySchedulersSingle())
                .subscribeWith(ResourceObserver(_deleteUserPaymentResponse, genericErrorConverter))
                .also {
                    disposables.add(it)
                }
    }

    fun retrievePaymentCards() {
        // Follows the same chain as deletePaymentCard but publishes into _listPaymentCards, so
        // loading, data and errors here never mix with the delete stream.
        updateAllPaymentCardsUseCase.getPaymentCards()
                .map { paymentCards -> paymentCards.map(paymentCardUiModelMapper::fromDomain) }
                .doOnSubscribe { _listPaymentCards.postValue(Resource.loading()) }
                .compose(applySchedulersSingle())
                .subscribeWith(ResourceObserver(_listPaymentCards, genericErrorConverter))
                .also {
                    disposables.add(it)
                }
    }

    fun trackScreenManageCreditCards() {
        trackScreenPaymentCardManagementUseCase.execute()
    }

    fun trackScreenRenameCreditCard() {
        trackScreenRenameCardUseCase.execute()
    }

    fun trackScreenConfirmDeleteCreditCard() {
        trackScreenDeleteCardUseCase.execute()
    }

    override fun onCleared() {
        // Disposes every pending subscription, so no callback writes to LiveData after the
        // ViewModel is cleared.
        disposables.clear()
    }
}
