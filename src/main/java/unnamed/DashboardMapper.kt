/*
 * Converts a nullable dashboard network schema into the domain DashboardData through mapToDomain,
 * the only public method. Each private helper handles one branch of the schema: battery status
 * merged with cockpit readings, charge mode, the legacy weekly charge calendar, the newer schedule
 * list, and state-of-charge limits. The helpers keep no state, so their order of calls does not
 * matter, and missing input is turned into nulls, empty lists or fixed defaults.
 */
package unnamed

import com.pelderio.carrepo.data.model.BatteryStatusAttributesSchema
import com.pelderio.carrepo.data.model.BatteryStatusDataSchema
import com.pelderio.carrepo.data.model.BatteryStatusSchema
import com.pelderio.carrepo.data.model.ChargeDaySchema
import com.pelderio.carrepo.data.model.ChargeModeAttributesSchema
import com.pelderio.carrepo.data.model.ChargeModeSchema
import com.pelderio.carrepo.data.model.ChargeScheduleAttributesLegacySchema
import com.pelderio.carrepo.data.model.ChargeScheduleAttributesSchema
import com.pelderio.carrepo.data.model.ChargeScheduleDataLegacySchema
import com.pelderio.carrepo.data.model.ChargeScheduleLegacySchema
import com.pelderio.carrepo.data.model.ChargeScheduleSchema
import com.pelderio.carrepo.data.model.CockpitSchema
import com.pelderio.carrepo.data.model.DashboardSchema
import com.pelderio.carrepo.data.model.ScheduleSchema
import com.pelderio.carrepo.models.connectedvehicles.DashboardChargingStatus
import com.pelderio.carrepo.models.connectedvehicles.DashboardPlugStatus
import com.pelderio.carrepo.models.ev.EvBatterySettingsSchema
import java.util.Calendar

class DashboardMapper {

    /**
     * Wraps the battery data and forwards cockpit unchanged, so cockpit fields still reach the
     * attribute level even when the battery schema is null.
     */
    private fun mapBatteryStatusCockpitSchemaToDomain(
        schema: BatteryStatusSchema?,
        cockpit: CockpitSchema?
    ): BatteryStatusCockpitDomain {
        return BatteryStatusCockpitDomain(
            data = mapBatteryStatusDataSchemaToDataDomain(schema?.data, cockpit)
        )
    }

    /**
     * Flattens two sources into one attributes object: the fuel, mileage and eco score fields come
     * from cockpit's data attributes, and the battery and charging fields come from schema. Either
     * source may be null on its own; its fields then come out null while the other source's fields
     * survive. Plug and charging status go through their from factories, including when the raw
     * value is null.
     */
    private fun mapBatteryStatusDataAttributesSchemaToDomain(
        schema: BatteryStatusAttributesSchema?, cockpit: CockpitSchema?
    ): DashboardStatusAttributesDomain {
        return DashboardStatusAttributesDomain(
            ecoScore = cockpit?.data?.attributes?.ecoScore,
            fuelAutonomy = cockpit?.data?.attributes?.fuelAutonomy,
            fuelConsumption = cockpit?.data?.attributes?.fuelConsumption,
            fuelEconomy = cockpit?.data?.attributes?.fuelEconomy,
            fuelLevel = cockpit?.data?.attributes?.fuelLevel,
            fuelLowWarning = cockpit?.data?.attributes?.fuelLowWarning,
            fuelQuantity = cockpit?.data?.attributes?.fuelQuantity,
            mileage = cockpit?.data?.attributes?.mileage,
            totalMileage = cockpit?.data?.attributes?.totalMileage,
            dueMileage = cockpit?.data?.attributes?.dueMileage,
            timestamp = schema?.timestamp,
            batteryLevel = schema?.batteryLevel,
            batteryTemperature = schema?.batteryTemperature,
            batteryAutonomy = schema?.batteryAutonomy,
            batteryCapacity = schema?.batteryCapacity,
            batteryAvailableEnergy = schema?.batteryAvailableEnergy,
            plugStatus = DashboardPlugStatus.from(schema?.plugStatus),
            chargingStatus = DashboardChargingStatus.from(schema?.chargingStatus),
            chargingRemainingTime = schema?.chargingRemainingTime,
            chargingInstantaneousPower = schema?.chargingInstantaneousPower
        )
    }

