/*
 * Keeps a baseline EV settings program and a state flow of the current one. saveStartingEvProgram
 * stores a copy as the baseline and publishes the program. editEvProgram and hasProgramBeenEdited
 * publish later versions, and clearChanges republishes a baseline copy. Temperature settings come
 * straight from the injected provider.
 */
package com.pelderio.ev.data

import com.pelderio.ev.domain.step.clim.model.TemperatureSettingDomain

import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.EvRepository
import unnamed.EvSettingsDomain
import unnamed.TemperatureSettingProvider
import kotlinx.coroutines.flow.Flow

class EvSettingImpl(private val configDataSource: TemperatureSettingProvider) : EvRepository {
    private var edited = false
    @Volatile
    override var startingProgram: EvSettingsDomain? = null
        private set
    /**
     * Starts at null, and as a StateFlow it drops any emission equal to its current value.
     */
    private val programsFlow = MutableStateFlow<EvSettingsDomain?>(null)
    override val evProgramsFlow: Flow<EvSettingsDomain?>
        get() = programsFlow

    // Puts a copy of the starting program back into the flow, discarding edits.
    override suspend fun clearChanges() {
        startingProgram?.let {
            val copyProgram = it.copy(programs = it.programs)
            programsFlow.emit(copyProgram)
        }
    }

    override suspend fun editEvProgram(program: EvSettingsDomain?) {
        program?.let { programsFlow.emit(it) }
    }

    override suspend fun hasProgramBeenEdited(program: EvSettingsDomain?): Boolean {
        // Relies on EvSettingsDomain equality. Passing null counts as an edit only when a baseline
        // exists, and an unchanged program is not emitted.
        edited = startingProgram != program
        if (edited) {
            programsFlow.emit(program)
        }
        return edited
    }

    override suspend fun saveStartingEvProgram(program: EvSettingsDomain?) {
        program?.let {
            startingProgram = it.copy(programs = it.programs)
            programsFlow.emit(it)
        }
    }

    override fun getTemperatureSetting(): TemperatureSettingDomain {
        return configDataSource.temperatureSetting
    }

}
