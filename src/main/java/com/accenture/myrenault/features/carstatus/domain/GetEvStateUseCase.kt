/*
 * Builds the charging-program card for a VIN. It fetches the EV settings, stores them in
 * EvRepository as both the starting copy and the editable copy, and keeps only activated programs.
 * For the next departure, it scans up to seven days starting from the injected currentTime, using
 * a Monday-first day index. On the first day that has a future slot, it takes the earliest program
 * and formats it as day label, "at" wording and HH:mm. currentTime is only cloned, never mutated.
 * A single HH:mm formatter in the companion is shared by all instances.
 */
package com.accenture.myrenault.features.carstatus.domain

import android.annotation.SuppressLint
import com.pelderio.core.getOrKey
import unnamed.ApiResult
import com.pelderio.carrepo.repositories.CarRepository
import unnamed.EvProgram
import unnamed.EvRepository
import unnamed.ProgramCardState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

open class GetEvStateUseCase(
    private val carRepo: CarRepository,
    private val wording: Map<String, String>,
    private val currentTime: Calendar,
    private val evRepository: EvRepository
) {
    /**
     * The list position must match the day index used by programActivationDays and computed in
     * findNextProgramDateToLaunch.
     */
    private val dayLabels = listOf(
        wording.getOrKey("generic_day_1_crop"),
        wording.getOrKey("generic_day_2_crop"),
        wording.getOrKey("generic_day_3_crop"),
        wording.getOrKey("generic_day_4_crop"),
        wording.getOrKey("generic_day_5_crop"),
        wording.getOrKey("generic_day_6_crop"),
        wording.getOrKey("generic_day_7_crop")
    )

    /**
     * Only hour and minute are taken from the parsed time and applied to a copy of currentTime's
     * date. For the same day, it returns the milliseconds until departure: at 10:00, "14:05" gives
     * 14,700,000 and "08:30" gives a negative value. For other days, it returns the absolute epoch
     * millis, which is always positive, so later-day programs always pass the > 0 filter.
     */
    private fun computeDeltaTime(
        programDepartureTime: String,
        sameDay: Boolean
    ): Pair<Long, String> {
        val today = currentTime.clone() as Calendar
        val tempStartDate = currentTime.clone() as Calendar
        tempStartDate.time = timeFormat.parse(programDepartureTime) as Date
        today.set(Calendar.HOUR_OF_DAY, tempStartDate.get(Calendar.HOUR_OF_DAY))
        today.set(Calendar.MINUTE, tempStartDate.get(Calendar.MINUTE))

        val departureTime = String.format("%02d", today.get(Calendar.HOUR_OF_DAY)) + ":" +
                String.format("%02d", today.get(Calendar.MINUTE))

        return (if (sameDay) {
            today.time.time - currentTime.time.time
        } else {
            today.time.time
        }) to departureTime
    }

    private fun findNextProgramDateToLaunch(programs: List<EvProgram>): String {
        // Index of today in the week, Monday being 0
        val currentDay = (currentTime[Calendar.DAY_OF_WEEK] + 5) % 7
        // The return inside let exits the whole function, so the first day with any candidate wins
        // and later days are skipped.
        repeat(7) {
            val nextDayIndex = (it + currentDay) % 7
            programs.filter { program -> program.programActivationDays[nextDayIndex] }
                .mapNotNull { program ->
                    val (deltaTime, departureTime) = computeDeltaTime(
                        programDepartureTime = program.programDepartureTime,
                        sameDay = nextDayIndex == currentDay
                    )
                    when {
                        deltaTime > 0 -> deltaTime to departureTime
                        else -> null
                    }
                }
                .fold(null) { accumulator: Pair<Long, String>?, timePair: Pair<Long, String> ->
                    when {
                        accumulator == null -> timePair
                        timePair.first < accumulator.first -> timePair
                        else -> accumulator
                    }
                }?.let { minDeltaTime ->
                    return getDateToLaunch(nextDayIndex, minDeltaTime.second)
                }
        }
        // Reached when no activated program has a future slot within the scan. An example is a
        // program active only today whose time has already passed, since the same day next week is
        // not checked.
        return ""
    }

    /**
     * For example, the result is "<day label> <at wording> 14:05", joined with single spaces.
     */
    private fun getDateToLaunch(daySelected: Int, time: String): String {
        return listOf(
            dayLabels[daySelected],
            wording.getOrKey("charge_car_page_at"),
            time
        ).joinToString(" ")
    }

    open suspend operator fun invoke(vin: String): ProgramCardState {
        val evSettingsResult = carRepo.getEvSettings(vin)
        // On any failed fetch, it returns a disabled card and leaves the repository cache
        // untouched.
        if (evSettingsResult !is ApiResult.Success) {
            return ProgramCardState(
                isEnabled = false,
                title = wording.getOrKey("car_page_program_title"),
                subtitle = wording.getOrKey("alert_data_not_available"),
            )
        }
        // Save ev settings to cache
        evRepository.saveStartingEvProgram(evSettingsResult.data)
        // Init ev settings
        evRepository.editEvProgram(evSettingsResult.data)
        val programs = evSettingsResult.data.programs.filter { it.programActivationStatus }
        // Display of activated programs only
        return when {
            // If there are no activated programs, the card stays enabled but has no next-departure
            // text.
            evSettingsResult.data.programs.isEmpty() || programs.isEmpty() -> ProgramCardState(
                isEnabled = true,
                title = wording.getOrKey("car_page_program_title"),
                subtitle = wording.getOrKey("car_page_program_subtitle_empty"),
                additionalInfo = null,
            )

            else -> ProgramCardState(
                isEnabled = true,
                title = wording.getOrKey("car_page_program_title"),
                subtitle = wording.getOrKey("car_page_program_subtitle_1"),
                additionalInfo = findNextProgramDateToLaunch(programs)
            )
        }
    }

    companion object {
        @SuppressLint("SimpleDateFormat")
        private val timeFormat = SimpleDateFormat("HH:mm")
    }
}
