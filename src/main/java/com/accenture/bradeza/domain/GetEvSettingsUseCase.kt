/*
 * Fetches EV settings for a VIN from the car data source. It turns the facade result into a
 * success that carries the data or a failure that carries a generic error text looked up in the
 * wording map.
 */
package com.accenture.bradeza.domain

import com.pelderio.core.facade.Result2 as FacadeResult
import com.pelderio.core.getOrKey
import unnamed.CarDataSource
import unnamed.GetEvSettingsResult as EvSettingsState

class GetEvSettingsUseCase(
    private val carRepo: CarDataSource,
    private val wording: Map<String, String>,
) {
    /**
     * Error and any other result subtype give the same failure text, so callers cannot tell them
     * apart.
     */
    suspend operator fun invoke(vinCode: String): EvSettingsState = when (val result = carRepo.getEvSettings(vin = vinCode)) {
        is FacadeResult.Success -> EvSettingsState.Success(result.data)
        is FacadeResult.Error -> EvSettingsState.Failure(wording.getOrKey("generic_error_banner_message"))
        else -> EvSettingsState.Failure(wording.getOrKey("generic_error_banner_message"))
    }
}
