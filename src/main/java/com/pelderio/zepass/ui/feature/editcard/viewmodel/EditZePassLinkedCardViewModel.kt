/*
 * Changes which credit card a ZePass is linked to and reports the outcome to observers as an Event
 * holding a Resource: loading first, then success or error. The success payload is not the
 * updater's result itself. It is a Boolean got by asking that result whether its content matches
 * the pass id and card id that were sent.
 */
package com.pelderio.zepass.ui.feature.editcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Resource
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.ErrorMessageMapper as EditCardZePassErrorMapper
import unnamed.Event
import unnamed.ZePassLinkedCardUpdater

class EditZePassLinkedCardViewModel(
    private val editLinkedCardZePassUseCase: ZePassLinkedCardUpdater,
    private val editCardZePassErrorMapper: EditCardZePassErrorMapper,
) : BaseViewModel() {

    private val editLinkedCardZePassMutableLiveData = MutableLiveData<Event<Resource<Boolean>>>()
    val editLinkedCardZePassResultLiveData: LiveData<Event<Resource<Boolean>>> = editLinkedCardZePassMutableLiveData

    fun editLinkedCardZePass(zePassId: String, associatedCreditCardId: String) {
        viewModelScope.launch {
            val editLiveData = editLinkedCardZePassMutableLiveData
            val errorMapper = editCardZePassErrorMapper
            editLiveData.postValue(Event(Resource.loading()))
            try {
                // The returned result is kept only long enough to compare it against the same two
                // ids passed in.
                val result = editLinkedCardZePassUseCase.execute(zePassId, associatedCreditCardId)
                editLiveData.postValue(
                    Event(
                        Resource.success(
                            result.isContentTheSameAs(zePassId, associatedCreditCardId),
                        ),
                    ),
                )
            } catch (exception: Exception) {
                // A failed update is posted as an error Resource built from the mapper's result
                // for the exception, never as a false success value.
                editLiveData.postValue(Event(Resource.error(errorMapper.getError(exception))))
            }
        }
    }
}
