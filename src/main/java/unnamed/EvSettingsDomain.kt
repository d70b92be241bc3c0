/*
 * Holds one snapshot of an EV's charge and preconditioning settings, together with its list of
 * charge programs.
 */
package unnamed

import com.pelderio.core.models.ChargeMode

/**
 * The timestamp, delegation flag and programs are read-only, while the charge mode, timing and
 * preconditioning fields are var so callers can edit this object in place.
 */
data class EvSettingsDomain(
        val lastSettingsUpdateTimestamp: String,
        val delegatedActivated: Boolean,
        var chargeModeRq: ChargeMode,
        var chargeTimeStart: String,
        var chargeDuration: Int,
        var preconditioningTemperature: Double,
        var isPreconditioningConfigured: Boolean,
        var isChargeDurationConfigured: Boolean,
        var preconditioningHeatedStrgWheel: Boolean,
        var preconditioningHeatedRightSeat: Boolean,
        var preconditioningHeatedLeftSeat: Boolean,
        val programs: List<EvProgramDomain>,
    ) : ChargeProgramItem
