/*
 * Backs the card-naming step of card registration. It records a screen view once, when the
 * ViewModel is created. It then submits the order id and chosen label through the add-card use
 * case, maps the returned SealedState to a PopupState, and hands it to a ResultLiveDataObserver
 * that feeds addUserPaymentResponse. A separate refresh of all payment cards reports only success
 * or failure as an Event2<Boolean>. Both streams share one CompositeDisposable, which is disposed
 * when the ViewModel is cleared.
 */
package com.pelderio.paymentcard.ui.features.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelderio.core.facade.Resource
import com.pelderio.core.getOrKey
import com.pelderio.myrui.error.model.ErrorFeedback
import io.reactivex.disposables.CompositeDisposable
import unnamed.AddPaymentCardUseCase
import unnamed.BaseViewModel
import unnamed.ChargePassScreenTracker5
import unnamed.ErrorConverter
import unnamed.Event2
import unnamed.PopupState
import unnamed.ResultLiveDataObserver
import unnamed.SealedState
import unnamed.UpdateAllPaymentCardsUseCase
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulers
import unnamed.applySchedulersCompletable

internal class NamePaymentCardViewModel(
    private val addUserPaymentCardUseCase: AddPaymentCardUseCase,
    private val updateAllPaymentCardsUseCase: UpdateAllPaymentCardsUseCase,
    private val genericErrorConverter: ErrorConverter<PopupState>,
    trackScreenNamePaymentCardUseCase: ChargePassScreenTracker5,
    private val wording: Map<String, String>
) : BaseViewModel() {

    private val compositeDisposable = CompositeDisposable()

    init {
        // This runs at construction, so it fires once per ViewModel instance rather than once per
        // view recreation.
        trackScreenNamePaymentCardUseCase.execute()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops pending requests from posting into the LiveData after the ViewModel
        // is gone.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
            compositeDisposable.clear()
        }
    }

    // region addUserPaymentCard

    private val addUserPaymentResult = MutableLiveData<Resource<PopupState>>()
    val addUserPaymentResponse: LiveData<Resource<PopupState>> = addUserPaymentResult

    /**
     * Each call starts a new subscription, so two calls run two requests that both report into the
     * same LiveData.
     */
    fun addUserPaymentCard(orderId: String, cardLabel: String) {

        addUserPaymentCardUseCase.execute(orderId, cardLabel)
            .map { it.toUi(wording) }
            .compose(applySchedulers())
            .subscribeWith(ResultLiveDataObserver(addUserPaymentResult, genericErrorConverter))
            .addTo(compositeDisposable)
    }

    // endregion addUserPaymentCard

    private val updatePaymentResponse = MutableLiveData<Event2<Boolean>>()
    val isUpdatePaymentResponseLiveData: LiveData<Event2<Boolean>>
        get() = updatePaymentResponse

    /**
     * Refresh the payment cards and post whether it succeeded.
     */
    fun updateAllPaymentCards() {
        // ignoreElement drops the loaded cards, so only completion or failure matters: any error
        // posts false. postValue works from any thread.
        updateAllPaymentCardsUseCase.getPaymentCards()
            .ignoreElement()
            .compose(applySchedulersCompletable())
            .subscribe(
                { updatePaymentResponse.postValue(Event2(true)) },
                { updatePaymentResponse.postValue(Event2(false)) }
            )
            .addTo(compositeDisposable)
    }

    companion object {
        /**
         * The when covers the four SealedState cases. For example, AlreadyExisting becomes
         * PopupState.Error carrying the "rename_creditCard_already_existing" wording, while
         * Failure uses the generic "banner_title_oups" message.
         */
        private fun SealedState.toUi(
            wording: Map<String, String>
        ) = when (this) {
            SealedState.Loading -> PopupState.Loading
            SealedState.Dismissed -> PopupState.Dismissed
            SealedState.Failure -> PopupState.Error(
                ErrorFeedback.ShowErrorMessage(wording.getOrKey("banner_title_oups"))
            )
            SealedState.AlreadyExisting -> PopupState.Error(
                ErrorFeedback.ShowErrorMessage(wording.getOrKey("rename_creditCard_already_existing"))
            )
        }
    }
}
