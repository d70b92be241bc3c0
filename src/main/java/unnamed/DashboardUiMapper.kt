/*
 * Converts a dashboard domain snapshot plus display wording into the UI model for a vehicle
 * dashboard screen. mapToUi is the entry point and calls the private helpers. They turn autonomy,
 * mileage and fuel values into display strings in metric or imperial units, build a styled
 * last-activity line and flatten plug and charge state. They also copy charge schedules and
 * battery and program settings into UI types. The mapper holds no state, so calls are independent
 * and can run in any order.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.accenture.bradeza.features.carpage.ui.model.DashboardChargingStatusUi
import com.accenture.bradeza.features.carpage.ui.model.DashboardPlugStatusUi
import com.pelderio.carrepo.models.connectedvehicles.ChargeInstantType
import com.pelderio.carrepo.models.connectedvehicles.DashboardChargingStatus
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import com.pelderio.core.models.domain.MileageUnit
import com.pelderio.core.models.domain.VolumeUnit
import com.pelderio.ev.ui.features.step.charge.model.V2gProgramSocLevelsUiModel
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * Has no fields, so one instance can be shared and reused for any number of snapshots.
 */
class DashboardUiMapper {

    fun mapToUi(
        dashboardDomain: DashboardDomain,
        dashboardWording: DashboardWording
    ): DashboardUiModel {
        // Without battery attributes only an empty cockpit model is returned
        val attributes = dashboardDomain.batteryStatusCockpit?.data?.attributes
            ?: return DashboardUiModel(batteryStatusCockpitUiModel = BatteryStatusCockpitUiModel(vin = null))

        // Once attributes exist, each nested model is mapped on its own and is null when its
        // domain part is absent.
        return DashboardUiModel(
            batteryStatusCockpitUiModel = BatteryStatusCockpitUiModel(
                vin = dashboardDomain.batteryStatusCockpit?.data?.id,
                mileage = attributes.run {
                    getMileageAsString(
                        fuelAutonomy,
                        batteryAutonomy,
                        dashboardWording.useMetricSystem
                    )
                },
                totalMileage = attributes.run {
                    getTotalMileageWithUnitAsString(
                        totalMileage,
                        dashboardWording.useMetricSystem,
                        dashboardWording.mileageUnit
                    )
                },
                mileageUnit = attributes.run {
                    getMileageUnit(
                        fuelAutonomy,
                        batteryAutonomy,
                        dashboardWording.mileageUnit
                    )
                },
                autonomySubtitle = dashboardWording.autonomySubtitle,
                fuelQuantityWithUnit = attributes.fuelQuantity.let {
                    getFuelLevelWithUnitAsString(
                        it,
                        dashboardWording.fuelUnit,
                        dashboardWording.useMetricSystem
                    )
                },
                batteryLevel = attributes.batteryLevel ?: -1,
                plugStatus = DashboardPlugStatusUi.from(attributes.plugStatus?.status),
                chargingStatus = DashboardChargingStatusUi.from(attributes.chargingStatus?.status),
                plugStateUiModel = getPlugState(attributes.plugStateDomain, attributes.chargingStatus),
                lastActivityTimestamp = attributes.timestamp ?: "",
                lastActivityText = buildLastActivityText(
                    timestamp = attributes.timestamp ?: "",
                    lastActivityBaseText = dashboardWording.lastActivityBaseText,
                    hourPlaceholder = dashboardWording.lastActivityHourText,
                    datePlaceholder = dashboardWording.lastActivityDateText
                )
            ),
            chargeModeScheduleUiModel = dashboardDomain.chargeModeScheduleLegacy?.run {
                ChargeModeScheduleLegacyUiModel(
                    chargeMode = chargeModeDomain?.attributes?.chargeMode ?: "",
                    chargeScheduleResource = mapListChargeDaysDomainToChargeDaysUiModel(chargeScheduleResource),
                    nextChargeInfo = nextChargeInfo?.let { mapNextChargeInfoDomainToUi(it) }
                )
            },
            chargeScheduleMyF2UiModel = dashboardDomain.chargeScheduleMyF2?.run {
                ChargeScheduleMyF2UiModel(
                    chargeScheduleAttributesUiModel = mapChargeScheduleAttributesDomainToUiModel(chargeSchedule),
                    schedules = mapSchedulesDomainToScheduleItemsUiModel(schedules)
                )
            },
            evProgramStateUiModel = dashboardDomain.settings?.let { evProgramState ->
                dashboardDomain.socLevel?.let { batterySettingsDomain ->
                    mapProgramSettingsToUi(evProgramState, batterySettingsDomain)

                }
            },
            batterySettingsUiModel = dashboardDomain.socLevel?.let {
                mapSocLevelsToUi(it)
            }
        )
    }

