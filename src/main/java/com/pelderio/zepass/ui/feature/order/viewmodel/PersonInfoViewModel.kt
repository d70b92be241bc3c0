/*
 * Loads the stored person on creation and exposes it as wrapped resource states, with the selected
 * country derived from the same stream. The init block starts the load through launchDataLoad,
 * which posts loading, then success from getUserInfo or error if the block throws;
 * selectedCountryLiveData re-maps each of those states.
 */
package com.pelderio.zepass.ui.feature.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.zepass.domain.usecase.RetrievePersonUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CountryResolver2 as CountryResolver
import unnamed.Event
import unnamed.LegacyDataLoader
import unnamed.toPersonUiModel
import unnamed.PersonUiModel
import unnamed.Preferences

class PersonInfoViewModel @Inject constructor(
    private val retrievePersonUseCase: RetrievePersonUseCase,
    private val getSelectedCountryMapper: CountryResolver,
    preferencesManager: Preferences
) : ViewModel(), LegacyDataLoader {

    private val personInfoMutableLiveData = MutableLiveData<Event<Resource<PersonUiModel>>>()

    val personInfoLiveData: LiveData<Event<Resource<PersonUiModel>>> = personInfoMutableLiveData

    init {
        val id = preferencesManager.personId
        // Runs at construction, so the first load needs no call from the UI.
        getUserInfo(id)
    }

    /**
     * Transformations.map only computes while this LiveData has an active observer, so the country
     * is resolved per emitted state, not eagerly.
     */
    val selectedCountryLiveData: LiveData<Event<Resource<String>>> = personInfoLiveData.map {
        val resource = it.peekContent()
        when (resource.status) {
            Status.LOADING -> {
                Event(Resource.loading())
            }
            // On success data may be null (an unknown person), and the resolver receives that null
            // as is.
            Status.SUCCESS -> {
                Event(Resource.success(getSelectedCountryMapper.getDefaultSelectedCounty(resource.data)))
            }
            else -> {
                Event(Resource.error("error"))
            }
        }
    }

    fun getUserInfo(id: String) = launchDataLoad {
        val person = retrievePersonUseCase.getPersonInfo(id)
        // A null person still yields success, with null data.
        personInfoMutableLiveData.postValue(Event(Resource.success(person?.toPersonUiModel())))
    }

    // Posts a loading state, runs the block and posts an error state if it fails.
    override fun launchDataLoad(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                // Loading is posted before the block so observers see it first; any Exception from
                // the block then replaces it with the error state.
                personInfoMutableLiveData.postValue(Event(Resource.loading()))
                block()
            } catch (error: Exception) {
                personInfoMutableLiveData.postValue(Event(Resource.error("error")))
            }
        }
    }
}
