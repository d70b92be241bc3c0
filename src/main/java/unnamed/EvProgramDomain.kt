package unnamed

import com.pelderio.core.models.ProgramType

/**
 * One EV program of the car's settings: its id (its position in the settings' program list),
 * whether it is on, what it does (charge, preconditioning or both), the departure time and the
 * seven activation days, Monday first.
 */
data class EvProgramDomain(
    val idProgram: Int,
    val programActivationStatus: Boolean,
    val programProgramType: ProgramType,
    val programDepartureTime: String,
    val programActivationDays: List<Boolean>
)
