/*
 * Runs the rename use case in viewModelScope and publishes its progress as Resource values on a
 * LiveData that the fragment observes. It also forwards screen and click tracking to two tracker
 * use cases. launchDataLoad wraps any suspend block in the loading, then success or error,
 * sequence.
 */
package com.pelderio.zepass.ui.feature.renamezepass.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.LegacyDataLoader
import unnamed.RenameChargePassTracker
import unnamed.RenameZePassTracker
import unnamed.ZePassRenameUseCase

class RenameZePassViewModel @Inject constructor(
    val renameZePassUseCase: ZePassRenameUseCase,
    private val trackScreenRenameZePassUseCase: RenameChargePassTracker,
    private val trackEventRenameZePassUseCase: RenameZePassTracker
) : ViewModel(), LegacyDataLoader {

    private val errorMessage: String = ""

    private val mutableRenameResult = MutableLiveData<Resource<Boolean>>()

    val renameZePassResultLiveData: LiveData<Resource<Boolean>> = mutableRenameResult

    /**
     * Posts loading, runs the block, then posts success; if the block throws any Exception, it
     * posts error instead. Since postValue hands values to the main thread later, a quick later
     * post can replace loading before observers see it.
     */
    override fun launchDataLoad(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                mutableRenameResult.postValue(Resource.loading())
                block()
                mutableRenameResult.postValue(Resource.success(true))
            } catch (e: Exception) {
                mutableRenameResult.postValue(Resource.error(errorMessage))
            }
        }
    }

    /**
     * For example, ids "A1" and name "Work" post loading, call renameZEPass("A1", "Work"), then
     * post success(true) unless that call throws.
     */
    fun renameZePass(zePassId: String, zepassNewName: String) {
        launchDataLoad {
            renameZePassUseCase.renameZEPass(zePassId, zepassNewName)
        }
    }

    fun trackScreenRenameZePass() {
        trackScreenRenameZePassUseCase.execute()
    }

    fun trackEventRenameZePass() {
        trackEventRenameZePassUseCase.execute()
    }
}
