/*
 * Converts EvBatterySettingsSchema to and from JSON objects keyed socMin, socTarget and
 * lastEnergyUpdateTimestamp. fromJson walks the object once. It matches keys against options,
 * hands each value to one of two nullable adapters, and records in a bitmask which properties it
 * saw. When all three were seen it calls the plain constructor. Otherwise it uses the Kotlin
 * default-arguments constructor, found by reflection once and cached in constructorRef, so absent
 * properties take their declared defaults. toJson writes all three keys in a fixed order.
 */
package com.pelderio.carrepo.models.ev

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import java.lang.reflect.Constructor

class EvBatterySettingsSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EvBatterySettingsSchema>() {
    /**
     * Each name's position here is the index selectName returns in fromJson, so reordering these
     * names requires renumbering its when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("socMin", "socTarget", "lastEnergyUpdateTimestamp")

    /**
     * Shared by socMin and socTarget; the boxed Int type lets a JSON null come through as a Kotlin
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "socMin")

    /**
     * Used only for lastEnergyUpdateTimestamp.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastEnergyUpdateTimestamp")

    @Volatile
    private var constructorRef: Constructor<EvBatterySettingsSchema>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("EvBatterySettingsSchema").append(')')
    }

    /**
     * A key seen twice overwrites the earlier value, and a key present with JSON null still clears
     * its bit, leaving that property null.
     */
    override fun fromJson(reader: JsonReader): EvBatterySettingsSchema {
        var socMin: Int? = null
        var socTarget: Int? = null
        var lastEnergyUpdateTimestamp: String? = null
        // Each cleared bit marks a property that was read, so its default value is not applied.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    socMin = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    socTarget = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    lastEnergyUpdateTimestamp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With bits 0 to 2 all cleared the mask equals -8, meaning every property was read; for
        // example, JSON with only socMin gives mask -2, with bits 1 and 2 still set, so the
        // constructor below supplies the defaults for socTarget and lastEnergyUpdateTimestamp.
        if (mask == 7.inv()) {
            return EvBatterySettingsSchema(
                socMin = socMin,
                socTarget = socTarget,
                lastEnergyUpdateTimestamp = lastEnergyUpdateTimestamp,
            )
        }
        var localConstructor: Constructor<EvBatterySettingsSchema>? = constructorRef
        return if (localConstructor == null) {
            // The parameter list mirrors the default-arguments constructor: the three properties,
            // then the int mask whose set bits select defaults, then the marker type.
            localConstructor = EvBatterySettingsSchema::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER,
             ).also { constructorRef = it }
            // The trailing null fills the marker parameter, which exists only to give this
            // constructor a distinct signature.
            localConstructor.newInstance(
                socMin,
                socTarget,
                lastEnergyUpdateTimestamp,
                mask,
                null,
            )
        } else {
            localConstructor.newInstance(
                socMin,
                socTarget,
                lastEnergyUpdateTimestamp,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EvBatterySettingsSchema?) {
        // Null values are rejected here; wrapping the adapter with nullSafe() makes it write JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written even when their values are null; whether those nulls appear
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("socMin")
        nullableIntAdapter.toJson(writer, value_.socMin)
        writer.name("socTarget")
        nullableIntAdapter.toJson(writer, value_.socTarget)
        writer.name("lastEnergyUpdateTimestamp")
        nullableStringAdapter.toJson(writer, value_.lastEnergyUpdateTimestamp)
        writer.endObject()
    }
}
