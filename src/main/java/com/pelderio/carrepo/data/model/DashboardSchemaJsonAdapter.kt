/*
 * Converts DashboardSchema to and from JSON through Moshi. fromJson walks the object's keys,
 * matches each against a fixed name table and hands its value to that section's nested adapter,
 * recording in a bit mask which keys appeared. toJson writes all seven sections back under the
 * same names. The nested adapters are resolved once from the Moshi instance when the adapter is
 * built, and reused on every call.
 */
package com.pelderio.carrepo.data.model

import com.pelderio.carrepo.models.ev.EvBatterySettingsSchema
import com.pelderio.carrepo.models.ev.EvSettingsSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class DashboardSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardSchema>() {
    /**
     * The index of each name picks its branch in fromJson, the mask bit that branch clears and its
     * constructor argument position, and all three line up, so reordering or inserting a name
     * means changing each of them.
     */
    private val options: Options = Options.of("battery-status", "cockpit", "charge-schedule-legacy",
            "charge-mode", "charge-schedule", "ev-settings", "soc-level")

    private val nullableBatteryStatusSchemaAdapter: JsonAdapter<BatteryStatusSchema?> =
            moshi.adapter(BatteryStatusSchema::class.java, emptySet(), "batteryStatus")

    private val nullableCockpitSchemaAdapter: JsonAdapter<CockpitSchema?> =
            moshi.adapter(CockpitSchema::class.java, emptySet(), "cockpit")

    private val nullableChargeScheduleLegacySchemaAdapter: JsonAdapter<ChargeScheduleLegacySchema?> =
            moshi.adapter(ChargeScheduleLegacySchema::class.java, emptySet(),
            "chargeScheduleLegacy")

    private val nullableChargeModeSchemaAdapter: JsonAdapter<ChargeModeSchema?> =
            moshi.adapter(ChargeModeSchema::class.java, emptySet(), "chargeMode")

    private val nullableChargeScheduleSchemaAdapter: JsonAdapter<ChargeScheduleSchema?> =
            moshi.adapter(ChargeScheduleSchema::class.java, emptySet(), "chargeSchedule")

    private val nullableEvSettingsSchemaAdapter: JsonAdapter<EvSettingsSchema?> =
            moshi.adapter(EvSettingsSchema::class.java, emptySet(), "settings")

    private val nullableEvBatterySettingsSchemaAdapter: JsonAdapter<EvBatterySettingsSchema?> =
            moshi.adapter(EvBatterySettingsSchema::class.java, emptySet(), "socLevel")

    @Volatile
    private var constructorRef: Constructor<DashboardSchema>? = null

    /**
     * Capacity 37 is the exact result length: 21 characters for the prefix, 15 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DashboardSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): DashboardSchema {
        // All 32 bits start set, and each key read clears its bit, so a low bit still set later
        // means that parameter takes its default.
        var mask = -1
        var batteryStatus: BatteryStatusSchema? = null
        var cockpit: CockpitSchema? = null
        var chargeScheduleLegacy: ChargeScheduleLegacySchema? = null
        var chargeMode: ChargeModeSchema? = null
        var chargeSchedule: ChargeScheduleSchema? = null
        var settings: EvSettingsSchema? = null
        var socLevel: EvBatterySettingsSchema? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    batteryStatus = nullableBatteryStatusSchemaAdapter.fromJson(reader)
                    // 0xfffffffe is every bit but bit 0. The later cases clear bits 1 through 6
                    // the same way, so a repeated key only overwrites the variable.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    cockpit = nullableCockpitSchemaAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    chargeScheduleLegacy =
                            nullableChargeScheduleLegacySchemaAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    chargeMode = nullableChargeModeSchemaAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    chargeSchedule = nullableChargeScheduleSchemaAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    settings = nullableEvSettingsSchemaAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    socLevel = nullableEvBatterySettingsSchemaAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has exactly the low seven bits clear, meaning every key was present. Example:
        // JSON with only "cockpit" leaves the mask at 0xfffffffd, which goes to the else branch
        // with bits 0 and 2–6 still set.
        return if (mask == 0xffffff80.toInt()) {
            DashboardSchema(
                batteryStatus = batteryStatus,
                cockpit = cockpit,
                chargeScheduleLegacy = chargeScheduleLegacy,
                chargeMode = chargeMode,
                chargeSchedule = chargeSchedule,
                settings = settings,
                socLevel = socLevel
            )
        } else {
            // Kotlin compiles default arguments into a synthetic constructor taking the seven
            // values, an int mask and a marker. Each set mask bit makes it use that parameter's
            // default, here null, and the marker is passed as null because only its type selects
            // the constructor.
            val localConstructor: Constructor<DashboardSchema> = this.constructorRef ?:
                    DashboardSchema::class.java.getDeclaredConstructor(BatteryStatusSchema::class.java,
                    CockpitSchema::class.java, ChargeScheduleLegacySchema::class.java,
                    ChargeModeSchema::class.java, ChargeScheduleSchema::class.java,
                    EvSettingsSchema::class.java, EvBatterySettingsSchema::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(batteryStatus, cockpit, chargeScheduleLegacy, chargeMode,
                    chargeSchedule, settings, socLevel, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: DashboardSchema?) {
        // A null top-level value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written in a fixed order, whether or not the field is null.
        writer.beginObject()
        writer.name("battery-status")
        nullableBatteryStatusSchemaAdapter.toJson(writer, value.batteryStatus)
        writer.name("cockpit")
        nullableCockpitSchemaAdapter.toJson(writer, value.cockpit)
        writer.name("charge-schedule-legacy")
        nullableChargeScheduleLegacySchemaAdapter.toJson(writer, value.chargeScheduleLegacy)
        writer.name("charge-mode")
        nullableChargeModeSchemaAdapter.toJson(writer, value.chargeMode)
        writer.name("charge-schedule")
        nullableChargeScheduleSchemaAdapter.toJson(writer, value.chargeSchedule)
        writer.name("ev-settings")
        nullableEvSettingsSchemaAdapter.toJson(writer, value.settings)
        writer.name("soc-level")
        nullableEvBatterySettingsSchemaAdapter.toJson(writer, value.socLevel)
        writer.endObject()
    }
}