    private fun getMileageAsString(
        fuelAutonomy: Int?,
        batteryAutonomy: Int?,
        areWeInMetricSystem: Boolean
    ): String {
        // Either value alone is enough: fuel 300 and battery null gives "300"; fuel 300 and
        // battery 50 gives "350". Only when both are null is the result empty.
        return if (fuelAutonomy == null && batteryAutonomy == null) {
            ""
        } else {
            ((fuelAutonomy ?: 0) + (batteryAutonomy ?: 0)).let { mileageValueInKilometers ->
                if (areWeInMetricSystem) {
                    mileageValueInKilometers.toString()
                } else {
                    MileageUnit.kilometersToMiles(mileageValueInKilometers).toString()
                }
            }
        }
    }

    private fun getMileageUnit(
        fuelAutonomy: Int?,
        batteryAutonomy: Int?,
        mileageWording: String
    ) = if (fuelAutonomy == null && batteryAutonomy == null) "--" else mileageWording

    private fun getTotalMileageWithUnitAsString(
        mileageValueInKilometers: Float?,
        areWeInMetricSystem: Boolean,
        mileageUnit: String
    ): String {
        var totalMileageWithUnitAsString = "--"
        // A null total keeps the "--" placeholder, without a unit appended.
        if (mileageValueInKilometers != null) {
            // The total is rounded before any conversion, so 12345.6 becomes 12346 and, in metric
            // with unit text "km", the result is "12346 km".
            totalMileageWithUnitAsString = mileageValueInKilometers.roundToInt().let {
                if (areWeInMetricSystem) {
                    it.toString()
                } else {
                    MileageUnit.kilometersToMiles(it).toString()
                }
            }.let { "$it $mileageUnit" }
        }

        return totalMileageWithUnitAsString
    }

