/*
 * Deletes a ZePass by id in a coroutine tied to the view model and reports progress to observers
 * as an Event holding a Resource: loading first, then success or error. The two tracking methods
 * only forward to their trackers and do not touch the delete flow.
 */
package com.pelderio.zepass.ui.feature.deletezepass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Resource
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.ErrorMessageMapper as DeleteZePassErrorMapper
import unnamed.DeleteZePassTracker
import unnamed.DeleteZePassUseCase
import unnamed.Event
import unnamed.ManageChargePassTracker

class DeleteZePassViewModel(
    private val deleteZePassUseCase: DeleteZePassUseCase,
    private val deleteZePassErrorMapper: DeleteZePassErrorMapper,
    private val trackScreenDeleteZePassUseCase: ManageChargePassTracker,
    private val trackEventDeleteZePassUseCase: DeleteZePassTracker) : BaseViewModel() {

    private val deleteZePassMutableLiveData = MutableLiveData<Event<Resource<Unit>>>()
    val deleteZePassLiveData = deleteZePassMutableLiveData

    fun deleteZePass(zePassId: String) {
        viewModelScope.launch {
            val deleteLiveData = deleteZePassMutableLiveData
            val errorMapper = deleteZePassErrorMapper
            // Loading is posted before the use case runs, so it reaches observers first; postValue
            // hands values to the main thread, and if several are posted before that happens, only
            // the last one is delivered.
            deleteLiveData.postValue(Event(Resource.loading()))
            try {
                deleteZePassUseCase.execute(zePassId)
                deleteLiveData.postValue(Event(Resource.success(Unit)))
            } catch (exception: Exception) {
                // Any Exception from the use case is turned into an error Resource carrying the
                // mapper's result for that exception, rather than escaping the coroutine.
                deleteLiveData.postValue(Event(Resource.error(errorMapper.getError(exception))))
            }
        }
    }

    fun trackEventDeleteZePass() {
        trackEventDeleteZePassUseCase.execute()
    }

    fun trackScreenDeleteZePass() {
        trackScreenDeleteZePassUseCase.execute()
    }
}
