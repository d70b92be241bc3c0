/*
 * Fetches the person's profile for the personal-details form and exposes it as a Resource through
 * LiveData. retrievePerson reads the person id from preferences, maps the response with
 * toPersonBoundView, applies the shared schedulers and hands the result to LiveDataSingleObserver
 * with the error converter.
 */
package com.bradeza.bookservice.ui.features.personaldetails

import androidx.lifecycle.LiveData
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorConverter
import unnamed.LiveDataSingleObserver
import androidx.lifecycle.MutableLiveData
import unnamed.toPersonBoundView
import unnamed.PersonalInfoModel
import unnamed.Preferences2
import unnamed.UserInfoService
import androidx.lifecycle.ViewModel
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle

class PersonalDetailsViewModel(
    private val personInfoRetriever: UserInfoService,
    private val prefs: Preferences2,
    private val genericErrorConverter: ErrorConverter<PersonalInfoModel>
) : ViewModel() {

    /**
     * Only this class writes to it; callers see the read-only personLiveData.
     */
    private val personMutableLiveData = MutableLiveData<Resource<PersonalInfoModel>>()

    val personLiveData: LiveData<Resource<PersonalInfoModel>>
        get() = personMutableLiveData

    private val disposables = CompositeDisposable()

    /**
     * Each call starts a separate request and earlier ones keep running, so several results can
     * arrive, in whatever order they complete.
     */
    fun retrievePerson() {
        val personId: String = this.prefs.personId
        val personSingle = personInfoRetriever.fetchUserInfo(personId)
            .map { it.toPersonBoundView() }
            .compose(applySchedulersSingle())
        val observer = LiveDataSingleObserver(personMutableLiveData, genericErrorConverter)
        personSingle.subscribe(observer)
        // Tracking the observer lets onCleared dispose any request still in flight.
        observer.addTo(disposables)
    }


    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
