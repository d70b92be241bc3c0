/*
 * The liveData builder runs the form use case the first time the data is observed as active, maps
 * each form to a UI model and emits the list once; after it finishes, the result is kept for the
 * ViewModel's lifetime.
 */
package com.pelderio.help.ui.feature.onlineform

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import unnamed.CustomerServiceUiModel
import unnamed.CustomerServiceUiMapper
import unnamed.HelpFormBlocks

class OnlineFormViewModel(private val getOnlineFormUseCase: HelpFormBlocks, private val mapper: CustomerServiceUiMapper) : ViewModel() {

    val onlineFormsUiState: LiveData<List<CustomerServiceUiModel>> = liveData {
        val onlineForms = getOnlineFormUseCase.execute()
        emit(onlineForms.map(mapper::toCustomerServCustomUiModel))
    }
}
