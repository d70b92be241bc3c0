/*
 * Backs the plug surfing assistance screen. It loads user info into personInfo, sends an
 * assistance request whose result goes to requestAssistanceLiveData, and builds the wording list
 * synchronously. Both Rx calls post a loading state on subscribe, run through
 * applySchedulersSingle, and add their observer to one CompositeDisposable that is cleared in
 * onCleared.
 */
package com.pelderio.help.ui.feature.assistanceplugsurfing

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.bradeza.configurator.central.helpers.LocalUtils
import com.pelderio.core.facade.Resource
import com.pelderio.help.ui.model.AssistancePlugUiModel
import com.pelderio.help.ui.model.PersonUiModel
import com.pelderio.help.ui.model.PlugSurfingAssistanceRequestUiModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.BaseViewModel
import unnamed.Event
import unnamed.GenericErrorConverter as FlowHolder
import unnamed.LiveDataResourceObserver as PersonInfoObserver
import unnamed.PlugAssistanceUseCase
import unnamed.PlugSurfingWordingListUseCase
import unnamed.LiveDataResourceObserver as ResourceObserver
import unnamed.UserInfoRepository
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle
import androidx.lifecycle.MutableLiveData
import com.pelderio.help.ui.model.toPersonUiModel
import unnamed.toPlugSurfingAssistanceRequest

class AssistancePlugSurfingViewModel(
    private val localUtils: LocalUtils,
    private val genericErrorConverterRequest: FlowHolder<String>,
    private val retrieveUserInfoUseCase: UserInfoRepository,
    private val requestAssistanceUseCase: PlugAssistanceUseCase,
    private val getPlugSurfingAssistanceWordingListUseCase: PlugSurfingWordingListUseCase
) : BaseViewModel() {

    val requestAssistanceLiveData = MutableLiveData<Resource<String>>()
    /**
     * Each result is wrapped in a new Event. lazy creates the mapped LiveData once, on first
     * access, so every observer shares the same instance.
     */
    val requestAssistance: LiveData<Event<Resource<String>>> by lazy {
        requestAssistanceLiveData.map { Event(it) }
    }

    private val _personInfo = MutableLiveData<Resource<PersonUiModel>>()
    /**
     * Exposed read-only; only getUserInfo writes to the mutable backing field.
     */
    val personInfo: LiveData<Resource<PersonUiModel>> = _personInfo

    /**
     * Holds the observers of every getUserInfo and requestAssistancePlugSurfing call, including
     * repeated ones, until onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * postValue is used for the loading state because doOnSubscribe may run off the main thread.
     */
    fun getUserInfo(id: String) {
        val observer = PersonInfoObserver(_personInfo)
        retrieveUserInfoUseCase.fetchUserInfo(id)
            .map { it.toPersonUiModel() }
            .doOnSubscribe { _personInfo.postValue(Resource.loading()) }
            .compose(applySchedulersSingle())
            .subscribe(observer)
        observer.addTo(disposables)
    }

    /**
     * This runs synchronously on the caller's thread and returns the mapped list directly, without
     * going through LiveData.
     */
    fun generateListAssistance(contractType: String?): List<AssistancePlugUiModel> {
        return getPlugSurfingAssistanceWordingListUseCase.generateListAssistance(contractType)
            .map { it.toUiModel() }
    }

    fun requestAssistancePlugSurfing(assistancePlugSurfingRequest: PlugSurfingAssistanceRequestUiModel?) {
        // A null request model leaves plugSurfingRequest null, and that null is passed to execute
        // as is.
        val plugSurfingRequest = assistancePlugSurfingRequest?.toPlugSurfingAssistanceRequest(localUtils)
        val observer = ResourceObserver(requestAssistanceLiveData, genericErrorConverterRequest)
        requestAssistanceUseCase.execute(plugSurfingRequest)
            .doOnSubscribe { requestAssistanceLiveData.postValue(Resource.loading()) }
            .compose(applySchedulersSingle())
            .subscribe(observer)
        observer.addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes any in-flight subscriptions so no results are posted after the ViewModel
        // is gone.
        disposables.clear()
    }
}
