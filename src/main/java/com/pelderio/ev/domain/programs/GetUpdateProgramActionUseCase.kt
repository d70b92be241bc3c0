/*
 * Switches one program's activation on or off, saves the changed settings and rebuilds the weekly
 * calendar from them. execute swaps in a copy of the matching program and sends the new settings
 * to the repository. It then asks the repository whether the settings count as edited and builds
 * seven day entries with createListCalendar. Both repository calls and the calendar use the same
 * updated settings object, and the edit call comes before the edited check.
 */
package com.pelderio.ev.domain.programs

import com.pelderio.core.getOrKey
import unnamed.ActivationCalendar
import unnamed.CalendarDomain
import unnamed.EvRepository
import unnamed.EvSettingsDomain
import unnamed.TimeUtils

class GetUpdateProgramActionUseCase(
    private val evRepository: EvRepository,
    private val wording: Map<String, String>,
) {

    /**
     * Built once at construction. A label's position is the day index read from each program's
     * programActivationDays, so each of those lists needs at least seven entries or the lookup
     * throws.
     */
    private val dayLabels = listOf(
        wording.getOrKey("generic_day_1_short"),
        wording.getOrKey("generic_day_2_short"),
        wording.getOrKey("generic_day_3_short"),
        wording.getOrKey("generic_day_4_short"),
        wording.getOrKey("generic_day_5_short"),
        wording.getOrKey("generic_day_6_short"),
        wording.getOrKey("generic_day_7_short"),
    )

    private fun createListCalendar(
        evSettings: EvSettingsDomain
    ): List<CalendarDomain> {
        // Computed once and shared by every day entry; the end value comes from the start time
        // plus chargeDuration.
        val startCharge = TimeUtils.convertTimeStringToMinute(evSettings.chargeTimeStart)
        val endCharge = TimeUtils.convertTimeStringToMinute(evSettings.chargeTimeStart, evSettings.chargeDuration)

        return buildList {
            val allPrograms = evSettings.programs
            val activatedPrograms = allPrograms.filter {
                it.programActivationStatus
            }
            // Days with no active program still get an entry, inactive and with no departure
            // times.
            dayLabels.forEachIndexed { dayIndex, _ ->
                val programsForDay = activatedPrograms.filter { program ->
                    program.programActivationDays[dayIndex]
                }
                // Example: program A is active on days 0 and 2 and program B is inactive. Day 0
                // gets isActive true and A's departure minute, and day 1 gets isActive false and
                // an empty list.
                add(
                    CalendarDomain(
                        day = dayLabels[dayIndex],
                        start = startCharge,
                        end = endCharge,
                        isActive = programsForDay.isNotEmpty(),
                        listTime = programsForDay.map { program ->
                            TimeUtils.convertTimeStringToMinute(program.programDepartureTime)
                        }
                    )
                )
            }
        }
    }

    suspend fun execute(
        evSettings: EvSettingsDomain,
        idProgram: Int,
        programActivationStatus: Boolean
    ): ActivationCalendar {
        // Only programs whose idProgram matches change. If no id matches, the list is saved
        // unchanged; if several match, all of them change.
        val updatedPrograms = evSettings.programs.map { program ->
            if (program.idProgram == idProgram) {
                program.copy(programActivationStatus = programActivationStatus)
            } else {
                program
            }
        }.toMutableList()

        val updatedEvSettingsDomain = evSettings.copy(programs = updatedPrograms)

        // If this suspend call throws, nothing is returned and no calendar is built.
        evRepository.editEvProgram(updatedEvSettingsDomain)

        val isEdited = evRepository.hasProgramBeenEdited(updatedEvSettingsDomain)

        val listCalendar = createListCalendar(updatedEvSettingsDomain)
        return ActivationCalendar(isEdited, listCalendar)
    }
}
