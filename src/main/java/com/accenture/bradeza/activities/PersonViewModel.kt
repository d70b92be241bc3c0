/*
 * Exposes the current person and the user's payment cards to the UI as LiveData of Resource. Each
 * retrieve call builds an Rx chain, composes it with applySchedulers and subscribes a
 * ViewModelConsumer built from the target MutableLiveData and its error converter. All
 * subscriptions share one CompositeDisposable cleared in onCleared. Card fetches are throttled by
 * a timestamp kept in preferences.
 */
package com.accenture.bradeza.activities

import androidx.lifecycle.LiveData
import com.pelderio.core.facade.Resource
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import com.pelderio.personrepo.PersonRepository
import com.pelderio.personrepo.models.GPerson
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import unnamed.BaseViewModel
import unnamed.CreditCardHelper
import unnamed.DateFormatter
import unnamed.ErrorConverter
import unnamed.PaymentCard
import unnamed.PaymentCardUiModelMapper
import unnamed.PreferencesManager
import unnamed.UpdateAllPaymentCardsUseCase
import unnamed.LiveDataResourceObserver as ViewModelConsumer
import unnamed.applySchedulers

class PersonViewModel(
    private val updateAllPaymentCardsUseCase: UpdateAllPaymentCardsUseCase,
    private val paymentCardUiModelMapper: PaymentCardUiModelMapper,
    private val personRepository: PersonRepository,
    private val prefs: PreferencesManager,
    private val genericErrorConverter: ErrorConverter<GPerson>,
    private val genericErrorConverterPaymentCard: ErrorConverter<List<PaymentCardUiModel>>,
    private val creditCardHelper: CreditCardHelper
) : BaseViewModel() {

    private val personLiveData = MutableLiveData<Resource<GPerson>>()
    private val userPaymentCards = MutableLiveData<Resource<List<PaymentCardUiModel>>>()
    private val disposables = CompositeDisposable()

    /**
     * Only forwards to CreditCardHelper; null and empty lists are passed on unchanged.
     */
    fun checkIfCardHasWarning(cards: List<PaymentCardUiModel>?) {
        creditCardHelper.checkIfPaymentCardHaveWarning(cards)
    }

    fun getPersonLiveData(): LiveData<Resource<GPerson>> = personLiveData

    fun getUserPaymentCards(): LiveData<Resource<List<PaymentCardUiModel>>> = userPaymentCards

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun retrievePerson() {
        // personId is read at call time, so calling again after it changes loads the new person.
        val personId = prefs.personId
        val disposable = personRepository.getPersonByIdFromDb(personId)
            .toObservable()
            .compose(applySchedulers())
            .subscribeWith(ViewModelConsumer(personLiveData, genericErrorConverter))

        disposables.add(disposable)
    }

    fun retrieveUserPaymentCard(force: Boolean = false) {
        val dateNow = DateFormatter.getTimestampNow()
        val lastReceiveNotification = prefs.getLong(LAST_DATE_RECEIVE_CREDIT_CARD_NOTIFICATION)
        // Fetches when no timestamp is stored (0), when daysBetween gives 1 or more, or when force
        // is true; with a stored time for which daysBetween gives 0 and force false, nothing runs
        // and userPaymentCards keeps its value.
        if (lastReceiveNotification == 0L || DateFormatter.daysBetween(dateNow, lastReceiveNotification) >= 1 || force) {
            val disposable = updateAllPaymentCardsUseCase.getPaymentCards()
                .toObservable()
                .map { cards: List<PaymentCard> ->
                    cards.map { card: PaymentCard -> paymentCardUiModelMapper.fromDomain(card) }
                }
                .doOnNext {
                    // Saved only after the cards are fetched and mapped, so a failed fetch leaves
                    // the next call free to retry; the value stored is dateNow, taken before the
                    // request.
                    prefs.putLong(dateNow, LAST_DATE_RECEIVE_CREDIT_CARD_NOTIFICATION)
                }
                .compose(applySchedulers())
                .subscribeWith(ViewModelConsumer(userPaymentCards, genericErrorConverterPaymentCard))

            disposables.add(disposable)
        }
    }

    companion object {
        private const val LAST_DATE_RECEIVE_CREDIT_CARD_NOTIFICATION = "LAST_DATE_RECEIVE_CREDIT_CARD_NOTIFICATION"
    }
}
