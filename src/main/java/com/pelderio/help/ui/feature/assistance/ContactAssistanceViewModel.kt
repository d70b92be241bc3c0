/*
 * Looks up a car by VIN, picks an assistance phone number from remote config based on the car's
 * model code and the country, and publishes the outcome as a Resource through LiveData.
 * retrieveAssistancePhoneNumber chains the car lookup into getAssistancePhoneNumber, applies
 * schedulers and hands the stream to a ResultLiveDataObserver. That subscription is kept in a
 * CompositeDisposable that onCleared clears. The contact wording is built lazily, and the current
 * VIN is read from preferences.
 */
package com.pelderio.help.ui.feature.assistance

import androidx.lifecycle.LiveData
import com.pelderio.carrepo.usecase.GetCarDomainMaybeUseCase
import com.pelderio.core.facade.Resource
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import unnamed.AssistanceCodeUseCase
import unnamed.AssistanceContactBuilder
import unnamed.AssistanceWording
import unnamed.BaseViewModel
import unnamed.ErrorConverter
import unnamed.PreferencesManager
import unnamed.RemoteConfig
import unnamed.ResultLiveDataObserver
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulers

class ContactAssistanceViewModel(
    private val getCarDomainMaybeUseCase: GetCarDomainMaybeUseCase,
    private val assistanceCodeUseCase: AssistanceCodeUseCase,
    private val getContactAssistanceWordingUseCase: AssistanceContactBuilder,
    private val genericAssistanceErrorConverter: ErrorConverter<String>,
    val remoteConfig: RemoteConfig,
    val country: String,
    val prefs: PreferencesManager,
) :
    BaseViewModel() {

    private val assistancePhoneNumberSource = MutableLiveData<Resource<String>>()
    val assistancePhoneNumber: LiveData<Resource<String>> = assistancePhoneNumberSource

    private val disposables = CompositeDisposable()
    /**
     * execute() runs only once, on first access, and later reads reuse the same AssistanceWording.
     */
    val contactAssistanceWording: AssistanceWording by lazy { getContactAssistanceWordingUseCase.execute() }

    @Suppress("LongMethod")
    fun retrieveAssistancePhoneNumber(vin: String) {
        // The number lookup runs only when the car lookup emits a car, and toObservable lets the
        // result go to the observer that writes assistancePhoneNumberSource.
        getCarDomainMaybeUseCase.execute(vin).flatMap { car ->
            getAssistancePhoneNumber(car.modelCode)
        }
            .toObservable()
            .compose(applySchedulers())
            .subscribeWith(ResultLiveDataObserver(assistancePhoneNumberSource, genericAssistanceErrorConverter))
            .addTo(disposables)
    }

    // The dedicated number only applies to known model codes in France; any failure or
    // empty result falls back to the generic assistance number.
    private fun getAssistancePhoneNumber(modelCode: String?): Maybe<String> {
        // All three checks must pass. For example, model code "X" in the known list with country
        // "FR" reads the BCB key, while the same code with country "DE", or a null or empty code,
        // reads the generic key.
        val phoneNumber = if (!modelCode.isNullOrEmpty() &&
            assistanceCodeUseCase.getModelCodes().contains(modelCode) &&
            country == "FR"
        ) {
            Maybe.just(remoteConfig.getString(BCB_HELP_ASSISTANCE_NUM))
        } else {
            Maybe.just(remoteConfig.getString(ASSISTANCE_PHONE_NUMBER))
        }
        return phoneNumber.onErrorReturn {
            remoteConfig.getString(ASSISTANCE_PHONE_NUMBER)
        }.switchIfEmpty(Maybe.just(remoteConfig.getString(ASSISTANCE_PHONE_NUMBER)))
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the pending lookup, so it cannot post to assistancePhoneNumberSource
        // after the view model is gone.
        disposables.clear()
    }

    /**
     * Reads the VIN stored under CURRENT_CAR_VIN, which other screens are expected to write.
     */
    fun getCurrentVin(): String? = prefs.getString(CURRENT_CAR_VIN)

    companion object {
        private const val CURRENT_CAR_VIN = "com.accenture.renault.CURRENT_CAR_VIN"
        private const val BCB_HELP_ASSISTANCE_NUM = "bcb_help_assistance_num"
        private const val ASSISTANCE_PHONE_NUMBER = "assistance_phone_number"
    }
}