    /**
     * Copies type and id as they are and hands cockpit down to the attribute mapper.
     */
    private fun mapBatteryStatusDataSchemaToDataDomain(
        schema: BatteryStatusDataSchema?, cockpit: CockpitSchema?
    ): BatteryStatusDataDomain {
        return BatteryStatusDataDomain(
            type = schema?.type,
            id = schema?.id,
            attributes = mapBatteryStatusDataAttributesSchemaToDomain(schema?.attributes, cockpit)
        )
    }

    /**
     * A null list yields an empty list, never null. Entries missing dayOfWeek fall back to
     * Calendar.MONDAY, while the other fields are copied without defaults. Inside map, the
     * parameter named it is shadowed by the lambda's own it, which is each ChargeDaySchema.
     */
    private fun mapChargeDaySchemaToDomain(it: List<ChargeDaySchema>?): List<ChargeDayDomain> {
        return it?.map {
            ChargeDayDomain(
                startTime = it.startTime, duration = it.duration,
                activationState = it.activationState, isChecked = it.isChecked,
                isNew = it.isNew, dayOfWeek = it.dayOfWeek ?: Calendar.MONDAY,
            )
        } ?: emptyList()
    }

    private fun mapChargeModeDataAttributesToDomain(schema: ChargeModeAttributesSchema?): ChargeModeAttributesDomain {
        return ChargeModeAttributesDomain(
            chargeMode = schema?.chargeMode,
        )
    }

    /**
     * Always returns an object; a missing chargeMode at any level leaves chargeMode null.
     */
    private fun mapChargeModeSchemaToDomain(schema: ChargeModeSchema?): ChargeModeDomain {
        return ChargeModeDomain(attributes = mapChargeModeDataAttributesToDomain(schema?.data?.attributes))
    }

    private fun mapChargeScheduleAttributesSchemaToDomain(schema: ChargeScheduleAttributesSchema?): ChargeScheduleAttributesDomain {
        return ChargeScheduleAttributesDomain(
            mode = schema?.mode,
            startDateTime = schema?.startDateTime,
            schedules = mapSchedulesSchemaToDomain(schema?.schedules)
        )
    }

    /**
     * Always builds all seven days; a missing calendar or day gives that day an empty list, so
     * readers can iterate each day without null checks.
     */
    private fun mapChargeScheduleLegacyAttributesSchemaToDomain(schema: ChargeScheduleAttributesLegacySchema?): ChargeScheduleDomainModel {
        return ChargeScheduleDomainModel(
            permanentSchedule = WeekCalendar(
                monday = mapChargeDaySchemaToDomain(schema?.calendar?.monday),
                tuesday = mapChargeDaySchemaToDomain(schema?.calendar?.tuesday),
                wednesday = mapChargeDaySchemaToDomain(schema?.calendar?.wednesday),
                thursday = mapChargeDaySchemaToDomain(schema?.calendar?.thursday),
                friday = mapChargeDaySchemaToDomain(schema?.calendar?.friday),
                saturday = mapChargeDaySchemaToDomain(schema?.calendar?.saturday),
                sunday = mapChargeDaySchemaToDomain(schema?.calendar?.sunday),
            )
        )
    }

    /**
     * Null type or id become empty strings, so the data object keeps non-null text fields.
     */
    private fun mapChargeScheduleLegacyDataSchemaToDomain(schema: ChargeScheduleDataLegacySchema?): ChargeScheduleData {
        return ChargeScheduleData(
            type = schema?.type ?: "",
            id = schema?.id ?: "",
            attributes = mapChargeScheduleLegacyAttributesSchemaToDomain(schema?.attributes)
        )
    }

