/*
 * Pressure units with millibar-to-bar and bar-to-psi helpers, each returning 0.0 for null input.
 */
package com.pelderio.core.models.domain

enum class PressureUnit(val value: String) {
    BAR("bar"),
    PSI("psi");

    companion object {
        private const val EMPTY_VALUE = 0.0
        private const val MBAR_TO_BAR = 1_000.0
        private const val ONE_BAR_TO_PSI = 14.504

        /**
         * Example: 2500 mbar gives 2.5 bar.
         */
        fun mbarToBar(mbar: Int?) = mbar?.div(MBAR_TO_BAR) ?: EMPTY_VALUE

        fun toPSI(bar: Double?) = bar?.times(ONE_BAR_TO_PSI) ?: EMPTY_VALUE
    }
}
