/*
 * Runs the selected-car order tracking use case on the IO dispatcher inside viewModelScope, so the
 * caller is not blocked and the work is cancelled when the view model is cleared.
 */
package com.pelderio.bradeza.pairing.initpin

import com.pelderio.bradeza.pairing.usecases.TrackSelectedCarOrderInfoUseCase
import unnamed.AppDispatchers
import unnamed.BaseViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class InitPinPresentationViewModel(private val trackSelectedCarOrderInfoUseCase: TrackSelectedCarOrderInfoUseCase) : BaseViewModel(){

    fun trackCarOrder() {
        viewModelScope.launch(AppDispatchers.IO) { trackSelectedCarOrderInfoUseCase.invoke() }
    }

}
