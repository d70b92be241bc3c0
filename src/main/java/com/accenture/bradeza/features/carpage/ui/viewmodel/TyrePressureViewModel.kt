/*
 * Streams tyre pressure data for one vehicle from the use case, maps each emitted domain model
 * through the mapper, and pushes the resulting tile fields into a caller-supplied callback. The
 * callback runs again on every emission. The work runs in viewModelScope under an exception
 * handler. That handler only reads the message, so after a failure no further callback is made and
 * the tile keeps its last pushed values.
 */
package com.accenture.bradeza.features.carpage.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.features.carpage.domain.usecase.CarPageTyrePressureUseCase
import com.pelderio.carrepo.domain.model.tileswording.TileKey
import com.pelderio.myrui.composable.ImageWithBadgeUiModel
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.TyrePressureUiMapper
import unnamed.getCoroutineExceptionHandler

class TyrePressureViewModel(
    private val carPageTyrePressureUseCase: CarPageTyrePressureUseCase,
    private val tyrePressureUiMapper: TyrePressureUiMapper
) : BaseViewModel() {

    /**
     * Passed to getCoroutineExceptionHandler as the failure hook for the collection launched in
     * getTyrePressureState.
     */
    private fun catchTyrePressureException(throwable: Throwable) {
        throwable.message
    }

    /**
     * Returns the launched Job. The fourth callback argument is true when privacy is on or the
     * mapper marks the model disabled; for example, privacy off and isDisabled false gives false.
     * The fifth argument is always false.
     */
    fun getTyrePressureState(
        vin: String,
        isDataPrivacy: Boolean,
        updateSubtitle: (TileKey, String, String, Boolean, Boolean, ImageWithBadgeUiModel) -> Unit
    ) = viewModelScope.launch(getCoroutineExceptionHandler(::catchTyrePressureException)) {
        carPageTyrePressureUseCase.execute(vin, isDataPrivacy).collect { domainModel ->
            tyrePressureUiMapper.mapTyrePressureDomainToUiModel(domainModel).let { tyrePressureUiModel ->
                updateSubtitle(
                    TileKey.CAR_PAGE_TYRE_PRESSURE_TITLE,
                    tyrePressureUiModel.subTitle,
                    tyrePressureUiModel.state,
                    if (isDataPrivacy || tyrePressureUiModel.isDisabled) true else false,
                    false,
                    ImageWithBadgeUiModel(
                        tyrePressureUiModel.icon.iconId,
                        iconState = tyrePressureUiMapper.mapTyrePressureIconStateToImageWithBadgeState(
                            tyrePressureUiModel.icon.iconState
                        )
                    )
                )
            }
        }
    }
}
