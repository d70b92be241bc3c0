/*
 * Assembles everything the programs screen shows from the current EV settings held by the
 * repository. execute takes the first value of evProgramsFlow and returns null when it is null.
 * Otherwise it combines wording strings, one ChargeProgram per stored program, mode tiles from
 * createListMode and a seven-day calendar from createListCalendar. Which mode tiles appear depends
 * on program types, the delegatedActivated flag and the service codes passed in. A count of
 * exactly three programs changes the description and removes the add-program button.
 */
package com.pelderio.ev.domain.programs

import com.pelderio.core.getOrKey
import com.pelderio.core.models.ProgramType
import com.pelderio.ev.domain.programs.model.ModeTileState
import com.pelderio.ev.domain.programs.model.ProgramTileState
import com.pelderio.ev.domain.step.clim.model.OptionDomain
import kotlinx.coroutines.flow.first
import unnamed.ChargeProgram
import unnamed.CalendarDomain
import unnamed.DateUtils4 as DateUtils
import unnamed.EvProgramDomain
import unnamed.EvRepository
import unnamed.EvSettingsDomain
import unnamed.InitContentScreenProgramsDomain
import unnamed.ModeDomain
import unnamed.TimeUtils
import unnamed.isChargeModeV2G

class InitContentScreenProgramsUseCase(
    private val evRepository: EvRepository,
    private val wording: Map<String, String>,
) {

    companion object {
        /**
         * Output pattern for departure times; getDepartureTime reads them in "HH:mm:ss".
         */
        private const val CUSTOM_TIME_FORMAT = "HH:mm"
    }

    /**
     * A label's position doubles as the index into each program's programActivationDays, so those
     * lists need seven entries.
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

    private fun createChargeMode(
        evSettings: EvSettingsDomain
    ): ModeDomain {
        // The start is split into hour and minute so that convertDurationToTime can add
        // chargeDuration and give the end hour and minute.
        val startPair = TimeUtils.convertTimeStringToPairInt(evSettings.chargeTimeStart)
        val startHour = startPair.first
        val startMinute = startPair.second

        val endPair = TimeUtils.convertDurationToTime(startHour, startMinute, evSettings.chargeDuration)
        val endHour = endPair.first
        val endMinute = endPair.second

        val isV2g = evSettings.isChargeModeV2G()

        // In V2G mode the tile shows the V2G wording instead of a time range, so the start and end
        // computed above go unused on this path.
        return if (isV2g) {
            ModeDomain(
                label = wording.getOrKey("program_schedule_charge_text"),
                value = wording.getOrKey("charge_program_page_cta_v2g"),
                btnText = wording.getOrKey("generic_modify_cta"),
                type = ModeTileState.CHARGE
            )
        } else {
            // The value joins the formatted start and end times with " - " between them.
            ModeDomain(
                label = wording.getOrKey("program_page_scheduled_charge_card"),
                value = TimeUtils.convertTimeToApiFormat(startHour.toString(), startMinute.toString()) + " - " +
                        TimeUtils.convertTimeToApiFormat(endHour.toString(), endMinute.toString()),
                btnText = wording.getOrKey("generic_modify_cta"),
                type = ModeTileState.CHARGE
            )
        }
    }

    private fun createClimMode(
        evSettings: EvSettingsDomain,
    ): ModeDomain {
        // Options are added in a fixed order: driver seat, wheel, passenger seat. The list is
        // empty when no heating flag is set.
        val listOptions = mutableListOf<OptionDomain>()
        if (evSettings.preconditioningHeatedLeftSeat) listOptions.add(OptionDomain.DRIVER_SEAT)
        if (evSettings.preconditioningHeatedStrgWheel) listOptions.add(OptionDomain.WHEEL)
        if (evSettings.preconditioningHeatedRightSeat) listOptions.add(OptionDomain.PASSENGER_SEAT)

        return ModeDomain(
            label = wording.getOrKey("program_page_climate_card"),
            value = "${evSettings.preconditioningTemperature} °C",
            options = listOptions,
            btnText = wording.getOrKey("generic_modify_cta"),
            type = ModeTileState.PRECONDITIONING
        )
    }

    /**
     * Same calendar rule as GetUpdateProgramActionUseCase. The charge window is shared by all
     * days, and only activated programs add departure minutes.
     */
    private fun createListCalendar(
        evSettings: EvSettingsDomain
    ): List<CalendarDomain> {
        val startCharge = TimeUtils.convertTimeStringToMinute(evSettings.chargeTimeStart)
        val endCharge = TimeUtils.convertTimeStringToMinute(evSettings.chargeTimeStart, evSettings.chargeDuration)

        return buildList {
            val allPrograms = evSettings.programs
            val activatedPrograms = allPrograms.filter {
                it.programActivationStatus
            }
            // Every one of the seven days gets an entry, even with no active program, and is then
            // marked inactive.
            dayLabels.forEachIndexed { dayIndex, _ ->
                val programsForDay = activatedPrograms.filter { program ->
                    program.programActivationDays[dayIndex]
                }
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

    private fun createListMode(
        evSettings: EvSettingsDomain,
        optionIds: List<Int>
    ): List<ModeDomain> {
        // Only program types matter here, and only membership is checked, so repeated types add no
        // extra tiles.
        val allTypePrograms = evSettings.programs.map { evProgram -> evProgram.programProgramType }

        return buildList {
            when {
                // When any program is combined, the charge tile is added even if
                // delegatedActivated is true, unlike in the else branch. The climate tile still
                // needs a supported service code.
                allTypePrograms.contains(ProgramType.CHARGE_AND_PRECONDITIONING) -> {
                    add(createChargeMode(evSettings))
                    if (doesSupportClimOptions(optionIds)) add(createClimMode(evSettings))
                }

                else -> {
                    // Example: types CHARGE and PRECONDITIONING, delegatedActivated false and
                    // optionIds containing 953 give a charge tile and then a climate tile. With
                    // delegatedActivated true, only the climate tile remains.
                    if (allTypePrograms.contains(ProgramType.CHARGE) && !evSettings.delegatedActivated) {
                        add(createChargeMode(evSettings))
                    }
                    if (allTypePrograms.contains(ProgramType.PRECONDITIONING) && doesSupportClimOptions(optionIds)) {
                        add(createClimMode(evSettings))
                    }
                }
            }
        }
    }

    // Climate options are offered only when one of these service codes is present
    private fun doesSupportClimOptions(optionIds: List<Int>): Boolean {
        // An empty optionIds list gives false, so no climate tile is added.
        return optionIds.any { it == 954 || it == 953 }
    }

    suspend fun execute(services: List<Int>): InitContentScreenProgramsDomain? {
        // first() suspends until the flow emits once. A null value yields no screen content at
        // all.
        val evStateDomain = evRepository.evProgramsFlow.first() ?: return null

        // The result only controls isButtonsDisplayed, which shows the validate and cancel
        // buttons.
        val hasProgramBeenEdited = evRepository.hasProgramBeenEdited(evStateDomain)
        val instantChargeBanner = wording.getOrKey("program_page_instant_charge_banner")

        // Exactly three programs selects text_1. Any other count, including zero or more than
        // three, selects the add-program text.
        val description = when (evStateDomain.programs.size) {
            3 -> wording.getOrKey("program_page_text_1")
            else -> wording.getOrKey("program_page_add_program_text_2")
        }

        // The add button is null, and so not offered, only when there are exactly three programs.
        val addProgramCta =
            if (evStateDomain.programs.size != 3) wording.getOrKey("program_page_add_program_cta") else null

        // One shared activation message is built once and reused on every program tile.
        val text = wording.getOrKey("car_page_program_subtitle_2") + " " +
                wording.getOrKey("charge_car_page_at")

        val titlePrograms = wording.getOrKey("program_page_title")
        // Every stored program becomes a tile in stored order, whether active or not. Each tile
        // gets the full list of day labels next to its own activation flags.
        val allProgramsList = evStateDomain.programs.map { evProgram ->
            ChargeProgram(
                idProgram = evProgram.idProgram,
                icons = getIconsState(evProgram),
                messageActivation = text,
                activationStatus = evProgram.programActivationStatus,
                programType = evProgram.programProgramType,
                departureTime = getDepartureTime(evProgram.programDepartureTime),
                days = dayLabels,
                activationDays = evProgram.programActivationDays
            )
        }
        val subtitleOneProgram = wording.getOrKey("program_page_subtitle_1")
        val text1 = wording.getOrKey("program_page_informative_settings_text")
        val modeList = createListMode(evStateDomain, services)
        val isModeV2g = evStateDomain.isChargeModeV2G()
        val ctaModeV2g = wording.getOrKey("charge_program_page_cta_v2g")
        val subtitleTwoPrograms = wording.getOrKey("program_page_subtitle_2")
        val programFaqTitle = wording.getOrKey("program_page_faq_title")
        val calendars = createListCalendar(evStateDomain)
        val validation = wording.getOrKey("profile_update_save_function")
        val cancelCta = wording.getOrKey("generic_cancel_cta")
        val delegatedActivated = evStateDomain.delegatedActivated

        return InitContentScreenProgramsDomain(
            titleToolBar = titlePrograms,
            textInformation = instantChargeBanner,
            programs = allProgramsList,
            modeText = subtitleOneProgram,
            modeTextInformative = text1,
            isV2G = isModeV2g,
            v2gSubtitle = ctaModeV2g,
            modes = modeList,
            description = description,
            btnAddProgram = addProgramCta,
            textCalendar = subtitleTwoPrograms,
            titleFaqEvPrograms = programFaqTitle,
            calendar = calendars,
            isButtonsDisplayed = hasProgramBeenEdited,
            btnValidate = validation,
            btnCancel = cancelCta,
            delegatedActivated = delegatedActivated
        )
    }

    private fun getDepartureTime(
        departureTime: String
    ): String {
        // Converts "HH:mm:ss" to "HH:mm". If the conversion gives an empty string, the raw
        // departure time is shown unchanged.
        return DateUtils.convertTimeStringToPattern(
            departureTime,
            "HH:mm:ss",
            CUSTOM_TIME_FORMAT
        ).ifEmpty { departureTime }
    }

    private fun getIconsState(
        evProgram: EvProgramDomain,
    ): ProgramTileState {
        // Any type not listed falls back to the combined charge-and-preconditioning tile state.
        return when (evProgram.programProgramType) {
            ProgramType.CHARGE -> ProgramTileState.CHARGE
            ProgramType.PRECONDITIONING -> ProgramTileState.PRECONDITIONING
            ProgramType.CHARGE_AND_PRECONDITIONING -> ProgramTileState.CHARGE_AND_PRECONDITIONING
            else -> ProgramTileState.CHARGE_AND_PRECONDITIONING
        }
    }
}
