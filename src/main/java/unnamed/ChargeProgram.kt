package unnamed

import com.pelderio.core.models.ProgramType
import com.pelderio.ev.domain.programs.model.ProgramTileState

/**
 * One EV program as the programs screen lists it (InitContentScreenProgramsUseCase): its id, its
 * tile icons, the activation message, whether it is on, what it does, the departure time, the
 * seven day labels and which of them are on.
 */
data class ChargeProgram(
    val idProgram: Int,
    val icons: ProgramTileState,
    val messageActivation: String,
    val activationStatus: Boolean,
    val programType: ProgramType,
    val departureTime: String,
    val days: List<String>,
    val activationDays: List<Boolean>
)
