/*
 * Loads the current person's phones as UI models and saves a changed mobile number, reporting each
 * outcome through LiveData holding Resource values. retrieveUser collects a coroutine flow into
 * _userLiveData, and failures in that coroutine reach the same LiveData as an error. patchNumber
 * runs an Rx update on the io scheduler, delivers it on the main thread through an observer bound
 * to _patchLiveData, and keeps that subscription in disposables until onCleared.
 */
package com.pelderio.bradeza.pairing.accesspairing.activationcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Resource
import com.pelderio.personrepo.models.GPerson
import com.pelderio.personrepo.models.GPhone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AbstractContextElement
import unnamed.BaseViewModel
import unnamed.Event2
import unnamed.PersonBoundView
import unnamed.PersonFlowUseCase
import unnamed.PersonPhoneUpdater
import unnamed.toGPhone
import unnamed.toPhoneUiModel
import unnamed.PhoneUiModel
import unnamed.LiveDataResourceObserver as ResourceObserver

class AddNumberViewModel(
    private val getPersonByIdUseCase: PersonFlowUseCase,
    private val updateMobilePhoneUseCase: PersonPhoneUpdater
) : BaseViewModel() {

    private val _userLiveData = MutableLiveData<Resource<List<PhoneUiModel>>>()
    val userResult: LiveData<Resource<List<PhoneUiModel>>> = _userLiveData
    private val _patchLiveData = MutableLiveData<Resource<PersonBoundView>>()
    /**
     * Each patch resource is wrapped in a new Event2 as it arrives.
     */
    val patchResult = _patchLiveData.map { Event2(it) }

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    // Updates the existing mobile phone entry, or appends a new one, then sends the full list.
    fun patchNumber(
        phoneNumber: String,
        areaCode: String,
        phoneUiModels: List<PhoneUiModel>
    ) {
        val phones =
            phoneUiModels.map { it.toGPhone() }.toMutableList()
        // Only the first entry typed "MOBILE" is changed, in place. For example, [HOME, MOBILE]
        // keeps two entries with the second updated, while [HOME] grows to two with a new MOBILE
        // entry.
        phones.find { it.phoneType == "MOBILE" }?.apply {
            phoneValue = phoneNumber
            this.areaCode = areaCode
        } ?: phones.add(GPhone(phoneValue = phoneNumber, phoneType = "MOBILE", areaCode = areaCode))

        val observer = ResourceObserver(_patchLiveData)
        updateMobilePhoneUseCase
            .execute(phones)
            .map(GPerson::toBoundView)
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        // Registering the observer here lets onCleared dispose an update still in flight.
        observer.addTo(disposables)
    }

    fun retrieveUser() {
        viewModelScope.launch(ErrorHandler(this)) {
            getPersonByIdUseCase.execute()
                .map { person -> person?.phones?.map { it.toPhoneUiModel() } ?: emptyList() }
                .collect(ResultCollector(this@AddNumberViewModel))
        }
    }

    private class ErrorHandler(val accountHandler: AddNumberViewModel) :
        AbstractContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        /**
         * Replaces the phone list with an error resource carrying the exception message and no
         * data.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) =
            accountHandler._userLiveData.setValue(Resource.error(exception.message, null))
    }

    private class ResultCollector(private val model: AddNumberViewModel) :
        FlowCollector<List<PhoneUiModel>> {
        override suspend fun emit(value: List<PhoneUiModel>) {
            // postValue is used so emissions from any thread can update the LiveData.
            model._userLiveData.postValue(Resource.success(value))
        }
    }
}
