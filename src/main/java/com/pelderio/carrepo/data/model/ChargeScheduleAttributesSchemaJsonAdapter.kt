/*
 * Reads and writes ChargeScheduleAttributesSchema as a JSON object with the keys mode,
 * startDateTime and schedules. One string adapter handles the first two and a List<ScheduleSchema>
 * adapter handles the third. fromJson marks present keys in a three-bit mask and rejects an
 * explicit null for schedules. When all keys appear it calls the constructor directly; otherwise a
 * cached reflected constructor fills the missing ones with the class defaults. toJson writes all
 * three keys in order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ChargeScheduleAttributesSchema].
 */
class ChargeScheduleAttributesSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargeScheduleAttributesSchema>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "mode", "startDateTime", "schedules"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mode")

    /**
     * Types.newParameterizedType keeps the ScheduleSchema element type, which List::class.java
     * alone would not carry.
     */
    private val listOfScheduleSchemaAdapter: JsonAdapter<List<ScheduleSchema>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ScheduleSchema::class.java),
            emptySet(),
            "schedules"
        )

    @Volatile
    private var constructorRef: Constructor<ChargeScheduleAttributesSchema>? = null

    /**
     * 21 + 30 + 1 = 52 characters.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("ChargeScheduleAttributesSchema")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChargeScheduleAttributesSchema {
        reader.beginObject()

        var mode: String? = null
        var startDateTime: String? = null
        // Nullable here only to mean "not read yet"; the class field itself is non-null.
        var schedules: List<ScheduleSchema>? = null

        // Bits 0, 1 and 2 stand for mode, startDateTime and schedules; a bit still set means that
        // key was not seen.
        var constructorArgsMask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    mode = nullableStringAdapter.fromJson(reader)
                    constructorArgsMask = constructorArgsMask and 0xfffffffe.toInt()
                }

                1 -> {
                    startDateTime = nullableStringAdapter.fromJson(reader)
                    constructorArgsMask = constructorArgsMask and 0xfffffffd.toInt()
                }

                2 -> {
                    // A schedules key whose value is null fails the read, while an absent
                    // schedules key is allowed and gets the default.
                    schedules = listOfScheduleSchemaAdapter.fromJson(reader)
                        ?: throw Util.missingProperty(
                            "schedules", "schedules", reader
                        )
                    constructorArgsMask = constructorArgsMask and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()

        // All three bits are clear only if schedules was read, and a read schedules value is never
        // null, so the cast holds.
        if (constructorArgsMask == 0xfffffff8.toInt()) {
            return ChargeScheduleAttributesSchema(
                mode,
                startDateTime,
                schedules as List<ScheduleSchema>
            )
        }

        // Example: JSON with only mode gives the mask 0xfffffffe, where bits 1 and 2 stay set.
        // startDateTime then gets its default null and schedules gets an empty list, even though
        // null is passed for both.
        return (constructorRef ?: ChargeScheduleAttributesSchema::class.java.let {
            // The list parameter is matched by the raw List class, since Java reflection sees no
            // element type.
            constructorRef = it.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef
        }!!).newInstance(mode, startDateTime, schedules, constructorArgsMask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ChargeScheduleAttributesSchema?) {
        value_?.run {
            writer.beginObject()
            writer.name("mode")
            nullableStringAdapter.toJson(writer, mode)
            writer.name("startDateTime")
            nullableStringAdapter.toJson(writer, startDateTime)
            writer.name("schedules")
            listOfScheduleSchemaAdapter.toJson(writer, schedules)
            writer.endObject()
            return
        }

        // Reached only for a null value_, since the run block returns after writing.
        throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
    }
}
