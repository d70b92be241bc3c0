/*
 * Builds the tyre pressure UI model from a data entity, or builds a fixed error model. from
 * replaces a null entity or null fields with empty strings and an attributes object whose fields
 * are all null, so attributes is never null on that path. Each wheel of that default resolves to
 * STATUS_OR_PRESSURE_UNKNOWN.
 */
package com.accenture.bradeza.features.carstatus.model

import androidx.annotation.Keep
import renault.glue.kamareon.data.models.tyrepressure.TyrePressureAttributesEntity
import renault.glue.kamareon.data.models.tyrepressure.TyrePressureDataEntity

@Keep
data class TyrePressureUiModel(
    val type: String = "",
    val id: String = "",
    val attributes: TyrePressureUiAttributes?
) {

    companion object {
        fun getErrorTyrePressureUiModel(): TyrePressureUiModel {
            // Every pressure is set to 0 and every status to INCORRECT, so each wheel maps to
            // unknown and getTyrePressureInformative returns UNKNOWN_TYRE. type and id keep their
            // empty defaults.
            return TyrePressureUiModel(
                attributes = TyrePressureUiAttributes(
                    TyrePressureUiAttributes.DEFAULT_PRESSURE_VALUE,
                    TyrePressureUiAttributes.DEFAULT_PRESSURE_VALUE,
                    TyrePressureUiAttributes.DEFAULT_PRESSURE_VALUE,
                    TyrePressureUiAttributes.DEFAULT_PRESSURE_VALUE,
                    TyrePressureUiAttributes.INCORRECT,
                    TyrePressureUiAttributes.INCORRECT,
                    TyrePressureUiAttributes.INCORRECT,
                    TyrePressureUiAttributes.INCORRECT
                )
            )
        }

        @JvmStatic
        fun from(data: TyrePressureDataEntity?): TyrePressureUiModel {
            return TyrePressureUiModel(
                type = data?.type ?: "",
                id = data?.id ?: "",
                attributes = data?.attributes?.toTyrePressureUiAttributes() ?: TyrePressureUiAttributes()
            )
        }

        /**
         * Passes the eight fields by position, pressures first and then statuses, in the
         * constructor's order. Reordering either side would silently swap values.
         */
        fun TyrePressureAttributesEntity.toTyrePressureUiAttributes() = TyrePressureUiAttributes(
            flPressure,
            frPressure,
            rlPressure,
            rrPressure,
            flStatus,
            frStatus,
            rlStatus,
            rrStatus
        )
    }
}
