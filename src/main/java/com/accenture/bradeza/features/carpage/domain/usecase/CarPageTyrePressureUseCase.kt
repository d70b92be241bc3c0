package com.accenture.bradeza.features.carpage.domain.usecase

import com.pelderio.core.facade.Result2
import com.pelderio.core.getOrKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import renault.glue.kamareon.data.tyrepressure.TyrePressureRepository
import renault.glue.kamareon.data.tyrepressure.models.TyrePressureAttributes
import renault.glue.kamareon.domain.tyrepressure.TyrePressureStatus
import unnamed.TyrePressureDataDomain as TyrePressureData2
import unnamed.TyrePressureState

class CarPageTyrePressureUseCase(
    private val wording: Map<String, String>,
    private val tyrePressureRepository: TyrePressureRepository,
) {
    companion object {
        const val TYRE_SUBTITLE = "car_page_tyre_pressure_subtitle"
    }

    fun execute(
        vin: String,
        isDataPrivacy: Boolean = false,
    ): Flow<TyrePressureState> =
        flow {
            when (val response = tyrePressureRepository.getTyrePressureAsResult(vin)) {
                is Result2.Success -> {
                    val resultState = dataPrivacyState(isDataPrivacy, response.data)
                    emit(resultState)
                }

                is Result2.Error -> {
                    // A failed fetch reuses the "data not available" title and sets isDataPrivacy
                    // to true, the flag privacy mode also sets.
                    emit(
                        TyrePressureState(
                            title = wording.getOrKey("alert_data_not_available"),
                            isDataPrivacy = true,
                        ),
                    )
                }
            }
        }

    internal fun dataPrivacyState(
        isDataPrivacy: Boolean,
        tyrePressureDataDomain: TyrePressureData2,
    ): TyrePressureState {
        // In privacy mode the attributes are never read. The subtitle is a fixed "--" and only the
        // type is kept.
        return if (isDataPrivacy) {
            TyrePressureState(
                title = wording.getOrKey(TYRE_SUBTITLE),
                subtitle = "--",
                isDataPrivacy = true,
                type = tyrePressureDataDomain.type,
            )
        } else {
            createTyreState(tyrePressureDataDomain)
        }
    }

    internal fun createTyreState(tyrePressureDataDomain: TyrePressureData2?): TyrePressureState {
        val tyreState = TyrePressureState(
            title = wording.getOrKey(TYRE_SUBTITLE),
            type = tyrePressureDataDomain?.type,
            isDataPrivacy = tyrePressureDataDomain == null,
        )
        // Null data or null attributes fall back to the "data not available" title, with
        // isDataPrivacy forced to true.
        return tyrePressureDataDomain?.attributes?.let { attributes ->
            tyreState.copy(
                subtitle =
                    if (hasCorrectTyrePressure(attributes)) {
                        // The subtitle only tells ok from issue, so warning and error share the
                        // issue wording.
                        wording.getOrKey("car_page_tyre_pressure_subtitle_ok")
                    } else {
                        wording.getOrKey("car_page_tyre_pressure_subtitle_issue")
                    },
                status =
                    if (hasCorrectTyrePressure(attributes)) {
                        // Checks run in order, so an alert on any tyre beats a warning. Statuses
                        // 0, 1, 2, 0 give ERROR.
                        TyrePressureStatus.CORRECT
                    } else if (hasAlertPressure(attributes)) {
                        TyrePressureStatus.ERROR
                    } else if (hasWarningPressure(attributes)) {
                        TyrePressureStatus.WARNING
                    } else {
                        // Reached when not all tyres are 0 and none is 1 or 2, for example a code
                        // of 3. This still shows as WARNING.
                        TyrePressureStatus.WARNING
                    },
            )
        } ?: tyreState.copy(
            title = wording.getOrKey("alert_data_not_available"),
            isDataPrivacy = true,
        )
    }

    // Tyre status codes: 0 = correct, 1 = warning, 2 = alert
    internal fun hasAlertPressure(attributes: TyrePressureAttributes): Boolean =
        listOf(
            attributes.flStatus,
            attributes.frStatus,
            attributes.rlStatus,
            attributes.rrStatus,
        ).any { it == 2 }

    /**
     * Every tyre must be 0. A single non-zero status makes this false.
     */
    internal fun hasCorrectTyrePressure(attributes: TyrePressureAttributes): Boolean =
        listOf(
            attributes.flStatus,
            attributes.frStatus,
            attributes.rlStatus,
            attributes.rrStatus,
        ).all { it == 0 }

    internal fun hasWarningPressure(attributes: TyrePressureAttributes): Boolean =
        listOf(
            attributes.flStatus,
            attributes.frStatus,
            attributes.rlStatus,
            attributes.rrStatus,
        ).any { it == 1 }
}
