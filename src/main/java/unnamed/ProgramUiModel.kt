package unnamed

import com.pelderio.core.models.ProgramType

/**
 * One charge or preconditioning program as a TileEvProgramView shows it: its id and icons, its
 * title, whether it is on, its type and departure time, the day labels and which days it runs, and
 * whether its switch is blocked. The tile and the programs screen read these under the names below.
 */
data class ProgramUiModel(
    val id: Int,
    val icons: List<Int>,
    val title: String,
    val tileScheduleLabel: Boolean,
    val type: ProgramType,
    val time: String,
    val days: List<String>,
    val tileScheduleEnable: List<Boolean>,
    val isBlocked: Boolean,
) {
    val idProgram: Int get() = id
    val idsIcon: List<Int> get() = icons
    val messageActivation: String get() = title
    val activationStatus: Boolean get() = tileScheduleLabel
    val programType: ProgramType get() = type
    val departureTime: String get() = time
    val activationDays: List<Boolean> get() = tileScheduleEnable
    val isScActivateOff: Boolean get() = isBlocked
}
