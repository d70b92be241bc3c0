/*
 * Supplies the reset screen's texts and SAS check from injected use cases and sends reset
 * requests. reset subscribes to the repository and maps each response to a ResetPasswordResult,
 * which it posts to resetPasswordNavigationLiveData. Subscriptions are collected and disposed when
 * the view model is cleared.
 */
package com.accenture.bradeza.features.signin

import androidx.lifecycle.LiveData
import io.reactivex.disposables.CompositeDisposable
import unnamed.BaseViewModel
import io.reactivex.observers.DisposableSingleObserver
import unnamed.GigyaResetResponse
import unnamed.PasswordResetRepository
import unnamed.PasswordResetTexts
import unnamed.ResetPasswordWording
import unnamed.SasAuthEnabledUseCase
import unnamed.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle

class ResetPasswordViewModel(private val resetPasswordUseCase: PasswordResetRepository,
                private val hasSasAuthUseCase: SasAuthEnabledUseCase,
                private val getResetPasswordWordingUseCase: PasswordResetTexts) : BaseViewModel() {

    /**
     * Kept private and exposed only as read-only LiveData, so only this class can post results.
     */
    private val navigationEvents: SingleLiveEvent<ResetPasswordResult> = SingleLiveEvent()
    private val disposables = CompositeDisposable()

    val resetPasswordNavigationLiveData: LiveData<ResetPasswordResult>
        get() = navigationEvents

    fun hasSasAuth(): Boolean {
        return hasSasAuthUseCase.execute()
    }

    /**
     * Loaded once on first access and then reused for the view model's lifetime.
     */
    val wording: ResetPasswordWording by lazy { getResetPasswordWordingUseCase.execute() }

    fun reset(email: String) {
        val observer = object : DisposableSingleObserver<GigyaResetResponse>() {
            override fun onSuccess(resetResponseUIModel: GigyaResetResponse) {
                resetResponseUIModel.errorCode
                // Error code 0 means success; any other code, and any stream error, gives
                // ResetFailed(-1).
                if (resetResponseUIModel.errorCode == 0) {
                    navigationEvents.value = ResetPasswordResult.ResetSucceeded
                } else {
                    navigationEvents.value = ResetPasswordResult.ResetFailed(-1)
                }
            }

            override fun onError(throwable: Throwable) {
                throwable.message
                navigationEvents.value = ResetPasswordResult.ResetFailed(-1)
            }
        }
        resetPasswordUseCase.resetPassword(email)
                .compose(applySchedulersSingle())
                .subscribe(observer)
        // Each call adds its own observer, so several resends can be pending at once; onCleared
        // disposes them all.
        observer.addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