    /**
     * Returns null only when the whole legacy schema is absent; a present schema with null data
     * still yields an object with empty type and id and seven empty day lists.
     */
    private fun mapChargeScheduleLegacySchemaToDomain(schema: ChargeScheduleLegacySchema?): ChargeScheduleLegacyDomain? {
        return schema?.let {
            ChargeScheduleLegacyDomain(
                data = mapChargeScheduleLegacyDataSchemaToDomain(it.data)
            )
        }
    }

    /**
     * Null only for an absent schema; if data or attributes are missing, the result has null mode
     * and start time and an empty schedule list.
     */
    private fun mapChargeScheduleSchemaToDomain(schema: ChargeScheduleSchema?): ChargeScheduleDomain? {
        return schema?.let {
            ChargeScheduleDomain(
                attributes = mapChargeScheduleAttributesSchemaToDomain(it.data?.attributes)
            )
        }
    }

    /**
     * A null list gives an empty list. For each entry, id defaults to 0 and activated to false,
     * while a day stays null when absent and otherwise copies its start time and duration; for
     * example, a schedule with only monday set maps to one DayDomain and six nulls.
     */
    private fun mapSchedulesSchemaToDomain(schedules: List<ScheduleSchema>?): List<ScheduleDomain> {
        return schedules?.map {
            ScheduleDomain(
                id = it.id ?: 0,
                activated = it.activated ?: false,
                monday = it.monday?.let { day -> DayDomain(startTime = day.startTime, duration = day.duration) },
                tuesday = it.tuesday?.let { day -> DayDomain(startTime = day.startTime, duration = day.duration) },
                wednesday = it.wednesday?.let { day -> DayDomain(startTime = day.startTime, duration = day.duration) },
                friday = it.friday?.let { day -> DayDomain(startTime = day.startTime, duration = day.duration) },
                thursday = it.thursday?.let { day -> DayDomain(startTime = day.startTime, duration = day.duration) },
                saturday = it.saturday?.let { day -> DayDomain(startTime = day.startTime, duration = day.duration) },
                sunday = it.sunday?.let { day -> DayDomain(startTime = day.startTime, duration = day.duration) }
            )
        } ?: emptyList()
    }

    /**
     * A missing socMin becomes 20 and a missing socTarget becomes 100; for example, a schema
     * holding only socTarget 80 maps to 20 and 80. The timestamp stays null when absent.
     */
    private fun mapSocLevelSchemaToDomain(schema: EvBatterySettingsSchema?): EvBatterySettingsDomain {
        return EvBatterySettingsDomain(
            socMin = schema?.socMin ?: 20,
            socTarget = schema?.socTarget ?: 100,
            lastEnergyUpdateTimestamp = schema?.lastEnergyUpdateTimestamp
        )
    }

    /**
     * settings is not read from schema; it is passed straight through and defaults to null.
     */
    fun mapToDomain(schema: DashboardSchema?, settings: EvSettingsDomain? = null): DashboardData {
        val batteryStatusCockpitDomain =
            mapBatteryStatusCockpitSchemaToDomain(schema?.batteryStatus, schema?.cockpit)
        val chargeScheduleLegacyDomain = mapChargeScheduleLegacySchemaToDomain(
            schema?.chargeScheduleLegacy
        )
        val chargeModeDomain = mapChargeModeSchemaToDomain(
            schema?.chargeMode
        )
        val chargeScheduleDomain = mapChargeScheduleSchemaToDomain(
            schema?.chargeSchedule
        )

        // Unlike the other parts, an absent socLevel stays null here, so the 20 and 100 defaults
        // only fill gaps inside a socLevel that is present.
        val socLevel = schema?.socLevel?.let { mapSocLevelSchemaToDomain(it) }

        return DashboardData(
            batteryStatusCockpit = batteryStatusCockpitDomain,
            chargeScheduleLegacy = chargeScheduleLegacyDomain,
            chargeMode = chargeModeDomain,
            chargeSchedule = chargeScheduleDomain,
            settings = settings,
            socLevel = socLevel
        )
    }
}
