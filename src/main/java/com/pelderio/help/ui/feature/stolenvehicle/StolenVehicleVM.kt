/*
 * Fetches a phone number from SvtPhoneNumberSource and exposes the request's progress as Resource
 * values. getSvtPhoneNumber posts a loading Resource when the Single is subscribed and hands the
 * stream to a LiveDataSingleObserver bound to phoneNumberLiveData. phoneNumberLiveDataResult wraps
 * each of those values in an Event. All subscriptions share one CompositeDisposable, which is
 * disposed in onCleared.
 */
package com.pelderio.help.ui.feature.stolenvehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import unnamed.BaseViewModel
import unnamed.ErrorConverter
import unnamed.Event
import unnamed.LiveDataSingleObserver
import androidx.lifecycle.MutableLiveData
import unnamed.SvtPhoneNumberSource
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle

class StolenVehicleVM(
    private val svtPhoneNumberUseCase: SvtPhoneNumberSource,
    var genericErrorConverterRequest: ErrorConverter<String>
): BaseViewModel() {

    private val disposables = CompositeDisposable()

    //SVT phone number
    val phoneNumberLiveData = MutableLiveData<Resource<String>>()
    val phoneNumberLiveDataResult: LiveData<Event<Resource<String>>> by lazy { phoneNumberLiveData.map { Event(it) } }

    fun getSvtPhoneNumber(){
        val single = svtPhoneNumberUseCase.getSvtPhoneNumber()
                .doOnSubscribe { phoneNumberLiveData.postValue(Resource.loading()) }
                .compose(applySchedulersSingle())
        val observer = LiveDataSingleObserver(phoneNumberLiveData, genericErrorConverterRequest)
        single.subscribe(observer)
        // Each call adds another observer here, so repeated calls keep every earlier request alive
        // until onCleared.
        observer.addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

}
