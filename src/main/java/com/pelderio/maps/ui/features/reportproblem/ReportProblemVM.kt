/*
 * Sends a problem report through the use case and publishes its progress as Event-wrapped
 * Resources for the fragment to observe. A loading value is posted when the Completable is
 * subscribed, followed by either success or the thrown error.
 */
package com.pelderio.maps.ui.features.reportproblem

import androidx.lifecycle.LiveData
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import unnamed.BaseViewModel
import unnamed.Event
import unnamed.PostReportProblemUseCase
import androidx.lifecycle.MutableLiveData
import unnamed.RxSchedulers

class ReportProblemVM(
    private val postStationReportProblemUseCase: PostReportProblemUseCase
) : BaseViewModel() {

    private val disposables = CompositeDisposable()

    private val _postReportProbLiveData = MutableLiveData<Event<Resource<Unit>>>()
    val postReportProbLiveData: LiveData<Event<Resource<Unit>>>
        get() = _postReportProbLiveData

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any request still running, so nothing is posted after the view model
        // is cleared.
        disposables.dispose()
    }

    fun postReportProblem(stationId: String, pbType: Int, comment: String) {
        // postValue is used because the callbacks may run off the main thread; LiveData then
        // delivers the value on the main thread.
        postStationReportProblemUseCase.post(stationId, pbType, comment)
            .compose(RxSchedulers.applySchedulersCompletable())
            .doOnSubscribe { _postReportProbLiveData.postValue(Event(Resource.loading())) }
            .subscribe(
                { _postReportProbLiveData.postValue(Event(Resource.success(Unit))) },
                { _postReportProbLiveData.postValue(Event(Resource.error(it))) }
            )
            .addTo(disposables)
    }
}
