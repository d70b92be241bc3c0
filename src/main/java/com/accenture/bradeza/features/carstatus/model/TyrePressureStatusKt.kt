/*
 * Turns the raw per-wheel status and pressure numbers of a TyrePressureUiAttributes into display
 * statuses and one summary value. Each wheel accessor passes its own status/pressure pair to the
 * private getTyrePressureStatus. checkStatus runs all four accessors so that
 * getTyrePressureInformative can pick the worst wheel. The has* checks compare the raw status
 * codes directly and do not read the pressures.
 */
package com.accenture.bradeza.features.carstatus.model

//Front Left tyre pressure status
fun TyrePressureUiAttributes.getFLTyrePressureStatus(): TyrePressureUiAttributes.TyrePressureStatus {
    return getTyrePressureStatus(this.flStatus, this.flPressure)
}

//Front Right tyre pressure status
fun TyrePressureUiAttributes.getFRTyrePressureStatus(): TyrePressureUiAttributes.TyrePressureStatus {
    return getTyrePressureStatus(this.frStatus, this.frPressure)
}

//Rear Left tyre pressure status
fun TyrePressureUiAttributes.getRLTyrePressureStatus(): TyrePressureUiAttributes.TyrePressureStatus {
    return getTyrePressureStatus(this.rlStatus, this.rlPressure)
}

//Rear Right tyre pressure status
fun TyrePressureUiAttributes.getRRTyrePressureStatus(): TyrePressureUiAttributes.TyrePressureStatus {
    return getTyrePressureStatus(this.rrStatus, this.rrPressure)
}

/**
 * True only when all four raw status codes equal CORRECT_TYRE. Pressures are not read, so a wheel
 * with status 0 and a null pressure still counts as correct here, while its wheel accessor reports
 * it as STATUS_OR_PRESSURE_UNKNOWN.
 */
fun TyrePressureUiAttributes.hasCorrectTyrePressure(): Boolean {
    return (this.flStatus == TyrePressureUiAttributes.CORRECT_TYRE
            && this.frStatus == TyrePressureUiAttributes.CORRECT_TYRE
            && this.rlStatus == TyrePressureUiAttributes.CORRECT_TYRE
            && this.rrStatus == TyrePressureUiAttributes.CORRECT_TYRE)
}

/**
 * True when at least one wheel's raw status is UNDERINFLATED_TYRE (1). A flat wheel on its own
 * does not make this true.
 */
fun TyrePressureUiAttributes.hasWarningPressure(): Boolean {
    return (this.flStatus == TyrePressureUiAttributes.UNDERINFLATED_TYRE
            || this.frStatus == TyrePressureUiAttributes.UNDERINFLATED_TYRE
            || this.rlStatus == TyrePressureUiAttributes.UNDERINFLATED_TYRE
            || this.rrStatus == TyrePressureUiAttributes.UNDERINFLATED_TYRE)
}

/**
 * True when at least one wheel's raw status is FLAT_TYRE (2), whatever the pressures are.
 */
fun TyrePressureUiAttributes.hasAlertPressure(): Boolean {
    return (this.flStatus == TyrePressureUiAttributes.FLAT_TYRE
            || this.frStatus == TyrePressureUiAttributes.FLAT_TYRE
            || this.rlStatus == TyrePressureUiAttributes.FLAT_TYRE
            || this.rrStatus == TyrePressureUiAttributes.FLAT_TYRE)
}


fun TyrePressureUiAttributes.getTyrePressureInformative(): TyrePressureUiAttributes.TyrePressureInformative {
    // The branches are tried in order, so the worst wheel wins: with FL flat and RR unknown, the
    // result is FLAT_TYRE. CORRECT is reached only when all four wheels resolve to
    // STATUS_GOOD_PRESSURE_KNOWN.
    return when {
        this.checkStatus(TyrePressureUiAttributes.TyrePressureStatus.STATUS_FLAT_PRESSURE_KNOWN) -> TyrePressureUiAttributes.TyrePressureInformative.FLAT_TYRE
        this.checkStatus(TyrePressureUiAttributes.TyrePressureStatus.STATUS_UNDERINFLATED_PRESSURE_KNOWN) -> TyrePressureUiAttributes.TyrePressureInformative.UNDERINFLATED_TYRE
        this.checkStatus(TyrePressureUiAttributes.TyrePressureStatus.STATUS_OR_PRESSURE_UNKNOWN) -> TyrePressureUiAttributes.TyrePressureInformative.UNKNOWN_TYRE
        else -> TyrePressureUiAttributes.TyrePressureInformative.CORRECT
    }
}

/**
 * Each wheel's status is computed again from the raw fields, and the check stops at the first
 * match, going from front left to rear right.
 */
private fun TyrePressureUiAttributes.checkStatus(status: TyrePressureUiAttributes.TyrePressureStatus): Boolean {
    return this.getFLTyrePressureStatus() == status
            || this.getFRTyrePressureStatus() == status
            || this.getRLTyrePressureStatus() == status
            || this.getRRTyrePressureStatus() == status
}

private fun getTyrePressureStatus(statusValue: Int?, pressureValue: Int?): TyrePressureUiAttributes.TyrePressureStatus {
    // A missing pressure makes the wheel unknown even when its status code is valid. INCORRECT
    // (-1) is the status that getErrorTyrePressureUiModel puts on every wheel.
    if (statusValue == null || pressureValue == null || statusValue == TyrePressureUiAttributes.INCORRECT) {
        return TyrePressureUiAttributes.TyrePressureStatus.STATUS_OR_PRESSURE_UNKNOWN
    }

    // Any other code, such as 5, also falls back to unknown, so every input maps to one of the
    // four enum values.
    return when (statusValue) {
            TyrePressureUiAttributes.CORRECT_TYRE -> TyrePressureUiAttributes.TyrePressureStatus.STATUS_GOOD_PRESSURE_KNOWN
            TyrePressureUiAttributes.UNDERINFLATED_TYRE -> TyrePressureUiAttributes.TyrePressureStatus.STATUS_UNDERINFLATED_PRESSURE_KNOWN
            TyrePressureUiAttributes.FLAT_TYRE -> TyrePressureUiAttributes.TyrePressureStatus.STATUS_FLAT_PRESSURE_KNOWN
            else -> TyrePressureUiAttributes.TyrePressureStatus.STATUS_OR_PRESSURE_UNKNOWN
        }
}
