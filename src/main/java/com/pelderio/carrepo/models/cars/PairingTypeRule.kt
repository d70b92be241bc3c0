/*
 * Links each pairing state to a boolean and maps a car's connection flag to one of them.
 */
package com.pelderio.carrepo.models.cars

import com.pelderio.core.models.Car

enum class PairingTypeRule(val value: Boolean) {

    PAIRED(true),
    NOT_PAIRED(false);

    companion object {

        @JvmStatic
        fun  checkIfIsPaired(car: Car?): Any {
            return values().firstOrNull { car?.isCarConnected == true }?.name ?: NOT_PAIRED
        }
    }

}