    private fun buildLastActivityText(
        timestamp: String,
        lastActivityBaseText: String,
        hourPlaceholder: String,
        datePlaceholder: String
    ): AnnotatedString {
        val timestampTemplate = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        return buildAnnotatedString {
            // With no timestamp the line reads base text, the hour placeholder and "--", and no
            // part is bold.
            if (timestamp.isEmpty()) {
                append("$lastActivityBaseText ${hourPlaceholder} --")
            } else {
                // The source pattern expects an ISO-style string with a literal Z suffix; activity
                // within 24 hours shows only the time, such as "14:05", and older activity also
                // shows the date.
                val withinTwentyFourHours = DateFormatter.run { timestamp.isWithin24Hours(timestampTemplate) }
                val outputPattern = if (withinTwentyFourHours) "HH:mm" else "dd/MM/yyyy HH:mm"

                // The time is converted for display using the device default time zone.
                val formattedDate =
                    DateFormatter.convertTimeStringToPattern(
                        dateTime = timestamp,
                        sourcePattern = timestampTemplate,
                        targetPattern = outputPattern,
                        zone = TimeZone.getDefault()
                    )

                // The same 24-hour check picks the matching label, so the hour placeholder goes
                // with "HH:mm" and the date placeholder with the full date.
                val activityText =
                    if (DateFormatter.run { timestamp.isWithin24Hours(timestampTemplate) }) hourPlaceholder else datePlaceholder

                append("$lastActivityBaseText $activityText ")

                // Only the formatted date or time is bold; the base text and label before it stay
                // regular.
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(formattedDate)
                }
            }
        }
    }

    private fun getFuelLevelWithUnitAsString(
        fuelLevelInLiters: Float?,
        fuelWording: String,
        areWeInMetricSystem: Boolean
    ): String {
        var fuelQuantityWithVolumeUnit = "--"
        if (fuelLevelInLiters != null) {
            fuelQuantityWithVolumeUnit = fuelLevelInLiters.let {
                // In metric the litres are rounded to a whole number (12.6 becomes 13.0); in
                // imperial the gallon value is passed on without rounding.
                if (areWeInMetricSystem) {
                    it.roundToInt().toFloat()
                } else {
                    VolumeUnit.litersToGallons(it)
                }
            }.formatWithDecimal(fuelWording) ?: "--"
        }

        return fuelQuantityWithVolumeUnit
    }

    private fun getPlugState(plugStateDomain: PlugStateDomain?, chargingStatus: DashboardChargingStatus?): PlugStateUi? {
        // No plug state means no plug UI at all; it is not turned into an empty model.
        if (plugStateDomain == null) return null

        val statusTag = plugStateDomain.statusTagDomain
        val pluggedInfo = plugStateDomain.pluggedInfoDomain
        val chargeInstant = pluggedInfo?.chargeInstantDomain
        val chargeProgramInfo = pluggedInfo?.chargeProgramInfoDomain

        // Missing nested parts default to empty text, a hidden button and ChargeInstantType.NONE,
        // so the instant-charge model is always built.
        val chargeRemainingTime = statusTag?.chargeRemainingTime.orEmpty()
        val chargeInstantMessage = chargeInstant?.requestProgressText.orEmpty()
        val chargeInstantBtnText = chargeInstant?.chargeInstantBtnText.orEmpty()
        val chargeInstantBtnVisible = chargeInstant?.isChargeInstantBtnVisible ?: false
        val chargeInstantType = chargeInstant?.chargeInstantType ?: ChargeInstantType.NONE

        val commitedProgramState = mapStatusTagToUiModel(statusTag)

        // The scheduled program block is null when no program info is present; the other plugged
        // info is still filled.
        val scheduledProgramState = chargeProgramInfo?.let {
            InformationUiModel(
                text = it.description,
                idIcon = it.icon,
                redirection = it.delegatedStatus
            )
        }

        val chargeInstantActionState = ChargeInstantUiModel(
            chargeInstantMessage, chargeInstantBtnText, chargeInstantBtnVisible, chargeInstantType
        )

        val pluggedInfoUiModel =
            PluggedInfoUiModel(chargeRemainingTime, chargeInstantActionState, scheduledProgramState)

        // The plugged-vehicle part comes from the charging status argument, not from the plug
        // state domain.
        val statusPlug = getPluggedVehicleUiModel(chargingStatus)

        return PlugStateUi(
            statusTagUiModel = commitedProgramState,
            pluggedInfoUiModel = pluggedInfoUiModel,
            pluggedVehicleUiModel = statusPlug
        )
    }

    /**
     * A null input gives null mode and start time and an empty schedule list, never a null model.
     */
    fun mapChargeScheduleAttributesDomainToUiModel(chargeSchedule: ChargeScheduleAttributesDomain?): ChargeScheduleAttributesUiModel {
        return ChargeScheduleAttributesUiModel(
            mode = chargeSchedule?.mode,
            startDateTime = chargeSchedule?.startDateTime,
            listOfScheduleUiModel = mapListOfScheduleDomainToListScheduleUiModel(chargeSchedule?.schedules)
        )
    }

    /**
     * A null list gives an empty list. Each field keeps its domain name and value.
     */
    fun mapSchedulesDomainToScheduleItemsUiModel(schedules: List<ChargeScheduleItemDomain>?): List<ChargeScheduleItem> {
        return schedules.orEmpty().map {
            ChargeScheduleItem(
                id = it.id,
                activated = it.activated,
                targetTemperature = it.targetTemperature,
                hour = it.hour,
                minute = it.minute,
                startTime = it.startTime,
                endTime = it.endTime,
                hourEnd = it.hourEnd,
                minuteEnd = it.minuteEnd,
                duration = it.duration,
                dayInts = it.dayInts
            )
        }
    }

    private fun mapListOfScheduleDomainToListScheduleUiModel(listOfSchedule: List<ScheduleDomain>?): List<ScheduleUiModel> {
        // Each schedule always gets all seven weekdays; a missing day becomes a DayUiModel with
        // null start time and duration.
        return listOfSchedule?.map {
            ScheduleUiModel(
                id = it.id,
                activated = it.activated,
                monday = mapDayDomainToDayUiModel(it.monday),
                tuesday = mapDayDomainToDayUiModel(it.tuesday),
                wednesday = mapDayDomainToDayUiModel(it.wednesday),
                thursday = mapDayDomainToDayUiModel(it.thursday),
                friday = mapDayDomainToDayUiModel(it.friday),
                saturday = mapDayDomainToDayUiModel(it.saturday),
                sunday = mapDayDomainToDayUiModel(it.sunday)
            )
        } ?: emptyList()
    }

    private fun mapDayDomainToDayUiModel(dayDomain: DayDomain?) =
        DayUiModel(
            startTime = dayDomain?.startTime,
            duration = dayDomain?.duration
        )

    /**
     * chargeDay is required, so a next-charge info always carries a mapped day.
     */
    fun mapNextChargeInfoDomainToUi(nextChargeInfoDomain: NextChargeInfoDomain): NextChargeInfoUiModel {
        return NextChargeInfoUiModel(
            dayOfWeek = nextChargeInfoDomain.dayOfWeek,
            chargeDay = mapChargeDayDomainToUi(nextChargeInfoDomain.chargeDay),
            isToday = nextChargeInfoDomain.isToday
        )
    }

    private fun mapChargeDayDomainToUi(chargeDay: ChargeDayDomain): ChargeDayUiModel {
        return ChargeDayUiModel(
            dayOfWeek = chargeDay.dayOfWeek,
            startTime = chargeDay.startTime,
            duration = chargeDay.duration,
            activationState = chargeDay.activationState,
            isChecked = chargeDay.isChecked,
            isNew = chargeDay.isNew,
        )
    }

    /**
     * A null list gives an empty list, and each day's fields are copied unchanged.
     */
    fun mapListChargeDaysDomainToChargeDaysUiModel(listOfChargeDays: List<ChargeDayDomain>?): List<ChargeDayUiModel> {
        return listOfChargeDays.orEmpty().map {
            ChargeDayUiModel(
                startTime = it.startTime,
                duration = it.duration,
                activationState = it.activationState,
                isChecked = it.isChecked,
                isNew = it.isNew,
                dayOfWeek = it.dayOfWeek
            )
        }
    }

    /**
     * A one-to-one copy with no defaults; isDisabled keeps its meaning here, unlike in the program
     * mapping below.
     */
    private fun mapSocLevelsToUi(batterySettingsDomain: BatterySettingsDomain): BatterySettingsUiModel {
        return BatterySettingsUiModel(
            subTitle = batterySettingsDomain.subTitle,
            state = batterySettingsDomain.state,
            navigation = batterySettingsDomain.navigation,
            socMin = batterySettingsDomain.socMin,
            socTarget = batterySettingsDomain.socTarget,
            isDisabled = batterySettingsDomain.isDisabled
        )
    }

    private fun mapProgramSettingsToUi(
        settings: EvProgramState,
        socLevels: BatterySettingsDomain?
    ): EvProgramStateUiModel {
        // Availability is the inverse of isDisabled. Without SoC levels the defaults are min 20
        // and target 100 with the services marked unavailable.
        val socLevelUiModel = socLevels?.let {
            V2gProgramSocLevelsUiModel(
                socMin = it.socMin,
                socTarget = it.socTarget,
                areSocLevelsServicesAvailable = !it.isDisabled
            )
        } ?: V2gProgramSocLevelsUiModel(socMin = 20, socTarget = 100, areSocLevelsServicesAvailable = false)

        return EvProgramStateUiModel(
            subTitle = settings.subTitle,
            state = settings.state,
            v2gProgramSocLevelsUiModel = socLevelUiModel,
            isDisabled = settings.isDisabled,
            delegatedActivated = settings.delegatedActivated,
        )
    }
}
