/*
 * Reads and writes ChargeScheduleAttributesLegacySchema as a JSON object with one key, calendar,
 * passing its value to the CalendarSchema adapter from Moshi. Unlike the mask-based adapters,
 * fromJson always calls the constructor directly, because calendar has no default. A missing
 * calendar and a null calendar both yield null.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * [JsonAdapter] for [ChargeScheduleAttributesLegacySchema].
 */
class ChargeScheduleAttributesLegacySchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargeScheduleAttributesLegacySchema>() {

    private val options: JsonReader.Options = JsonReader.Options.of("calendar")

    private val nullableCalendarSchemaAdapter: JsonAdapter<CalendarSchema?> =
        moshi.adapter(CalendarSchema::class.java, emptySet(), "calendar")

    /**
     * 21 + 36 + 1 = 58 characters.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("ChargeScheduleAttributesLegacySchema")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChargeScheduleAttributesLegacySchema {
        reader.beginObject()

        var calendar: CalendarSchema? = null

        // Unknown keys are skipped; a repeated calendar key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    calendar = nullableCalendarSchemaAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        return ChargeScheduleAttributesLegacySchema(calendar)
    }

    override fun toJson(writer: JsonWriter, value_: ChargeScheduleAttributesLegacySchema?) {
        value_?.run {
            writer.beginObject()
            writer.name("calendar")
            nullableCalendarSchemaAdapter.toJson(writer, calendar)
            writer.endObject()
            return
        }

        // Reached only for a null value_, since the run block returns after writing.
        throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
    }
}
