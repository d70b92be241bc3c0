package unnamed

import com.pelderio.core.models.ProgramType

/**
 * One EV program of the car's settings: its id (its place in the settings' list), whether it is
 * active, its type, its departure time and its seven activation days, Monday first.
 */
data class EvProgramDomain(
    val idProgram: Int,
    val programActivationStatus: Boolean,
    val programProgramType: ProgramType,
    val programDepartureTime: String,
    val programActivationDays: List<Boolean>
)
