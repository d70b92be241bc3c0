package unnamed

import com.pelderio.ev.domain.step.clim.model.TemperatureSettingDomain
import kotlinx.coroutines.flow.Flow

/**
 * The car's EV settings while its programs screens edit them (EvSettingImpl): the settings as
 * loaded (the starting program), the settings being edited as a flow, and the temperature range the
 * climate step offers.
 */
interface EvRepository {
    val startingProgram: EvSettingsDomain?

    val evProgramsFlow: Flow<EvSettingsDomain?>

    /** Puts the starting settings back into the flow, dropping the edits. */
    suspend fun clearChanges()

    /** Emits the edited settings; null leaves the flow as it is. */
    suspend fun editEvProgram(program: EvSettingsDomain?)

    /** Whether the settings differ from the starting ones (then emitted). */
    suspend fun hasProgramBeenEdited(program: EvSettingsDomain?): Boolean

    /** Keeps the settings as the starting ones and emits them. */
    suspend fun saveStartingEvProgram(program: EvSettingsDomain?)

    fun getTemperatureSetting(): TemperatureSettingDomain
}
