package com.accenture.bradeza.features.carstatus.model

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.Keep
import com.dacia.mydacia.one.fr.R

/**
 * Information about tyre pressure /attributes ui model
 *
 * @see TyrePressureStatus This enum class describes the status that could take the tyre pressure
 */

@Keep
data class TyrePressureUiAttributes(
    val flPressure: Int? = null,
    val frPressure: Int? = null,
    val rlPressure: Int? = null,
    val rrPressure: Int? = null,
    val flStatus: Int? = null,
    val frStatus: Int? = null,
    val rlStatus: Int? = null,
    val rrStatus: Int? = null
) {
    /**
     * This Enum purpose is to storage the status given from API and link it to the wording and colors that service asks.
     *
     * @property status an Int that comes from the API (0 -> good pressure, 1 -> warning pressure, 2 -> alert pressure)
     *
     */
    enum class TyrePressureStatus(
        val status: Int?,
        @AttrRes val fillColor: Int,
        @AttrRes val filetColor: Int,
        val wordingKey: String,
        val visibility: Int
    ) {
        /**
         * Returned for a null status, a null pressure, INCORRECT or any status outside 0..2, so
         * its own status value is null.
         */
        STATUS_OR_PRESSURE_UNKNOWN(
            null,
            R.attr.unknownTyrePressureColor,
            R.attr.filetTyreUnknown,
            "vehicle_health_tire_pressure_status_unknown",
            View.VISIBLE
        ),
        /**
         * An empty wording key and INVISIBLE mean no label is shown for a tyre in good condition.
         */
        STATUS_GOOD_PRESSURE_KNOWN(
            CORRECT_TYRE,
            R.attr.correctTyrePressureColor,
            R.attr.filetTyreGood,
            "",
            View.INVISIBLE
        ),
        STATUS_UNDERINFLATED_PRESSURE_KNOWN(
            UNDERINFLATED_TYRE,
            R.attr.underInflatedWheelTyrePressureColor,
            R.attr.filetTyreWarning,
            "vehicle_health_tire_pressure_status_warning",
            View.VISIBLE
        ),
        STATUS_FLAT_PRESSURE_KNOWN(
            FLAT_TYRE,
            R.attr.flatWheelTyrePressureColor,
            R.attr.filetTyreAlert,
            "vehicle_health_tire_pressure_status_flat",
            View.VISIBLE
        )
    }

    /**
     * Summarises all four tyres at once. Declaration order is not the priority;
     * getTyrePressureInformative sets that.
     */
    enum class TyrePressureInformative {
        CORRECT, UNKNOWN_TYRE, UNDERINFLATED_TYRE, FLAT_TYRE
    }

    companion object {
        const val DEFAULT_PRESSURE_VALUE = 0
        const val CORRECT_TYRE = 0
        const val UNDERINFLATED_TYRE = 1
        const val FLAT_TYRE = 2
        /**
         * A status marker only. Any tyre with this status resolves to unknown, whatever its
         * pressure.
         */
        const val INCORRECT = -1
    }
}
