/*
 * Builds the create-program screen content from a program family id, the EV settings, the list of
 * available service codes and the default settings. execute looks up the matching program, then
 * asks separate helpers for the charge switch and the climate switch; each helper returns null
 * when the service codes it needs are absent. The charge helper picks a branch from the requested
 * charge mode, and the V2G branches also need the program_V2G remote config flag. All visible text
 * comes from the wording map through getOrKey, and the mapper keeps no state besides its two
 * constructor values.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.core.models.ChargeMode
import com.pelderio.core.models.ProgramType
import unnamed.TimeUtils as TimeUtils2

/**
 * Mapper to provide the [InitContentScreenCreateProgramDomain] from the data sources
 */
class ProgramScreenMapper(
    val wording: Map<String, String>,
    val remoteConfig: RemoteConfig
) {

    fun execute(
        programFamilyId: Int,
        evSettingsDomain: EvSettingsDomain,
        services: List<Int>,
        defaultSettings: ChargeSettingsState
    ): InitContentScreenCreateProgramDomain {

        // Null when no program matches; later steps then fall back to all days unselected, a (-1,
        // -1) time and switches in the off state.
        val initialProgram = getProgram(
            programs = evSettingsDomain.programs,
            programId = programFamilyId
        )

        // The charge switch may be null, for example when the charge mode is not SCHEDULED, V2G or
        // NULL, or when the service code that mode needs is missing.
        val switchCharge = getSwitchChargeProgramDomain(
            program = initialProgram,
            listOfServices = services,
            evSettings = evSettingsDomain,
            defaultSettings = defaultSettings,
            programs = evSettingsDomain.programs,
            chargeDurationConfigured = evSettingsDomain.isChargeDurationConfigured
        )

        // Null unless the services include 952, 953 or 954.
        val switchClimate = getSwitchHvacProgramDomain(
            program = initialProgram,
            listOfServices = services,
            temperature = evSettingsDomain.preconditioningTemperature,
            defaultSettings = defaultSettings,
            programs = evSettingsDomain.programs,
            climateConfigured = evSettingsDomain.isPreconditioningConfigured
        )

        val (selectedProgramHours, selectedProgramMin) = getDepartureTime(initialProgram)

        // Seven flags, one per day label below, all false when no program was found.
        val selectedDays = initialProgram?.programActivationDays ?: listOf(
            false, false, false, false, false, false, false
        )

        return InitContentScreenCreateProgramDomain(
            titleToolBar = getOrKey(wording, "select_program_page_title"),
            title = getOrKey(wording, "select_program_page_subtitle"),
            questionTime = getOrKey(wording, "select_program_page_step_1"),
            timePickerDomain = TimeOfDay(
                hour = selectedProgramHours,
                minute = selectedProgramMin
            ),
            questionDay = getOrKey(wording, "select_program_page_step_2"),
            days = WeekDaySelector(
                dayLabels = listOf(
                    getOrKey(wording, "generic_day_1_short"),
                    getOrKey(wording, "generic_day_2_short"),
                    getOrKey(wording, "generic_day_3_short"),
                    getOrKey(wording, "generic_day_4_short"),
                    getOrKey(wording, "generic_day_5_short"),
                    getOrKey(wording, "generic_day_6_short"),
                    getOrKey(wording, "generic_day_7_short")
                ),
                daysSelected = selectedDays
            ),
            questionProgramType = getOrKey(wording, "select_program_page_step_3"),
            switchCharge = switchCharge,
            switchClim = switchClimate,
            btnContinue = getOrKey(wording, "pairing_ivi_continue_cta"),
            btnCancel = getOrKey(wording, "generic_cancel_cta")
        )
    }

    /**
     * Get departure time from a program
     */
    private fun getDepartureTime(program: EvProgramDomain?): Pair<Int, Int> {
        // A missing program yields the pair (-1, -1) as hour and minute for the time picker.
        return if (program != null) {
            TimeUtils2.convertTimeStringToPairInt(program.programDepartureTime)
        } else {
            Pair(-1, -1)
        }
    }

    /**
     * Get program based on idProgram (program id)
     */
    private fun getProgram(programs: List<EvProgramDomain>, programId: Int): EvProgramDomain? {
        // The id is first compared with the list size and then matched on idProgram rather than
        // used as an index: with three programs, id 3 returns null even if a program carries that
        // id, while id 1 returns the first program whose idProgram is 1.
        return if (programs.isNotEmpty() && programId < programs.size) {
            programs.firstOrNull { it.idProgram == programId }
        } else {
            null
        }
    }

    /**
     * Create a domain for switch charge program based on the program
     */
    private fun getSwitchChargeProgramDomain(
        program: EvProgramDomain?,
        listOfServices: List<Int>,
        evSettings: EvSettingsDomain,
        defaultSettings: ChargeSettingsState,
        programs: List<EvProgramDomain>,
        chargeDurationConfigured: Boolean
    ): SwitchProgramDomain? {

        // A null program gives false, because null is not in the set; only CHARGE and
        // CHARGE_AND_PRECONDITIONING programs turn the switch on.
        val isCharge = program?.programProgramType in setOf(
            ProgramType.CHARGE,
            ProgramType.CHARGE_AND_PRECONDITIONING
        )

        // Only the scheduled branch uses the program list and the charge-duration flag; any charge
        // mode other than the three listed gets no charge switch.
        return when (evSettings.chargeModeRq) {
            ChargeMode.SCHEDULED -> getSwitchChargeForModeScheduled(
                listOfServices,
                programs,
                evSettings,
                defaultSettings,
                isCharge,
                chargeDurationConfigured
            )

            ChargeMode.V2G -> getSwitchChargeForModeV2G(
                listOfServices,
                isCharge,
                evSettings
            )

            ChargeMode.NULL -> getSwitchChargeProgramUnknown(
                listOfServices,
                defaultSettings,
                isCharge,
                evSettings
            )

            else -> null
        }
    }

    /**
     * Used for the NULL charge mode. Service 955 yields a scheduled-charge switch built only from
     * the default settings. Without 955, service 701 plus the program_V2G flag yields the V2G
     * switch, and anything else yields null.
     */
    private fun getSwitchChargeProgramUnknown(
        listOfServices: List<Int>,
        defaultSettings: ChargeSettingsState,
        isCharge: Boolean,
        evSettings: EvSettingsDomain
    ): SwitchProgramDomain? {
        // Any list containing 955 enters this branch, with or without 701.
        return if (listOfServices.containsAll(
                listOf(955, 701)
            ) || listOfServices.contains(
                955
            )
        ) {
            // The start time comes from the default charge tile, never from the EV settings, in
            // this mode.
            val (chargeTimeStartHour, chargeTimeStartMinute) = TimeUtils2.convertTimeStringToPairInt(
                defaultSettings.chargeTile.chargeTimeStart
            )

            val (timeHours, timeMins) = TimeUtils2.convertDurationToTime(
                chargeTimeStartHour,
                chargeTimeStartMinute,
                defaultSettings.chargeTile.chargeDuration
            )

            // The subtitle reads as the start time, the charge_car_page_at wording, and then the
            // time returned by convertDurationToTime for that start and duration, each passed
            // through convertTimeToApiFormat.
            val timeStart = "${
                TimeUtils2.convertTimeToApiFormat(
                    chargeTimeStartHour.toString(),
                    chargeTimeStartMinute.toString()
                )
            } ${getOrKey(wording, "charge_car_page_at")} ${
                TimeUtils2.convertTimeToApiFormat(
                    timeHours.toString(),
                    timeMins.toString()
                )
            }"

            SwitchProgramDomain(
                id = 955,
                label = getOrKey(wording, "program_schedule_charge_text"),
                subtitle = getOrKey(wording, "program_schedule_charge_subtitle"),
                subtitleDetails = timeStart,
                state = isCharge,
                delegatedActivated = evSettings.delegatedActivated,
                subtitleDelegatedCharge = getOrKey(wording, "charge_mode_delegated"),
                subtitleDelegatedSmartCharge = getOrKey(wording, "program_page_smart_charge_title")
            )
        } else if (listOfServices.contains(701) && isProgramV2GActivated()) {
            // Reached only without 955; the V2G helper repeats the 701 and flag check and returns
            // the same switch as the V2G mode does.
            getSwitchChargeForModeV2G(listOfServices, isCharge, evSettings)
        } else {
            null
        }
    }

    /**
     * Create a domain for switch hvac program based on the program
     */
    private fun getSwitchHvacProgramDomain(
        program: EvProgramDomain?,
        listOfServices: List<Int>,
        temperature: Double,
        defaultSettings: ChargeSettingsState,
        programs: List<EvProgramDomain>,
        climateConfigured: Boolean
    ): SwitchProgramDomain? {

        // Only PRECONDITIONING and CHARGE_AND_PRECONDITIONING turn the climate switch on; a null
        // program leaves it off.
        val isClimate = program != null && (
            program.programProgramType == ProgramType.PRECONDITIONING ||
                program.programProgramType == ProgramType.CHARGE_AND_PRECONDITIONING
            )

        // No climate switch is built without at least one of the three climate service codes.
        if (!listOfServices.contains(953) &&
            !listOfServices.contains(954) && !listOfServices.contains(
                952
            )
        ) {
            return null
        }

        // When several codes are present, the first match in the order 954, 953, 952 wins: [952,
        // 954] gives id 954.
        val currentProgram = when {
            listOfServices.contains(954) -> 954
            listOfServices.contains(953) -> 953
            else -> 952
        }

        // Whole temperatures are shown without decimals
        val climateTemperature: Number = if (temperature % 1.0 == 0.0) temperature.toInt() else temperature

        // This list shadows the parameter and keeps only programs that include preconditioning;
        // the lambda parameter also shadows the outer program.
        val programs = programs.filter { program ->
            program.programProgramType == ProgramType.PRECONDITIONING || program.programProgramType == ProgramType.CHARGE_AND_PRECONDITIONING
        }

        val temperatureText = buildString {
            // The EV settings temperature is shown when a climate program exists or
            // preconditioning is configured, so 21.0 there shows 21°C. Otherwise the default tile
            // temperature is appended as its own toString, without the whole-number handling
            // above.
            if (programs.isNotEmpty() || climateConfigured) {
                append(climateTemperature.toString())
                append("°C")
            } else {
                append(defaultSettings.climTile.defaultTemperature.toString())
                append("°C")
            }
        }

        return SwitchProgramDomain(
            id = currentProgram,
            label = getOrKey(wording, "program_schedule_hvac_title"),
            subtitle = getOrKey(wording, "program_page_climate_card"),
            subtitleDetails = temperatureText,
            state = isClimate,
            isClickEnabled = listOfServices.firstOrNull {
                // Only 953 or 954 set isClickEnabled; with 952 alone the switch is still built,
                // but isClickEnabled is false.
                it == 954 || it == 953
            } != null
        )
    }

    /**
     * Builds the V2G charge switch only when service 701 is present and program_V2G is on; unlike
     * the scheduled switch, it carries no subtitleDetails.
     */
    private fun getSwitchChargeForModeV2G(
        listOfServices: List<Int>,
        isCharge: Boolean,
        evSettings: EvSettingsDomain
    ) = if (listOfServices.contains(701) && isProgramV2GActivated()) {
        SwitchProgramDomain(
            id = 701,
            label = getOrKey(wording, "program_schedule_charge_text"),
            subtitle = getOrKey(wording, "charge_program_page_cta_v2g"),
            state = isCharge,
            delegatedActivated = evSettings.delegatedActivated,
            subtitleDelegatedCharge = getOrKey(wording, "charge_mode_delegated"),
            subtitleDelegatedSmartCharge = getOrKey(wording, "program_page_smart_charge_title")
        )
    } else {
        null
    }

    /**
     * Builds the scheduled charge switch only when service 955 is present. Start time and duration
     * come from the default charge tile only when no charge program exists and charge duration is
     * not configured; otherwise both come from the EV settings.
     */
    private fun getSwitchChargeForModeScheduled(
        listOfServices: List<Int>,
        programs: List<EvProgramDomain>,
        evSettings: EvSettingsDomain,
        defaultSettings: ChargeSettingsState,
        isCharge: Boolean,
        chargeDurationConfigured: Boolean
    ) = if (listOfServices.contains(955)) {
        val chargePrograms = programs.filter { program ->
            program.programProgramType == ProgramType.CHARGE || program.programProgramType == ProgramType.CHARGE_AND_PRECONDITIONING
        }

        // This choice and the next use the same condition, so the start time and the duration
        // always come from the same source.
        val (chargeTimeStartHour, chargeTimeStartMinute) = if (chargePrograms.isEmpty() && !chargeDurationConfigured) {
            TimeUtils2.convertTimeStringToPairInt(
                defaultSettings.chargeTile.chargeTimeStart
            )
        } else {
            TimeUtils2.convertTimeStringToPairInt(evSettings.chargeTimeStart)
        }

        val (timeHours, timeMins) = if (chargePrograms.isEmpty() && !chargeDurationConfigured) {
            TimeUtils2.convertDurationToTime(
                chargeTimeStartHour,
                chargeTimeStartMinute,
                defaultSettings.chargeTile.chargeDuration
            )
        } else {
            TimeUtils2.convertDurationToTime(
                chargeTimeStartHour,
                chargeTimeStartMinute,
                evSettings.chargeDuration
            )
        }

        // Same start, at-wording, time layout as in the NULL mode branch.
        val timeStart = "${
            TimeUtils2.convertTimeToApiFormat(
                chargeTimeStartHour.toString(),
                chargeTimeStartMinute.toString()
            )
        } ${getOrKey(wording, "charge_car_page_at")} ${
            TimeUtils2.convertTimeToApiFormat(
                timeHours.toString(),
                timeMins.toString()
            )
        }"

        SwitchProgramDomain(
            id = 955,
            label = getOrKey(wording, "program_schedule_charge_text"),
            subtitle = getOrKey(wording, "program_schedule_charge_subtitle"),
            subtitleDetails = timeStart,
            state = isCharge,
            delegatedActivated = evSettings.delegatedActivated,
            subtitleDelegatedCharge = getOrKey(wording, "charge_mode_delegated"),
            subtitleDelegatedSmartCharge = getOrKey(wording, "program_page_smart_charge_title")
        )
    } else {
        null
    }

    /**
     * Check if the Program V2G is activated in the remote config
     */
    internal fun isProgramV2GActivated(): Boolean = remoteConfig.getBoolean("program_V2G")


    companion object
}
