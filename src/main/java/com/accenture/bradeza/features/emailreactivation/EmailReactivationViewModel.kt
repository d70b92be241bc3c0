/*
 * Builds the email reactivation screen model through a validation use case and asks an account
 * repository to resend a verification code for a registration token. Every outcome, including a
 * local error for a missing token, is posted to reactivationResult. The resend subscription is
 * held in a disposable container that is cleared with the view model.
 */
package com.accenture.bradeza.features.emailreactivation

import io.reactivex.disposables.CompositeDisposable
import unnamed.AccountRepository
import unnamed.EmailValidationUseCase
import unnamed.GenericErrorConverter as ErrorHandler
import unnamed.GenericErrorResponse
import unnamed.LiveDataResultObserver
import com.pelderio.core.facade.Resource
import unnamed.ResourceFactory
import unnamed.SingleLiveEvent
import unnamed.VerificationCodeModel
import unnamed.applySchedulers
import androidx.lifecycle.ViewModel
import unnamed.toVerificationCodeUIModel

class EmailReactivationViewModel(
    private val resendVerificationCodeUseCase: AccountRepository,
    private val getEmailUiModelUseCase: EmailValidationUseCase
) : ViewModel() {
    var reactivationResult = SingleLiveEvent<Resource<VerificationCodeModel>>()
    fun getEmailUiModel(email: String?, isAccountCreation: Boolean): EmailReactivationUiModel =
        getEmailUiModelUseCase.execute(email, isAccountCreation)

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * A null or empty token is answered with an error resource at once, so no repository call is
     * made for it.
     */
    fun resentReactivationCode(regToken: String?) {
        if (regToken.isNullOrEmpty()) {
            reactivationResult.postValue(
                ResourceFactory.error(
                    "Invalid parameters",
                    GenericErrorResponse("WIRED", "REG_TOKEN is empty")
                )
            )
            return
        }

        // The repository result is mapped to the UI model and turned into an Observable for the
        // scheduler transformer. An observer then writes it into reactivationResult. Keeping it in
        // disposables lets onCleared cancel a request that is still pending.
        disposables.add(
            resendVerificationCodeUseCase.resendVerificationCode(regToken)
                .map { it.toVerificationCodeUIModel() }
                .toObservable()
                .compose(applySchedulers())
                .subscribeWith(LiveDataResultObserver(reactivationResult, ErrorHandler()))
        )
    }
}
