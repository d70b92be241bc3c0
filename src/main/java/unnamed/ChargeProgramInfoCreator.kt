/*
 * Turns the first available charge-program record of a vehicle into one dashboard line: a
 * description built from wording entries, a drawable, a delegated-charge flag and, for delegated
 * charging, a smart-charge state. createChargeProgramInfo routes the record by type to one of
 * three paths: legacy schedule, EV settings for plugged vehicles, or per-day schedules. Each path
 * looks at the charge mode, the plug and charging status and the next scheduled time from the
 * schedule calculator. It then compares that time with the current weekday and clock to choose
 * between same-day and other-day wording. Any case it does not recognise yields null, which
 * callers must treat as showing nothing.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.models.connectedvehicles.DashboardChargingStatus
import com.pelderio.carrepo.models.connectedvehicles.DashboardPlugStatus
import com.pelderio.core.chargemode.ChargeModeEnum
import com.pelderio.core.getOrKey
import com.pelderio.core.models.ChargeMode
import com.pelderio.core.models.ProgramType
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Holds no mutable state. Each result is rebuilt from the inputs, the wording map, one remote
 * config value and the current clock, which most helpers read through a fresh Calendar per call,
 * so two calls a minute apart can give different text.
 */
class ChargeProgramInfoCreator constructor(
    val wording: Map<String, String>,
    val remoteConfig: RemoteConfig,
    val evNextProgramDateManager: ChargeScheduleCalculator,
    val chargeDateTimeMapper: ChargeTimeFormatter
) : ChargeProgramInfoSource {

    companion object {
        /**
         * Remote config key whose value becomes the app id inside ChargeState.SmartCharge; both
         * delegated branches read it through getSmartChargeAppId.
         */
        private const val SMART_CHARGE_APP_ID_KEY = "mobilize_smart_charge"
    }

    override fun createChargeProgramInfo(
        chargeProgramInfo: Array<ChargeProgramItem?>,
        is24hEnabled: Boolean,
        plugStatus: DashboardPlugStatus,
        chargingStatus: DashboardChargingStatus
    ): ChargeProgramInfo? {
        // Only the first non-null element is used; later elements are ignored even when the first
        // one leads to null. An empty or all-null array reaches the else branch and gives null.
        val info = chargeProgramInfo.filterNotNull().firstOrNull()
        return when (info) {
            is ChargeModeScheduleLegacyDomain ->
                getChargeProgramInformationLegacy(
                    chargeModeDomain = info.chargeModeDomain,
                    nextChargeInfo = info.nextChargeInfo,
                    is24hEnabled = is24hEnabled,
                    plugStatus = plugStatus,
                    chargeStatus = chargingStatus
                )

            is EvSettingsDomain -> {
                // EV settings produce nothing unless the vehicle is plugged, so the delegated and
                // V2L texts below also depend on PLUGGED; the legacy and schedule paths do their
                // own plug checks.
                if (plugStatus == DashboardPlugStatus.PLUGGED) {
                    getEVChargeProgramInformation(info, chargingStatus)
                } else {
                    null
                }
            }

            is ChargeProgramDomain -> getChargeProgramInformation(
                info, plugStatus, chargingStatus
            )

            else -> null
        }
    }

    /**
     * Fixed two-part text for the V2L charging status, shared by the scheduled, V2G and fallback
     * EV paths; it never depends on times or schedules.
     */
    private fun getV2LChargeInfo(): ChargeProgramInfo {
        return ChargeProgramInfo(
            description = "${wording.getOrKey("carpage_dashboard_decharge_v2l")} ${
                wording.getOrKey("carpage_dashboard_decharge_v2l_end_details")
            }",
            icon = R.drawable.battery_in_charge,
            isForDelegatedCharge = false
        )
    }

    /**
     * Builds the scheduled-mode EV text. programDomains is the list that
     * getEVChargeProgramInformation already filtered to active charge programs, while
     * chargeSettings still carries all of them; both must be non-empty for a time to be shown. The
     * calendar parameter supplies the current moment and can be passed in to fix it.
     */
    private fun getEvChargeScheduledInfo(
        chargeSettings: EvSettingsDomain,
        chargeStatus: DashboardChargingStatus,
        programDomains: List<EvProgramDomain>,
        calendar: Calendar = Calendar.getInstance()
    ): ChargeProgramInfo? {
        val chargePlanned = wording.getOrKey("carpage_dashboard_charge_planned")
        val chargeProgramInfo = when (chargeStatus) {
            DashboardChargingStatus.CHARGE_IN_PROGRESS -> {
                // While charging with at least one active program, the text shows when the program
                // is ready rather than when it starts; with no active program the charge is
                // reported as instant.
                if (chargeSettings.programs.isEmpty().not() && programDomains.isNotEmpty()) {
                    getEvChargingInfo(
                        calendar = calendar,
                        programDomains = programDomains,
                        preSentence = "carpage_dashboard_charge_planned",
                        chargeDetailsCurrentDay = "carpage_dashboard_charge_planned_end_info",
                        chargeDetailsNextDay = "carpage_dashboard_charge_planned_end_nextday_info"
                    )
                } else {
                    ChargeProgramInfo(
                        description = "${wording.getOrKey("carpage_dashboard_charge_instant")} ${
                            wording.getOrKey("carpage_dashboard_charge_instant_details")
                        }",
                        icon = R.drawable.calendar_charge_2,
                        isForDelegatedCharge = false
                    )
                }
            }
            DashboardChargingStatus.V2L_CHARGING_STATUS -> getV2LChargeInfo()

            else -> {
                if (chargeSettings.programs.isEmpty().not() && programDomains.isNotEmpty()) {
                    val nextChargeDateTime =
                        evNextProgramDateManager.findNextChargeStartTime(chargeSettings)
                    val day = evNextProgramDateManager.mapEvDaysToCalendarDays(
                        nextChargeDateTime?.first
                    )
                    // A missing next start becomes 0 ms, which never exceeds the current time, so
                    // the today branch is skipped and the other-day wording is used with an empty
                    // time.
                    val chargeStartTimeInMilliseconds = nextChargeDateTime
                        ?.second
                        ?.let { DateUtils4.convertHoursMinutesToMilliseconds(it) } ?: 0L
                    // Builds hour:minute from the calendar without zero padding, for example 9:05
                    // becomes "9:5", and passes it through the same converter as the start time.
                    val currentTimeInMilliseconds = DateUtils4.convertHoursMinutesToMilliseconds(
                        "${calendar.get(Calendar.HOUR_OF_DAY)}:${
                            calendar.get(
                                Calendar.MINUTE
                            )
                        }"
                    )

                    // Today wording needs the mapped day to equal Calendar.DAY_OF_WEEK, which
                    // matches only when mapEvDaysToCalendarDays returns Calendar's day numbering,
                    // and the start to be later than now. Example: on Tuesday at 14:30 with the
                    // next start on Tuesday at 18:00, 18:00 is later than 14:30, so the today text
                    // shows 18:00.
                    val description: String = if (
                        day == calendar.get(Calendar.DAY_OF_WEEK) &&
                        chargeStartTimeInMilliseconds > currentTimeInMilliseconds
                    ) {
                        // Reached only when the start exceeds now; that requires a non-zero value,
                        // which only a present start string yields, so the time passed to format
                        // here is never the null case.
                        val chargeDetails = wording.getOrKey("carpage_dashboard_charge_details")
                            .format(nextChargeDateTime?.second)

                        "$chargePlanned $chargeDetails"
                    } else {
                        // Also covers a start on the current day that is not later than now. For
                        // example, 08:00 when it is 14:30 shows today's day wording with 08:00,
                        // and Thursday 07:00 shows Thursday's wording with 07:00.
                        val chargeDetails =
                            wording.getOrKey("carpage_dashboard_charge_nextday_details")
                                .format(
                                    chargeDateTimeMapper.getDayWording(day),
                                    nextChargeDateTime?.second ?: ""
                                )

                        "$chargePlanned $chargeDetails"
                    }
                    ChargeProgramInfo(
                        description = description,
                        icon = R.drawable.calendar_charge_2,
                        isForDelegatedCharge = false
                    )
                } else {
                    null
                }
            }
        }
        return chargeProgramInfo
    }

    /**
     * Shared text builder for a running charge or V2G session. It takes the ready time of the next
     * program, not its start, and picks today or other-day wording by the same rule as the
     * scheduled branch. The three wording keys come from the caller, so the scheduled charging
     * path and the V2G path share this logic but show different sentences.
     */
    private fun getEvChargingInfo(
        calendar: Calendar = Calendar.getInstance(),
        programDomains: List<EvProgramDomain>,
        preSentence: String,
        chargeDetailsCurrentDay: String = "",
        chargeDetailsNextDay: String = ""
    ): ChargeProgramInfo {
        val chargePlanned = wording.getOrKey(preSentence)
        val nextChargeDateTime = evNextProgramDateManager.findNextProgramReadyTime(programDomains)
        val day = evNextProgramDateManager.mapEvDaysToCalendarDays(nextChargeDateTime?.first)
        val chargeStartTimeInMilliseconds = nextChargeDateTime?.second
            ?.let { DateUtils4.convertHoursMinutesToMilliseconds(it) } ?: 0L
        val currentTimeInMilliseconds = DateUtils4.convertHoursMinutesToMilliseconds(
            "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}"
        )
        // A missing ready time gives 0 ms, so the other-day sentence is chosen and its time
        // argument is an empty string.
        val description: String =
            if (day == calendar.get(Calendar.DAY_OF_WEEK) && chargeStartTimeInMilliseconds > currentTimeInMilliseconds) {
                val chargeDetails = wording.getOrKey(chargeDetailsCurrentDay)
                    .format(nextChargeDateTime?.second ?: "")

                "$chargePlanned $chargeDetails"
            } else {
                val chargeDetails = wording.getOrKey(chargeDetailsNextDay)
                    .format(
                        chargeDateTimeMapper.getDayWording(day),
                        nextChargeDateTime?.second ?: ""
                    )

                "$chargePlanned $chargeDetails"
            }

        return ChargeProgramInfo(
            description = description,
            icon = R.drawable.calendar_charge_2,
            isForDelegatedCharge = false
        )
    }

    private fun getEVChargeProgramInformation(
        chargeSettings: EvSettingsDomain,
        chargeStatus: DashboardChargingStatus
    ): ChargeProgramInfo? {
        // Delegated activation takes precedence over chargeModeRq and over the charging status; it
        // is the only EV case flagged as delegated and given a smart-charge state.
        return if (chargeSettings.delegatedActivated) {
            ChargeProgramInfo(
                "${wording.getOrKey("carpage_dashboard_charge_delegated")} ${
                    wording.getOrKey("carpage_dashboard_charge_delegated_details")
                }",
                R.drawable.calendar_charge_2,
                true,
                ChargeState.SmartCharge(getSmartChargeAppId())
            )
        } else {
            // Keeps only active programs of type CHARGE or CHARGE_AND_PRECONDITIONING. A vehicle
            // whose programs are all inactive or of other types is treated as having none in the
            // later isNotEmpty checks.
            val programs = chargeSettings.programs
                .filter { it.programActivationStatus && it.programProgramType in listOf(ProgramType.CHARGE, ProgramType.CHARGE_AND_PRECONDITIONING) }
            // Modes other than SCHEDULED and V2G produce text only during V2L and return null
            // otherwise.
            when (chargeSettings.chargeModeRq) {
                ChargeMode.SCHEDULED ->
                    getEvChargeScheduledInfo(chargeSettings, chargeStatus, programs)

                ChargeMode.V2G ->
                    getV2GChargeInfo(chargeSettings, chargeStatus, programs)
                else -> if (chargeStatus == DashboardChargingStatus.V2L_CHARGING_STATUS) {
                    getV2LChargeInfo()
                } else {
                    null
                }
            }
        }
    }

    /**
     * Legacy records give text only in schedule_mode with a non-null chargeDay; everything else
     * returns null. The isToday flag comes precomputed on the record, so the local clock is not
     * read here, and only the today branch requires the vehicle to be plugged.
     */
    private fun getChargeProgramInformationLegacy(
        chargeModeDomain: ChargeModeDomain? = null,
        nextChargeInfo: NextChargeInfoDomain? = null,
        is24hEnabled: Boolean = false,
        plugStatus: DashboardPlugStatus,
        chargeStatus: DashboardChargingStatus
    ): ChargeProgramInfo? {
        if (chargeModeDomain?.attributes?.chargeMode == "schedule_mode" && nextChargeInfo?.chargeDay != null) {
            return if (nextChargeInfo.isToday) {
                getTodayChargeInfo(nextChargeInfo, is24hEnabled, plugStatus, chargeStatus)
            } else {
                getFutureChargeInfo(nextChargeInfo, is24hEnabled)
            }
        }
        return null
    }

    /**
     * Handles the per-day schedule record by its mode string. Scheduled mode picks the next weekly
     * slot, delayed mode shows a converted start time and delegated mode returns smart-charge
     * text. Any other or missing mode returns null.
     */
    private fun getChargeProgramInformation(
        chargeProgramDomain: ChargeProgramDomain?,
        plugStatus: DashboardPlugStatus,
        chargeStatus: DashboardChargingStatus
    ): ChargeProgramInfo? {
        val chargeModeSchedule = chargeProgramDomain?.chargeSchedule

        return when (chargeModeSchedule?.mode) {
            ChargeModeEnum.CHARGE_MODE_SCHEDULED.mode -> {
                val chargeProgrammed =
                    wording.getOrKey("carpage_dashboard_charge_personalized")
                // preferCurrentCharge is set only while plugged and charging, so a slot already
                // running today is chosen over the next upcoming one. A null schedules list or no
                // slot found returns null from the whole method.
                val nextScheduleInfo =
                    chargeProgramDomain?.schedules?.let { schedules ->
                        findNextScheduleInfo(
                            list = schedules,
                            preferCurrentCharge = plugStatus == DashboardPlugStatus.PLUGGED
                                    && chargeStatus == DashboardChargingStatus.CHARGE_IN_PROGRESS
                        )
                    } ?: return null


                val startTime: String = chargeDateTimeMapper.formatDateScheduledCharge(
                    nextScheduleInfo.startTime.orEmpty()
                )
                // The end time is derived from the formatted start and the duration, with 0 when
                // the duration is missing. It is computed for every scheduled result but used only
                // in the charging branch.
                val endTime: String = chargeDateTimeMapper.getChargeEndDateTime(
                    startDateTime = startTime,
                    maxChargeDuration = nextScheduleInfo.duration ?: 0
                )

                // Slots on another day are shown whatever the plug status, while today's slot
                // needs the vehicle plugged; unplugged today gives null.
                if (nextScheduleInfo.isToday.not()) {
                    val chargeInfo =
                        wording.getOrKey("carpage_dashboard_charge_nextday_details")
                            .format(
                                chargeDateTimeMapper.getDayWording(nextScheduleInfo.day),
                                startTime
                            )
                    ChargeProgramInfo(
                        description = "$chargeProgrammed $chargeInfo",
                        icon = R.drawable.calendar_charge_2,
                        isForDelegatedCharge = false
                    )
                } else {
                    when (plugStatus) {
                        DashboardPlugStatus.PLUGGED -> when (chargeStatus) {
                            DashboardChargingStatus.CHARGE_IN_PROGRESS -> {
                                // Works on the raw start time and duration. The first value
                                // selects same-day wording, and the second gives the day passed to
                                // getDayWording when the end falls on another day.
                                val endTimeResultData =
                                    chargeDateTimeMapper.isEndChargeSameDay(
                                        nextScheduleInfo.startTime,
                                        nextScheduleInfo.duration
                                    )

                                val chargeDetails =
                                    if (endTimeResultData.first) {
                                        wording.getOrKey("carpage_dashboard_charge_end_details")
                                            .format(
                                                endTime
                                            )
                                    } else {
                                        wording.getOrKey("carpage_dashboard_charge_end_nextday_details")
                                            .format(
                                                chargeDateTimeMapper.getDayWording(
                                                    endTimeResultData.second
                                                ),
                                                endTime
                                            )
                                    }
                                ChargeProgramInfo(
                                    description = "$chargeProgrammed $chargeDetails",
                                    icon = R.drawable.calendar_charge_2,
                                    isForDelegatedCharge = false
                                )
                            }

                            else -> {
                                // Plugged but not charging: shows today's formatted start time.
                                val chargeInfo =
                                    wording.getOrKey("carpage_dashboard_charge_details")
                                        .format(startTime)
                                ChargeProgramInfo(
                                    description = "$chargeProgrammed $chargeInfo",
                                    icon = R.drawable.calendar_charge_2,
                                    isForDelegatedCharge = false
                                )
                            }
                        }

                        else -> null
                    }
                }
            }

            ChargeModeEnum.CHARGE_MODE_DELAYED.mode -> {
                // Delayed mode has no weekly slot. A start date time that the mapper cannot
                // convert returns null instead of a sentence with a missing value.
                val customizeData =
                    chargeDateTimeMapper.convertTime(chargeModeSchedule?.startDateTime) ?: return null
                ChargeProgramInfo(
                    description = "${wording.getOrKey("carpage_dashboard_charge_delayed")} ${
                        wording.getOrKey("carpage_dashboard_charge_delayed_details")
                            .format(customizeData)
                    }",
                    icon = R.drawable.calendar_charge_2,
                    isForDelegatedCharge = false
                )
            }

            // Same text and smart-charge state as the delegated EV path, so both record types show
            // delegated charging alike.
            ChargeModeEnum.CHARGE_MODE_DELEGATED.mode -> {
                ChargeProgramInfo(
                    description = "${wording.getOrKey("carpage_dashboard_charge_delegated")} ${
                        wording.getOrKey("carpage_dashboard_charge_delegated_details")
                    }",
                    icon = R.drawable.calendar_charge_2,
                    isForDelegatedCharge = true,
                    delegatedStatus = ChargeState.SmartCharge(getSmartChargeAppId())
                )
            }

            else -> null
        }


    }

    /**
     * Other-day legacy text. The wording takes three values in this order: day wording, start time
     * and duration. Start and duration are formatted with the 24-hour setting, and a missing
     * duration is formatted as 0.
     */
    private fun getFutureChargeInfo(
        chargeModeSchedule: NextChargeInfoDomain,
        is24hEnabled: Boolean
    ): ChargeProgramInfo {
        val chargeProgrammed =
            wording.getOrKey("carpage_dashboard_charge_programmed")
        val chargeInfoRaw =
            wording.getOrKey("carpage_dashboard_charge_programmed_nextday_detail")
        val startTime = chargeModeSchedule.chargeDay.startTime.orEmpty()
        val formattedStartTime =
            chargeDateTimeMapper.formatChargeStartTime(startTime, is24hEnabled)
        val formattedDuration =
            chargeDateTimeMapper.formatChargeDuration(
                is24hEnabled,
                (chargeModeSchedule.chargeDay.duration ?: 0).toLong()
            )
        val dayWithYear =
            chargeDateTimeMapper.getDayWording(
                day = chargeModeSchedule.dayOfWeek
            )

        val chargeInfo = chargeInfoRaw.format(
            dayWithYear, formattedStartTime, formattedDuration
        )

        return ChargeProgramInfo(
            description = "$chargeProgrammed $chargeInfo",
            icon = R.drawable.calendar_charge_2,
            isForDelegatedCharge = false
        )
    }

    /**
     * A missing remote config value becomes an empty app id rather than null, so the SmartCharge
     * state can always be built.
     */
    private fun getSmartChargeAppId(): String =
        remoteConfig.getString(SMART_CHARGE_APP_ID_KEY).orEmpty()

    /**
     * Get ChargeProgramInfo to display on CarPage
     */
    private fun getTodayChargeInfo(
        chargeModeSchedule: NextChargeInfoDomain,
        is24hEnabled: Boolean,
        plugStatus: DashboardPlugStatus,
        chargeStatus: DashboardChargingStatus
    ): ChargeProgramInfo? {
        // Unlike the other-day legacy path, today's schedule is hidden entirely when the vehicle
        // is not plugged.
        if (plugStatus != DashboardPlugStatus.PLUGGED) {
            return null
        }
        val chargeProgrammed = wording.getOrKey("carpage_dashboard_charge_programmed")
        val startTime = chargeModeSchedule.chargeDay.startTime.orEmpty()
        val formattedStartTime = chargeDateTimeMapper.formatChargeStartTime(startTime, is24hEnabled)
        return when (chargeStatus) {
            // While charging, text is produced only when the record carries end-charge info.
            // Without it the result is null rather than the start-time sentence used for other
            // statuses.
            DashboardChargingStatus.CHARGE_IN_PROGRESS -> chargeModeSchedule.endChargeInfoDomain?.let { endChargeInfo ->
                val endTime = chargeDateTimeMapper.getChargeEndDateTime(
                    startDateTime = formattedStartTime,
                    maxChargeDuration = chargeModeSchedule.chargeDay.duration ?: 0
                )
                if (endChargeInfo.isEndTimeCurrentDay) {
                    val chargeInfo =
                        wording.getOrKey("carpage_dashboard_charge_end_details")
                            .format(endTime)
                    ChargeProgramInfo(
                        description = "$chargeProgrammed $chargeInfo",
                        icon = R.drawable.calendar_charge_2,
                        isForDelegatedCharge = false
                    )
                } else {
                    val chargeInfo =
                        wording.getOrKey("carpage_dashboard_charge_end_nextday_details")
                            .format(
                                chargeDateTimeMapper.getDayWording(endChargeInfo.endChargeDayOfWeek),
                                endTime
                            )
                    ChargeProgramInfo(
                        description = "$chargeProgrammed $chargeInfo",
                        icon = R.drawable.calendar_charge_2,
                        isForDelegatedCharge = false
                    )
                }
            }

            else -> {
                val chargeInfo =
                    wording.getOrKey("carpage_dashboard_charge_details")
                        .format(
                            formattedStartTime
                        )
                ChargeProgramInfo(
                    description = "$chargeProgrammed $chargeInfo",
                    icon = R.drawable.calendar_charge_2,
                    isForDelegatedCharge = false
                )
            }
        }
    }

    /**
     * Expands every activated schedule item into one entry per selected weekday, sorts them by
     * ScheduleInfo's own ordering and picks the entry to display. Day values use
     * Calendar.DAY_OF_WEEK numbering, where Sunday is 1 and Saturday is 7.
     */
    private fun findNextScheduleInfo(
        list: List<ChargeScheduleItemDomain>,
        preferCurrentCharge: Boolean = false,
        calendar: Calendar = GregorianCalendar()
    ): ScheduleInfo? {
        val currentMinute = calendar.get(Calendar.MINUTE)
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentDay = calendar.get(Calendar.DAY_OF_WEEK)

        val scheduleList = mutableListOf<ScheduleInfo>()

        list.forEach { chargeSchedule ->
            scheduleList.addAll(getScheduleInfos(chargeSchedule))
        }

        val sortedScheduleList = scheduleList.sorted()

        // Falls back to the first schedule of the week when nothing is left after now
        return if (preferCurrentCharge) {
            // Charging case: takes the first of today's slots that the mapper reports as not
            // finished and ignores other days. If none qualifies, the elvis below still falls back
            // to the first sorted slot.
            sortedScheduleList.firstOrNull {
                it.day == currentDay && chargeDateTimeMapper.isChargeNotFinished(it.startTime, it.duration)
            }
        } else {
            // Today's slots qualify when they start at or after the current minute; other days
            // qualify only with a larger day number. Example: on Wednesday (4) at 10:00, with
            // slots Monday 08:00 (2) and Friday 07:00 (6), Monday fails and Friday is chosen. On
            // Saturday (7) no later day exists, and a Sunday slot (1) is picked only on a Sunday
            // or through the fallback.
            sortedScheduleList.firstOrNull { scheduleInfo ->
                if (scheduleInfo.day == currentDay) {
                    // A missing hour or minute counts as 0, so such a slot is treated as starting
                    // at midnight.
                    val timeInMinutes = (scheduleInfo.hour ?: 0) * 60 + (scheduleInfo.minute ?: 0)
                    timeInMinutes >= currentHour * 60 + currentMinute
                } else {
                    scheduleInfo.day > currentDay
                }
            }
        }?:sortedScheduleList.firstOrNull()
    }

    /**
     * Turns one schedule item into one entry per flagged weekday, all sharing its times and
     * duration. A deactivated item, or one with no day flags, gives an empty list; a fully flagged
     * item gives seven entries. isToday is set from this method's own calendar, which is read
     * separately from the one in findNextScheduleInfo.
     */
    private fun getScheduleInfos(
        scheduleItem: ChargeScheduleItemDomain,
        calendar: Calendar = GregorianCalendar()
    ): List<ScheduleInfo> {
        if (!scheduleItem.activated) {
            return emptyList()
        } else {
            // Template holding Monday values. Each added entry is a copy that overrides day and
            // isToday, so the template's own day is never used by itself.
            val scheduleInfo = ScheduleInfo(
                day = Calendar.MONDAY,
                hour = scheduleItem.hour,
                hourEnd = scheduleItem.hourEnd,
                minute = scheduleItem.minute,
                minuteEnd = scheduleItem.minuteEnd,
                duration = scheduleItem.duration,
                startTime = scheduleItem.startTime,
                endTime = scheduleItem.endTime,
                isToday = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY
            )
            val scheduleList = mutableListOf<ScheduleInfo>()

            if (scheduleItem.hasMonday)
                scheduleList.add(
                    scheduleInfo.copy(
                        day = Calendar.MONDAY,
                        isToday = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY
                    )
                )
            if (scheduleItem.hasTuesday)
                scheduleList.add(
                    scheduleInfo.copy(
                        day = Calendar.TUESDAY,
                        isToday = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY
                    )
                )
            if (scheduleItem.hasWednesday)
                scheduleList.add(
                    scheduleInfo.copy(
                        day = Calendar.WEDNESDAY,
                        isToday = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY
                    )
                )
            if (scheduleItem.hasThursday)
                scheduleList.add(
                    scheduleInfo.copy(
                        day = Calendar.THURSDAY,
                        isToday = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY
                    )
                )
            if (scheduleItem.hasFriday)
                scheduleList.add(
                    scheduleInfo.copy(
                        day = Calendar.FRIDAY,
                        isToday = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY
                    )
                )
            if (scheduleItem.hasSaturday)
                scheduleList.add(
                    scheduleInfo.copy(
                        day = Calendar.SATURDAY,
                        isToday = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
                    )
                )
            if (scheduleItem.hasSunday)
                scheduleList.add(
                    scheduleInfo.copy(
                        day = Calendar.SUNDAY,
                        isToday = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
                    )
                )
            return scheduleList
        }
    }

    /**
     * Compares only the weekday, so the same weekday in different weeks counts as today. As a
     * member extension, it can be called only inside this class or where an instance of it is in
     * scope.
     */
    fun Calendar.isToday(calendar: Calendar): Boolean {
        return get(Calendar.DAY_OF_WEEK) == calendar.get(Calendar.DAY_OF_WEEK)
    }

    /**
     * Text for V2G mode. During any of the three V2G statuses it shows the program ready time with
     * V2G wording. Ordinary charging shows instant-charge text only when there are no active
     * programs; with programs it returns null.
     */
    private fun getV2GChargeInfo(
        chargeSettings: EvSettingsDomain,
        chargeStatus: DashboardChargingStatus,
        programDomains: List<EvProgramDomain>,
        calendar: Calendar = Calendar.getInstance()
    ): ChargeProgramInfo? {
        return when (chargeStatus) {
            DashboardChargingStatus.V2G_CHARGING_NORMAL,
            DashboardChargingStatus.V2G_CHARGING_WAITING,
            DashboardChargingStatus.V2G_DISCHARGING ->
                getEvChargingInfo(
                    calendar = calendar,
                    programDomains = programDomains,
                    preSentence = "carpage_dashboard_charge_v2g",
                    chargeDetailsCurrentDay = "carpage_dashboard_charge_v2g_end_details",
                    chargeDetailsNextDay = "carpage_dashboard_charge_v2g_end_nextday_details"
                )

            DashboardChargingStatus.CHARGE_IN_PROGRESS -> if (
                chargeSettings.programs.isEmpty().not() && programDomains.isNotEmpty()
            ) {
                null
            } else {
                ChargeProgramInfo(
                    description = "${wording.getOrKey("carpage_dashboard_charge_instant")} ${
                        wording.getOrKey("carpage_dashboard_charge_instant_details")
                    }",
                    icon = R.drawable.calendar_charge_2,
                    isForDelegatedCharge = false
                )
            }

            DashboardChargingStatus.V2L_CHARGING_STATUS -> getV2LChargeInfo()

            else -> null
        }
    }
}
