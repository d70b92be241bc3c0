/*
 * Holds the data behind the communications screen. Preferences come from PersonRepository, fetched
 * lazily on the first read of preferencesLiveData and then reused for this view model's lifetime.
 * Each update runs as an Rx Single whose result is posted to onFormPost. Pending requests are
 * disposed in onCleared.
 */
package com.accenture.bradeza.features.notifsettings.communications

import androidx.lifecycle.LiveData as n
import com.pelderio.core.facade.Resource
import com.pelderio.personrepo.PersonRepository
import com.pelderio.personrepo.models.CommunicationPreference
import io.reactivex.disposables.CompositeDisposable
import unnamed.ApiResponse
import unnamed.BaseViewModel
import unnamed.EventLiveData
import unnamed.LiveDataSingleObserver
import unnamed.SingleLiveEvent
import unnamed.TrackScreenCommunicationsUseCase
import unnamed.applySchedulersSingle

class CommunicationsViewModel (private val personRepository: PersonRepository,
    private val trackScreenCommunicationsUseCase: TrackScreenCommunicationsUseCase) : BaseViewModel() {

    /**
     * Receives the outcome of every updatePreferences call through LiveDataSingleObserver.
     */
    val onFormPost: EventLiveData<Resource<ApiResponse<Void>>> = SingleLiveEvent()
    private val disposables = CompositeDisposable()

    /**
     * The repository is only called on the first access; later reads return the same LiveData.
     */
    private val preferencesLazy = lazy { personRepository.getCommunicationPreferences() }
    val preferencesLiveData: n<Resource<List<CommunicationPreference>>>
        get() = preferencesLazy.value

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun trackScreenCommunications() {
        trackScreenCommunicationsUseCase.execute()
    }

    fun updatePreferences(preferences: List<CommunicationPreference>) {
        val singleUpdatePrefs = personRepository.updateCommunicationPreferences(preferences).compose(applySchedulersSingle())
        val resourceObserver = LiveDataSingleObserver(onFormPost)
        singleUpdatePrefs.subscribe(resourceObserver)
        // Registering the observer lets onCleared cancel a request that is still pending.
        disposables.add(resourceObserver)
    }

}
