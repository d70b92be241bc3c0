package unnamed

import com.pelderio.ev.domain.step.clim.model.TemperatureSettingDomain
import kotlinx.coroutines.flow.Flow

/**
 * The EV settings (programs) being edited: the settings as the car sent them, the edited ones as
 * a flow, and the temperature setting of the climate step.
 */
interface EvRepository {
    val startingProgram: EvSettingsDomain?
    val evProgramsFlow: Flow<EvSettingsDomain?>

    suspend fun clearChanges()

    suspend fun editEvProgram(program: EvSettingsDomain?)

    suspend fun hasProgramBeenEdited(program: EvSettingsDomain?): Boolean

    suspend fun saveStartingEvProgram(program: EvSettingsDomain?)

    fun getTemperatureSetting(): TemperatureSettingDomain
}
